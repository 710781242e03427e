/*
 * Wraps the plot's main title as one text element found by the class gtitle. createComponents
 * builds it, initComponents initializes it without a plot config, and collectData reads it only
 * when elements were found and the title element exists.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CGgTitle extends CPlotElement {
    private static final IJSONO gtitleConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"gtitle\"],\"name\":\"gtitle\"}");
    public IText gtitle;

    public CGgTitle(IConfig config) {
	super(config);
    }

    @Override
    public CGgTitle initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	// Reset so the flag starts false for this pass. collectData skips all work unless something
	// sets it again afterward.
	hasElements = false;

	initIfNotNull(gtitle, null, optTimeout);

	return this;
    }

    @Override
    public CGgTitle collectData() {
	if (hasElements) {
	    super.collectData();
	    if (gtitle.elementExists()) {
		collectIfNotNull(gtitle);
	    }
	}
	return this;
    }

    @Override
    protected CGgTitle createComponents() {
	super.createComponents();
	gtitle = UIUtilsFactory.uif.getText(UiHelper.config.createConfig(gtitleConfig, this));
	return this;
    }
}

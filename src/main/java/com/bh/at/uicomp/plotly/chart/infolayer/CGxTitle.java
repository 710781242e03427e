/*
 * Wraps the x-axis title as a text element found by the class xtitle. createComponents builds it
 * and initComponents initializes it without a plot config. collectData gathers it when elements
 * were found, and getTitle exposes its current text.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CGxTitle extends CPlotElement {
    private static final IJSONO xtitleConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"xtitle\"],\"name\":\"xtitle\"}");
    public IText xtitle;

    public CGxTitle(IConfig config) {
	super(config);
    }

    @Override
    public CGxTitle initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	// Cleared before the title is initialized. Both collectData and getTitle depend on the flag
	// being true afterward.
	hasElements = false;
	initIfNotNull(xtitle, null, optTimeout);
	return this;
    }

    @Override
    public CGxTitle collectData() {
	if (hasElements) {
	    super.collectData();
	    collectIfNotNull(xtitle);
	}
	return this;
    }

    /**
     * Returns the title text, or null when no elements were found or the title element is absent,
     * so callers must handle null.
     */
    public String getTitle(){
	String retVal = null;
	if(hasElements && xtitle.elementExists()){
	    retVal = xtitle.getTextValue();
	}
	return retVal;
    }

    @Override
    protected CGxTitle createComponents() {
	super.createComponents();
	xtitle = UIUtilsFactory.uif.getText(UiHelper.config.createConfig(xtitleConfig, this));
	return this;
    }
}

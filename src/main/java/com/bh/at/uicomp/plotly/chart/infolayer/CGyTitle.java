/*
 * Wraps the y-axis title as a text element found by the class ytitle. createComponents builds it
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

public class CGyTitle extends CPlotElement {
    private static final IJSONO ytitleConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"ytitle\"],\"name\":\"ytitle\"}");
    public IText ytitle;

    public CGyTitle(IConfig config) {
	super(config);
    }

    @Override
    public CGyTitle initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	// Cleared before the title is initialized. Both collectData and getTitle depend on the flag
	// being true afterward.
	hasElements = false;
	initIfNotNull(ytitle, null, optTimeout);
	return this;
    }

    @Override
    public CGyTitle collectData() {
	if (hasElements) {
	    super.collectData();
	    collectIfNotNull(ytitle);
	}
	return this;
    }

    /**
     * Returns the title text, or null when no elements were found or the title element is absent,
     * so callers must handle null.
     */
    public String getTitle(){
	String retVal = null;
	if(hasElements && ytitle.elementExists()){
	    retVal = ytitle.getTextValue();
	}
	return retVal;
    }

    @Override
    protected CGyTitle createComponents() {
	super.createComponents();
	ytitle = UIUtilsFactory.uif.getText(UiHelper.config.createConfig(ytitleConfig, this));
	return this;
    }
}

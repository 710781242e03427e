/*
 * Groups the plot's information layer: the legend plus the main, x-axis and y-axis title groups,
 * each located by its own class name. createComponents builds each child only when shouldCreate
 * allows its key, so any of these fields may be null. initComponents passes the shared plotConfig
 * down to every child, and collectData walks them in the same order once elements were found. The
 * fields must be created before initComponents reads them.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CInfoLayer extends CPlotElement {

    private static final IJSONO gxtitleConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"g-xtitle\"],\"name\":\"gxtitle\"}");
    private static final IJSONO gytitleConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"g-ytitle\"],\"name\":\"gytitle\"}");
    private static final IJSONO ggtitleConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"g-gtitle\"],\"name\":\"ggtitle\"}");
    private static final IJSONO legendConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"legend\"],\"name\":\"legend\"}");

    public CLegend legend;

    public CGgTitle ggtitle;
    public CGxTitle gxtitle;
    public CGyTitle gytitle;

    public CInfoLayer(IConfig config) {
	super(config);
    }

    @Override
    public CInfoLayer initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	// Cleared before the children are initialized. collectData does nothing unless the flag is
	// true afterward.
	hasElements = false;

	initIfNotNull(legend, plotConfig, optTimeout);

	initIfNotNull(ggtitle, plotConfig, optTimeout);
	initIfNotNull(gxtitle, plotConfig, optTimeout);
	initIfNotNull(gytitle, plotConfig, optTimeout);

	return this;
    }

    @Override
    public CInfoLayer collectData() {
	if (hasElements) {
	    super.collectData();
	    collectIfNotNull(legend);
	    collectIfNotNull(ggtitle);
	    collectIfNotNull(gxtitle);
	    collectIfNotNull(gytitle);
	}
	return this;
    }

    @Override
    protected CInfoLayer createComponents() {
	super.createComponents();
	// A false shouldCreate for a key, such as info.xtitle, leaves that field null, and the
	// IfNotNull helpers in init and collect receive it as null.
	legend = shouldCreate("info.legend") ? new CLegend(UiHelper.config.createConfig(legendConfig, this)) : null;
	ggtitle = shouldCreate("info.title") ? new CGgTitle(UiHelper.config.createConfig(ggtitleConfig, this)) : null;
	gxtitle = shouldCreate("info.xtitle") ? new CGxTitle(UiHelper.config.createConfig(gxtitleConfig, this)) : null;
	gytitle = shouldCreate("info.ytitle") ? new CGyTitle(UiHelper.config.createConfig(gytitleConfig, this)) : null;
	return this;
    }
}

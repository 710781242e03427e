/*
 * Wraps the marker symbols of one legend entry as a path element found by the CSS selector
 * .legendpoints path. It is built only when shouldCreate allows
 * info.legend.trace.symbols.legendPoints and is initialized without a plot config. collectData
 * gathers it only when elements were found and the path exists.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CLegendSymbols extends CPlotElement {
    private static final IJSONO legendPointsConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"css\",\".legendpoints path\"],\"name\":\"legendPoints\"}");

    public IPath legendPoints;

    public CLegendSymbols(IConfig config) {
	super(config);
    }

    @Override
    public CLegendSymbols initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	hasElements = false;
	initIfNotNull(legendPoints, null, optTimeout);
	return this;
    }

    @Override
    public CLegendSymbols collectData() {
	if (hasElements) {
	    super.collectData();
	    // Collection is skipped when the symbol path is missing, even though elements were found.
	    if (legendPoints.elementExists()) {
		collectIfNotNull(legendPoints);
	    }
	}
	return this;
    }

    @Override
    protected CLegendSymbols createComponents() {
	super.createComponents();
	// When the key is disabled the field stays null, and initComponents passes that null to
	// initIfNotNull.
	legendPoints = shouldCreate("info.legend.trace.symbols.legendPoints") ? UIUtilsFactory.uif.getPath(UiHelper.config.createConfig(legendPointsConfig, this)) : null;
	return this;
    }
}

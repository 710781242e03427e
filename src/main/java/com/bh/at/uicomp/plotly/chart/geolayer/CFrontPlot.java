/*
 * Wraps the frontplot part of the geo layer around one scatter child, found by the scatterlayer
 * class. createComponents builds that child, and initComponents initializes the superclass and
 * then the child. collectData gathers from both only when hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CFrontPlot extends CPlotElement {

    private static final IJSONO scatterConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"scatterlayer\"],\"name\":\"scatter\"}");

    public CScatterGeo scatter;

    public CFrontPlot(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CFrontPlot initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        // Cleared before the child is initialized, so collection is skipped unless the flag is
        // true again when collectData runs.
        hasElements = false;
        initIfNotNull(scatter, null, optTimeout);
        return this;
    }

    @Override
    public CFrontPlot collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(scatter);
        }

        return this;
    }

    @Override protected CFrontPlot createComponents() {
        super.createComponents();
        scatter = new CScatterGeo(UiHelper.config.createConfig(scatterConfig, this));
        return this;
    }
}

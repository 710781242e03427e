/*
 * Groups the y-axis ticks in a CElements list that builds a CTicks for each element matched by the
 * ytick class. createComponents creates the list, initComponents initializes it with this
 * element's plotConfig, and collectData gathers from it only while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.CElements;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CYaxisLayerAbove extends CPlotElement {

    private static final IJSONO yTicksConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"ytick\"],\"name\":\"yTicks\"}");

    public CElements<CTicks> yTicks;

    public CYaxisLayerAbove(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CYaxisLayerAbove initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        // The list receives plotConfig where single children elsewhere receive null, matching the
        // x-axis counterpart.
        initIfNotNull(yTicks, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CYaxisLayerAbove collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(yTicks);
        }

        return this;
    }

    @Override protected CYaxisLayerAbove createComponents() {
        super.createComponents();
        // CTicks::new is the factory the list calls to wrap each matched tick.
        yTicks = new CElements<>(CTicks::new, UiHelper.config.createConfig(yTicksConfig, this));
        return this;
    }
}

/*
 * Groups the x-axis ticks in a CElements list that builds a CTicks for each element matched by the
 * xtick class. createComponents creates the list, initComponents initializes it with this
 * element's plotConfig, and collectData gathers from it only while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.CElements;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CXaxisLayerAbove extends CPlotElement {

    private static final IJSONO xTicksConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"xtick\"],\"name\":\"xTicks\"}");

    public CElements<CTicks> xTicks;

    public CXaxisLayerAbove(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CXaxisLayerAbove initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        // The list receives plotConfig where single children elsewhere receive null, matching the
        // other CElements lists in this package.
        initIfNotNull(xTicks, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CXaxisLayerAbove collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(xTicks);
        }

        return this;
    }

    @Override protected CXaxisLayerAbove createComponents() {
        super.createComponents();
        // CTicks::new is the factory the list calls to wrap each matched tick.
        xTicks = new CElements<>(CTicks::new, UiHelper.config.createConfig(xTicksConfig, this));
        return this;
    }
}

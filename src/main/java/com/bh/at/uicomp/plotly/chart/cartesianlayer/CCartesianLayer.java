/*
 * Models a chart layer with two child elements, found by the xaxislayer-above and yaxislayer-above
 * class names. createComponents builds each child from a config derived from this element.
 * initComponents initializes the superclass and then both children, and collectData gathers from
 * them only while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CCartesianLayer extends CPlotElement {

    /**
     * Each static config pairs a class-name locator with the child's name; they are parsed once
     * and shared by every instance.
     */
    private static final IJSONO xaxislayeraboveConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"xaxislayer-above\"],\"name\":\"xaxislayerabove\"}");
    private static final IJSONO yaxislayeraboveConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"yaxislayer-above\"],\"name\":\"yaxislayerabove\"}");

    public CXaxisLayerAbove xaxislayerabove;
    public CYaxisLayerAbove yaxislayerabove;

    public CCartesianLayer(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CCartesianLayer initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        // Cleared after the superclass step and before the children are initialized; nothing here
        // sets it back, so collectData does nothing unless other code sets the flag to true first.
        hasElements = false;
        initIfNotNull(xaxislayerabove, null, optTimeout);
        initIfNotNull(yaxislayerabove, null, optTimeout);
        return this;
    }

    @Override
    public CCartesianLayer collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(xaxislayerabove);
            collectIfNotNull(yaxislayerabove);
        }

        return this;
    }

    @Override protected CCartesianLayer createComponents() {
        super.createComponents();

        xaxislayerabove = new CXaxisLayerAbove(UiHelper.config.createConfig(xaxislayeraboveConfig, this));
        yaxislayerabove = new CYaxisLayerAbove(UiHelper.config.createConfig(yaxislayeraboveConfig, this));

        return this;
    }
}

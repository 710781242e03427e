/*
 * Represents the bg part of the geo layer; it has no children, so initialization only runs the
 * superclass step and clears hasElements.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CBackGround extends CPlotElement {
    public CBackGround(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CBackGround initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;
        return this;
    }
}

/*
 * A plot element with no behaviour beyond what CPlotElement provides.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.iuiutils.IConfig;

public class CBgLayer extends CPlotElement {

    public CBgLayer(IConfig config) {
        super(config);
    }
}

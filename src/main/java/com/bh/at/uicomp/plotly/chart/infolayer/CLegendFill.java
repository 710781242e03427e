/*
 * A legend entry's fill area, as a plot element with no children.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;

public class CLegendFill extends CPlotElement {

    public CLegendFill(IConfig config) {
	super(config);
    }
}

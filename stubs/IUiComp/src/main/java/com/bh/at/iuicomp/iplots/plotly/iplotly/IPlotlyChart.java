// Stand-in for the maker's module IUiComp: nothing calls through this type, so it has no members.
package com.bh.at.iuicomp.iplots.plotly.iplotly;

public interface IPlotlyChart {
}

/**
 * Declares the Plotly module's required modules and exports the chart package along with its four
 * layer packages.
 */
module Plotly {
    requires UIUtils;
    requires IUIUtils;
    requires IUiComp;
    requires org.slf4j;
    requires ICommonBaseUtils;
    requires CommonBaseUtils;
    exports com.bh.at.uicomp.plotly.chart;
    exports com.bh.at.uicomp.plotly.chart.pielayer;
    exports com.bh.at.uicomp.plotly.chart.cartesianlayer;
    exports com.bh.at.uicomp.plotly.chart.geolayer;
    exports com.bh.at.uicomp.plotly.chart.infolayer;
}

// Stand-in for the maker's module IUiComp: only what this project uses.
module IUiComp {
    exports com.bh.at.iuicomp.iplots.plotly.iplotly;
}

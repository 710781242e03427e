// Stand-in for the maker's module IUIUtils: only what this project calls.
module IUIUtils {
    exports com.bh.at.iuiutils;
}

// Stand-in for the maker's module ICommonBaseUtils: only what this project calls.
module ICommonBaseUtils {
    exports com.bh.icommonbaseutils;
}

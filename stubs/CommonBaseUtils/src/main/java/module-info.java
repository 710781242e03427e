// Stand-in for the maker's module CommonBaseUtils: only what this project calls.
module CommonBaseUtils {
    requires transitive ICommonBaseUtils;
    requires org.json;
    exports com.bh.commonbaseutils;
}

// Stand-in for the maker's module ICommonBaseUtils: only what this project calls.
package com.bh.icommonbaseutils;

import java.util.List;

/**
 * A parsed JSON object, such as a locator config {"loc":[kind, value], "name": ...}.
 */
public interface IJSONO {
    List<Object> getList(String key);
}

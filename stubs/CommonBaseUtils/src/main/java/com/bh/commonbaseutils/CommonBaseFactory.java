// Stand-in for the maker's module CommonBaseUtils: only what this project calls. The parsing is
// handed on to org.json.
package com.bh.commonbaseutils;

import com.bh.icommonbaseutils.IJSONO;
import org.json.JSONObject;

import java.util.List;

public class CommonBaseFactory {
    public static final CommonBaseFactory cbf = new CommonBaseFactory();

    public IJSONO getJSONOFromString(String json) {
        JSONObject object = new JSONObject(json);
        return new IJSONO() {
            @Override
            public List<Object> getList(String key) {
                return object.getJSONArray(key).toList();
            }
        };
    }
}

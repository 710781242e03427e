/*
 * Base for plot elements: it holds a map of on/off flags and helpers that initialise or collect
 * child elements. Each helper skips a null child and ORs the child's hasElements into this
 * element's flag. Once any child has elements, the flag stays true until a caller resets it. The
 * init helpers hand the flag map to children that are plot elements.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IElement;
import com.bh.at.iuiutils.IElements;
import com.bh.at.uiutils.CElement;

import java.util.HashMap;
import java.util.Map;

public abstract class CPlotElement extends CElement {
    protected Map<String, Boolean> plotConfig = new HashMap<>();

    public CPlotElement(IConfig config) {
        super(config);
    }

    /**
     * Stores the given map itself, so one map can be shared by a chart and its layers; a null map
     * would make shouldCreate throw.
     */
    public CElement setConfig(Map<String, Boolean> map) {
        plotConfig = map;
        return this;
    }
    public void initIfNotNull(IElements<?> obj, Map<String, Boolean> plotConfig, int... timeout) {
        if (null != obj) {
            obj.init((ele, i) -> {
                if (ele instanceof CPlotElement && null != plotConfig) {
                    ((CPlotElement) ele).setConfig(plotConfig);
                }
            }, timeout);
            hasElements = hasElements || obj.hasElements();
        }
    }

    public void collectIfNotNull(IElements<?> obj) {
        if (null != obj) {
            obj.collectData();
            hasElements = hasElements || obj.hasElements();
        }
    }

    /**
     * Only an explicit false disables a component: with {"geo": false}, "geo" gives false and
     * "pie" gives true.
     */
    public boolean shouldCreate(String key) {
        Boolean value = plotConfig.get(key);
        return null == value || value;
    }

    protected void initIfNotNull(IElement obj, Map<String, Boolean> plotConfig, int... optTimeout) {
        if (null != obj) {
            if (obj instanceof CPlotElement && null != plotConfig) {
                ((CPlotElement) obj).setConfig(plotConfig);
            }
            obj.init(optTimeout);
            hasElements = hasElements || obj.hasElements();
        }
    }

    protected void collectIfNotNull(IElement obj) {
        // Unlike the IElements overload, this one also skips a child whose element does not exist.
        if (null != obj && obj.elementExists()) {
            obj.collectData();
            hasElements = hasElements || obj.hasElements();
        }
    }


}

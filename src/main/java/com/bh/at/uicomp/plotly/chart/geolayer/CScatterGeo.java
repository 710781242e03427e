/*
 * Models the scatter layer of the front plot as two lists: one builds a CPath per path tag, the
 * other a CText per text tag. createComponents creates both lists, and initComponents initializes
 * them with plotConfig. Unlike the other elements here, collectData does not check hasElements: it
 * gathers from the superclass and from each non-null list.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.CElements;
import com.bh.at.uiutils.CPath;
import com.bh.at.uiutils.CText;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CScatterGeo extends CPlotElement {

    /**
     * Both locators select by tag name rather than by class name.
     */
    private static final IJSONO pathsConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"tag\",\"path\"],\"name\":\"paths\"}");
    private static final IJSONO textConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"tag\",\"text\"],\"name\":\"text\"}");

    public CElements<IPath> paths;
    public CElements<IText> text;

    public CScatterGeo(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CScatterGeo initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        // Cleared here as in the other elements, but collectData below ignores it.
        hasElements = false;
        initIfNotNull(paths, plotConfig, optTimeout);
        initIfNotNull(text, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CScatterGeo collectData() {
        // Runs regardless of hasElements, so it still gathers after initComponents has cleared the
        // flag.
        super.collectData();
        collectIfNotNull(paths);
        collectIfNotNull(text);
        return this;
    }

    @Override protected CScatterGeo createComponents() {
        super.createComponents();
        paths = new CElements<>(CPath::new, UiHelper.config.createConfig(pathsConfig, this));
        text = new CElements<>(CText::new, UiHelper.config.createConfig(textConfig, this));
        return this;
    }
}

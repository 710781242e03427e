/*
 * Represents one axis tick with a single text child, found by the text tag and created through the
 * utility factory. initComponents initializes that child, and collectData reads it only when
 * hasElements is true. The axis layer classes create one instance per matched tick through
 * CTicks::new.
 */
package com.bh.at.uicomp.plotly.chart.cartesianlayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CTicks extends CPlotElement {

    private static final IJSONO tickTextConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"tag\",\"text\"],\"name\":\"tickText\"}");

    public IText tickText;

    public CTicks(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CTicks initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        // Reset before the text child is initialized; if it is still false later, collectData
        // skips both the superclass and the text.
        hasElements = false;
        initIfNotNull(tickText, null, optTimeout);
        return this;
    }

    @Override
    public CTicks collectData() {
        if(hasElements) {
            super.collectData();
            collectIfNotNull(tickText);
        }

        return this;
    }

    /**
     * Returns the field as it stands, so callers see whatever value initComponents or later code
     * left in it.
     */
    @Override public boolean hasElements() {
        return hasElements;
    }

    @Override protected CTicks createComponents() {
        super.createComponents();
        tickText = UIUtilsFactory.uif.getText(UiHelper.config.createConfig(tickTextConfig, this));
        return this;
    }
}

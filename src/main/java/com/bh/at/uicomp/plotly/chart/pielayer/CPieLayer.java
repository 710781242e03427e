/*
 * Models a pie layer of a plotly chart as a collection of slice elements located by the class name
 * "slice". createComponents builds the slices collection, creating each entry through the CSlice
 * constructor from a config tied to this layer. initComponents resets hasElements, then
 * initializes slices with plotConfig and the optional timeout. collectData reads slice data only
 * while hasElements is true.
 */
package com.bh.at.uicomp.plotly.chart.pielayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.CElements;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

// Pie chart UI elements
public class CPieLayer extends CPlotElement {

    //region --- Constants ---
    private final static IJSONO      slicesConfig                = CommonBaseFactory.cbf.getJSONOFromString(String.format("{\"loc\":[\"class\",\"slice\"],\"name\":\"%s\"}", "slices"));
    //endregion


    //region --- Public Elements ---
    public CElements<CSlice>    slices;
   //endregion


    //region --- Construction inits ---
    public CPieLayer(IConfig iConfig) {
        super(iConfig);
    }
    //endregion


    //region --- public framework methods ---
    @Override
    public CPieLayer initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // Cleared before the slices are initialized, so collectData skips everything unless a
        // later step sets it again.
        hasElements = false;

        initIfNotNull(slices, plotConfig, optTimeout);

        return this;
    }

    @Override
    public CPieLayer collectData() {
        if (hasElements) {
            super.collectData();

            collectIfNotNull(slices);
        }
        return this;
    }

    //endregion

    //region --- internal framework methods ---
    @Override
    protected CPieLayer createComponents() {
        super.createComponents();

        slices              = new CElements<>(CSlice::new, UiHelper.config.createConfig(slicesConfig, this));

        return this;
    }
    //endregion
}

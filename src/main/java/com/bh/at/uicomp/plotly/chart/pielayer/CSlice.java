/*
 * Models one pie slice as two child elements: its path, found by the tag "path", and its label
 * text, found by the CSS selector ".slicetext text". createComponents creates both through
 * UIUtilsFactory with configs bound to this slice. initComponents clears hasElements and
 * initializes both children with no plot config. collectData gathers both only while hasElements
 * is true. Instances are created by the slices collection of CPieLayer.
 */
package com.bh.at.uicomp.plotly.chart.pielayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

// Pie chart UI elements
public class CSlice extends CPlotElement {

    //region --- Constants ---
    private final static IJSONO      slicePathConfig             = CommonBaseFactory.cbf.getJSONOFromString(String.format("{\"loc\":[\"tag\",\"path\"],\"name\":\"%s\"}", "legendPoints"));
    /**
     * CSS locator for text nodes inside elements of class slicetext, registered under the name
     * slicetext.
     */
    private final static IJSONO      sliceTextConfig             = CommonBaseFactory.cbf.getJSONOFromString(String.format("{\"loc\":[\"css\",\".slicetext text\"],\"name\":\"%s\"}", "slicetext"));
    //endregion


    //region --- Public Elements ---
    public IPath                slicePath;
    public IText                sliceText;
   //endregion


    //region --- Construction inits ---
    public CSlice(IConfig iConfig) {
        super(iConfig);
    }
    //endregion


    //region --- public framework methods ---
    @Override
    public CSlice initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        hasElements = false;

        // Unlike the pie layer, which passes plotConfig, both children get null as their plot
        // config.
        initIfNotNull(slicePath, null, optTimeout);
        initIfNotNull(sliceText, null, optTimeout);

        return this;
    }

    @Override
    public CSlice collectData() {
        // initComponents sets hasElements to false, so nothing is collected unless it is set again
        // afterwards.
        if (hasElements) {
            super.collectData();

            collectIfNotNull(slicePath);
            collectIfNotNull(sliceText);
        }
        return this;
    }

    //endregion

    //region --- internal framework methods ---
    @Override
    protected CSlice createComponents() {
        super.createComponents();

        slicePath           = UIUtilsFactory.uif.getPath(UiHelper.config.createConfig(slicePathConfig, this));
        sliceText           = UIUtilsFactory.uif.getText(UiHelper.config.createConfig(sliceTextConfig, this));

        return this;
    }
    //endregion
}

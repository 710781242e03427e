/*
 * Builds the geo layer from seven child elements, each found by its own class name and given a
 * config derived from this element. The calls run in the order createComponents, initComponents,
 * then collectData. Initialization runs the superclass step, clears hasElements, and then
 * initializes each non-null child in declaration order. Collection visits the same children in the
 * same order, but only while hasElements is true. Only frontPlot has children of its own: a
 * scatter element holding path and text lists.
 */
package com.bh.at.uicomp.plotly.chart.geolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CGeoLayer extends CPlotElement {
    /**
     * Each static config pairs a class-name locator with the child's name; they are parsed once
     * and shared by all instances.
     */
    private static final IJSONO bgConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"bg\"],\"name\":\"bg\"}");
    private static final IJSONO landConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"land\"],\"name\":\"land\"}");
    private static final IJSONO lakesConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"lakes\"],\"name\":\"lakes\"}");
    private static final IJSONO countriesConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"countries\"],\"name\":\"countries\"}");
    private static final IJSONO riversConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"rivers\"],\"name\":\"rivers\"}");
    private static final IJSONO backPlotConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"backplot\"],\"name\":\"backPlot\"}");
    private static final IJSONO frontPlotConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"frontplot\"],\"name\":\"frontPlot\"}");

    public CBackGround bg;
    public CLand land;
    public CLakes lakes;
    public CCountries countries;
    public CRivers rivers;
    public CBackPlot backPlot;
    public CFrontPlot frontPlot;

    public CGeoLayer(final IConfig _plotconfig) {
        super(_plotconfig);
    }

    @Override
    public CGeoLayer initComponents(final int...optTimeout) {
        super.initComponents(optTimeout);
        // Reset after the superclass initialization; collectData gathers nothing unless the flag
        // is true again when it is called.
        hasElements = false;
        // Single children receive null as the second argument, while the CElements lists in this
        // package receive plotConfig.
        initIfNotNull(bg, null, optTimeout);
        initIfNotNull(land, null, optTimeout);
        initIfNotNull(lakes, null, optTimeout);
        initIfNotNull(countries, null, optTimeout);
        initIfNotNull(rivers, null, optTimeout);
        initIfNotNull(backPlot, null, optTimeout);
        initIfNotNull(frontPlot, null, optTimeout);
        return this;
    }

    @Override
    public CGeoLayer collectData() {
        // When the flag is false, nothing is gathered, not even the superclass data.
        if(hasElements) {
            super.collectData();
            collectIfNotNull(bg);
            collectIfNotNull(land);
            collectIfNotNull(lakes);
            collectIfNotNull(countries);
            collectIfNotNull(rivers);
            collectIfNotNull(backPlot);
            collectIfNotNull(frontPlot);
        }

        return this;
    }

    @Override protected CGeoLayer createComponents() {
        super.createComponents();
        // Each child config is created from its static JSON together with this element, and the
        // order of creation matches the order of initialization.
        bg = new CBackGround(UiHelper.config.createConfig(bgConfig, this));
        land = new CLand(UiHelper.config.createConfig(landConfig, this));
        lakes = new CLakes(UiHelper.config.createConfig(lakesConfig, this));
        countries = new CCountries(UiHelper.config.createConfig(countriesConfig, this));
        rivers = new CRivers(UiHelper.config.createConfig(riversConfig, this));
        backPlot = new CBackPlot(UiHelper.config.createConfig(backPlotConfig, this));
        frontPlot = new CFrontPlot(UiHelper.config.createConfig(frontPlotConfig, this));
        return this;
    }
}

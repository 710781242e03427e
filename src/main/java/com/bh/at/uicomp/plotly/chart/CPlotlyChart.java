/*
 * Wraps a Plotly chart and sums up what it shows in plain public fields. createComponents builds
 * up to four child layers (cartesian, info, pie, geo) and skips each one whose plotConfig key is
 * false. initComponents resets hasElements and initialises the layers that exist. collectData
 * reads the chart's data, collects each layer, then builds the title, axes, legends, pie and geo
 * summaries from layers that have elements. The nested static classes hold those summaries, each
 * keeping the UI element beside its extracted text or colours.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.iuicomp.iplots.plotly.iplotly.IPlotlyChart;
import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.cartesianlayer.CCartesianLayer;
import com.bh.at.uicomp.plotly.chart.cartesianlayer.CTicks;
import com.bh.at.uicomp.plotly.chart.geolayer.CGeoLayer;
import com.bh.at.uicomp.plotly.chart.geolayer.CScatterGeo;
import com.bh.at.uicomp.plotly.chart.infolayer.CInfoLayer;
import com.bh.at.uicomp.plotly.chart.infolayer.CLegendFill;
import com.bh.at.uicomp.plotly.chart.infolayer.CLegendLines;
import com.bh.at.uicomp.plotly.chart.infolayer.CLegendSymbols;
import com.bh.at.uicomp.plotly.chart.infolayer.CTrace;
import com.bh.at.uicomp.plotly.chart.pielayer.CPieLayer;
import com.bh.at.uicomp.plotly.chart.pielayer.CSlice;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.CElement;
import com.bh.at.uiutils.CElements;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CPlotlyChart extends CPlotElement implements IPlotlyChart {
    private static final Logger LOG = LoggerFactory.getLogger(CPlotlyChart.class);
    /**
     * Each layer config gives a loc made of "class" and the layer's class name, plus a field name;
     * createComponents turns each into a layer config tied to this chart.
     */
    private static final IJSONO cartesianLayerConfig =
            CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"cartesianlayer\"],\"name\":\"cartesianLayer\"}");
    private static final IJSONO infoLayerConfig =
            CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"infolayer\"],\"name\":\"infoLayer\"}");
    private static final IJSONO pieLayerConfig =
            CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"pielayer\"],\"name\":\"pieLayer\"}");
    private static final IJSONO geoLayerConfig =
            CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"geolayer\"],\"name\":\"geoLayer\"}");
    /**
     * Summary fields filled by collectData. Each stays null until its layer has elements, and
     * keeps its earlier value on a later collect whose layer has none.
     */
    public CAxis xAxis;
    public CAxis yAxis;
    public CTitle title;
    public List<CLegend> legends;
    public CGeo geo;
    public CPie pie;
    public Object data;
    /**
     * Child layers from createComponents; a layer is null when its plotConfig key is false, and
     * the code checks for null before using one.
     */
    private CInfoLayer infoLayer;
    private CPieLayer pieLayer;
    private CCartesianLayer cartesianLayer;
    private CGeoLayer geoLayer;

    public CPlotlyChart(IConfig config) {
        super(config);
    }

    public CAxis getxAxis() {
        return xAxis;
    }

    public CAxis getyAxis() {
        return yAxis;
    }

    public CTitle getTitle() {
        return title;
    }

    public List<CLegend> getLegends() {
        return legends;
    }

    public CGeo getGeo() {
        return geo;
    }

    public CPie getPie() {
        return pie;
    }

    @Override
    public CPlotlyChart init(int... optTimeout) {
        super.init(optTimeout);
        return this;
    }

    @Override
    public CPlotlyChart initComponents(int... optTimeout) {
        super.initComponents(optTimeout);
        // Reset before the layers are initialised, so hasElements ends true only if an existing
        // layer reports elements on this pass.
        hasElements = false;
        // Layers run in the order info, cartesian, pie, geo, and the shared plotConfig is handed
        // to any layer that is a CPlotElement before its init.
        initIfNotNull(infoLayer, plotConfig, optTimeout);
        initIfNotNull(cartesianLayer, plotConfig, optTimeout);
        initIfNotNull(pieLayer, plotConfig, optTimeout);
        initIfNotNull(geoLayer, plotConfig, optTimeout);
        return this;
    }

    @Override
    public CPlotlyChart collectData() {
        // Read before the hasElements check, so data is refreshed even when no layer has elements;
        // the script returns the data property of its first argument.
        data = jsExecuteScript("return arguments[0].data");
        // hasElements comes from the last initComponents; when it is false, layers and summaries
        // are left untouched.
        if (hasElements) {
            collectIfNotNull(infoLayer);
            collectIfNotNull(cartesianLayer);
            collectIfNotNull(pieLayer);
            collectIfNotNull(geoLayer);
            // Runs after all four layers have collected, so the summaries are built from freshly
            // collected layers.
            collectDataHelper();
        }
        return this;
    }

    @Override
    protected CPlotlyChart createComponents() {
        super.createComponents();
        // A missing key counts as true, so an empty plotConfig builds all four layers, while
        // {"pie": false} leaves pieLayer null.
        cartesianLayer = shouldCreate("cartesian") ? new CCartesianLayer(UiHelper.config.createConfig(cartesianLayerConfig, this)) : null;
        infoLayer = shouldCreate("info") ? new CInfoLayer(UiHelper.config.createConfig(infoLayerConfig, this)) : null;
        pieLayer = shouldCreate("pie") ? new CPieLayer(UiHelper.config.createConfig(pieLayerConfig, this)) : null;
        geoLayer = shouldCreate("geo") ? new CGeoLayer(UiHelper.config.createConfig(geoLayerConfig, this)) : null;
        return this;
    }

    private void collectDataHelper() {
        // A summary is rebuilt only for a layer that exists and reports elements.
        if (null != infoLayer && infoLayer.hasElements()) {
            collectInfoLayer();
        }
        if (null != cartesianLayer && cartesianLayer.hasElements()) {
            collectCartesianLayer();
        }
        if (null != pieLayer && pieLayer.hasElements()) {
            collectPieLayer();
        }
        if (null != geoLayer && geoLayer.hasElements()) {
            collectGeoLayer();
        }
    }

    private void collectGeoLayer() {
        geo = new CGeo(geoLayer);
    }

    private void collectCartesianLayer() {
        // Axis titles come from the info layer, so without it both axes get null legends; ticks
        // come from the cartesian layer's xaxislayerabove and yaxislayerabove.
        xAxis = new CAxis(cartesianLayer.xaxislayerabove.xTicks, null != infoLayer ? infoLayer.gxtitle : null);
        yAxis = new CAxis(cartesianLayer.yaxislayerabove.yTicks, null != infoLayer ? infoLayer.gytitle : null);
    }

    private void collectPieLayer() {
        pie = new CPie(pieLayer);
    }

    private void collectInfoLayer() {
        // title is replaced only when the info layer has a title group; otherwise it keeps any
        // earlier value.
        if (null != infoLayer.ggtitle) {
            title = new CTitle(infoLayer.ggtitle.gtitle);
        }
        if (null != infoLayer.legend && null != infoLayer.legend.traces) {
            // A fresh list on each collect, holding one CLegend per trace that has elements, in
            // trace order.
            legends = new ArrayList<>();
            for (CTrace trace : infoLayer.legend.traces) {
                if (trace.hasElements()) {
                    legends.add(new CLegend(trace));
                }
            }
        }
    }

    /**
     * Keeps the title element and its text value; text stays null when the element is null.
     */
    public static class CTitle {
        public IText element;
        public String text;

        public CTitle(IText title) {
            element = title;
            if (null != title) {
                text = title.getTextValue();
            }
        }
    }

    /**
     * Pairs an axis's ticks with its title; either part stays null when its source is null.
     */
    public static class CAxis {
        public Ticks ticks;
        public Legend legend;

        public CAxis(CElements<CTicks> ticks, CElement legend) {
            if (null != ticks) {
                this.ticks = new Ticks(ticks);
            }
            if (null != legend) {
                this.legend = new Legend(legend);
            }
        }

        /**
         * Holds one text per tick, in iteration order, read from each tick's tickText; callers
         * pass a non-null collection, as CAxis checks.
         */
        public static class Ticks {
            public CElements<CTicks> element;
            public List<String> text;

            public Ticks(CElements<CTicks> ticks) {
                element = ticks;
                text = new ArrayList<>();
                ticks.forEach(cTicks -> text.add(cTicks.tickText.getTextValue()));
            }
        }

        public static class Legend {
            public CElement element;
            public String text;

            public Legend(CElement legend) {
                element = legend;
                if (null != legend && legend.elementExists()) {
                    text = legend.getTextValue();
                }
            }
        }
    }

    /**
     * Sums up one legend trace: its label and its fill, line and symbol parts, each left null when
     * its check fails.
     */
    public static class CLegend {
        public CTrace element;
        public String text;
        public CLegend.Fill fill;
        public CLegend.Line lines;
        public CLegend.Symbol symbols;

        public CLegend(CTrace trace) {
            element = trace;
            if (null != trace.legendText && trace.legendText.elementExists()) {
                text = trace.legendText.getTextValue();
            }
            if (trace.fill.hasElements()) {
                fill = new CLegend.Fill(trace.fill);
            }
            // Only lines is itself null-checked; a line summary also needs its path element to
            // exist, since Line reads colours from it.
            if (null != trace.lines && trace.lines.hasElements() && trace.lines.pathLines.elementExists()) {
                lines = new CLegend.Line(trace.lines);
            }
            if (trace.symbols.hasElements() && trace.symbols.legendPoints.elementExists()) {
                symbols = new CLegend.Symbol(trace.symbols);
            }
        }

        public static class Base {
            public String fill;
            public String stroke;
        }

        public static class Fill extends CLegend.Base {
            public Fill(CLegendFill lFill) {
            }
        }

        public static class Line extends CLegend.Base {
            public Line(CLegendLines lLines) {
                fill = lLines.pathLines.getFill();
                stroke = lLines.pathLines.getStroke();
            }
        }

        public static class Symbol extends CLegend.Base {
            public Symbol(CLegendSymbols lSymbols) {
                fill = lSymbols.legendPoints.getFill();
                stroke = lSymbols.legendPoints.getStroke();
            }
        }
    }

    /**
     * slices is never null: it is empty when the pie layer has no slice collection, and otherwise
     * holds one Slice per CSlice in iteration order.
     */
    public static class CPie {
        public CPieLayer element;
        public List<CPie.Slice> slices;

        public CPie(CPieLayer pie) {
            slices = new ArrayList<>();
            element = pie;
            if (null != pie.slices) {
                pie.slices.forEach(cSlice -> slices.add(new CPie.Slice(cSlice)));
            }
        }

        public static class Slice {
            public IPath element;
            public IText textElement;
            public String text;

            public Slice(CSlice slice) {
                element = slice.slicePath;
                textElement = slice.sliceText;
                text = slice.sliceText.getText();
            }
        }
    }

    public static class CGeo {
        public CGeoLayer element;
        public List<CGeo.Pin> pins;

        /**
         * Pairs the i-th pin path with the i-th text, so 3 paths and 3 texts give 3 pins. With 3
         * paths and 2 texts, an error is logged and pins stays null.
         */
        public CGeo(CGeoLayer geoLayer) {
            element = geoLayer;
            CScatterGeo pinsInfo = geoLayer.frontPlot.scatter;
            int numPaths = pinsInfo.paths.size();
            int numTexts = pinsInfo.text.size();
            if (numPaths == numTexts) {
                pins = new ArrayList<>();
                for (int i = 0; i < numPaths; i++) {
                    pins.add(new CGeo.Pin(pinsInfo.paths.get(i), pinsInfo.text.get(i)));
                }
            } else {
                LOG.error(" On a map the number of pins and the associated texts do not match paths {}, pins {}", numPaths, numTexts);
            }
        }

        public static class Pin {
            public IPath element;
            public String text;

            public Pin(IPath iPath, IText iText) {
                element = iPath;
                text = iText.getTextValue();
            }
        }

    }
}

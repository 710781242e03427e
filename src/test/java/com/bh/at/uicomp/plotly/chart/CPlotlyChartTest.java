/*
 * Runs CPlotlyChart against the charts of example/charts.html in a single headless Chromium,
 * opened once before all tests and quit after them. Every test therefore shares one page, and a
 * test that changes it must restore it or use an element of its own. Each test builds a fresh
 * chart with read, which applies a key map through setConfig before init and then collects data.
 * The assertions cover the title, axes, legend entries, pie slices, map pins and raw trace data.
 * They also check which parts come back null when a key switches them off or when the chart type
 * has no such part.
 */
package com.bh.at.uicomp.plotly.chart;

import com.bh.at.uicomp.plotly.chart.infolayer.CGxTitle;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.commonbaseutils.CommonBaseFactory;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Reads the charts of example/charts.html, and a few of its own, in one headless Chromium.
 */
class CPlotlyChartTest {
    private static ChromeDriver driver;

    @BeforeAll
    static void openPage() {
        System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        driver = new ChromeDriver(new ChromeOptions().setBinary("/usr/bin/chromium")
                .addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage"));
        // The relative path is resolved against the working directory, so the tests must run from
        // the folder that holds example.
        driver.get(Path.of("example/charts.html").toAbsolutePath().toUri().toString());
        // Blocks until the page's window.plotted promise resolves, because Selenium's async script
        // waits for the callback passed as its last argument.
        driver.executeAsyncScript("window.plotted.then(arguments[arguments.length - 1])");
    }

    @AfterAll
    static void closePage() {
        driver.quit();
    }

    private static List<String> legendTexts(CPlotlyChart chart) {
        return chart.legends.stream().map(legend -> legend.text).toList();
    }

    /**
     * keys map a config key to false to switch that part off, for example Map.of("info.title",
     * false); the tests pass an empty map where nothing is to be switched off.
     */
    private static CPlotlyChart read(String id, Map<String, Boolean> keys) {
        CPlotlyChart chart = new CPlotlyChart(UiHelper.config.createConfig(
                CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"css\",\"#" + id + "\"],\"name\":\"chart\"}"), driver));
        chart.setConfig(keys);
        return chart.init().collectData();
    }

    @Test
    void readsTheTraceData() {
        List<?> data = (List<?>) read("line", Map.of()).data;
        Map<?, ?> sales = (Map<?, ?>) data.get(0);
        // The line chart has two traces. The y values are compared as Long, so they must come back
        // as Long: List.equals compares elements with equals, and Integer 2 never equals Long 2L.
        assertEquals(2, data.size());
        assertEquals("Sales", sales.get("name"));
        assertEquals(List.of(2L, 4L, 3L), sales.get("y"));
    }

    @Test
    void readsTheTitle() {
        CPlotlyChart chart = read("line", Map.of());
        assertEquals("Quarterly figures", chart.title.text);
        // A second collectData reads the page again.
        relayoutTitle("Yearly figures");
        // The page is shared, so the finally block puts the old title back even if the assertion
        // fails, which keeps later tests that expect "Quarterly figures" correct.
        try {
            assertEquals("Yearly figures", chart.collectData().title.text);
        } finally {
            relayoutTitle("Quarterly figures");
        }
    }

    private static void relayoutTitle(String text) {
        // Plotly.relayout returns a promise, and chaining the callback onto it makes the call
        // return only after the new title is applied.
        driver.executeAsyncScript("Plotly.relayout('line', {'title.text': arguments[0]}).then(arguments[arguments.length - 1]);", text);
    }

    @Test
    void readsTheAxes() {
        CPlotlyChart chart = read("line", Map.of());
        // containsAll is used rather than equals because Plotly chooses the tick values; the
        // supplier prints the labels actually read when the check fails.
        assertTrue(chart.xAxis.ticks.text.containsAll(List.of("1", "2", "3")), chart.xAxis.ticks.text::toString);
        assertTrue(chart.yAxis.ticks.text.containsAll(List.of("1", "3", "5")), chart.yAxis.ticks.text::toString);
        assertEquals("Quarter", chart.xAxis.legend.text);
        assertEquals("Quarter", ((CGxTitle) chart.xAxis.legend.element).getTitle());
        // The y axis has no title, and either null or an empty string is accepted.
        assertTrue(null == chart.yAxis.legend.text || chart.yAxis.legend.text.isEmpty());
    }

    @Test
    void readsTheLegendEntries() {
        CPlotlyChart chart = read("line", Map.of());
        CPlotlyChart.CLegend sales = chart.legends.get(0);
        CPlotlyChart.CLegend costs = chart.legends.get(1);
        assertEquals(List.of("Sales", "Costs"), legendTexts(chart));
        assertEquals("rgb(255, 0, 0)", sales.lines.stroke);
        assertEquals("rgb(255, 0, 0)", sales.symbols.fill);
        // Costs has no line swatch, so its lines is null while its symbols are still read.
        assertNull(costs.lines);
        assertEquals("rgb(0, 0, 255)", costs.symbols.fill);
    }

    @Test
    void readsThePieSlices() {
        assertEquals(List.of("Apples", "Pears", "Plums"), read("pie", Map.of()).pie.slices.stream().map(slice -> slice.text).toList());
    }

    @Test
    void readsTheMapPins() {
        assertEquals(List.of("Paris", "Berlin"), read("map", Map.of()).geo.pins.stream().map(pin -> pin.text).toList());
    }

    @Test
    void aKeySwitchesJustItsPartOff() {
        CPlotlyChart chart = read("line", Map.of("info.title", false));
        assertNull(chart.title);
        assertEquals(List.of("Sales", "Costs"), legendTexts(chart));
        assertEquals("Quarter", chart.xAxis.legend.text);
    }

    @Test
    void aChartWithNoTitlesKeepsItsLegend() {
        assertEquals(List.of("Apples", "Pears", "Plums"), legendTexts(read("pie", Map.of())));
    }

    @Test
    void switchedOffLegendPartsLeaveJustThemNull() {
        // "info.legend" false drops the whole legend list, yet the title is still read. The deeper
        // key below keeps the list and the symbols, and nulls only the lines of the entry checked.
        CPlotlyChart noLegend = read("line", Map.of("info.legend", false));
        assertNull(noLegend.legends);
        assertEquals("Quarterly figures", noLegend.title.text);

        CPlotlyChart noLines = read("line", Map.of("info.legend.trace.line.legendLines", false));
        assertNull(noLines.legends.get(0).lines);
        assertEquals("rgb(255, 0, 0)", noLines.legends.get(0).symbols.fill);
    }

    @Test
    void aMapWithFewerTextsThanMarkersHasNoPins() {
        // Adds its own div to the shared page rather than changing a chart other tests read; the
        // div stays on the page afterwards. It has two markers but one text, so the chart gets a
        // geo layer yet no pins.
        driver.executeAsyncScript("var div = document.createElement('div'); div.id = 'fewTexts'; document.body.appendChild(div);"
                + " Plotly.newPlot(div, [{type: 'scattergeo', mode: 'markers+text', lon: [0, 10], lat: [0, 10], text: ['One']}])"
                + ".then(arguments[arguments.length - 1]);");
        CPlotlyChart chart = read("fewTexts", Map.of());
        assertNotNull(chart.geo);
        assertNull(chart.geo.pins);
    }

    @Test
    void layersTheChartDoesNotHaveStayNull() {
        // Layers that a chart type lacks stay null: a pie has no axes and no geo, and a line chart
        // has no pie and no geo.
        CPlotlyChart pie = read("pie", Map.of());
        assertNull(pie.xAxis);
        assertNull(pie.yAxis);
        assertNull(pie.geo);
        CPlotlyChart line = read("line", Map.of());
        assertNull(line.pie);
        assertNull(line.geo);
    }
}

/*
 * Loads a chart page in headless Chromium, waits until its plotting has finished, then reads three
 * charts by element id with CPlotlyChart and prints what each one holds. One key map is applied to
 * every chart through setConfig before init. The map is empty, or holds the first argument set to
 * false, so the same part is switched off on each chart. The driver is quit in a finally block
 * even when a read throws.
 */
package com.bh.at.uicomp.plotly.example;

import com.bh.at.uicomp.plotly.chart.CPlotlyChart;
import com.bh.at.uiutils.CConfig;
import com.bh.commonbaseutils.CommonBaseFactory;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * Opens charts.html in headless Chromium and prints what CPlotlyChart reads from each chart. An
 * optional argument names a key that is set false before init, e.g. "info.legend".
 */
public class CPlotlyExample {

    public static void main(String[] args) {
        System.setProperty("webdriver.chrome.driver", "/usr/bin/chromedriver");
        ChromeOptions options = new ChromeOptions().setBinary("/usr/bin/chromium")
                .addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage");
        WebDriver driver = new ChromeDriver(options);
        try {
            // The page path comes from the plotly.page system property, or defaults to
            // example/charts.html. Path.toUri makes a relative path absolute against the working
            // directory, so the default needs the program started from the folder that holds
            // example.
            driver.get(Path.of(System.getProperty("plotly.page", "example/charts.html")).toUri().toString());
            ((JavascriptExecutor) driver).executeAsyncScript("window.plotted.then(arguments[arguments.length - 1])");
            Map<String, Boolean> keys = new HashMap<>();
            if (args.length > 0) {
                keys.put(args[0], false);
            }
            for (String id : List.of("line", "pie", "map")) {
                // Each chart is found by the CSS selector "#" plus its id, with the driver itself
                // as parent; for example "line" gives {"loc":["css","#line"],"name":"line"}.
                CPlotlyChart chart = new CPlotlyChart(new CConfig.ConfigCreator().createConfig(
                        CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"css\",\"#" + id + "\"],\"name\":\"" + id + "\"}"), driver));
                chart.setConfig(keys);
                chart.init().collectData();
                print(id, chart);
            }
        } finally {
            driver.quit();
        }
    }

    private static void print(String id, CPlotlyChart chart) {
        System.out.println("== " + id);
        // Any part may be null, because the chart type lacks it (a pie has no axes) or because a
        // key switched it off, so every read is guarded.
        System.out.println("title: " + (null == chart.title ? null : chart.title.text));
        printAxis("x", chart.xAxis);
        printAxis("y", chart.yAxis);
        // legends is null as a whole when its key is off; within an entry, lines and symbols may
        // each be null on their own, and fill is reported only as present or absent.
        if (null != chart.legends) {
            for (CPlotlyChart.CLegend legend : chart.legends) {
                System.out.println("legend: " + legend.text
                        + (null == legend.lines ? "" : ", line fill " + legend.lines.fill + " stroke " + legend.lines.stroke)
                        + (null == legend.symbols ? "" : ", symbol fill " + legend.symbols.fill + " stroke " + legend.symbols.stroke)
                        + ", fill swatch " + (null != legend.fill));
            }
        } else {
            System.out.println("legends: null");
        }
        if (null != chart.pie) {
            chart.pie.slices.forEach(slice -> System.out.println("slice: " + slice.text));
        }
        if (null != chart.geo) {
            // pins can be null even when geo is not, as with a map that has fewer texts than
            // markers.
            System.out.println("pins: " + (null == chart.geo.pins ? null : chart.geo.pins.stream().map(pin -> pin.text).toList()));
        }
        System.out.println("data: " + chart.data);
    }

    private static void printAxis(String name, CPlotlyChart.CAxis axis) {
        if (null != axis) {
            System.out.println(name + " ticks: " + (null == axis.ticks ? null : axis.ticks.text)
                    + ", title: " + (null == axis.legend ? null : axis.legend.text));
        }
    }
}

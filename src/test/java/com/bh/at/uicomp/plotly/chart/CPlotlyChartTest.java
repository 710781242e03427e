package com.bh.at.uicomp.plotly.chart;

import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.commonbaseutils.CommonBaseFactory;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
        driver.get(Path.of("example/charts.html").toAbsolutePath().toUri().toString());
        driver.executeAsyncScript("window.plotted.then(arguments[arguments.length - 1])");
    }

    @AfterAll
    static void closePage() {
        driver.quit();
    }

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
        assertEquals(2, data.size());
        assertEquals("Sales", sales.get("name"));
        assertEquals(List.of(2L, 4L, 3L), sales.get("y"));
    }
}

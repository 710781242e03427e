// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
package com.bh.at.uiutils;

import com.bh.at.iuiutils.IConfig;
import com.bh.icommonbaseutils.IJSONO;
import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

import java.util.List;

/**
 * Finds an element by "loc" under its parent: a CElement, or at the top the WebDriver itself.
 */
public class CConfig implements IConfig {
    private final By by;
    private final Object parent;
    private final int index;

    private CConfig(By by, Object parent, int index) {
        this.by = by;
        this.parent = parent;
        this.index = index;
    }

    CConfig forIndex(int i) {
        return new CConfig(by, parent, i);
    }

    /**
     * All matches under the parent, waiting up to optTimeout seconds for the one at this index.
     */
    List<WebElement> findAll(int... optTimeout) {
        long end = System.currentTimeMillis() + (optTimeout.length > 0 ? optTimeout[0] * 1000L : 0);
        while (true) {
            SearchContext context = parent instanceof CElement ? ((CElement) parent).webElement : (SearchContext) parent;
            List<WebElement> found = null == context ? List.of() : context.findElements(by);
            if (found.size() > index || System.currentTimeMillis() >= end) {
                return found;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return found;
            }
        }
    }

    WebElement find(int... optTimeout) {
        List<WebElement> found = findAll(optTimeout);
        return found.size() > index ? found.get(index) : null;
    }

    WebDriver driver() {
        return parent instanceof CElement ? ((CElement) parent).config.driver() : (WebDriver) parent;
    }

    public static class ConfigCreator {
        /**
         * json holds "loc": ["class" | "tag" | "css", value]; parent is a CElement, or the
         * WebDriver for a top element.
         */
        public IConfig createConfig(IJSONO json, Object parent) {
            List<Object> loc = json.getList("loc");
            String value = loc.get(1).toString();
            By by;
            switch (loc.get(0).toString()) {
                case "class":
                    by = By.className(value);
                    break;
                case "tag":
                    by = By.tagName(value);
                    break;
                case "css":
                    by = By.cssSelector(value);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown locator kind in " + loc);
            }
            return new CConfig(by, parent, 0);
        }
    }
}

// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
package com.bh.at.uiutils;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IElement;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;

public class CElement implements IElement {
    final CConfig config;
    WebElement webElement;
    protected boolean hasElements;

    /**
     * Only keeps the config: the element is found, and its children built, in init.
     */
    public CElement(IConfig config) {
        this.config = (CConfig) config;
    }

    @Override
    public CElement init(int... optTimeout) {
        webElement = config.find(optTimeout);
        createComponents();
        initComponents(optTimeout);
        return this;
    }

    protected CElement createComponents() {
        return this;
    }

    public CElement initComponents(int... optTimeout) {
        hasElements = null != webElement;
        return this;
    }

    @Override
    public CElement collectData() {
        return this;
    }

    @Override
    public boolean hasElements() {
        return hasElements;
    }

    @Override
    public boolean elementExists() {
        try {
            if (null != webElement) {
                webElement.isEnabled();
                return true;
            }
        } catch (StaleElementReferenceException e) {
            // Gone from the page since it was found: look it up again below.
        }
        webElement = config.find();
        return null != webElement;
    }

    public String getTextValue() {
        return null == webElement ? null : webElement.getText();
    }

    /**
     * Runs the script in the browser with this element as arguments[0].
     */
    public Object jsExecuteScript(String script) {
        return ((JavascriptExecutor) config.driver()).executeScript(script, webElement);
    }
}

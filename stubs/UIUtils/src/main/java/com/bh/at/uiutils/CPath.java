// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
package com.bh.at.uiutils;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;

public class CPath extends CElement implements IPath {
    public CPath(IConfig config) {
        super(config);
    }

    @Override
    public String getFill() {
        return webElement.getCssValue("fill");
    }

    @Override
    public String getStroke() {
        return webElement.getCssValue("stroke");
    }
}

// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
package com.bh.at.uiutils;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;
import com.bh.at.iuiutils.IText;

public class UIUtilsFactory {
    public static final UIUtilsFactory uif = new UIUtilsFactory();

    public IText getText(IConfig config) {
        return new CText(config);
    }

    public IPath getPath(IConfig config) {
        return new CPath(config);
    }
}

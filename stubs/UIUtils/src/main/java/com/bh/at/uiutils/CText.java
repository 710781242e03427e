// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
package com.bh.at.uiutils;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IText;

public class CText extends CElement implements IText {
    public CText(IConfig config) {
        super(config);
    }

    @Override
    public String getText() {
        return getTextValue();
    }
}

/*
 * Shares one static ConfigCreator that builds child element configs for chart components.
 */
package com.bh.at.uicomp.plotly.helper;

import com.bh.at.uiutils.CConfig;

public class UiHelper {
    public static final CConfig.ConfigCreator config = new CConfig.ConfigCreator();
}

/*
 * Declares an empty final class with no members or behavior.
 */
package com.bh.at.uicomp.plotly.helper;

public final class AppConfig {
}

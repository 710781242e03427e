// Stand-in for the maker's module IUIUtils: only what this project calls.
package com.bh.at.iuiutils;

/**
 * An SVG path, whose colours are the computed CSS values, such as "rgb(255, 0, 0)" or "none".
 */
public interface IPath extends IElement {
    String getFill();

    String getStroke();
}

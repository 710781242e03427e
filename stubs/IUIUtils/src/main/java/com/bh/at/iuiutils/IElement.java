// Stand-in for the maker's module IUIUtils: only what this project calls.
package com.bh.at.iuiutils;

public interface IElement {
    /**
     * Locates the element, waiting up to optTimeout seconds where one is given, then builds and
     * initialises its children.
     */
    IElement init(int... optTimeout);

    IElement collectData();

    boolean hasElements();

    /**
     * Whether the element is on the page now.
     */
    boolean elementExists();
}

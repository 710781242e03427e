// Stand-in for the maker's module IUIUtils: only what this project calls.
package com.bh.at.iuiutils;

import java.util.function.BiConsumer;

/**
 * Every element that a locator matches under its parent.
 */
public interface IElements<T> {
    /**
     * Builds one item for each match and inits it; hook(item, index) runs before each item's init.
     */
    IElements<T> init(BiConsumer<T, Integer> hook, int... optTimeout);

    IElements<T> collectData();

    boolean hasElements();
}

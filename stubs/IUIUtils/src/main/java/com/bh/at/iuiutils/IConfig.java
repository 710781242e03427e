// Stand-in for the maker's module IUIUtils: only what this project calls.
package com.bh.at.iuiutils;

/**
 * Where an element is found: its locator and its parent.
 */
public interface IConfig {
}

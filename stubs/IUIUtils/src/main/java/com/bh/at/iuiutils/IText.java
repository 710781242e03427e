// Stand-in for the maker's module IUIUtils: only what this project calls.
package com.bh.at.iuiutils;

public interface IText extends IElement {
    String getText();

    String getTextValue();
}

// Stand-in for the maker's module UIUtils: only what this project calls. The browser work is
// handed on to Selenium WebDriver.
package com.bh.at.uiutils;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IElement;
import com.bh.at.iuiutils.IElements;

import java.util.ArrayList;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class CElements<T extends IElement> extends ArrayList<T> implements IElements<T> {
    private final transient Function<IConfig, T> factory;
    private final transient CConfig config;

    public CElements(Function<IConfig, T> factory, IConfig config) {
        this.factory = factory;
        this.config = (CConfig) config;
    }

    @Override
    public CElements<T> init(BiConsumer<T, Integer> hook, int... optTimeout) {
        clear();
        int count = config.findAll(optTimeout).size();
        for (int i = 0; i < count; i++) {
            T item = factory.apply(config.forIndex(i));
            hook.accept(item, i);
            item.init();
            add(item);
        }
        return this;
    }

    @Override
    public CElements<T> collectData() {
        forEach(IElement::collectData);
        return this;
    }

    @Override
    public boolean hasElements() {
        return stream().anyMatch(IElement::hasElements);
    }
}

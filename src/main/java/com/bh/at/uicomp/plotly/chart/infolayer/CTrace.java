/*
 * Represents one legend entry: its text label, found by the class legendtext, plus fill, line and
 * symbol sub-elements found by their legend classes. createComponents always builds the text, fill
 * and symbols, but lines depends on shouldCreate and may be null. initComponents initializes the
 * text without a plot config and the three sub-elements with plotConfig. collectData then gathers
 * all four in the same order when elements were found.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IText;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CTrace extends CPlotElement {
    private static final IJSONO legendTextConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"legendtext\"],\"name\":\"legendText\"}");
    private static final IJSONO fillConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"legendfill\"],\"name\":\"fill\"}");
    private static final IJSONO symbolsConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"legendsymbols\"],\"name\":\"symbols\"}");
    private static final IJSONO linesConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"legendlines\"],\"name\":\"lines\"}");

    public IText legendText;
    public CLegendFill fill;
    public CLegendLines lines;
    public CLegendSymbols symbols;

    public CTrace(IConfig config) {
	super(config);
    }


    @Override
    public CTrace initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	// Cleared before the children initialize. collectData skips all four children unless the flag
	// is true afterward.
	hasElements = false;
	initIfNotNull(legendText, null, optTimeout);
	initIfNotNull(fill, plotConfig, optTimeout);
	initIfNotNull(lines, plotConfig, optTimeout);
	initIfNotNull(symbols, plotConfig, optTimeout);
	return this;
    }

    @Override
    public CTrace collectData() {
	if (hasElements) {
	    super.collectData();
	    collectIfNotNull(legendText);
	    collectIfNotNull(fill);
	    collectIfNotNull(lines);
	    collectIfNotNull(symbols);
	}
	return this;
    }

    @Override
    protected CTrace createComponents() {
	super.createComponents();
	legendText = UIUtilsFactory.uif.getText(UiHelper.config.createConfig(legendTextConfig, this));
	fill = new CLegendFill(UiHelper.config.createConfig(fillConfig, this));
	// This key is the parent of the one CLegendLines checks for its pathLines child,
	// info.legend.trace.line.legendLines.pathLines, so the lines group and its path are switched
	// separately.
	lines = shouldCreate("info.legend.trace.line.legendLines") ? new CLegendLines(UiHelper.config.createConfig(linesConfig, this)) : null;
	symbols = new CLegendSymbols(UiHelper.config.createConfig(symbolsConfig, this));
	return this;
    }
}

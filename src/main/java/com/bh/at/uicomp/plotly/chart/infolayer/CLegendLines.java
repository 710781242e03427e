/*
 * Wraps the line sample drawn in one legend entry as a path element found by the tag path.
 * createComponents builds it only when shouldCreate allows its key, and initComponents initializes
 * it without a plot config. collectData gathers it only when elements were found and the path
 * exists.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.iuiutils.IPath;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.UIUtilsFactory;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CLegendLines extends CPlotElement {
    private static final IJSONO pathLinesConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"tag\",\"path\"],\"name\":\"pathLines\"}");

    public IPath pathLines;

    public CLegendLines(IConfig config) {
	super(config);
    }

    @Override
    public CLegendLines initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	hasElements = false;
	initIfNotNull(pathLines, null, optTimeout);
	return this;
    }

    @Override
    public CLegendLines collectData() {
	if (hasElements) {
	    super.collectData();
	    // Collection is skipped when the path is missing, even though elements were found.
	    if (pathLines.elementExists()) {
		collectIfNotNull(pathLines);
	    }
	}
	return this;
    }

    @Override
    protected CLegendLines createComponents() {
	super.createComponents();
	// When the key is disabled the field stays null, and initComponents passes that null to
	// initIfNotNull.
	pathLines = shouldCreate("info.legend.trace.line.legendLines.pathLines") ? UIUtilsFactory.uif.getPath(UiHelper.config.createConfig(pathLinesConfig, this)) : null;
	return this;
    }
}

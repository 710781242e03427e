/*
 * Models the legend as a list of CTrace entries found under the class traces, with one CTrace
 * built through its constructor for each match. initComponents initializes the list with the
 * shared plot config and then hands that config to each trace.
 */
package com.bh.at.uicomp.plotly.chart.infolayer;

import com.bh.at.iuiutils.IConfig;
import com.bh.at.uicomp.plotly.chart.CPlotElement;
import com.bh.at.uicomp.plotly.helper.UiHelper;
import com.bh.at.uiutils.CElements;
import com.bh.commonbaseutils.CommonBaseFactory;
import com.bh.icommonbaseutils.IJSONO;

public class CLegend extends CPlotElement {

    private static final IJSONO tracesConfig = CommonBaseFactory.cbf.getJSONOFromString("{\"loc\":[\"class\",\"traces\"],\"name\":\"traces\"}");

    public CElements<CTrace> traces;

    public CLegend(IConfig config) {
	super(config);
    }

    @Override
    public CLegend initComponents(int... optTimeout) {
	super.initComponents(optTimeout);
	// Cleared before the list is initialized. collectData skips the traces unless the flag is true
	// afterward.
	hasElements = false;
	initIfNotNull(traces, plotConfig, optTimeout);

	if (null != traces) {
	    // Runs after the list is initialized, so every trace it found receives plotConfig through
	    // setConfig.
	    traces.forEach(cTrace -> cTrace.setConfig(plotConfig));
	}

	return this;
    }

    @Override
    public CLegend collectData() {
	if (hasElements) {
	    super.collectData();
	    collectIfNotNull(traces);
	}
	return this;
    }

    @Override
    protected CLegend createComponents() {
	super.createComponents();
	traces = new CElements<>(CTrace::new, UiHelper.config.createConfig(tracesConfig, this));
	return this;
    }
}

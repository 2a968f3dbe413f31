package com.dralatec.traceback.ads;

import com.millennialmedia.internal.AdPlacementReporter;

import java.util.List;

/**
 * Returns MillennialMediaBridge.getDemandSources for the first parameter; an empty list throws
 * IndexOutOfBoundsException. Later parameters are ignored.
 */
final class MillennialMediaPlayListItemReporterDemandSourcesHandler implements AbstractBridge.CallHandler {
	@Override
	public Object call(List<Object> params, CallContext ctx) {
		// The first parameter must be an AdPlacementReporter.PlayListItemReporter or null,
		// otherwise the cast throws ClassCastException.
		return MillennialMediaBridge.getDemandSources((AdPlacementReporter.PlayListItemReporter) params.get(0));
	}
}

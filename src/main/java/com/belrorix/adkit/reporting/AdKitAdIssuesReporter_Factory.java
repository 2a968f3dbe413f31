/*
 * Supplies AdKitAdIssuesReporter objects to a javax.inject graph: the logger provider is stored at
 * construction, and get() resolves it and builds a new reporter on every call, with no caching.
 */
package com.belrorix.adkit.reporting;

import javax.inject.Provider;
import unnamed.Logger;

public final class AdKitAdIssuesReporter_Factory implements Provider<AdKitAdIssuesReporter> {
    public final Provider<Logger> loggerProvider;

    public AdKitAdIssuesReporter_Factory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static AdKitAdIssuesReporter_Factory create(Provider<Logger> loggerProvider) {
        return new AdKitAdIssuesReporter_Factory(loggerProvider);
    }

    public static AdKitAdIssuesReporter newInstance(Logger logger) {
        return new AdKitAdIssuesReporter(logger);
    }

    @Override
    public AdKitAdIssuesReporter get() {
        // Each reporter comes with its own Logger lookup.
        return newInstance(this.loggerProvider.get());
    }
}

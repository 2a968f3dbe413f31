/*
 * Builds AdKitPreferenceProvider objects from a Context and a Logger. create() stores the two
 * providers, and each get() resolves both afresh and passes them through newInstance to the
 * constructor, so one factory yields a new preference provider per call.
 */
package com.belrorix.adkit.framework;

import android.content.Context;

import javax.inject.Provider;
import unnamed.Logger;

public final class AdKitPreferenceProvider_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public AdKitPreferenceProvider_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AdKitPreferenceProvider get() {
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static AdKitPreferenceProvider_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new AdKitPreferenceProvider_Factory(contextProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold a Context and a Logger bypass the providers.
   */
  public static AdKitPreferenceProvider newInstance(Context context, Logger logger) {
    return new AdKitPreferenceProvider(context, logger);
  }
}

package com.belrorix.adkit.addisposable;

import javax.inject.Provider;


/**
 * Every get() builds a new AdKitDisposableManager around whatever session disposable the provider
 * supplies at that moment.
 */
public final class AdKitDisposableManager_Factory implements Provider<AdKitDisposableManager> {
  public final Provider<AdKitUserSessionDisposable> adKitUserSessionProvider;

  public AdKitDisposableManager_Factory(
      Provider<AdKitUserSessionDisposable> adKitUserSessionProvider) {
    this.adKitUserSessionProvider = adKitUserSessionProvider;
  }

  @Override
  public AdKitDisposableManager get() {
    // The session disposable is resolved here, at each call, not when the factory is built.
    return newInstance(adKitUserSessionProvider.get());
  }

  public static AdKitDisposableManager_Factory create(
      Provider<AdKitUserSessionDisposable> adKitUserSessionProvider) {
    return new AdKitDisposableManager_Factory(adKitUserSessionProvider);
  }

  public static AdKitDisposableManager newInstance(AdKitUserSessionDisposable adKitUserSession) {
    return new AdKitDisposableManager(adKitUserSession);
  }
}

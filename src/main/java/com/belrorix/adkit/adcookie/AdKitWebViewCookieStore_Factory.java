package com.belrorix.adkit.adcookie;

import javax.inject.Provider;


/**
 * The cookie store has no dependencies, so one shared factory instance is enough. Each get() still
 * builds a new store.
 */
public final class AdKitWebViewCookieStore_Factory implements Provider<AdKitWebViewCookieStore> {
  @Override
  public AdKitWebViewCookieStore get() {
    return newInstance();
  }

  /**
   * Always returns the same factory held by InstanceHolder, which is created when the holder class
   * is first loaded.
   */
  public static AdKitWebViewCookieStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitWebViewCookieStore newInstance() {
    return new AdKitWebViewCookieStore();
  }

  public static final class InstanceHolder {
    public static final AdKitWebViewCookieStore_Factory INSTANCE = new AdKitWebViewCookieStore_Factory();
  }
}

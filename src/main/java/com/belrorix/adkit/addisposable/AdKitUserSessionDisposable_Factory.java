package com.belrorix.adkit.addisposable;

import javax.inject.Provider;


/**
 * Shares a single factory instance, but each get() returns a fresh AdKitUserSessionDisposable.
 * Code needing one shared session object must get that from scoping outside this class.
 */
public final class AdKitUserSessionDisposable_Factory implements Provider<AdKitUserSessionDisposable> {
  @Override
  public AdKitUserSessionDisposable get() {
    return newInstance();
  }

  public static AdKitUserSessionDisposable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitUserSessionDisposable newInstance() {
    return new AdKitUserSessionDisposable();
  }

  public static final class InstanceHolder {
    public static final AdKitUserSessionDisposable_Factory INSTANCE = new AdKitUserSessionDisposable_Factory();
  }
}

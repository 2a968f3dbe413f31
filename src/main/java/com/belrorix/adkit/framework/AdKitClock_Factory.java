/*
 * Supplies AdKitClock objects, which need no dependencies: create() returns the one factory kept
 * in InstanceHolder, and get() builds a new clock on each call.
 */
package com.belrorix.adkit.framework;

import javax.inject.Provider;


public final class AdKitClock_Factory implements Provider {
  @Override
  public AdKitClock get() {
    return newInstance();
  }

  public static AdKitClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitClock newInstance() {
    return new AdKitClock();
  }

  public static final class InstanceHolder {
    public static final AdKitClock_Factory INSTANCE = new AdKitClock_Factory();
  }
}

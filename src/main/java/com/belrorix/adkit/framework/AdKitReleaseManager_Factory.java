/*
 * Supplies AdKitReleaseManager objects, which need no dependencies; create() returns one factory
 * that the JVM builds lazily on first access to InstanceHolder, and every get() constructs a new
 * manager.
 */
package com.belrorix.adkit.framework;

import javax.inject.Provider;


public final class AdKitReleaseManager_Factory implements Provider {
  @Override
  public AdKitReleaseManager get() {
    return newInstance();
  }

  public static AdKitReleaseManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitReleaseManager newInstance() {
    return new AdKitReleaseManager();
  }

  public static final class InstanceHolder {
    public static final AdKitReleaseManager_Factory INSTANCE = new AdKitReleaseManager_Factory();
  }
}

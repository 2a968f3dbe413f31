/*
 * Supplies AdKitSchedulersProvider objects, which take no constructor arguments; create() returns
 * the single factory the JVM makes when InstanceHolder is first loaded, and each get() or
 * newInstance() builds a new schedulers provider.
 */
package com.belrorix.adkit.framework;

import javax.inject.Provider;


public final class AdKitSchedulersProvider_Factory implements Provider {
  @Override
  public AdKitSchedulersProvider get() {
    return newInstance();
  }

  public static AdKitSchedulersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitSchedulersProvider newInstance() {
    return new AdKitSchedulersProvider();
  }

  public static final class InstanceHolder {
    public static final AdKitSchedulersProvider_Factory INSTANCE = new AdKitSchedulersProvider_Factory();
  }
}

/*
 * Supplies AdKitUriBuilder objects with no dependencies; create() returns the single factory the
 * JVM builds when InstanceHolder is first loaded, and every get() makes a new builder.
 */
package com.belrorix.adkit.network;

import javax.inject.Provider;


public final class AdKitUriBuilder_Factory implements Provider {
  @Override
  public AdKitUriBuilder get() {
    return newInstance();
  }

  public static AdKitUriBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitUriBuilder newInstance() {
    return new AdKitUriBuilder();
  }

  public static final class InstanceHolder {
    public static final AdKitUriBuilder_Factory INSTANCE = new AdKitUriBuilder_Factory();
  }
}

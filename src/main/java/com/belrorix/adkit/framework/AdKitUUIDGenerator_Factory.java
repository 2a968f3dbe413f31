/*
 * Supplies AdKitUUIDGenerator objects without dependencies; create() always returns the same
 * holder-held factory, and each get() builds a new generator rather than reusing one.
 */
package com.belrorix.adkit.framework;

import javax.inject.Provider;


public final class AdKitUUIDGenerator_Factory implements Provider {
  @Override
  public AdKitUUIDGenerator get() {
    return newInstance();
  }

  public static AdKitUUIDGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitUUIDGenerator newInstance() {
    return new AdKitUUIDGenerator();
  }

  public static final class InstanceHolder {
    public static final AdKitUUIDGenerator_Factory INSTANCE = new AdKitUUIDGenerator_Factory();
  }
}

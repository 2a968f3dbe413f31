/*
 * Supplies AdKitLogger objects with no dependencies; create() hands back the single factory held
 * by InstanceHolder, while get() and newInstance() construct a new logger on every call.
 */
package com.belrorix.adkit.framework;

import javax.inject.Provider;


public final class AdKitLogger_Factory implements Provider {
  @Override
  public AdKitLogger get() {
    return newInstance();
  }

  public static AdKitLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitLogger newInstance() {
    return new AdKitLogger();
  }

  public static final class InstanceHolder {
    public static final AdKitLogger_Factory INSTANCE = new AdKitLogger_Factory();
  }
}

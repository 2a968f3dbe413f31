package com.belrorix.adkit.adprovider;

import javax.inject.Provider;


/**
 * No dependencies, so the factory is a lazily created singleton, while the supplier itself is
 * rebuilt on each get().
 */
public final class AdKitAdRenderDataInfoSupplier_Factory implements Provider<AdKitAdRenderDataInfoSupplier> {
  @Override
  public AdKitAdRenderDataInfoSupplier get() {
    return newInstance();
  }

  public static AdKitAdRenderDataInfoSupplier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitAdRenderDataInfoSupplier newInstance() {
    return new AdKitAdRenderDataInfoSupplier();
  }

  public static final class InstanceHolder {
    public static final AdKitAdRenderDataInfoSupplier_Factory INSTANCE = new AdKitAdRenderDataInfoSupplier_Factory();
  }
}

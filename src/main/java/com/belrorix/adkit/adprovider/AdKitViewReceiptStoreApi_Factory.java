package com.belrorix.adkit.adprovider;

import javax.inject.Provider;


/**
 * The receipt store API has no dependencies. It uses a shared holder-created factory, but a new
 * AdKitViewReceiptStoreApi is built on every get().
 */
public final class AdKitViewReceiptStoreApi_Factory implements Provider<AdKitViewReceiptStoreApi> {
  @Override
  public AdKitViewReceiptStoreApi get() {
    return newInstance();
  }

  public static AdKitViewReceiptStoreApi_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitViewReceiptStoreApi newInstance() {
    return new AdKitViewReceiptStoreApi();
  }

  public static final class InstanceHolder {
    public static final AdKitViewReceiptStoreApi_Factory INSTANCE = new AdKitViewReceiptStoreApi_Factory();
  }
}

/*
 * Supplies AdKitCertificatePinnerFactory objects, which need no constructor arguments; create()
 * returns the single factory kept in InstanceHolder, built by the JVM on first load of that class,
 * and each get() constructs a new pinner factory.
 */
package com.belrorix.adkit.network;

import javax.inject.Provider;


public final class AdKitCertificatePinnerFactory_Factory implements Provider {
  @Override
  public AdKitCertificatePinnerFactory get() {
    return newInstance();
  }

  public static AdKitCertificatePinnerFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdKitCertificatePinnerFactory newInstance() {
    return new AdKitCertificatePinnerFactory();
  }

  public static final class InstanceHolder {
    public static final AdKitCertificatePinnerFactory_Factory INSTANCE = new AdKitCertificatePinnerFactory_Factory();
  }
}

/*
 * Builds AdRegisterHttpInterfaceFactory objects from a Retrofit and a Trace, in the same shape as
 * the ad-request interface factory. create() only stores the two providers; each get() resolves
 * both and passes them to newInstance, which runs the constructor.
 */
package com.belrorix.adkit.network;

import javax.inject.Provider;
import unnamed.Retrofit;
import unnamed.Trace;

public final class AdRegisterHttpInterfaceFactory_Factory implements Provider {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Trace> traceProvider;

  public AdRegisterHttpInterfaceFactory_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Trace> traceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.traceProvider = traceProvider;
  }

  @Override
  public AdRegisterHttpInterfaceFactory get() {
    // Both providers are queried on every call, so each built factory gets whatever Retrofit and
    // Trace they currently return.
    return newInstance(retrofitProvider.get(), traceProvider.get());
  }

  public static AdRegisterHttpInterfaceFactory_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<Trace> traceProvider) {
    return new AdRegisterHttpInterfaceFactory_Factory(retrofitProvider, traceProvider);
  }

  public static AdRegisterHttpInterfaceFactory newInstance(Retrofit retrofit, Trace trace) {
    return new AdRegisterHttpInterfaceFactory(retrofit, trace);
  }
}

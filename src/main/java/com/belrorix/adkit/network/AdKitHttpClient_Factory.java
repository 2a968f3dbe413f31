/*
 * Builds AdKitHttpClient objects from seven dependencies. create() stores all seven providers;
 * get() resolves five of them at that moment (issues reporter, header injector, clock, schedulers,
 * configuration) but passes the AdRequestHttpInterfaceFactory and Graphene providers through
 * unresolved. newInstance mirrors that split in its parameters, so the client itself decides when,
 * or whether, to obtain those two values.
 */
package com.belrorix.adkit.network;

import javax.inject.Provider;
import unnamed.AdRequestHttpInterfaceFactory;
import unnamed.Clock;
import unnamed.Configuration;
import unnamed.Graphene;
import unnamed.ItemKey;
import unnamed.MapTransformer;
import unnamed.Schedulers;

public final class AdKitHttpClient_Factory implements Provider {
  public final Provider<AdRequestHttpInterfaceFactory> adRequestHttpInterfaceFactoryProvider;

  public final Provider<ItemKey> issuesReporterProvider;

  public final Provider<Graphene> grapheneProvider;

  public final Provider<MapTransformer> headerInjectorProvider;

  public final Provider<Clock> clockProvider;

  public final Provider<Schedulers> schedulersProvider;

  public final Provider<Configuration> configurationProvider;

  /**
   * The constructor only stores the providers; none are called until get() runs.
   */
  public AdKitHttpClient_Factory(
      Provider<AdRequestHttpInterfaceFactory> adRequestHttpInterfaceFactoryProvider,
      Provider<ItemKey> issuesReporterProvider, Provider<Graphene> grapheneProvider,
      Provider<MapTransformer> headerInjectorProvider, Provider<Clock> clockProvider,
      Provider<Schedulers> schedulersProvider, Provider<Configuration> configurationProvider) {
    this.adRequestHttpInterfaceFactoryProvider = adRequestHttpInterfaceFactoryProvider;
    this.issuesReporterProvider = issuesReporterProvider;
    this.grapheneProvider = grapheneProvider;
    this.headerInjectorProvider = headerInjectorProvider;
    this.clockProvider = clockProvider;
    this.schedulersProvider = schedulersProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AdKitHttpClient get() {
    // Only the first and third arguments stay as Provider objects; the rest are resolved here, so
    // a fresh reporter, injector, clock, schedulers and configuration are requested each time a
    // client is built.
    return newInstance(adRequestHttpInterfaceFactoryProvider, issuesReporterProvider.get(), grapheneProvider, headerInjectorProvider.get(), clockProvider.get(), schedulersProvider.get(), configurationProvider.get());
  }

  public static AdKitHttpClient_Factory create(
      Provider<AdRequestHttpInterfaceFactory> adRequestHttpInterfaceFactoryProvider,
      Provider<ItemKey> issuesReporterProvider, Provider<Graphene> grapheneProvider,
      Provider<MapTransformer> headerInjectorProvider, Provider<Clock> clockProvider,
      Provider<Schedulers> schedulersProvider, Provider<Configuration> configurationProvider) {
    return new AdKitHttpClient_Factory(adRequestHttpInterfaceFactoryProvider, issuesReporterProvider, grapheneProvider, headerInjectorProvider, clockProvider, schedulersProvider, configurationProvider);
  }

  /**
   * Callers using this directly must supply the interface factory and Graphene as providers rather
   * than values, because the client's constructor takes them in that form.
   */
  public static AdKitHttpClient newInstance(
      Provider<AdRequestHttpInterfaceFactory> adRequestHttpInterfaceFactoryProvider,
      ItemKey issuesReporter, Provider<Graphene> grapheneProvider,
      MapTransformer headerInjector, Clock clock, Schedulers schedulers,
      Configuration configuration) {
    return new AdKitHttpClient(adRequestHttpInterfaceFactoryProvider, issuesReporter, grapheneProvider,
        headerInjector, clock, schedulers, configuration);
  }
}

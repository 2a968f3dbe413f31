package com.belrorix.adkit.adprovider;

import com.belrorix.adkit.config.AdKitTweakData;

import javax.inject.Provider;
import unnamed.AdSource;
import unnamed.Subject;

/**
 * Combines an ad source with the tweak-data subject. Both are resolved on each get(), so a new
 * AdKitAdProvider is produced each time.
 */
public final class AdKitAdProvider_Factory implements Provider<AdKitAdProvider> {
  public final Provider<AdSource> adProvider;

  public final Provider<Subject<AdKitTweakData>> adKitTweakDataSubjectProvider;

  /**
   * The field name adProvider holds the AdSource provider, not an AdKitAdProvider.
   */
  public AdKitAdProvider_Factory(Provider<AdSource> adProvider,
      Provider<Subject<AdKitTweakData>> adKitTweakDataSubjectProvider) {
    this.adProvider = adProvider;
    this.adKitTweakDataSubjectProvider = adKitTweakDataSubjectProvider;
  }

  @Override
  public AdKitAdProvider get() {
    return newInstance(adProvider.get(), adKitTweakDataSubjectProvider.get());
  }

  public static AdKitAdProvider_Factory create(Provider<AdSource> adProvider,
      Provider<Subject<AdKitTweakData>> adKitTweakDataSubjectProvider) {
    return new AdKitAdProvider_Factory(adProvider, adKitTweakDataSubjectProvider);
  }

  public static AdKitAdProvider newInstance(AdSource adSource,
      Subject<AdKitTweakData> adKitTweakDataSubject) {
    return new AdKitAdProvider(adSource, adKitTweakDataSubject);
  }
}

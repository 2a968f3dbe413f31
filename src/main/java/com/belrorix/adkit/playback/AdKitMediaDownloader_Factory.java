/*
 * Builds AdKitMediaDownloader objects from nine javax.inject.Provider dependencies. The
 * constructor and create only store the providers. Each get call then resolves four of them
 * (trace, clock, logger and media location selector) to objects at that moment. The other five
 * pass through as providers, and newInstance forwards everything to the downloader's constructor
 * in the same parameter order. Every get builds a new downloader, and nothing is cached here.
 */
package com.belrorix.adkit.playback;

import java.io.File;

import javax.inject.Provider;
import unnamed.AdUrlDownloader;
import unnamed.Clock;
import unnamed.ConfigSnapshot;
import unnamed.Download;
import unnamed.Graphene;
import unnamed.ItemKey;
import unnamed.Logger;
import unnamed.MediaDownloadTrace;
import unnamed.MediaLocationSelector;
import unnamed.ZipPackageDownloader;

public final class AdKitMediaDownloader_Factory implements Provider<AdKitMediaDownloader> {
    /**
     * Field order differs from the parameter order that the constructor, create and newInstance
     * share, so match arguments by name, not by position, when adding a dependency.
     */
    public final Provider<AdUrlDownloader<Download<File>>> adUrlAssetsDownloaderProvider;
    public final Provider<ConfigSnapshot> adAnalyticsApiProvider;
    public final Provider<MediaDownloadTrace<Download<File>>> adMediaDownloadTraceProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Graphene> grapheneProvider;
    public final Provider<ItemKey> issuesReporterProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<MediaLocationSelector> mediaLocationSelectorProvider;
    public final Provider<ZipPackageDownloader<Download<File>>> zipPackageDownloaderProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * dependency.
     */
    public AdKitMediaDownloader_Factory(Provider<AdUrlDownloader<Download<File>>> adUrlAssetsDownloaderProvider, Provider<ZipPackageDownloader<Download<File>>> zipPackageDownloaderProvider, Provider<Graphene> grapheneProvider, Provider<ConfigSnapshot> adAnalyticsApiProvider, Provider<MediaDownloadTrace<Download<File>>> adMediaDownloadTraceProvider, Provider<ItemKey> issuesReporterProvider, Provider<Clock> clockProvider, Provider<Logger> loggerProvider, Provider<MediaLocationSelector> mediaLocationSelectorProvider) {
        this.adUrlAssetsDownloaderProvider = adUrlAssetsDownloaderProvider;
        this.zipPackageDownloaderProvider = zipPackageDownloaderProvider;
        this.grapheneProvider = grapheneProvider;
        this.adAnalyticsApiProvider = adAnalyticsApiProvider;
        this.adMediaDownloadTraceProvider = adMediaDownloadTraceProvider;
        this.issuesReporterProvider = issuesReporterProvider;
        this.clockProvider = clockProvider;
        this.loggerProvider = loggerProvider;
        this.mediaLocationSelectorProvider = mediaLocationSelectorProvider;
    }

    /**
     * Static entry point that wraps the nine providers in a new factory on every call; callers
     * that want one shared factory must keep the returned object.
     */
    public static AdKitMediaDownloader_Factory create(Provider<AdUrlDownloader<Download<File>>> adUrlAssetsDownloaderProvider, Provider<ZipPackageDownloader<Download<File>>> zipPackageDownloaderProvider, Provider<Graphene> grapheneProvider, Provider<ConfigSnapshot> adAnalyticsApiProvider, Provider<MediaDownloadTrace<Download<File>>> adMediaDownloadTraceProvider, Provider<ItemKey> issuesReporterProvider, Provider<Clock> clockProvider, Provider<Logger> loggerProvider, Provider<MediaLocationSelector> mediaLocationSelectorProvider) {
        return new AdKitMediaDownloader_Factory(adUrlAssetsDownloaderProvider, zipPackageDownloaderProvider, grapheneProvider, adAnalyticsApiProvider, adMediaDownloadTraceProvider, issuesReporterProvider, clockProvider, loggerProvider, mediaLocationSelectorProvider);
    }

    /**
     * Takes the trace, clock, logger and selector as ready objects but the other five as
     * providers, which lets the downloader obtain those only when, and as often as, it calls get
     * on them.
     */
    public static AdKitMediaDownloader newInstance(Provider<AdUrlDownloader<Download<File>>> adUrlAssetsDownloaderProvider, Provider<ZipPackageDownloader<Download<File>>> zipPackageDownloaderProvider, Provider<Graphene> grapheneProvider, Provider<ConfigSnapshot> adAnalyticsApiProvider, MediaDownloadTrace<Download<File>> adMediaDownloadTrace, Provider<ItemKey> issuesReporterProvider, Clock clock, Logger logger, MediaLocationSelector mediaLocationSelector) {
        return new AdKitMediaDownloader(adUrlAssetsDownloaderProvider, zipPackageDownloaderProvider, grapheneProvider, adAnalyticsApiProvider, adMediaDownloadTrace, issuesReporterProvider, clock, logger, mediaLocationSelector);
    }

    @Override
    public AdKitMediaDownloader get() {
        // Resolves the four eager dependencies once per call, so each downloader built here gets
        // whatever those providers return at that moment. The five lazily used ones are handed
        // over as the same provider objects to every downloader.
        return newInstance(this.adUrlAssetsDownloaderProvider, this.zipPackageDownloaderProvider, this.grapheneProvider, this.adAnalyticsApiProvider, this.adMediaDownloadTraceProvider.get(), this.issuesReporterProvider, this.clockProvider.get(), this.loggerProvider.get(), this.mediaLocationSelectorProvider.get());
    }
}

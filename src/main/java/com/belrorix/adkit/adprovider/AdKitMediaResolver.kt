package com.belrorix.adkit.adprovider

/**
 * Resolves an ad and its media for SnapAdKit.loadAds. Loading is not in the build yet, so this is
 * its smallest form: SnapAdKit only holds a provider of it.
 */
class AdKitMediaResolver

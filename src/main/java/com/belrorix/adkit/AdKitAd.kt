package com.belrorix.adkit

/**
 * A loaded ad, kept in the latest-ads subject for playing. Loading is not in the build yet, so
 * this is its smallest form: loading gives it its type, metadata and assets.
 */
class AdKitAd

package com.belrorix.adkit.network

/**
 * Builds the ad kit's content URIs of ad media. Only its factory names it: the playback plays the
 * downloaded files themselves.
 */
class AdKitUriBuilder

package com.belrorix.adkit.adprovider

/**
 * Supplies what the ad kit knows of an ad's render data. Only its factory names it.
 */
class AdKitAdRenderDataInfoSupplier

/*
 * Ad metadata that holds only media assets and no extra fields.
 */
package com.belrorix.adkit

data class ThreeVMediaMetaData(override val assets: AdKitMediaAssets?) : AdMediaMetaData(assets)

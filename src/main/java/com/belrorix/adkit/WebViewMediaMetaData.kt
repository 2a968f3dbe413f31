/*
 * Ad metadata for a web page ad: assets, brand, headline and page URL.
 */
package com.belrorix.adkit

data class WebViewMediaMetaData(
    override val assets: AdKitMediaAssets?,
    val brandName: String?,
    val brandHeadlineMsg: String?,
    val url: String?
) : AdMediaMetaData(assets = assets)

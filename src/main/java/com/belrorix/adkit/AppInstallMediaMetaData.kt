/*
 * App-install ad metadata: assets plus headline, app title and package id.
 */
package com.belrorix.adkit

data class AppInstallMediaMetaData(
    override val assets: AdKitMediaAssets?,
    val brandHeadlineMsg: String?,
    val appTitle: String?,
    val packageId: String?
) : AdMediaMetaData(assets)

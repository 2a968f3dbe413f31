/*
 * Base type whose subclasses share an optional set of media assets.
 */
package com.belrorix.adkit

abstract class AdMediaMetaData(open val assets: AdKitMediaAssets?)

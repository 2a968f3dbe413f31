package com.belrorix.adkit.framework

/**
 * Named by its factory only; no job calls any of it.
 */
class AdKitReleaseManager

package com.belrorix.adkit.player

/**
 * Appending a package name to this prefix gives the store details page for that app.
 */
const val APP_INSTALL_PREFIX = "https://play.google.com/store/apps/details?id="

/*
 * Marker string standing for an empty ad client id.
 */
package com.belrorix.adkit.adsession

internal const val EMPTY_ADCLIENT_ID = "adkit_empty_adclient_id"

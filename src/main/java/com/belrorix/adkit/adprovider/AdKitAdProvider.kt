package com.belrorix.adkit.adprovider

/**
 * Placeholder inventory id; it holds no real inventory value.
 */
internal const val AD_INVENTORY_ID = "YOUR_AD_INVENTORY_ID"

internal const val AD_CLIENT_ID = "AdClientId"

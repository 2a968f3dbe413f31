package com.belrorix.adkit.adprovider

/**
 * All-zero advertising id, used as the value when no real id exists.
 */
internal const val ENPTY_IDFA = "00000000-0000-0000-0000-000000000000"

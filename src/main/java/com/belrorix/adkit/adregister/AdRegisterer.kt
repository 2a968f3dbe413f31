package com.belrorix.adkit.adregister

/**
 * Converts seconds to milliseconds, for example 5 s becomes 5000 ms.
 */
private const val MILLISECOND_IN_ONE_SECOND = 1000

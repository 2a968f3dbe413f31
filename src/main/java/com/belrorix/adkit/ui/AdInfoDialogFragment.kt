/*
 * Declares one constant: a support page address about advertising preferences.
 */
package com.belrorix.adkit.ui

const val LEARN_MORE_URL =
    "https://support.dorberel.com/a/adversising-preferences"

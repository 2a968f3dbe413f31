/*
 * Fixed build values describing a release, non-debug build without a flavor.
 */
package com.dorberel.kit

object BuildConfig {
    const val DEBUG = false
    const val APPLICATION_ID = "com.dorberel.kit.sdk.playback"
    const val BUILD_TYPE = "release"
    const val FLAVOR = ""
    const val VERSION_CODE = 40
    const val VERSION_NAME = "1.7.0"
}

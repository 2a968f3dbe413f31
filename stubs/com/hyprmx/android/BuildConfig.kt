// Stand-in for the ad SDK's build constants (com.hyprmx.android.BuildConfig): only its type is
// used; the field that the project reads from it is named by a hidden string.
package com.hyprmx.android

object BuildConfig

// Stand-in for the ad SDK's HyprMXRequiredInformationActivity (com.hyprmx.android.sdk.activity): only its type is used.
package com.hyprmx.android.sdk.activity

import android.app.Activity

open class HyprMXRequiredInformationActivity : Activity()

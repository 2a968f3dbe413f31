package com.belrorix.adkit.external

import android.app.Activity

/**
 * Plays the latest ad, started by SnapAdKit.playAds. Playing is not in the build yet, so this is
 * its smallest form.
 */
class InterstitialAdsActivity : Activity()

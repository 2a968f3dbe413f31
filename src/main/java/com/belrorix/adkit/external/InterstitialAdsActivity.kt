package com.belrorix.adkit.external

import android.app.Activity
import android.os.Bundle
import com.belrorix.adkit.dagger.AdKitComponent
import com.belrorix.adkit.distribution.R
import com.belrorix.adkit.player.AdKitPlayer
import unnamed.ExitEvent

/**
 * Plays the latest ad with the player for its type, started by SnapAdKit.playAds.
 */
class InterstitialAdsActivity : Activity() {
    private var player: AdKitPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.interstitial_ads)
        // With no graph made yet there is nothing to play, so the activity finishes at once.
        val component = AdKitComponent.current ?: return finish()
        player = component.newSession().player().also { it.play(this) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is handed to the player, which decides how the ad closes. With no player, the
        // default back handling runs.
        player?.dismiss(ExitEvent.BACK_PRESSED) ?: super.onBackPressed()
    }
}

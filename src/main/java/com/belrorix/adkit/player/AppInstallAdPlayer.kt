/*
 * Shows the install card for an app install ad while it plays, and returns at once for any other
 * kind of ad. A layout is inflated and filled from the ad's AppInstallMediaMetaData: the icon
 * image, the app title and the headline. Its button first calls click() and then has the playback
 * object open the app's store page.
 */
package com.belrorix.adkit.player

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.AppInstallMediaMetaData
import com.belrorix.adkit.adregister.AdKitPreference
import com.belrorix.adkit.adsession.AdKitSession
import com.belrorix.adkit.adtrack.AdKitTrackFactory
import com.belrorix.adkit.distribution.R
import com.belrorix.adkit.external.InternalAdKitEvent
import com.belrorix.adkit.playback.AdPlayback
import javax.inject.Provider
import unnamed.AdTracker
import unnamed.DeviceInfoSupplier
import unnamed.DisposableManager
import unnamed.EventSubject
import unnamed.LatestAds
import unnamed.Logger
import unnamed.Schedulers

/**
 * The ad's packageId is appended directly to this prefix to form the store page address.
 */
const val APP_INSTALL_PREFIX = "https://play.google.com/store/apps/details?id="

/**
 * Plays an app install ad: its video with the app's card, whose install button opens the app's
 * store page.
 */
class AppInstallAdPlayer(
    disposableManager: DisposableManager,
    adPlaybackProvider: Provider<AdPlayback>,
    adTrackerProvider: Provider<AdTracker>,
    adKitSession: AdKitSession,
    logger: Logger,
    adTrackFactory: AdKitTrackFactory,
    deviceInfoSupplierProvider: Provider<DeviceInfoSupplier>,
    schedulersProvider: Provider<Schedulers>,
    internalEventSubject: EventSubject<InternalAdKitEvent>,
    adKitPreference: AdKitPreference,
    latestAds: LatestAds<AdKitAd>
) : AdKitPlayer(disposableManager, adPlaybackProvider, adTrackerProvider, adKitSession, logger, adTrackFactory,
    deviceInfoSupplierProvider, schedulersProvider, internalEventSubject, adKitPreference, latestAds) {

    override fun onPlaying(container: ViewGroup, ad: AdKitAd) {
        // Ads whose metadata is not AppInstallMediaMetaData get no card.
        val metadata = ad.mediaMetaData as? AppInstallMediaMetaData ?: return
        // Inflated with attachToRoot false, so the card only joins the container through the
        // addView call at the end.
        val card = LayoutInflater.from(activity).inflate(R.layout.adkit_app_install_end_card_view, container, false)
        // When no icon file is present, the icon view keeps whatever the layout gives it.
        metadata.assets?.iconFile?.value?.let {
            // The image file is decoded synchronously on the calling thread at full size.
            card.findViewById<ImageView>(R.id.adkit_app_install_end_card_icon)!!.setImageBitmap(BitmapFactory.decodeFile(it.path))
        }
        card.findViewById<TextView>(R.id.adkit_app_install_end_card_name)!!.text = metadata.appTitle
        card.findViewById<TextView>(R.id.adkit_app_install_end_card_description)!!.text = metadata.brandHeadlineMsg
        card.findViewById<TextView>(R.id.adkit_app_install_end_card_button)!!.setOnClickListener {
            // click() runs before the store page opens, so the click is handled even if opening
            // the page throws.
            click()
            adPlaybackProvider.get().openPage(APP_INSTALL_PREFIX + metadata.packageId)
        }
        container.addView(card)
    }
}

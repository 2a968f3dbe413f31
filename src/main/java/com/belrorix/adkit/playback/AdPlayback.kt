package com.belrorix.adkit.playback

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.belrorix.adkit.AdKitAd
import com.belrorix.adkit.distribution.R
import com.belrorix.adkit.framework.AdExternalContextProvider
import com.dorberel.kit.ResIds
import javax.inject.Provider
import unnamed.Logger

private const val TAG = "AdPlayback"

/**
 * Shows an ad's page in the interstitial's container: its top media under the chrome of its
 * brand. A video that fails to play shows the retry screen, whose button plays it again.
 */
class AdPlayback(
    private val contextProvider: Provider<AdExternalContextProvider>,
    private val eventListener: PlayerEventListener,
    private val pageModelFactory: PlaybackPageModelFactory,
    private val logger: Logger
) {
    /** Plays the ad's page and calls onCompleted when its media ends; the page, or null for none. */
    fun play(container: ViewGroup, ad: AdKitAd, onCompleted: () -> Unit): PlaybackPageModel? {
        // Without a page model, nothing is inflated or added to the container.
        val page = pageModelFactory.createPageModel(ad) ?: return null
        val inflater = LayoutInflater.from(container.context)
        // Inflated unattached so it can be filled in first. It is added before the chrome, so the
        // chrome draws above it.
        val mediaView = inflater.inflate(ResIds.video_view_layout, container, false)
        val firstFrame = mediaView.findViewById<ImageView>(ResIds.first_frame_view)!!
        val video = mediaView.findViewById<VideoView>(R.id.video_container)!!
        if (page.isVideo) {
            page.firstFrame?.let { firstFrame.setImageBitmap(BitmapFactory.decodeFile(it.path)) }
            // The first frame covers the video until it is prepared, so nothing blank shows while
            // it loads.
            video.setOnPreparedListener { firstFrame.visibility = View.GONE }
            video.setOnCompletionListener { onCompleted() }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not call the completion listener.
            video.setOnErrorListener { _, what, _ ->
                logger.ads(TAG, "Video ${page.snapId} failed: $what")
                // Retry plays the same file from its start. Each error adds a new retry screen,
                // which its own button removes.
                showRetry(inflater, container) {
                    video.setVideoURI(Uri.fromFile(page.mediaFile))
                    video.start()
                }
                true
            }
            video.setVideoURI(Uri.fromFile(page.mediaFile))
            video.start()
        } else {
            // An image page has no completion event, so a timer of its image duration ends it. For
            // example, 5000 ms ends the page five seconds after play.
            video.visibility = View.GONE
            firstFrame.setImageBitmap(BitmapFactory.decodeFile(page.mediaFile.path))
            container.postDelayed(onCompleted, page.imageDurationMillis.toLong())
        }
        container.addView(mediaView)
        container.addView(chrome(inflater, container, page))
        logger.ads(TAG, "Playing page ${page.snapId}")
        // Signalled as soon as the views are added, even if the video has not prepared yet.
        eventListener.onPlaybackStarted()
        return page
    }

    /** Opens a page, such as an app's store page, outside the ad. */
    fun openPage(url: String) {
        // Without a context the request is only logged. NEW_TASK lets startActivity run from a
        // context that is not an activity.
        val context = contextProvider.get().context ?: return logger.ads(TAG, "No context to open $url")
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun chrome(inflater: LayoutInflater, container: ViewGroup, page: PlaybackPageModel): View {
        val chrome = inflater.inflate(ResIds.chrome_view_layout, container, false)
        val resources = container.resources
        chrome.findViewById<ImageView>(ResIds.chrome_icon_view)!!.apply {
            page.icon?.let { setImageBitmap(BitmapFactory.decodeFile(it.path)) }
            // An oval GradientDrawable draws the icon's round border, sized and coloured from
            // resources.
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(
                    resources.getDimensionPixelSize(ResIds.chrome_icon_circle_border_width),
                    resources.getColor(ResIds.chrome_view_icon_circle_border_color, null)
                )
            }
        }
        chrome.findViewById<TextView>(ResIds.chrome_title_view)!!.text = page.title
        chrome.findViewById<TextView>(ResIds.chrome_subtitle_view)!!.text = page.subtitle
        return chrome
    }

    private fun showRetry(inflater: LayoutInflater, container: ViewGroup, retry: () -> Unit) {
        val error = inflater.inflate(ResIds.retry_error, container, false)
        error.findViewById<View>(ResIds.loading_error_button)!!.setOnClickListener {
            container.removeView(error)
            retry()
        }
        container.addView(error)
    }
}

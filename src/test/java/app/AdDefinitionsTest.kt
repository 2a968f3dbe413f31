package app

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import app.footer.FooterConfig
import app.footer.FooterPresenter
import app.footer.FooterView
import app.footer.Icon1Loader
import app.footer.Icon2Loader
import app.footer.ImageSpec
import app.requiredinfo.RequiredInfo
import app.result.LoadResult
import app.util.ResourceLoader
import app.vast.VastAd
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.LocalServer

/** VAST ads, required-info and footer definitions, and the footer's icons. */
@RunWith(RobolectricTestRunner::class)
class AdDefinitionsTest {
    /**
     * Each entry tests a rule: the blank click-through and empty complete URL are skipped, two
     * progress offsets fall in one second, and the verification with an empty key is left out.
     */
    private val vast = """{"Ad": {
        "Impressions": [{"value": "http://t/imp"}],
        "Linear": {"Duration": 30500, "SkipOffset": 5000,
          "VideoClicks": [{"type": "ClickThrough", "value": " "}, {"type": "ClickThrough", "value": "http://t/click"},
                          {"type": "ClickTracking", "value": "http://t/ct"}],
          "TrackingEvents": [{"type": "start", "value": "http://t/s1"}, {"type": "start", "value": "http://t/s2"},
                             {"type": "complete", "value": ""},
                             {"type": "progress", "value": "http://t/p1", "offset": 1500},
                             {"type": "progress", "value": "http://t/p2", "offset": 1999},
                             {"type": "progress", "value": "http://t/p3", "offset": 3000}]},
        "ViewableImpression": [{"type": "Viewable", "value": "http://t/v1"}, {"type": "Viewable", "value": "http://t/v2"}],
        "AdVerifications": [
          {"Parameters": [{"key": "vendor", "value": "omid", "isOmid": true}],
           "TrackingEvents": [{"type": "verificationNotExecuted", "value": "http://t/vne"}]},
          {"Parameters": [{"key": "", "value": "omid", "isOmid": true}],
           "TrackingEvents": [{"type": "verificationNotExecuted", "value": "http://t/other"}]}]
      }}"""

    @Test
    fun vastAdParsesAndItsHelpersPickTheUrls() {
        val ad = VastAd.parse(vast)!!
        assertEquals(listOf("http://t/imp"), ad.getImpressionUrls())
        assertEquals("http://t/click", ad.getClickThroughUrl())
        assertEquals(listOf("http://t/ct"), ad.getClickTrackingUrls())
        assertEquals(mapOf("start" to listOf("http://t/s1", "http://t/s2")), ad.getTrackingEventUrls())
        // Offsets are milliseconds cut to whole seconds: 1500 and 1999 both give 1, 3000 gives 3.
        assertEquals(mapOf(1L to listOf("http://t/p1", "http://t/p2"), 3L to listOf("http://t/p3")), ad.getProgressUrlsByOffset())
        // 30500 ms rounds down to 30 seconds.
        assertEquals(30L, ad.getDurationSeconds())
        assertTrue(ad.isSkippable())
        assertEquals(mapOf("Viewable" to listOf("http://t/v1", "http://t/v2")), ad.getViewableImpressionUrls())
        assertEquals(listOf("http://t/vne"), ad.getVerificationNotExecutedUrls())
    }

    @Test
    fun vastAdThatIsNotAnAdGivesNull() {
        assertNull(VastAd.parse("{}"))
        assertNull(VastAd.parse("not json"))
        // A null JSON object still gives an ad, with empty lists, unlike the string inputs above.
        assertTrue(VastAd.parse(null as JSONObject?).getImpressionUrls().isEmpty())
    }

    @Test
    fun requiredInfoParsesEachTypeAndFailsAsAWhole() {
        val list = RequiredInfo.parseList(
            """[{"Type": "Date", "Name": "birthday"}, {"Type": "SingleSelectSet", "Name": "gender"}, {"Type": "NaturalNumber", "Name": "age"}]"""
        ) as LoadResult.LoadSuccess
        assertEquals(listOf("Date:birthday", "SingleSelectSet:gender", "NaturalNumber:age"), list.value.map { "${it.type}:${it.name}" })

        // Type matching is case-sensitive: "date" fails the whole list, not just its entry, and
        // this failure has no code.
        val unknownType = RequiredInfo.parseList("""[{"Type": "Date", "Name": "birthday"}, {"Type": "date", "Name": "x"}]""") as LoadResult.Failure
        assertEquals("Exception parsing required information.", unknownType.message)
        assertNull(unknownType.code)
        // Malformed JSON fails with code 1, unlike the unknown-type failure.
        assertEquals(1, (RequiredInfo.parseList("[{") as LoadResult.Failure).code)
        // Empty input has its own failure and message.
        assertEquals("No required info to parse.", (RequiredInfo.parseList("") as LoadResult.Failure).message)
    }

    @Test
    fun footerDefinitionParsesItsIcons() {
        val footer = FooterConfig.parse(JSONObject("""{"text": "Tap", "images": [
            {"image": {"url": "http://t/i1.png", "width": 24, "height": 20, "alignment": "left"}},
            {"image": {"url": "http://t/i2.png", "width": 30, "height": 30, "alignment": "right"}}]}"""))
        assertEquals("Tap", footer.text)
        assertEquals(51, footer.minHeight)
        assertEquals("http://t/i1.png", footer.icon1!!.url)
        assertEquals("right", footer.icon2!!.alignment)
        assertFalse(footer.isDefault)
        // A missing definition gives the default footer rather than null.
        assertTrue(FooterConfig.parse(null).isDefault)
    }

    /**
     * A plain square PNG of the given side, built in memory so no file is needed.
     */
    private fun png(size: Int) = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    @Test
    fun footerIconsLoadOntoTheFooterView() = LocalServer().use { server ->
        val url = server.serve("/icon.png", body = png(200))
        val view = FooterView(RuntimeEnvironment.getApplication())
        val presenter = FooterPresenter(view, ResourceLoader())
        runBlocking {
            Icon1Loader(ImageSpec(url, 24, 20, "left"), presenter)()
            // Its URL is never served, so the load fails and icon2 stays empty.
            Icon2Loader(ImageSpec(server.url("/missing.png"), 24, 20, "right"), presenter)()
        }
        val icon = (view.icon1.drawable as BitmapDrawable).bitmap
        assertEquals(50, icon.width) // sampled down by 4, keeping at least 48 dp
        // The layout width comes from the spec's 24, not from the bitmap.
        assertEquals(24, view.icon1.layoutParams.width)
        assertNull(view.icon2.drawable)
    }

    @Test
    fun footerIconArrivingAfterItsActivityFinishedIsDropped() = LocalServer().use { server ->
        val url = server.serve("/icon.png", body = png(60))
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val view = FooterView(activity)
        // Finished before the load starts, so the loader drops the icon it fetched.
        activity.finish()
        runBlocking { Icon2Loader(ImageSpec(url, 24, 20, "right"), FooterPresenter(view, ResourceLoader()))() }
        assertNull(view.icon2.drawable)
    }
}

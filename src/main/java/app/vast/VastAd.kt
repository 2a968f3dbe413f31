/*
 * Holds a parsed VAST ad and derives URL lists from it. A JSON string goes through the object
 * parser, which hands each section to its own parser. The query methods then filter tracking
 * events, clicks and verifications by type, and group URLs by type or by whole-second offset.
 */
package app.vast

import com.hyprmx.android.sdk.utility.HyprMXLog
import org.json.JSONException
import org.json.JSONObject

class VastAd(
              val impressions: List<Impression>,
              val linear: Linear,
              val viewableImpressions: List<ViewableImpression>,
              val adVerifications: List<AdVerification>) {

  /**
   * Only the first non-blank ClickThrough is returned, or null when none matches.
   */
  fun getClickThroughUrl() = linear.videoClicks
          .find { it.type == "ClickThrough" && it.url.isNotBlank() }
          ?.url

  fun getClickTrackingUrls() = linear.videoClicks
          .filter { it.type == "ClickTracking" && it.url.isNotBlank() }
          .map { it.url }

  fun getTrackingEventUrls(): Map<String, List<String>> {
    val trackingMap: MutableMap<String, List<String>> = HashMap()

    linear.trackingEvents.forEach { trackingEvent ->
        if (trackingEvent.type != "progress" && trackingEvent.url.isNotBlank()) {
            // Appends to any list already stored for the type, so two start events give one key
            // with two URLs in source order.
            trackingMap[trackingEvent.type] = trackingMap[trackingEvent.type].orEmpty() + trackingEvent.url
        }
    }

    return trackingMap
  }

  fun getImpressionUrls() = impressions.map { it.url }

  /**
   * A verification is kept when at least one parameter has a non-empty key, the value omid and
   * isOmid set.
   */
  fun getOmidAdVerifications() = adVerifications.filter { adVerification ->
      adVerification.parameters
      .any { vendorParams ->
          vendorParams.key.isNotEmpty()
                  && vendorParams.value == "omid"
                  && vendorParams.isOmid
      }
  }

  /**
   * The type check is a substring match, so any type containing verificationNotExecuted counts.
   */
  fun getVerificationNotExecutedUrls() = getOmidAdVerifications().flatMap { adVerification ->
      adVerification.trackingEvents
      .filter { it.type.contains("verificationNotExecuted") }
      .map { it.url }
  }

  fun getProgressUrlsByOffset(): Map<Long, List<String>> {
    val map: MutableMap<Long, List<String>> = HashMap()

    linear.trackingEvents.forEach { trackingEvent ->
        if (trackingEvent.type == "progress" && trackingEvent.url.isNotBlank()) {
            // Integer division truncates, so offsets of 2000 and 2999 ms both map to key 2 and
            // share one list.
            val offset = trackingEvent.offset / 1000
            val existingList = map.get(offset)
            map[offset] = if (existingList != null) {
                existingList + trackingEvent.url
            } else {
                mutableListOf(trackingEvent.url)
            }
        }
    }
    return map
  }

  fun getDurationSeconds(): Long {
    // Truncates to whole seconds, e.g. 15999 ms gives 15.
    return linear.duration / 1000
  }

  fun getViewableImpressionUrls(): Map<String, List<String>> {
      val viewableImpressions: MutableMap<String, MutableList<String>> = HashMap()

      this.viewableImpressions.forEach {
          // Writing back the fetched list keeps the same instance, so the add below extends it.
          viewableImpressions[it.type] =  viewableImpressions.getOrElse(it.type) {
              mutableListOf()
          }

          viewableImpressions[it.type]?.add(it.url)
      }

      return viewableImpressions
  }

  /**
   * A zero duration is never skippable; otherwise skippable only when the skip offset lies before
   * the end of the duration.
   */
  fun isSkippable() = linear.duration != 0L && linear.skipOffset < linear.duration

  companion object {
    fun parse(jsonString: String): VastAd? {
      // Any failure, including a missing Ad key, is logged and turned into null.
      try {
        return parse(JSONObject(jsonString))
      } catch (e: Exception) {
        HyprMXLog.e("Exception parsing JSON vast ad $e")
      }

      return null
    }

    @Throws(JSONException::class)
    fun parse(jsonObject: JSONObject?): VastAd {
      return if (jsonObject != null) {
        // Throws JSONException when the Ad object is absent; the sections inside it are read with
        // opt calls.
        val ad = jsonObject.getJSONObject("Ad")
        VastAd(
                Impression.parse(ad.optJSONArray("Impressions")),
                Linear.parse(ad.opt("Linear") as JSONObject?),
                ViewableImpression.parse(ad.optJSONArray("ViewableImpression")),
                AdVerification.parse(ad.optJSONArray("AdVerifications"))
        )
      } else {
        VastAd(
                mutableListOf(),
                Linear(),
                mutableListOf(),
                mutableListOf()
        )
      }
    }
  }
}

package app.vast

import org.json.JSONArray
import org.json.JSONObject

/**
 * The linear (video) creative: its duration and skip offset in ms, click URLs and tracking events.
 */
class Linear(
  val duration: Long = 0,
  val skipOffset: Long = 0,
  val videoClicks: List<VideoClick> = emptyList(),
  val trackingEvents: List<TrackingEvent> = emptyList()
) {
  /** A ClickThrough or ClickTracking URL. */
  class VideoClick(val type: String, val url: String)

  /** A URL to call on an event; a progress event names its offset in ms. */
  class TrackingEvent(val type: String, val url: String, val offset: Long)

  companion object {
    fun parse(json: JSONObject?): Linear {
      // A null json gives zero duration and skip offset and no clicks or events.
      if (json == null) return Linear()
      return Linear(
        json.optLong("Duration"),
        json.optLong("SkipOffset"),
        objects(json.optJSONArray("VideoClicks")).map { VideoClick(it.optString("type"), it.optString("value")) },
        objects(json.optJSONArray("TrackingEvents")).map {
          // A missing offset reads as 0 ms.
          TrackingEvent(it.optString("type"), it.optString("value"), it.optLong("offset"))
        }
      )
    }

    /**
     * A null array gives an empty list, which is why the !! holds; an element that is not an
     * object makes getJSONObject throw.
     */
    internal fun objects(array: JSONArray?): List<JSONObject> =
      (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }
  }
}

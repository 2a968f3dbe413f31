package app.vast

import org.json.JSONArray

/**
 * A verification script's vendor parameters and the events it is told of.
 */
class AdVerification(val parameters: List<Parameter>, val trackingEvents: List<TrackingEvent>) {
  /** A vendor key, its API framework (value) and whether the script runs through Open Measurement. */
  class Parameter(val key: String, val value: String, val isOmid: Boolean)

  class TrackingEvent(val type: String, val url: String)

  companion object {
    /**
     * A null array gives no verifications; a missing key reads as an empty string, and a missing
     * isOmid reads as false.
     */
    fun parse(jsonArray: JSONArray?): List<AdVerification> = Linear.objects(jsonArray).map { json ->
      AdVerification(
        Linear.objects(json.optJSONArray("Parameters")).map {
          Parameter(it.optString("key"), it.optString("value"), it.optBoolean("isOmid"))
        },
        Linear.objects(json.optJSONArray("TrackingEvents")).map {
          // The event's URL is read from "value", not from "url".
          TrackingEvent(it.optString("type"), it.optString("value"))
        }
      )
    }
  }
}

package app.vast

import org.json.JSONArray

/**
 * A URL to call when the ad was viewable, not viewable or undetermined (the type).
 */
class ViewableImpression(val type: String, val url: String) {
  companion object {
    fun parse(jsonArray: JSONArray?): List<ViewableImpression> =
      (0 until (jsonArray?.length() ?: 0)).map {
        // The !! holds because a null array gives an empty range. Each element must be an object.
        val json = jsonArray!!.getJSONObject(it)
        ViewableImpression(json.optString("type"), json.optString("value"))
      }
  }
}

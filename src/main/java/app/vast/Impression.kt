package app.vast

import org.json.JSONArray

/**
 * A URL to call when the ad is shown.
 */
class Impression(val url: String) {
  /**
   * getJSONObject throws when an element is not an object.
   */
  companion object {
    /** Each element is an object whose "value" is the URL; a null array gives none. */
    fun parse(jsonArray: JSONArray?): List<Impression> =
      (0 until (jsonArray?.length() ?: 0)).map { Impression(jsonArray!!.getJSONObject(it).optString("value")) }
  }
}

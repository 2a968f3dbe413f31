/*
 * Builds a media-file value from a JSON object using opt getters, so absent keys become empty
 * strings or zero; a null object gives all-default values.
 */
package app.vast

import org.json.JSONObject

class MediaFile2(url: String = "",
                type: String = "",
                width: Long = 0,
                height: Long = 0){

  companion object {
    fun parse(jsonObject: JSONObject?): MediaFile2 {
      return if (jsonObject != null) {
        MediaFile2(
                jsonObject.optString("value"),
                jsonObject.optString("type"),
                jsonObject.optLong("width"),
                jsonObject.optLong("height")
        )
      } else {
        MediaFile2()
      }
    }
  }
}

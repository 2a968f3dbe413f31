package app.footer

import org.json.JSONObject
import java.io.Serializable

/**
 * An image of the footer: where to load it from, its size in dp and its alignment.
 */
class ImageSpec(
  val url: String,
  val width: Int,
  val height: Int,
  val alignment: String
) : Serializable {

  companion object {
    /**
     * A null json or one without a url gives null.
     */
    fun parse(json: JSONObject?): ImageSpec? {
      // A null json and a json without "url" both give an empty url here.
      val url = json?.optString("url").orEmpty()
      if (url.isEmpty()) return null
      // The !! holds because an empty url has already returned. A missing width or height reads as
      // 0.
      return ImageSpec(url, json!!.optInt("width"), json.optInt("height"), json.optString("alignment", "center"))
    }
  }
}

/*
 * Holds footer settings (text, background color, minimum height, up to two icon specs) and builds
 * them from JSON; a null JSON yields the shared default instance, the only one marked isDefault.
 */
package app.footer

import org.json.JSONObject
import java.io.Serializable

class FooterConfig(
  val text: String? = null,
  var backgroundColor: String? = null,
  val minHeight: Int = 0,
  val icon1: ImageSpec? = null,
  val icon2: ImageSpec? = null,
  val isDefault: Boolean = false
) : Serializable {

  companion object {
    @JvmField
    val empty = FooterConfig(isDefault = true)

    fun getEmpty() = empty

    /**
     * Example: an "images" array of three entries gives icon1 and icon2 from the "image" objects
     * of the first two and ignores the third. A missing "min_height" gives 51, and missing text or
     * color give empty strings. A non-object entry makes the cast throw.
     */
    fun parse(json: JSONObject?): FooterConfig {
      if (json == null) {
        return getEmpty()
      }

      val images = json.takeIf { it.has("images")}
        ?.getJSONArray("images")

      val icon1Image = images?.takeIf { it.length() > 0 }
        ?.let { ImageSpec.parse((it[0] as JSONObject).optJSONObject("image")) }

      val icon2Image = images?.takeIf { it.length() > 1 }
        ?.let { ImageSpec.parse((it[1] as JSONObject).optJSONObject("image")) }

      return FooterConfig(
        text = json.optString("text"),
        backgroundColor = json.optString("background_color"),
        minHeight = json.optInt("min_height", 51),
        icon1 = icon1Image,
        icon2 = icon2Image
      )
    }
  }
}

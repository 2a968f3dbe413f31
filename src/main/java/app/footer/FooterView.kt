package app.footer

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.widget.ImageView
import android.widget.FrameLayout

/**
 * The footer's two icons, each sized in dp and aligned "left", "right" or "center".
 */
class FooterView(context: Context) : FrameLayout(context) {
  val icon1 = ImageView(context)
  val icon2 = ImageView(context)

  /**
   * Both icons sit in one frame, so only their gravity keeps them apart.
   */
  init {
    addView(icon1)
    addView(icon2)
  }

  fun setIcon1(bitmap: Bitmap, width: Int, height: Int, alignment: String) = setIcon(icon1, bitmap, width, height, alignment)

  fun setIcon2(bitmap: Bitmap, width: Int, height: Int, alignment: String) = setIcon(icon2, bitmap, width, height, alignment)

  private fun setIcon(icon: ImageView, bitmap: Bitmap, width: Int, height: Int, alignment: String) {
    val density = resources.displayMetrics.density
    icon.setImageBitmap(bitmap)
    // Any alignment other than "left" or "right", including an empty or misspelt one, centers the
    // icon.
    val gravity = when (alignment) {
      "left" -> Gravity.START
      "right" -> Gravity.END
      else -> Gravity.CENTER_HORIZONTAL
    }
    // Sizes come in dp and are scaled by density: 40 dp at density 2.5 gives 100 px. toInt drops
    // any fraction, and the icon is always centered vertically.
    icon.layoutParams = LayoutParams((width * density).toInt(), (height * density).toInt(), gravity or Gravity.CENTER_VERTICAL)
  }

  /** A view whose activity is finishing or gone takes no more images. */
  fun isContextInvalid() = (context as? Activity)?.let { it.isFinishing || it.isDestroyed } ?: false
}

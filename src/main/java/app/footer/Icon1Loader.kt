/*
 * Loads the first footer icon through the presenter's resource provider, which must be a
 * ResourceLoader or the cast throws, and hands a successful bitmap to the view with the spec's
 * size and alignment.
 */
package app.footer

import app.result.LoadResult
import app.util.ResourceLoader
import android.graphics.Bitmap
import com.hyprmx.android.sdk.utility.HyprMXLog

internal class Icon1Loader(
  private val spec: ImageSpec,
  private val presenter: FooterPresenter
) {
  suspend operator fun invoke() {
    val resourceLoader = presenter.resourceProvider as ResourceLoader
    val result = resourceLoader.load(spec.url)

    when (result) {
      is LoadResult.LoadSuccess -> presenter.view.setIcon1(result.value as Bitmap, spec.width, spec.height, spec.alignment)
      else -> HyprMXLog.e("Unable to load footer icon1.")
    }
  }
}

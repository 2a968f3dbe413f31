/*
 * Loads the second footer icon the same way as the first and sets it on the presenter's view.
 */
package app.footer

import app.result.LoadResult
import app.util.ResourceLoader
import android.graphics.Bitmap
import com.hyprmx.android.sdk.utility.HyprMXLog

internal class Icon2Loader(
  private val spec: ImageSpec,
  private val presenter: FooterPresenter
) {
  suspend operator fun invoke() {
    val resourceLoader = presenter.resourceProvider as ResourceLoader
    val result = resourceLoader.load(spec.url)

    // The load suspends, so the view's context may be gone by now; returning here sets no bitmap
    // and logs nothing.
    if (presenter.view.isContextInvalid()) return

    when (result) {
      is LoadResult.LoadSuccess -> presenter.view.setIcon2(result.value as Bitmap, spec.width, spec.height, spec.alignment)
      else -> HyprMXLog.e("Unable to load footer icon2.")
    }
  }
}

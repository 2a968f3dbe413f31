package com.dorberel.kit

import android.view.LayoutInflater
import com.belrorix.adkit.distribution.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The playback resource ids keep the numbers the code holds, and name resources that exist. */
@RunWith(RobolectricTestRunner::class)
class ResIdsTest {
    @Test
    fun idsKeepTheirNumbersAndResolve() {
        assertEquals(
            listOf(R.color.light_charcoal, R.dimen.loading_spinner_size, R.layout.retry_error, R.id.loading_error_button,
                R.layout.video_view_layout, R.id.first_frame_view, R.layout.chrome_view_layout, R.id.chrome_icon,
                R.id.chrome_title, R.id.chrome_subtitle, R.color.chrome_view_icon_circle_border_color, R.dimen.chrome_icon_size,
                R.dimen.chrome_icon_circle_border_width),
            with(ResIds) {
                listOf(light_charcoal, loading_spinner_size, retry_error, loading_error_button, video_view_layout,
                    first_frame_view, chrome_view_layout, chrome_icon_view, chrome_title_view, chrome_subtitle_view,
                    chrome_view_icon_circle_border_color, chrome_icon_size, chrome_icon_circle_border_width)
            }
        )
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context)
        assertNotNull(inflater.inflate(ResIds.retry_error, null).findViewById(ResIds.loading_error_button))
        assertNotNull(inflater.inflate(ResIds.video_view_layout, null).findViewById(ResIds.first_frame_view))
        val chrome = inflater.inflate(ResIds.chrome_view_layout, null)
        listOf(ResIds.chrome_icon_view, ResIds.chrome_title_view, ResIds.chrome_subtitle_view).forEach { assertNotNull(chrome.findViewById(it)) }
        assertEquals(40, context.resources.getDimensionPixelSize(ResIds.chrome_icon_size))
        assertEquals(0xFF3C3C3C.toInt(), context.getColor(ResIds.light_charcoal))
    }
}

/*
 * Maps every ResourceIds property to this module's generated R identifiers. Code that only holds a
 * ResourceIds can then reach these layouts, views, colors and dimensions without referencing this
 * module's R class.
 */
package com.dorberel.kit

import com.dorberel.kit.sdk.playback.R
import com.dorberel.kit.sdk.playback.ResourceIds

/**
 * A singleton, so one instance serves every caller of the interface.
 */
object ResIds : ResourceIds {
    override val light_charcoal = R.color.light_charcoal

    override val loading_spinner_size = R.dimen.loading_spinner_size

    override val retry_error = R.layout.retry_error

    override val loading_error_button = R.id.loading_error_button

    override val video_view_layout = R.layout.video_view_layout

    override val first_frame_view = R.id.first_frame_view

    override val chrome_view_layout = R.layout.chrome_view_layout

    /**
     * The property name differs from its id: it maps to R.id.chrome_icon.
     */
    override val chrome_icon_view = R.id.chrome_icon

    override val chrome_title_view = R.id.chrome_title

    override val chrome_subtitle_view = R.id.chrome_subtitle

    override val chrome_view_icon_circle_border_color = R.color.chrome_view_icon_circle_border_color

    override val chrome_icon_size = R.dimen.chrome_icon_size

    override val chrome_icon_circle_border_width = R.dimen.chrome_icon_circle_border_width
}

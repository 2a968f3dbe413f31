package com.dorberel.kit.sdk.playback

/**
 * Resource IDs used by the playback SDK, supplied at runtime by an implementation of this
 * interface.
 */
interface ResourceIds {
  /**
   * Each property holds an Android resource id; an implementation must return ids that exist in
   * the hosting app's resources.
   */
  val light_charcoal: Int

  val loading_spinner_size: Int

  val retry_error: Int

  val loading_error_button: Int

  val video_view_layout: Int

  val first_frame_view: Int

  val chrome_view_layout: Int

  val chrome_icon_view: Int

  val chrome_title_view: Int

  val chrome_subtitle_view: Int

  val chrome_view_icon_circle_border_color: Int

  val chrome_icon_size: Int

  val chrome_icon_circle_border_width: Int
}

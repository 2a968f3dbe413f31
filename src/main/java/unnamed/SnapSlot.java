/*
 * Five named slots: top and bottom snaps for base media and for first frame, plus an app icon.
 */
package unnamed;

public enum SnapSlot {
   BASE_MEDIA_TOP_SNAP,
   BASE_MEDIA_BOTTOM_SNAP,
   FIRST_FRAME_TOP_SNAP,
   FIRST_FRAME_BOTTOM_SNAP,
   APP_ICON;

   SnapSlot() {
   }
}

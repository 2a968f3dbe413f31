/*
 * Sixteen navigation inputs such as swipes, taps, back button and auto-advance; reordering them
 * changes their ordinals.
 */
package unnamed;

public enum StoryNavigationGesture {
    SWIPE_DOWN,
    SWIPE_UP,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    AUTO_ADVANCE,
    BACK_BUTTON,
    LONG_PRESS,
    TAP,
    TAP_LEFT,
    PINCH,
    SHOW_ACTION_MENU_BUTTON,
    ENTER_FOREGROUND,
    TAP_INTERSTITIAL,
    INTERSTITIAL_AA,
    WEB_REPLAY,
    CAROUSEL_NAV
}

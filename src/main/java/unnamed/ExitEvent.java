package unnamed;

/**
 * How the viewer left a snap.
 */
public enum ExitEvent {
    AUTO_ADVANCE,
    TAP_LEFT,
    TAP_RIGHT,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SWIPE_DOWN,
    SWIPE_UP,
    BACKGROUND,
    BACK_PRESSED,
    LONG_PRESSED,
    /**
     * Any exit not covered by the gestures above.
     */
    OTHER
}

package unnamed;

/**
 * Whether ads may be shown now.
 */
public interface AdsEnabledCheck {
    /**
     * Answers for the moment of the call, so the result may differ between calls.
     */
    boolean isEnabled();
}

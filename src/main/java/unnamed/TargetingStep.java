package unnamed;

import java.util.List;

/**
 * A step that sets up the ad sessions of a request before it is built.
 */
public interface TargetingStep {
    /**
     * Works on the given sessions in place; nothing is returned.
     */
    void process(List<AdSession> sessions);
}

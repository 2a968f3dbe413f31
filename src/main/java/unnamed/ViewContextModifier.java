package unnamed;

/**
 * Changes a track request before it is sent.
 */
public interface ViewContextModifier {
    AdContainer2 modifyTrackRequest(AdContainer2 trackRequest);
}

package unnamed;

/**
 * Told when audio is about to become noisy, e.g. when headphones are unplugged.
 */
public interface NoisyListener {
    /**
     * NoisyReceiver calls this on its handler's thread, and only while the manager is registered.
     */
    void onAudioBecomingNoisy();
}

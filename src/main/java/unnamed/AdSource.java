package unnamed;

/**
 * Where the ad kit gets its ads: an ad stream for a session, whose entry carries the ad server's
 * answer. unnamed.AdProvider implements it.
 */
public interface AdSource {
    /**
     * The session's scope and session id decide where its entry is kept.
     */
    Observable<AdEntry> createAdStreamFor(AdSession session);
}

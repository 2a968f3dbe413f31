package unnamed;

/**
 * What the ad server said about tracking an ad: whether it is tracked, the ad's ids (none when it
 * sent none), and the story attachment it keeps as received.
 */
public final class AdTrackContext {
    /**
     * Whether the ad server tracks this ad. baseData and storyAttachment are stored whatever its
     * value.
     */
    public final boolean tracked;
    /**
     * Null when the ad server sent no ids, so read it only after a null check.
     */
    public final BaseData baseData;
    public final StoryAttachment storyAttachment;

    public AdTrackContext(boolean tracked, BaseData baseData, StoryAttachment storyAttachment) {
        this.tracked = tracked;
        this.baseData = baseData;
        this.storyAttachment = storyAttachment;
    }

    public final boolean isTracked() {
        return tracked;
    }

    public final BaseData baseData() {
        return baseData;
    }

    public final StoryAttachment storyAttachment() {
        return storyAttachment;
    }

    /** The ids of a tracked ad: the ad, the creative, the campaign and the ad squad. */
    public static final class BaseData {
        /**
         * All four ids are stored as given, with no null or empty check.
         */
        public final String adId;
        public final String creativeId;
        public final String campaignId;
        public final String adSquadId;

        public BaseData(String adId, String creativeId, String campaignId, String adSquadId) {
            this.adId = adId;
            this.creativeId = creativeId;
            this.campaignId = campaignId;
            this.adSquadId = adSquadId;
        }

        public final String adId() {
            return adId;
        }

        public final String creativeId() {
            return creativeId;
        }

        public final String campaignId() {
            return campaignId;
        }

        public final String adSquadId() {
            return adSquadId;
        }
    }
}

package unnamed;

import java.util.List;

/**
 * A media bottom snap: the media, its duration in milliseconds, and its optional first frame.
 */
public final class MediaItem implements AdContent {
    public final Record baseMedia;
    public final long duration;
    /**
     * Null when there is no first frame.
     */
    public final Record firstFrame;

    public MediaItem(Record baseMedia, long duration, Record firstFrame) {
        this.baseMedia = baseMedia;
        this.duration = duration;
        this.firstFrame = firstFrame;
    }

    @Override
    public List<MediaItem> getMediaItems() {
        // Always one element: this item itself.
        return SingletonListFactory.singletonList(this);
    }

    @Override
    public String toString() {
        return "MediaItem(baseMedia=" + baseMedia + ", duration=" + duration + ", firstFrame=" + firstFrame + ")";
    }
}

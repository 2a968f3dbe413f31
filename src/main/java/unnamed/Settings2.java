package unnamed;

/**
 * A video bottom snap: the video.
 */
public final class Settings2 implements BottomSnap {
    public final String video;

    public Settings2(String video) {
        this.video = video;
    }

    @Override
    public String toString() {
        return "Settings2(video=" + video + ")";
    }
}

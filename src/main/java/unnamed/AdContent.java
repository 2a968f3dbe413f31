package unnamed;

import java.util.List;

/**
 * A bottom snap that holds media, listed in the order it is shown.
 */
public interface AdContent extends BottomSnap {
    List<MediaItem> getMediaItems();
}

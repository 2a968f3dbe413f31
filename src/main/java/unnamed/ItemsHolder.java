package unnamed;

import java.util.List;

/**
 * A bottom snap that holds records of media.
 */
public interface ItemsHolder extends BottomSnap {
    /**
     * The records of this snap's media.
     */
    List<Record> getItems();
}

package unnamed;

import java.util.List;

/**
 * getItems is final, so subclasses cannot change it.
 */
public abstract class AdCollectionItemProvider {

  /**
   * Get collection items. Always throws a {@link NullPointerException} here.
   *
   * @return List of {@link ListItem}
   */
  public final List<ListItemMessage> getItems() {
    throw null;
  }
}

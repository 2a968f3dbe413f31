package unnamed;

import java.util.Map;

public class EntryIterator extends InsertionOrderedMap.MapIterator {
    public EntryIterator(InsertionOrderedMap.EntrySet owner) {
        // MapIterator is an inner class, so it is bound to the owner's map
        owner.map.super();
    }

    /**
     * Narrows next() to Map.Entry; the value comes from the inherited nextEntry().
     */
    @Override
    public Map.Entry next() {
        return this.nextEntry();
    }
}

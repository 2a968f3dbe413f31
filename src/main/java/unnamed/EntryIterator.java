package unnamed;

import java.util.Map;

public class EntryIterator extends Gb.c {
    public EntryIterator(Gb.a_2 owner) {
        // Gb.c is an inner class, so it is bound to the owner's enclosing Gb
        owner.this$0.super();
    }

    /**
     * Narrows next() to Map.Entry; the value comes from the inherited a().
     */
    @Override
    public Map.Entry next() {
        return this.a();
    }
}

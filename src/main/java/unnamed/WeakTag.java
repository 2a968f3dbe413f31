/*
 * Pairs a weakly held Tagged referent with a strongly held tag, which stays reachable even after
 * the referent is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTag extends WeakReference<Tagged> {

    public final Object tag;

    public WeakTag(Tagged referent, Object tag) {
        super(referent);
        this.tag = tag;
    }
}

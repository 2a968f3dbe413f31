/*
 * Deprecated CallAdapterBase that just passes its Response to the superclass constructor.
 */
package unnamed;

@Deprecated
public final class LegacyAdapter extends CallAdapterBase {
    public LegacyAdapter(Response<?> response) {
        super(response);
    }
}

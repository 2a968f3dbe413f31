/*
 * Identity MapTransformer shared as a singleton: it ignores the event type and returns the same
 * params map it was given.
 */
package unnamed;

import java.util.Map;

public final class PassThroughMapper implements MapTransformer {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper();

    @Override
    public Map<String, String> transform(Map<String, String> params, EventType eventType) {
        return params;
    }
}

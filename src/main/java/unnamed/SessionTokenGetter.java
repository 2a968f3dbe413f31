package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared zero-argument producer. It formats the first DataEntry and fails if DataEntries.all() is
 * empty.
 */
public final class SessionTokenGetter extends Lambda<String> implements Function0<String> {
    public static final SessionTokenGetter INSTANCE = new SessionTokenGetter();

    public SessionTokenGetter() {
        super(0);
    }

    @Override
    public final String invoke() {
        return EntryText.format((DataEntry) DataEntries.all().get(0), false);
    }
}

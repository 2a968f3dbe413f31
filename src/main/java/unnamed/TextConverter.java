package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the UTF-8 text of a bytes field.
 */
public final class TextConverter {
    public static final TextConverter INSTANCE = new TextConverter();

    public final CharSequence convert(byte[] bytes) {
        // Invalid UTF-8 sequences become U+FFFD rather than throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

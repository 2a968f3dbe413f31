/*
 * Finds one attribute's value in the RFC 2253 form of an X500Principal by a single left-to-right
 * scan. findValue resets the cursor, then alternates readKeyword with a value reader picked by the
 * value's first character, and returns on the first case-insensitive keyword match. The readers
 * share pos, start, end and spaceEnd, and copy unescaped text back into chars in place, so each
 * token is cut from chars between start and end. Syntax errors throw IllegalStateException naming
 * the DN.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

/**
 * Parser for RFC2253 DNs.
 */
public final class DnParser {

    public final String name;
    public final int length;

    public int pos;
    public int start;
    /**
     * One past the last output character of the current token; in the readers that copy, each
     * written character consumes at least one input character, so end never passes pos and
     * in-place writes never overwrite unread input.
     */
    public int end;
    /**
     * Output index where the latest run of spaces began in readValue, used to drop trailing
     * spaces.
     */
    public int spaceEnd;

    public char[] chars;

    public DnParser(X500Principal principal) {
        this.name = principal.getName("RFC2253");
        this.length = this.name.length();
    }

    /**
     * Returns value of {@code attributeName} attribute attached to this DN,
     * null if it does not exist.
     */
    public String findValue(String attributeName)
    {
        pos = 0;
        start = 0;
        end = 0;
        spaceEnd = 0;
        // Copy afresh on each call, because an earlier lookup may have unescaped values or
        // lower-cased hex digits inside chars.
        chars = name.toCharArray();
        String key = readKeyword();
        // An empty or all-space name has no keyword, so the attribute is absent.
        if (key == null) {
            return null;
        }

        for (;;) {
            // A keyword followed by nothing, as in CN=, ends the name, and null is returned even
            // if that keyword matches.
            if (pos == length) {
                return null;
            }

            String value;
            switch(chars[pos]) {
                case '"':
                    value = readQuoted();
                    break;
                case '#':
                    value = readHexString();
                    break;
                case ',':
                case ';':
                case '+':
                    value = "";
                    break;
                default:
                    value = readValue();
            }

            // Got keyword and value
            if (attributeName.equalsIgnoreCase(key)) {
                // The first match wins: for CN=a,CN=b and the name cn, this returns a.
                return value;
            }

            // Didn't get it; prepare for next round
            if (pos >= length) {
                return null;
            }

            // Only a separator may follow a value; readers stop on separators and skip trailing
            // spaces, so anything else, such as the x in CN="a" x, is malformed.
            if (chars[pos] == ',' || chars[pos] == ';' || chars[pos] == '+') {
                pos++;
            } else {
                throw new IllegalStateException("Malformed DN: " + this.name);
            }
            key = readKeyword();
            // A trailing separator, as in CN=a, with nothing after the comma, leaves no keyword
            // and is malformed.
            if (key == null) {
                throw new IllegalStateException("Malformed DN: " + this.name);
            }
        }
    }

    /**
     * Captures longest continuous range of HEX characters
     */
    public final String readHexString() {
        // The '#' and at least four more characters must remain, so #01 at the end of the name
        // fails here.
        if (this.pos + 4 >= this.length) {
            // Encoded hex encoding is at least 5 char length
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        }
        this.start = this.pos;
        this.pos++;

        while (true) {
            if (pos == length) {
                // end of the expression
                this.end = this.pos;
                break;
            }
            switch (chars[pos]) {
                case '+':
                case ',':
                case ';':
                    // separator, stop
                    this.end = this.pos;
                    break;

                case ' ':
                    // Trailing space
                    this.end = this.pos;
                    this.pos++;
                    while(pos < length && chars[pos] == ' ') {
                        pos++;
                    }
                    break;

                default: {
                    // translate upper-case to lower case.
                    if ((chars[pos] >= 'A') && (chars[pos] <= 'F')) {
                        chars[pos] += 'a' - 'A';
                    }
                    pos++;
                    continue;
                }
            }
            break;
        }
        // len counts the '#', so it must be odd and at least 5: #0401 gives 5 and two bytes, while
        // #040 gives 4 and fails.
        int len = this.end - this.start;
        if (((len < 5) || ((len & 1) == 0))) {
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        }
        // Each digit pair goes through parseHexByte, which throws on any non-hex character.
        byte[] encoded = new byte[len / 2];
        for (int i = 0, j = start + 1; i < encoded.length; i++) {
            encoded[i] = (byte) parseHexByte(j);
            j += 2;
        }
        return new String(chars, start, len);
    }

    /**
     * Returns unquoted string attribute value
     */
    public final String readValue() {
        this.end = this.start = this.pos;

        for (;;) {
            if (this.pos >= length) {
                // end of the expression
                break;
            }

            switch (chars[pos]) {
                case ';':
                case '+':
                case ',':
                    // separator chars, stop
                    return new String(chars, start, end - start);

                // readEscaped leaves pos on the last character of the escape, so the pos++ below
                // steps past it.
                case '\\': {
                    // escape char
                    this.chars[this.end++] = readEscaped();
                    this.pos++;
                    break;
                }

                // Spaces are copied as they come; if the run ends the name or is followed by a
                // separator, the value is cut at spaceEnd, dropping them, so CN=a b ,O=x yields a
                // b.
                case ' ': {
                    // Trailing space
                    this.spaceEnd = this.end;
                    this.pos++;
                    this.chars[this.end++] = ' ';

                    while (pos < length && chars[pos] == ' ') {
                        this.chars[this.end++] = ' ';
                        this.pos++;
                    }

                    if (pos == length) {
                        // reached the end
                        return new String(chars, start, spaceEnd - start);
                    } else if (chars[pos] == ',' || chars[pos] == '+' || chars[pos] == ';') {
                        // separator, stop
                        return new String(chars, start, spaceEnd - start);
                    }
                    break;
                }
                default: {
                    this.chars[this.end++] = this.chars[this.pos];
                    this.pos++;
                }
            }
        }
        return new String(chars, start, end - start);
    }

    /**
     * Reads value enclosed in quotation mark
     */
    public final String readQuoted() {
        this.pos++;
        this.start = this.pos;
        this.end = this.start;

        for (;;) {
            if (pos == length) {
                throw new IllegalStateException("Unexpected end of DN: " + this.name);
            }
            if (chars[pos] == '"') {
                // end of quoted string
                break;
            }
            // An escaped quote does not end the string, because readEscaped consumes it.
            if (chars[pos] == '\\') {
                chars[end] = readEscaped();
            } else {
                chars[end] = chars[pos];
            }
            pos++;
            end++;
        }
        // skip final quote
        pos++;
        // skip trailing space
        while(this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        return new String(this.chars, this.start, this.end - this.start);
    }

    /**
     * Reads next keyword in the attribute
     */
    public final String readKeyword() {
        // skip initial space
        while(this.pos < this.length && this.chars[this.pos] == ' ') {
            this.pos++;
        }
        if (this.pos == this.length) {
            // EOF
            return null;
        }
        this.start = this.pos;
        this.pos++;
        for (;;) {
            if (this.pos >= this.length) {
                // EOF
                break;
            }
            if (this.chars[this.pos] == '=' || this.chars[this.pos] == ' ') {
                break;
            } else {
                this.pos++;
            }
        }

        // A keyword with no '=' before the end of the name is malformed.
        if (this.pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        }
        this.end = this.pos;

        // Find key end
        if (this.chars[this.end] == ' ') {
            // Spaces between the keyword and '=' are allowed, as in CN = x; anything else there
            // throws.
            while ((this.pos < this.length) && (this.chars[this.pos] != '=') && (this.chars[this.pos] == ' ')) {
                this.pos++;
            }
            if ((this.chars[this.pos] != '=') || (this.pos == this.length)) {
                throw new IllegalStateException("Unexpected end of DN: " + this.name);
            }
        }
        // skip '=', skip space
        this.pos++;

        // Skip spaces after '=' so that pos rests on the value's first character or at the end.
        while ((this.pos < this.length) && (chars[pos] == ' ')) {
            this.pos++;
        }

        int len = this.end - this.start;
        if (len > 4) {
            if (chars[this.start + 3] == '.' && (chars[this.start] == 'O' || chars[this.start] == 'o') && (chars[this.start + 1] == 'I' || chars[this.start + 1] == 'i') && (chars[this.start + 2] == 'D' || chars[this.start + 2] == 'd')) {
                this.start += 4;
            }
        }
        return new String(this.chars, this.start, this.end - this.start);
    }

    /**
     *  Returns parsed escaped char
     */
    public final char readEscaped() {
        this.pos++;
        if (this.pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.name);
        }

        // A listed special character is returned as is with pos left on it; anything else must be
        // a two-digit hex byte such as C3.
        switch (chars[pos]) {
            case '"':
            case '\\':
            case ' ':
            case '%':
            case '_':
            case '*':
            case ',':
            case '=':
            case '+':
            case '<':
            case '>':
            case '#':
            case ';':
                return chars[pos];
            default:
                return readUtf8Escape();
        }
    }

    /**
     * Parses multibyte UTF-8 char values.
     */
    public final char readUtf8Escape() {
        // Reads the two hex digits at pos and pos + 1; after the increment, pos rests on the
        // second digit.
        int b0 = parseHexByte(this.pos);
        this.pos++;
        if (b0 < 0x80)  {
            return ((char) b0);
        }
        // The lead byte fixes how many continuation bytes follow and how many of its own bits
        // carry the value: from 0xC0 to 0xDF one byte and five bits, up to 0xEF two and four, up
        // to 0xF7 three and three.
        if (0xC0 <= b0 && b0 <= 0xf7) {
            int remainingLen;
            int b;
            if (b0 <= 0xDF) {
                b = b0 & 0x1F;
                remainingLen = 1;
            } else if (b0 <= 0xEF) {
                b = b0 & 0x0F;
                remainingLen = 2;
            } else {
                b = b0 & 0x07;
                remainingLen = 3;
            }
            for (int i = 0; i < remainingLen; i++) {
                this.pos++;
                // Each continuation byte must be another backslash escape; if the name ends or a
                // different character comes, the result is '?'.
                if (this.pos == this.length || this.chars[this.pos] != '\\') {
                    return '?';
                }
                this.pos++;
                int b1 = parseHexByte(this.pos);
                this.pos++;
                if ((b1 & 0xC0) != 0x80) {
                    return '?';
                }
                // Appends six bits: for C3 then A9, b starts as 0x03 and becomes (3 << 6) + 0x29 =
                // 233, the character é.
                b = (b << 6) + (b1 & 0x3F);
            }
            return (char) b;
        }
        return '?';
    }

    /**
     * Returns escaped hex-encoded byte value at position 'i'
     */
    public final int parseHexByte(int i) {
        // i now indexes the low digit; the high digit is at i - 1, and both must lie inside the
        // name.
        i += 1;
        if (i >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.name);
        }
        int b1;

        if ((this.chars[i - 1] >= '0') && (this.chars[i - 1] <= '9')) {
            b1 = this.chars[i - 1] - '0';
        } else if ((this.chars[i - 1] >= 'a') && (this.chars[i - 1] <= 'f')) {
            b1 = this.chars[i - 1] - 'a' + 10;
        } else if ((this.chars[i - 1] >= 'A') && (this.chars[i - 1] <= 'F')) {
            b1 = this.chars[i - 1] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + this.name);
        }

        int b0;
        if ((this.chars[i] >= '0') && (this.chars[i] <= '9')) {
            b0 = this.chars[i] - '0';
        } else if ((this.chars[i] >= 'a') && (this.chars[i] <= 'f')) {
            b0 = this.chars[i] - 'a' + 10;
        } else if ((this.chars[i] >= 'A') && (this.chars[i] <= 'F')) {
            b0 = this.chars[i] - 'A' + 10;
        } else {
            throw new IllegalStateException("Malformed DN: " + this.name);
        }
        // High nibble, then low: 3F gives 3 * 16 + 15 = 63, and either case of A to F is accepted.
        return (b1 << 4) + b0;
    }
}

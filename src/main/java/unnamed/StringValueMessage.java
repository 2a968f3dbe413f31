package unnamed;

import java.io.IOException;

/**
 * Fields 3 and 4 share oneofValue, and oneofCase names the one that is set (0 for none). Parsing
 * either field replaces the other.
 */
public final class StringValueMessage extends rc<StringValueMessage> {
    public int oneofCase = 0;
    public Object oneofValue;

    public StringValueMessage() {
        clear();
    }

    /**
     * This method and b() must test the same presence bits and oneof cases, or the computed size
     * will not match the bytes written.
     */
    @Override
    public void a(final pc output) throws IOException {
        if ((this.presenceBits & 0x00000001) != 0) {
            output.b(1, this.firstName);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            output.b(2, this.lastName);
        }
        if (this.oneofCase == 3) {
            output.b(3, (String) this.oneofValue);
        }
        if (this.oneofCase == 4) {
            output.b(4, (String) this.oneofValue);
        }
        super.a(output);
    }

    @Override
    public int b() {
        int size = 0;
        size += super.b();
        if ((this.presenceBits & 0x00000001) != 0) {
            size += pc.a(1, this.firstName);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            size += pc.a(2, this.lastName);
        }
        if (this.oneofCase == 3) {
            size += pc.a(3, (String) this.oneofValue);
        }
        if (this.oneofCase == 4) {
            size += pc.a(4, (String) this.oneofValue);
        }
        return size;
    }

    @Override
    public StringValueMessage a(final nc input) {
        while (true) {
            // A tag is the field number shifted left 3 plus wire type 2 for strings, so 10, 18, 26
            // and 34 are fields 1 to 4. Tag 0 ends parsing.
            final int tag = input.w();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.firstName = input.v();
                    this.presenceBits |= 0x00000001;
                    continue;
                }
                case 18: {
                    this.lastName = input.v();
                    this.presenceBits |= 0x00000002;
                    continue;
                }
                case 26: {
                    this.oneofValue = input.v();
                    this.oneofCase = 3;
                    continue;
                }
                case 34: {
                    this.oneofValue = input.v();
                    this.oneofCase = 4;
                    continue;
                }
                default: {
                    // Other tags go to the inherited handler, and a false result ends parsing.
                    if (!a(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public StringValueMessage clear() {
        this.presenceBits = 0;
        this.firstName = "";
        this.lastName = "";
        this.clearOneof();
        // Inherited state is reset too, so a cleared message matches a newly constructed one.
        this.b = null;
        this.a = -1;
        return this;
    }

    public StringValueMessage clearOneof() {
        this.oneofCase = 0;
        this.oneofValue = null;
        return this;
    }

    /**
     * Returns "" unless field 3 is the active oneof case; getAltValue does the same for field 4.
     */
    public String getStringValue() {
        String value = "";
        if (this.oneofCase == 3) {
            value = (String) this.oneofValue;
        }
        return value;
    }

    public String getAltValue() {
        String value = "";
        if (this.oneofCase == 4) {
            value = (String) this.oneofValue;
        }
        return value;
    }

    public int presenceBits;
    public String firstName;
    public String lastName;

    public String getFirstName() {
        return this.firstName;
    }
}

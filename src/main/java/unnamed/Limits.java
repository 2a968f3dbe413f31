package unnamed;

import java.io.IOException;

public final class Limits extends rc<Limits> {
    public Limits() {
        clear();
    }

    @Override
    public void a(final pc output) throws IOException {
        // A field is written only when its presence bit is set, so a float explicitly set to 0.0f
        // is still written while an unset one is not.
        if ((this.presenceBits & 0x00000001) != 0) {
            output.b(1, this.label);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            output.b(2, this.minValue);
        }
        if ((this.presenceBits & 0x00000004) != 0) {
            output.b(3, this.maxValue);
        }
        if ((this.presenceBits & 0x00000008) != 0) {
            output.b(4, this.tolerance);
        }
        if ((this.presenceBits & 0x00000010) != 0) {
            output.b(5, this.threshold);
        }
        if ((this.presenceBits & 0x00000020) != 0) {
            output.i(6, this.count);
        }
        super.a(output);
    }

    /**
     * Must test the same presence bits as a(output) so the size matches the bytes written.
     */
    @Override
    public int b() {
        int size = 0;
        size += super.b();
        if ((this.presenceBits & 0x00000001) != 0) {
            size += pc.a(1, this.label);
        }
        if ((this.presenceBits & 0x00000002) != 0) {
            size += pc.a(2, this.minValue);
        }
        if ((this.presenceBits & 0x00000004) != 0) {
            size += pc.a(3, this.maxValue);
        }
        if ((this.presenceBits & 0x00000008) != 0) {
            size += pc.a(4, this.tolerance);
        }
        if ((this.presenceBits & 0x00000010) != 0) {
            size += pc.a(5, this.threshold);
        }
        if ((this.presenceBits & 0x00000020) != 0) {
            size += pc.c(6, this.count);
        }
        return size;
    }

    @Override
    public Limits a(final nc input) {
        while (true) {
            // A tag is field << 3 | wire type. 10 is field 1 as a string, 21 to 45 are fields 2 to
            // 5 as 32-bit values (wire type 5), and 48 is field 6 as a varint.
            final int tag = input.w();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.label = input.v();
                    this.presenceBits |= 0x00000001;
                    continue;
                }
                case 21: {
                    this.minValue = input.j();
                    this.presenceBits |= 0x00000002;
                    continue;
                }
                case 29: {
                    this.maxValue = input.j();
                    this.presenceBits |= 0x00000004;
                    continue;
                }
                case 37: {
                    this.tolerance = input.j();
                    this.presenceBits |= 0x00000008;
                    continue;
                }
                case 45: {
                    this.threshold = input.j();
                    this.presenceBits |= 0x00000010;
                    continue;
                }
                case 48: {
                    this.count = input.k();
                    this.presenceBits |= 0x00000020;
                    continue;
                }
                default: {
                    // Unknown tags go to the inherited handler, and a false result ends parsing.
                    if (!a(input, tag)) {
                        return this;
                    }
                    continue;
                }
            }
        }
    }

    public Limits clear() {
        this.presenceBits = 0;
        this.label = "";
        this.minValue = 0.0f;
        this.maxValue = 0.0f;
        this.tolerance = 0.0f;
        this.threshold = 0.0f;
        this.count = 0;
        // Inherited state is reset too, so a cleared message matches a newly constructed one.
        this.b = null;
        this.a = -1;
        return this;
    }

    public int presenceBits;
    public String label;
    public float minValue;
    public float maxValue;
    public float tolerance;
    public float threshold;
    public int count;
}

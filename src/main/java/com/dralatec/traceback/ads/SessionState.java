package com.dralatec.traceback.ads;

public final class SessionState {
    private static int offset;

    private static char charMask = '\ua1a7';

    private static int index = 1;

    private static int intMask;

    private static long longMask;

    private String label;
    private String token;
    private boolean enabled;
    private boolean visible;
    private String name;
    private boolean flagged;
    private boolean active;
    private boolean ready;

    public SessionState() {
        label = "";
        token = decodeText("", "\u0000\u0000\u0000\u0000", '\0', -1200197047, "").intern();
        enabled = true;
        visible = true;
        name = null;
        flagged = false;
        active = true;
        ready = true;
    }

    private static String decodeText(String a, String b, char c, int type, String seed) {
        int i1 = index + 39;
        offset = i1 % 128;
        char[] seedChars = null;
        if (seed != null) {
            int i3 = offset + 49;
            index = i3 % 128;
            seedChars = seed.toCharArray();
        }
        char[] bChars = b != null ? b.toCharArray() : null;
        char[] aChars = a != null ? a.toCharArray() : null;
        char[] k = seedChars.clone();
        char[] s = bChars.clone();
        k[0] = (char) (c ^ k[0]);
        s[2] += (char) type;
        int length = aChars.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            CharBlockMixer.mixBlock(k, s, i);
            out[i] = (char) (int) (aChars[i] ^ k[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            int i4 = index + 39;
            offset = i4 % 128;
        }
        return new String(out);
    }

    public final boolean isActive() {
        int i = offset + 83;
        index = i % 128;
        boolean value = this.active;
        if (i % 2 == 0) {
            // Even counter value: deliberately throws
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final boolean isFlagged() {
        int i = offset + 33;
        index = i % 128;
        boolean value = this.flagged;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final boolean isReady() {
        int i = offset + 95;
        index = i % 128;
        boolean value = this.ready;
        int i2 = index + 105;
        offset = i2 % 128;
        return value;
    }

    public final synchronized String getToken() {
        int i = index + 111;
        offset = i % 128;
        String value = this.token;
        int i2 = index + 117;
        offset = i2 % 128;
        return value;
    }

    public final void setReady(boolean val) {
        int i = index + 89;
        offset = i % 128;
        this.ready = val;
        if (i % 2 != 0) {
            int quotient = 62 / 0;
        }
    }

    public final void setLabel(String val) {
        int i = index + 69;
        offset = i % 128;
        this.label = val;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setActive(boolean val) {
        int i = offset + 71;
        index = i % 128;
        this.active = val;
        int i2 = index + 105;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
            ((SessionState) null).superHashCode();
        }
    }

    public final boolean isEnabled() {
        int i = index + 53;
        offset = i % 128;
        boolean value = this.enabled;
        int i2 = offset + 105;
        index = i2 % 128;
        return value;
    }

    public final String getLabel() {
        int i = index + 35;
        offset = i % 128;
        String value = this.label;
        int i2 = index + 31;
        offset = i2 % 128;
        return value;
    }

    public final synchronized void setToken(String val) {
        int i = index + 85;
        offset = i % 128;
        this.token = val;
        int i2 = offset + 3;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void setEnabled(boolean val) {
        int i = index + 111;
        offset = i % 128;
        this.enabled = val;
        if (i % 2 != 0) {
            ((SessionState) null).superHashCode();
        }
    }

    public final void setName(String val) {
        int i = index + 51;
        offset = i % 128;
        this.name = val;
        int i2 = index + 77;
        offset = i2 % 128;
    }

    public final void setFlagged(boolean val) {
        int i = offset + 77;
        index = i % 128;
        this.flagged = val;
        if (i % 2 == 0) {
            int quotient = 80 / 0;
        }
    }

    public final boolean isVisible() {
        int i = index + 89;
        offset = i % 128;
        boolean value = this.visible;
        if (i % 2 != 0) {
            ((SessionState) null).superHashCode();
        }
        return value;
    }

    public final String getName() {
        int i = offset + 107;
        index = i % 128;
        String value = this.name;
        if (i % 2 == 0) {
            ((SessionState) null).superHashCode();
        }
        return value;
    }

    public final void setVisible(boolean val) {
        int i = index + 53;
        offset = i % 128;
        this.visible = val;
        if (i % 2 != 0) {
            int quotient = 24 / 0;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

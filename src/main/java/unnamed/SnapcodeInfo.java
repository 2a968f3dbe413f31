/*
 * Value class of two nullable strings, a scancode id and a version, with equals, hashCode and
 * toString covering both.
 */
package unnamed;

public final class SnapcodeInfo {
    public final String scancodeId;
    public final String scancodeVersion;

    public SnapcodeInfo(String scancodeId, String scancodeVersion) {
        this.scancodeId = scancodeId;
        this.scancodeVersion = scancodeVersion;
    }

    /**
     * Instances are equal when both strings match under EqualityHelper.equal; the same reference
     * short-circuits to true.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SnapcodeInfo) {
                SnapcodeInfo snapcodeInfo = (SnapcodeInfo) obj;
                if (EqualityHelper.equal(scancodeId, snapcodeInfo.scancodeId) && EqualityHelper.equal(
                        scancodeVersion, snapcodeInfo.scancodeVersion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: a null id with the version "v" gives "v".hashCode(), and two nulls give 0.
     */
    public int hashCode() {
        String str = scancodeId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = scancodeVersion;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "SnapcodeInfo(scancodeId=" + this.scancodeId + ", scancodeVersion=" + this.scancodeVersion + ")";
    }
}

/*
 * Value wrapper around a single PetraTrackInfo, with equals, hashCode and toString all based on
 * that one field. Equality requires the other object to be a ThirdPartyTrackInfo with an equal
 * inner value, and a null inner value hashes to 0.
 */
package unnamed;

public final class ThirdPartyTrackInfo {
    public static final ThirdPartyTrackInfoCompanion Companion = new ThirdPartyTrackInfoCompanion(null);
    public final PetraTrackInfo petraTrackInfo;

    public ThirdPartyTrackInfo(PetraTrackInfo petraTrackInfo) {
        this.petraTrackInfo = petraTrackInfo;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ThirdPartyTrackInfo && EqualityHelper.areEqual(this.petraTrackInfo, ((ThirdPartyTrackInfo) object).petraTrackInfo)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PetraTrackInfo info = this.petraTrackInfo;
        if (info != null) {
            return info.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ThirdPartyTrackInfo(petraTrackInfo=" + this.petraTrackInfo + ")";
    }
}

/*
 * Finds the first item whose getTrackInfo() is non-null and turns its URL and parsed type name
 * into a PetraTrackInfo. That PetraTrackInfo is returned wrapped in a ThirdPartyTrackInfo.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdParamsFactory {
    public AdParamsFactory() {}

    public AdParamsFactory(DefaultConstructorMarker marker) {
        this();
    }

    // Builds track info from the first entry that carries one, or returns null if none does.
    public final ThirdPartyTrackInfo findAdParams(AdItemProto[] entries) {
        PetraTrackInfo trackUrlInfo;
        // The labeled block lets a match leave with trackUrlInfo set, while finishing the loop
        // sets it to null.
        search:
        {
            // An empty array yields null, but a null array or a null element throws
            // NullPointerException.
            int length = entries.length;

            for (int i = 0; i < length; ++i) {
                AdItemProto entry = entries[i];
                if (entry.getTrackInfo() != null) {
                    trackUrlInfo = new PetraTrackInfo(entry.getTrackInfo().getUrl(), TrackType.Companion.fromString(entry.getTrackInfo().getTypeName()));
                    break search;
                }
            }

            trackUrlInfo = null;
        }

        return trackUrlInfo != null ? new ThirdPartyTrackInfo(trackUrlInfo) : null;
    }
}

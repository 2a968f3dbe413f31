package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reads the third-party tracking of an ad from its pixels: the first pixel with track info.
 */
public final class ThirdPartyTrackInfoCompanion {
    public ThirdPartyTrackInfoCompanion(DefaultConstructorMarker marker) {
    }

    public final ThirdPartyTrackInfo fromProto(AdItemProto[] pixels) {
        // A new AdParamsFactory on every call; the constructor's marker is not used.
        return new AdParamsFactory().findAdParams(pixels);
    }
}

package unnamed;

/**
 * Where an ad's media are in its zip package: a media's location names the package and, as its
 * fragment, the package's entry that holds the media ("https://host/ad.zip#top.mp4").
 */
public final class AdsAssetUtils {
    /** The location of the package that holds the media: the media's location less its fragment. */
    public MediaLocation packageLocation(MediaLocation media) {
        // Only the first '#' splits, so "a.zip#x#y" gives the package "a.zip" and the entry "x#y".
        int fragment = media.info.indexOf('#');
        String url = fragment < 0 ? media.info : media.info.substring(0, fragment);
        return new MediaLocation(media.mediaLocationType, url, media.mediaType, media.mediaAssetType);
    }

    /** The name of the package's entry that holds the media, or null when the location names none. */
    public String entryName(MediaLocation media) {
        int fragment = media.info.indexOf('#');
        // A trailing '#' gives an empty name, not null.
        return fragment < 0 ? null : media.info.substring(fragment + 1);
    }
}

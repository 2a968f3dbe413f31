package unnamed;

/**
 * Turns a media message into the record of an asset. The message (a DeviceInfo) gives the media's
 * URI as its name, and its location type and media type by their names as its locale and region;
 * a name that none of the constants has reads as UNKNOWN.
 */
public final class RecordFactory {
    public final Record createRecord(DeviceInfo media, SnapSlot slot) {
        BatchMetadata mediaType = valueOf(BatchMetadata.class, media.getRegion(), BatchMetadata.UNKNOWN);
        MediaLocationType locationType = valueOf(MediaLocationType.class, media.getLocale(), MediaLocationType.UNKNOWN);
        // The record always has exactly one location, whose URI is the message's name.
        return new Record(mediaType, SingletonListFactory.singletonList(new MediaLocation(locationType, media.getName(), mediaType, slot)));
    }

    /**
     * Names match exactly, case included; a null or unknown name gives the unknown constant, where
     * Enum.valueOf would throw.
     */
    public static <E extends Enum<E>> E valueOf(Class<E> type, String name, E unknown) {
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return unknown;
    }
}

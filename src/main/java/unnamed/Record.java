package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A media of an ad: its type, and the locations it can be had from, in the order to try them.
 */
public final class Record {
    public final BatchMetadata mediaType;
    public final List<MediaLocation> locations;

    public Record(BatchMetadata mediaType, List<MediaLocation> locations) {
        this.mediaType = mediaType;
        this.locations = locations;
    }

    public final BatchMetadata getMetadata() {
        return mediaType;
    }

    public final List<MediaLocation> locations() {
        return locations;
    }

    @Override
    public boolean equals(Object other) {
        // Media types compare by identity, which for enum constants is equality; locations compare
        // as lists, order included.
        return other instanceof Record && mediaType == ((Record) other).mediaType && Objects.equals(locations, ((Record) other).locations);
    }

    @Override
    public int hashCode() {
        // Hashes the two fields that equals compares, so equal records hash alike.
        return Objects.hash(mediaType, locations);
    }

    @Override
    public String toString() {
        return "Record(mediaType=" + mediaType + ", locations=" + locations + ")";
    }
}

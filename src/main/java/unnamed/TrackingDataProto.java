package unnamed;

/**
 * A message that HeaderProto holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class TrackingDataProto extends Message2<TrackingDataProto> {
}

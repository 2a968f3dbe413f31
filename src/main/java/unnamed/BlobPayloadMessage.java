package unnamed;

/**
 * A message that AdBlobMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class BlobPayloadMessage extends Message2<BlobPayloadMessage> {
}

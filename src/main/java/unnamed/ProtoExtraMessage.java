package unnamed;

/**
 * A message that ProtoRequestMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class ProtoExtraMessage extends Message2<ProtoExtraMessage> {
}

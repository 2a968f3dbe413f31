package unnamed;

/**
 * A message that ProtoMessage2 holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class NestedMessage extends Message2<NestedMessage> {
}

package unnamed;

/**
 * A message that ProtoMessage3 holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class TailMessage extends Message2<TailMessage> {
}

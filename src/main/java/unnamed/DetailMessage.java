package unnamed;

/**
 * A message that PairMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class DetailMessage extends Message2<DetailMessage> {
}

package unnamed;

/**
 * A message that SearchRequest holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class BodyMessage extends Message2<BodyMessage> {
}

package unnamed;

/**
 * A message that SearchConfig holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class Extras extends Message2<Extras> {
}

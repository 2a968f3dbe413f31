package unnamed;

/**
 * A message that AdRequestMessage3 holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class Diagnostics extends Message2<Diagnostics> {
}

package unnamed;

/**
 * A message that ValueMessage2 holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class Field7Message extends Message2<Field7Message> {
}

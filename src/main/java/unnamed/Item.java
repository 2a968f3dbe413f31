package unnamed;

/**
 * A message that SingleFieldMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class Item extends Message2<Item> {
}

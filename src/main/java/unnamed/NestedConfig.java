package unnamed;

/**
 * A message that ConfigMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class NestedConfig extends Message2<NestedConfig> {
}

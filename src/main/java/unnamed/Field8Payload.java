package unnamed;

/**
 * A message that AdRequestMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class Field8Payload extends Message2<Field8Payload> {
}

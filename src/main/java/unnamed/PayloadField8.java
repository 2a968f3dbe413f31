package unnamed;

/**
 * A message that ValueMessage holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class PayloadField8 extends Message2<PayloadField8> {
}

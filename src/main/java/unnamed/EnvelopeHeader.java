package unnamed;

/**
 * A message that Envelope holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class EnvelopeHeader extends Message2<EnvelopeHeader> {
}

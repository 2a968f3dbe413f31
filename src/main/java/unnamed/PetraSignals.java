package unnamed;

/**
 * The signals of the Petra demand that go with an ad request. No code reads its own fields, so
 * mergeFrom keeps them all as unknown fields and writeTo puts them back as read.
 */
public final class PetraSignals extends Message2<PetraSignals> {
}

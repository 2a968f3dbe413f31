package unnamed;

/**
 * A message that ProtoSettings holds, in its smallest form. No code here reads its own fields yet, so
 * mergeFrom keeps them all as unknown fields and writeTo puts them back as read.
 */
public final class ContextHelper extends Message2<ContextHelper> {
}

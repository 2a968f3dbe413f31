package unnamed;

/**
 * A message that ProtoSettings holds. No code reads its own fields, so mergeFrom keeps them all as
 * unknown fields and writeTo puts them back as read.
 */
public final class SettingsMeta extends Message2<SettingsMeta> {
}

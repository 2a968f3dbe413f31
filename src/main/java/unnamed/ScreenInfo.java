package unnamed;

/**
 * The screen entry of an ad environment. No code reads its own fields, so mergeFrom keeps them all
 * as unknown fields and writeTo puts them back as read.
 */
public final class ScreenInfo extends Message2<ScreenInfo> {
}

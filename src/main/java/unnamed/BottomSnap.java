package unnamed;

/**
 * What a swipe up on an ad opens: an app install, a deep link, a web view, a collection, a media or
 * another attachment.
 */
public interface BottomSnap {
}

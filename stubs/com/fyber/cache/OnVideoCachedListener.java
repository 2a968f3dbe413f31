// Stand-in for the Fyber SDK's OnVideoCachedListener: only its type is used.
package com.fyber.cache;

public interface OnVideoCachedListener {
}

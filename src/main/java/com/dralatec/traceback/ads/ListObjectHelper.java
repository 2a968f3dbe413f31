/*
 * Resolves a bridge call into an agent data binding. It reads a key, an ArgumentList and an extra
 * list from the arguments, builds request options whose checker consults the argument list's
 * cache, and asks the agent to bind the key.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ListObjectHelper extends ArgumentHelper {
	/**
	 * Unwraps the accessor's value. Returns null when no binding was made, for example when
	 * argument 1 is absent.
	 */
	public static Object invokeForValue(final BridgeCallback callback, final BridgeContext bridge, final List<Object> args) {
		FieldAccessor result = invokeForResult(callback, bridge, args);
		return result != null ? result.getValue() : null;
	}

	public static <T> FieldAccessor<T> invokeForResult(final BridgeCallback callback, final BridgeContext bridge, final List<Object> args) {
		Object key = getArgument(args, 0, Object.class);
		final ArgumentList argumentList = getArgument(args, 1, ArgumentList.class);
		final List extra = getList(args, 2);

		// Without an ArgumentList there are no options to build, so no binding is attempted and
		// null is returned.
		if (argumentList != null) {
			RequestOptions options = argumentList.build(new Checker() {
				@Override
				public final boolean accept(FieldAccessor accessor) {
					// Each accessor considered during the build is accepted only if the cache
					// check passes for the captured callback, bridge and extra list from argument
					// 2.
					return argumentList.getCache().check(accessor, callback, bridge, extra);
				}
			});

			return (FieldAccessor<T>) bridge.getAgent().bindToData(key, options);
		} else {
			return null;
		}
	}
}

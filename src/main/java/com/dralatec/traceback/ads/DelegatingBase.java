package com.dralatec.traceback.ads;

/**
 * Base for all Delegating classes that should hold the listeners in their basic form (not wrapped).
 */
public class DelegatingBase<T> implements DelegateHolder<T> {
	private T    listener;

	public DelegatingBase(T listener) {
		this.listener = listener;
	}

	@Override
	public final T getListener() {
		return listener;
	}

}

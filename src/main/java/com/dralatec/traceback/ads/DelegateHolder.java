package com.dralatec.traceback.ads;

public interface DelegateHolder<T> {

	/**
	 * Get the original (wrapped) listener
     */
	public T getListener();
}

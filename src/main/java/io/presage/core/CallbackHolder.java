package io.presage.core;

/**
 * The handle a file load reports its outcome through.
 */
public class CallbackHolder implements AbstractFileLoader.RequestToken {
    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }

    /**
     * Both outcomes get the entry the load was for; a failure also gets the cause.
     */
    public interface Callback {
        void onSuccess(CacheEntry entry);

        void onFailure(CacheEntry entry, Exception error);
    }
}

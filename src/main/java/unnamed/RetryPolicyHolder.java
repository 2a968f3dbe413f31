/*
 * Builds one RetryPolicy in the static initializer, and getDefaultPolicy returns that same
 * instance on every call, so all callers share it.
 */
package unnamed;

public abstract class RetryPolicyHolder {

    public final static RetryPolicy defaultPolicy;

    static {
        defaultPolicy = new RetryPolicy(
                false,
                30000L,
                2,
                2,
                86400000L,
                2,
                false,
                false,
                0L);
    }


    public static final RetryPolicy getDefaultPolicy() {
        return defaultPolicy;
    }
}

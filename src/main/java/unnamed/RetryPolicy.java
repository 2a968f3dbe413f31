package unnamed;

/**
 * When a failed request is sent again: whether at all, after how long (growing by the multiplier
 * up to the longest backoff), how many times, and whether client errors are retried too.
 */
public final class RetryPolicy {
    public final boolean retryEnabled;
    public final long initialBackoffMillis;
    public final int maxRetryCount;
    public final int backoffMultiplier;
    public final long maxBackoffMillis;
    public final int maxConcurrentRetries;
    public final boolean retryOnClientErrors;
    public final boolean persistAcrossSessions;
    public final long minRetryIntervalMillis;

    public RetryPolicy(boolean retryEnabled, long initialBackoffMillis, int maxRetryCount, int backoffMultiplier,
            long maxBackoffMillis, int maxConcurrentRetries, boolean retryOnClientErrors, boolean persistAcrossSessions,
            long minRetryIntervalMillis) {
        this.retryEnabled = retryEnabled;
        this.initialBackoffMillis = initialBackoffMillis;
        this.maxRetryCount = maxRetryCount;
        this.backoffMultiplier = backoffMultiplier;
        this.maxBackoffMillis = maxBackoffMillis;
        this.maxConcurrentRetries = maxConcurrentRetries;
        this.retryOnClientErrors = retryOnClientErrors;
        this.persistAcrossSessions = persistAcrossSessions;
        this.minRetryIntervalMillis = minRetryIntervalMillis;
    }

    /** The wait before retry number attempt (0 for the first). */
    public final long backoffMillis(int attempt) {
        // Computed in double so a large attempt cannot overflow; e.g. 500 ms initial, multiplier
        // 2, attempt 3 gives 500 × 2³ = 4000 ms.
        double backoff = initialBackoffMillis * Math.pow(backoffMultiplier, attempt);
        // The cap applies first and the floor last, so minRetryIntervalMillis wins when it exceeds
        // maxBackoffMillis.
        return Math.max(minRetryIntervalMillis, (long) Math.min(backoff, maxBackoffMillis));
    }

    /** Network failures and server errors are retried; client errors only when the policy says so. */
    public final boolean isRetryable(Throwable error) {
        if (error instanceof ErrorWithCode) {
            int code = ((ErrorWithCode) error).getCode();
            // && binds tighter than ||: any 5xx retries, a 4xx only with retryOnClientErrors, a
            // code below 400 never.
            return code >= 500 || retryOnClientErrors && code >= 400;
        }
        // Without a code, only I/O failures are retried.
        return error instanceof java.io.IOException;
    }
}

package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Sends a failed request again by its policy: a retryable failure resubscribes to the request
 * after the policy's backoff, on the scheduler, up to the count of retries asked for and the
 * policy's most.
 */
public final class Retryer {
    public final RetryPolicy policy;
    public final Scheduler scheduler;
    public final AdsLogger logger;

    public Retryer(RetryPolicy policy, Scheduler scheduler, AdsLogger logger) {
        this.policy = policy;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    public final <T> SingleSource<T> retry(final String requestType, final String method, int retryCount,
            final Observable<T> upstream) {
        // A disabled policy hands back the request itself, so no failure is retried.
        if (!policy.retryEnabled) {
            return upstream;
        }
        // The caller's count is capped by the policy; zero or less lets the first failure pass
        // straight through.
        final int maxRetries = Math.min(retryCount, policy.maxRetryCount);
        return new Observable<T>() {
            @Override
            public void subscribeActual(Observer<? super T> observer) {
                RetryObserver<T> retrying = new RetryObserver<T>(observer, upstream, maxRetries, requestType + " " + method);
                // Downstream gets current before the first attempt starts, so disposing it cancels
                // whichever attempt or wait is under way.
                observer.onSubscribe(retrying.current);
                upstream.subscribe(retrying);
            }
        };
    }

    /** Follows one attempt after another; current holds the attempt or the wait under way. */
    final class RetryObserver<T> implements Observer<T> {
        final Observer<? super T> downstream;
        final Observable<T> upstream;
        final int maxRetries;
        final String request;
        final SequentialDisposable current = new SequentialDisposable();
        int attempt;

        RetryObserver(Observer<? super T> downstream, Observable<T> upstream, int maxRetries, String request) {
            this.downstream = downstream;
            this.upstream = upstream;
            this.maxRetries = maxRetries;
            this.request = request;
        }

        @Override
        public void onSubscribe(Disposable d) {
            current.replace(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // After disposal no new attempt is scheduled.
            if (attempt >= maxRetries || !policy.isRetryable(e) || current.isDisposed()) {
                downstream.onError(e);
                return;
            }
            // Post-increment: the first retry waits backoffMillis(0).
            long backoff = policy.backoffMillis(attempt++);
            logger.ads("Retryer", "Retrying " + request + " in " + backoff + " ms after " + e);
            // Resubscribing reuses this observer, so attempt keeps counting and onSubscribe swaps
            // the next attempt into current.
            current.replace(scheduler.scheduleDirect(() -> upstream.subscribe(this), backoff, TimeUnit.MILLISECONDS));
        }
    }
}

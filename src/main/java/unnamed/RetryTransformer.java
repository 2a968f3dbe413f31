/*
 * Adds retries to a stream of responses by passing the upstream, the retry count, and the request
 * type and method from the stored request to Retryer.retry. The result is returned as a
 * SingleSource.
 */
package unnamed;

public final class RetryTransformer<Upstream, Downstream>
    implements ObservableTransformer<Response<ResponseBody>, Response<ResponseBody>> {

  public final Retryer retryer;
  public final SnapAdsRequest config;
  public final int retryCount;

  public RetryTransformer(Retryer retrying, SnapAdsRequest adsRequest, int retryCount) {
    retryer = retrying;
    config = adsRequest;
    this.retryCount = retryCount;
  }

  @Override
  public final SingleSource<Response<ResponseBody>> apply(Observable<Response<ResponseBody>> upstream) {
    return retryer.retry(config.getRequestType(), config.getMethod(), retryCount, upstream);
  }
}

package unnamed;

import javax.inject.Provider;
import okhttp3.MediaType;

/**
 * Sends ad requests to the ad server: a POST of the request's body to its endpoint, relative to
 * the ad server's address, sent again by the retry policy when it fails; an answer other than
 * 2xx fails with its status code.
 */
public final class AdSettings {
    public static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");

    /** The ad server's serve call. */
    public interface AdServeHttpInterface {
        @MethodTag(method = "POST")
        ServiceCall<ResponseBody> requestAds(@ParameterMarker String url, @BodyMarker RequestBody body);
    }

    public final Lazy<AdServeHttpInterface> httpInterface;
    public final Retryer retryer;

    public AdSettings(final Provider<Retrofit> retrofit, Retryer retryer) {
        // The Retrofit service is built on the first send, not at construction, and is then
        // reused.
        this.httpInterface = LazyKt.lazy(() -> retrofit.get().create(AdServeHttpInterface.class));
        this.retryer = retryer;
    }

    public final Observable<SnapAdsResponse> send(final SnapAdsRequest request) {
        // fromCallable runs the HTTP call anew on each subscription, which is what lets a retry
        // resend it.
        Observable<Response<ResponseBody>> exchange = Observable.fromCallable(() -> {
            Response<ResponseBody> response = httpInterface.getValue()
                    .requestAds(request.getUrl(), RequestBody.create(PROTOBUF, request.getBody())).execute();
            if (!response.isSuccess()) {
                // Throwing here makes a non-2xx answer a failure the retry policy can see, with
                // the status code carried in ErrorWithCode.
                throw new ErrorWithCode(response.code(), "HTTP " + response.code() + " " + response.message());
            }
            return response;
        });
        // A request is resent at most policy.maxRetryCount times. A null body becomes empty bytes
        // rather than null.
        return Observable.wrap(new RetryTransformer<Response<ResponseBody>, Response<ResponseBody>>(retryer, request,
                retryer.policy.maxRetryCount).apply(exchange))
                .map(response -> new SnapAdsResponse(request.getUrl(), response.code(),
                        response.getValue() != null ? response.getValue().bytes() : ByteUtil.EMPTY_BYTES, null));
    }
}

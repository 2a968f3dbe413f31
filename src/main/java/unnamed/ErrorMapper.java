package unnamed;

public final class ErrorMapper<T, R> implements Function<Throwable, SnapAdsResponse> {
    public final ErrorSource source;
    public final AdResolver formatter;

    public ErrorMapper(AdResolver formatter, ErrorSource errorSource) {
        this.formatter = formatter;
        this.source = errorSource;
    }

    @Override
    public final SnapAdsResponse apply(Throwable it) {
        // Maps any throwable to a response carrying the source value and its error code. 8 and
        // null are the default-argument mask and marker.
        return NotificationFactory.fromError$default(
                SnapAdsResponse.Companion,
                (String) this.source.value,
                this.formatter.getErrorCode(it),
                it,
                null,
                8,
                null
        );
    }
}

package unnamed;

/**
 * Reports an ad request that could not be made.
 */
public final class OnFailure implements Consumer<Throwable> {
    public final AdResolver resolver;

    public OnFailure(AdResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Throwable error) {
        // The failure is only reported, at normal priority under adrequest_build_failed, and is
        // not rethrown.
        IssueReporting.report(AdResolver.issueReporterOf(resolver), Priority.NORMAL, resolver.log,
                "adrequest_build_failed", error, false, 16, null);
    }
}

package unnamed;

/**
 * Logs the end of an ad request.
 */
public final class OnTerminate implements Action {
    public final AdResolver resolver;

    public OnTerminate(AdResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        // The tag is a fixed string, not the runtime class name.
        AdResolver.loggerOf(resolver).ads("AdResolver", "Ad request done");
    }
}

/*
 * Wraps each received Throwable in UndeliverableException and reports it through Plugins.onError.
 */
package unnamed;

public final class ErrorConsumer implements ValueConsumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Plugins.onError(new UndeliverableException(throwable));
    }
}

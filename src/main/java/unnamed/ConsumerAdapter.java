package unnamed;

/**
 * Bridges ObjectConsumer onto ObjectCallback, forwarding every accepted object unchanged.
 */
public final class ConsumerAdapter implements ObjectConsumer {
    public final ObjectCallback action;

    public ConsumerAdapter(ObjectCallback action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        this.action.invoke(obj);
    }
}

/*
 * Consumer that discards every value; toString gives a fixed name.
 */
package unnamed;

public final class EmptyConsumer implements Consumer<Object> {
    @Override
    public void accept(Object obj) {
    }

    @Override
    public String toString() {
        return "EmptyConsumer";
    }
}

/*
 * Action whose run does nothing; toString gives a fixed name.
 */
package unnamed;

public final class EmptyAction implements Action {
    @Override
    public void run() {

    }

    @Override
    public String toString() {
        return "EmptyAction";
    }
}

/*
 * Callback interface with one method that is passed an Observer2 when a change is reported.
 */
package unnamed;

public interface ChangeListener {
    void onChange(Observer2 observer);
}

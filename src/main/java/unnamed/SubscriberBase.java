/*
 * Abstract subclass of AbstractProcessor that adds no members of its own.
 */
package unnamed;

public abstract class SubscriberBase extends AbstractProcessor {
}

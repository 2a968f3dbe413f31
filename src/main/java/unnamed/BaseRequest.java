package unnamed;

/**
 * Abstract type that adds nothing to SubscriberBase.
 */
public abstract class BaseRequest extends SubscriberBase {
}

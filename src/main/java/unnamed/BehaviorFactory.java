package unnamed;

/**
 * Builds the behavior for ad content; native snaps use it.
 */
public interface BehaviorFactory {

    BehaviorOutput createBehavior(BehaviorInput content);
}

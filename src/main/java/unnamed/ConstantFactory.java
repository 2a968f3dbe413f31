/*
 * Returns the same BaseTracker given at construction from every create call, whatever environment
 * is passed.
 */
package unnamed;

public final class ConstantFactory implements TrackerFactory {

  public final BaseTracker tracker;

  public ConstantFactory(BaseTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public BaseTracker create(AdEnvironment environment) {
    return tracker;
  }
}

package unnamed;

public final class ConstantFactory implements TrackerFactory {

  public final ActivityTracker tracker;

  public ConstantFactory(ActivityTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public ActivityTracker create(Environment environment) {
    // The environment is ignored. Every call returns the same tracker.
    return tracker;
  }
}

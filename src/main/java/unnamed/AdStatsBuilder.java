package unnamed;

/**
 * Builds the AdStats of a rendition.
 */
public final class AdStatsBuilder {
    /**
     * The builder is mutable and build can run more than once. Fields never set build with Java
     * defaults: null name, 0 counts, 0.0 ratio, false.
     */
    public String name;
    public double ratio;
    public int count;
    public int capacity;
    public boolean enabled;

    public final AdStatsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final AdStatsBuilder setRatio(double ratio) {
        this.ratio = ratio;
        return this;
    }

    public final AdStatsBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public final AdStatsBuilder setCapacity(int capacity) {
        this.capacity = capacity;
        return this;
    }

    public final AdStatsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final AdStats build() {
        // The constructor order differs from the setters: name, capacity, count, ratio, enabled.
        return new AdStats(name, capacity, count, ratio, enabled);
    }
}

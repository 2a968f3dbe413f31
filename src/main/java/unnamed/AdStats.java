/*
 * Holds an ad counter's name, count, capacity, a separately stored ratio and an enabled flag, and
 * derives a usage ratio and a product from count and capacity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdStats {
    public final String name;
    public final int count;
    public final int capacity;
    public final double ratio;
    public final boolean enabled;

    /**
     * Capacity comes before count in the parameters, the reverse of the field order.
     */
    public AdStats(String name, int capacity, int count, double ratio, boolean enabled) {
        this.name = name;
        this.count = count;
        this.capacity = capacity;
        this.ratio = ratio;
        this.enabled = enabled;
    }

    public AdStats(String name, int capacity, int count, double ratio, boolean enabled, DefaultConstructorMarker constructorMarker) {
        this(name, capacity, count, ratio, enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Count divided by capacity in double arithmetic; for example, 3 of 4 gives 0.75, and a
     * capacity of 0 gives Infinity or NaN rather than an exception.
     */
    public double getUsageRatio() {
        double present = getCount();

        double limit = getCapacity();
        Double.isNaN(present);
        Double.isNaN(limit);
        return present / limit;
    }

    public double getRatio() {
        return ratio;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    /**
     * Int multiplication, which wraps on overflow.
     */
    public int getArea() {
        return getCount() * getCapacity();
    }

    public int getCapacity() {
        return capacity;
    }
}

/*
 * Immutable value object holding an ItemStatus and a URL string, with equality, hashing and a text
 * form all built from both fields.
 */
package unnamed;

public final class AdItem {

    public final ItemStatus behavior;

    public final String url;

    public AdItem(final ItemStatus behavior, final String url) {
        this.behavior = behavior;
        this.url = url;
    }

    public final ItemStatus getBehavior() {
        return this.behavior;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdItem) {
                AdItem item = (AdItem) other;
                // Two items are equal only when both behavior and url match by
                // EqualityHelper.areEqual; an object of any other type is never equal.
                if (EqualityHelper.areEqual(this.behavior, item.behavior) && EqualityHelper.areEqual(this.url, item.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ItemStatus behavior = this.behavior;
        // Computes 31 * hash(behavior) + hash(url), using 0 for a null field; e.g. both fields
        // null gives 0, and a null behavior gives just the url hash.
        int result = (behavior != null ? behavior.hashCode() : 0) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdSource(behavior=" + this.behavior + ", url=" + this.url + ")";
    }
}

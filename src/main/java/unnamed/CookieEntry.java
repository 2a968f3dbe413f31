package unnamed;

/**
 * A named value handed to a web top snap's page: a cookie, or the bundle of the cookies it uses.
 */
public final class CookieEntry {
    public final String name;
    public final String value;

    public CookieEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same two fields that hashCode hashes, so equal entries hash alike.
        return other instanceof CookieEntry && EqualityHelper.equal(name, ((CookieEntry) other).name) && EqualityHelper.equal(value, ((CookieEntry) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, value);
    }

    @Override
    public String toString() {
        return "CookieEntry(name=" + name + ", value=" + value + ")";
    }
}

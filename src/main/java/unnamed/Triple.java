/*
 * Immutable, serializable trio of values with field-wise equality and hashing, printing as
 * "(first, second, third)". Fields are compared null-safely, and equals stops at the first unequal
 * one.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {

    public final A first;
    public final B second;
    public final C third;

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof Triple) {
                Triple that = (Triple)other;
                return !EqualityHelper.areEqual(this.first, that.first)?false:(!EqualityHelper.areEqual(this.second, that.second)?false:EqualityHelper.areEqual(this.third, that.third));
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Object temp = this.first;
        // Example: element hashes 1, 2 and 3 give 1*31=31, then (31+2)*31=1023, then 1023+3=1026;
        // null elements add 0.
        int result = (temp != null?temp.hashCode():0) * 31;
        temp = this.second;
        result = (result + (temp != null?temp.hashCode():0)) * 31;
        temp = this.third;
        return result + (temp != null?temp.hashCode():0);
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

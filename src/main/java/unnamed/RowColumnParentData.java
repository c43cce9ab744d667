/*
 * Layout data pairing a weight with a fill flag, compared and hashed by those two fields only.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;

    public final String toString() {
        // The crossAxisAlignment and flowLayoutData parts are fixed text, so they always read
        // null.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=null, flowLayoutData=null)";
    }

    public final int hashCode() {
        return CodeHelpers.combine(Float.hashCode(this.weight) * 31, 961, this.fill);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill;
    }
}

/*
 * Mutable, serializable holder for one float that prints as its value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatBox implements Serializable {

    public float value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}

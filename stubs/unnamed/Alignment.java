/*
 * Stand-in for Compose ui's Alignment: kept as an Android Gravity value.
 */
package unnamed;

import android.view.Gravity;

public class Alignment {
    public static final Alignment DEFAULT = new Alignment(Gravity.TOP | Gravity.START);

    final int gravity;

    Alignment(int gravity) {
        this.gravity = gravity;
    }
}

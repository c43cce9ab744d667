/*
 * MainActivity's composable lambdas: mode 1 is the content set on the ComposeView, modes 0 and 3
 * restart Content with its own flags.
 */
package unnamed;

import com.jalsavik.MainActivity;

public final class ActivityComposable implements Invokable {
    public final MainActivity activity;
    public final int changed;
    public final byte mode;

    public ActivityComposable(MainActivity activity, int changed, byte mode) {
        this.activity = activity;
        this.changed = changed;
        this.mode = mode;
    }

    /**
     * Gives changed flags of 0, the form used for the content lambda (mode 1), which ignores the
     * captured flags.
     */
    public ActivityComposable(MainActivity activity, byte mode) {
        this(activity, 0, mode);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        if (mode == 1) {
            // Low flag bits equal to 2 mean the parameters are unchanged, so a skipping composer
            // jumps past the group instead of recomposing Content.
            if ((((Integer) changedFlags) & 3) == 2 && c.isSkipping()) {
                c.skipToGroupEnd();
            } else {
                activity.Content(0, c);
            }
        } else {
            // Restart modes reuse the flags captured at the first call, with bit 1 forced on; a
            // captured 0 becomes 1 before updateChangedFlags.
            activity.Content(RuntimeHelpers.updateChangedFlags(changed | 1), c);
        }
        return UnitValue.instance;
    }
}

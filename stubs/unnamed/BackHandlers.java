/*
 * Stand-in for androidx.activity.compose's BackHandler: while it is in the composition, one
 * BackCallback in the hosting activity's list carries the latest enabled flag and action.
 */
package unnamed;

public final class BackHandlers {
    private BackHandlers() {
    }

    static final class Registration implements Composer.Remembered {
        final HostActivity activity;
        final BackCallback callback = new BackCallback(false, null);

        Registration(HostActivity activity) {
            this.activity = activity;
            activity.backCallbacks.add(callback);
        }

        @Override
        public void forgotten() {
            activity.backCallbacks.remove(callback);
        }
    }

    public static void backHandler(boolean enabled, Lambda0 onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Registration)) {
            remembered = new Registration((HostActivity) composer.view.getContext());
            composer.updateRememberedValue(remembered);
        }
        BackCallback callback = ((Registration) remembered).callback;
        callback.enabled = enabled;
        callback.onBack = onBack;
    }
}

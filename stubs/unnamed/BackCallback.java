/*
 * Stand-in for androidx.activity.OnBackPressedCallback: a back action the activity calls while it
 * is enabled.
 */
package unnamed;

public final class BackCallback {
    public boolean enabled;
    public Lambda0 onBack;

    public BackCallback(boolean enabled, Lambda0 onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }
}

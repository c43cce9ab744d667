/*
 * Stand-in for R8-merged constant holders of kotlinx.coroutines and Compose: the
 * ContinuationInterceptor key under which dispatchers are stored, the Job key, and (added by the
 * Compose stand-ins) alignment defaults.
 */
package unnamed;

public final class SharedDefaults implements ContextKey {
    public static final SharedDefaults dispatcherKey = new SharedDefaults();
    public static final SharedDefaults jobKey = new SharedDefaults();

    private SharedDefaults() {
    }

    // Compose alignments, as Android gravities.
    public static final HorizontalAlignSpec columnAlignment = new HorizontalAlignSpec(android.view.Gravity.START);
    public static final HorizontalAlignSpec centeredColumnAlignment = new HorizontalAlignSpec(android.view.Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignSpec rowAlignment = new VerticalAlignSpec(android.view.Gravity.CENTER_VERTICAL);
    public static final Alignment boxAlignment = Alignment.DEFAULT;
    public static final Alignment centerAlignment = new Alignment(android.view.Gravity.CENTER);
}

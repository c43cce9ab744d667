/*
 * Stand-in for Compose runtime's DisposableEffectScope: the receiver of a DisposableEffect body.
 */
package unnamed;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    public DisposableEffectResult onDispose(Lambda0 onDispose) {
        return onDispose::produce;
    }
}

/*
 * Stand-in for Compose runtime's ComposableLambdaImpl: wraps a composable function of (composer,
 * changed flags) under a key.
 */
package unnamed;

public final class ComposableLambda implements Invokable {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Invokable) block).invoke(composer, changed);
    }
}

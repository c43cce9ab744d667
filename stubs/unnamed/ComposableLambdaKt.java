/*
 * Stand-in for Compose runtime's ComposableLambdaKt: rememberComposableLambda wraps a content
 * lambda under its key.
 */
package unnamed;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda rememberComposableLambda(int key, Object lambda, Composer composer) {
        return new ComposableLambda(key, true, lambda);
    }
}

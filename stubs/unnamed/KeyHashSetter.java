/*
 * Stand-in for Compose ui's composite-key-hash update outline: writes the key hash onto the node
 * being emitted.
 */
package unnamed;

public final class KeyHashSetter {
    private KeyHashSetter() {
    }

    public static void apply(int hash, Composer composer, int value, StaticLambda setter) {
        setter.invoke(composer.node(), value);
    }
}

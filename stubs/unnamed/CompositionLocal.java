/*
 * Stand-in for Compose runtime's CompositionLocal (compositionLocalOf): a value read with
 * composer.consume, taken from the nearest provide() around the reader, else from the default
 * factory.
 */
package unnamed;

public final class CompositionLocal {
    private final Lambda0 defaultFactory;
    private Object defaultValue;
    private boolean made;

    public CompositionLocal(Lambda0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    Object defaultValue() {
        if (!made && defaultFactory != null) {
            defaultValue = defaultFactory.produce();
            made = true;
        }
        return defaultValue;
    }

    /** CompositionLocalProvider(this provides value) { content() }. */
    public void provide(Object value, Invokable content, Composer composer) {
        LocalsMap outer = composer.locals;
        composer.locals = outer.plus(this, value);
        try {
            content.invoke(composer, 0);
        } finally {
            composer.locals = outer;
        }
    }
}

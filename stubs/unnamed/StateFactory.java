/*
 * Stand-in for the lambda { ScrollState(initial) } of rememberScrollState.
 */
package unnamed;

public final class StateFactory implements Lambda0 {
    public final int initial;
    public final byte kind;

    public StateFactory(int initial, byte kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        // kind is ignored here, so every instance yields a new ScrollState(initial).
        return new ScrollState(initial);
    }
}

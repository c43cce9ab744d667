/*
 * Stand-in for Kotlin's kotlin.jvm.internal.Lambda: a lambda object that knows its arity.
 */
package unnamed;

public abstract class ArityLambda implements Describable {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int kind() {
        return arity;
    }
}

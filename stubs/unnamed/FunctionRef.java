/*
 * Stand-in for Kotlin's FunctionReferenceImpl: a bound function reference, equal to another that
 * names the same function on the same receiver.
 */
package unnamed;

import java.util.Objects;

public class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionRef && ((FunctionRef) other).receiver == receiver && name.equals(((FunctionRef) other).name)
                && signature.equals(((FunctionRef) other).signature) && Objects.equals(owner, ((FunctionRef) other).owner);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }

    // Unbound reference (no receiver), as kotlinx's ::createSegment (added by library).
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }
}

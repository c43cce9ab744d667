/*
 * Stand-in for Kotlin's Function1 (also spelled Lambda1 and dq in the decompiled files): a
 * function of one argument.
 */
package unnamed;

public interface Callback {
    Object apply(Object value);
}

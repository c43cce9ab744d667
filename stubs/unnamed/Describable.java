/*
 * Stand-in for Kotlin's FunctionBase: a function object that reports its arity.
 */
package unnamed;

public interface Describable {
    int kind();
}

/*
 * Stand-in for Kotlin's Function0: a function of no arguments.
 */
package unnamed;

public interface Lambda0 {
    Object produce();
}

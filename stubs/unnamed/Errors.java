/*
 * Stand-in for the Kotlin runtime's error helpers (R8-merged static holder): each method throws the exception the Kotlin runtime throws.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }
}

/*
 * Stand-in for Kotlin's Function2: a function of two arguments; composable lambdas take (composer,
 * changed flags), suspend lambdas take (scope, continuation).
 */
package unnamed;

public interface Invokable {
    Object invoke(Object first, Object second);
}

/*
 * Stand-in for Kotlin's Function0 (also spelled bq, Producer, Block and ClickHandler in the
 * decompiled files): a function of no arguments.
 */
package unnamed;

public interface Lambda0 {
    Object produce();
}

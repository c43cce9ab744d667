/*
 * Stand-in for Compose's Density: the scope that converts dp and sp to pixels.
 */
package unnamed;

public interface Density {
}

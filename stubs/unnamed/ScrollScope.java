/*
 * Stand-in for Compose's ScrollScope: scrollBy consumes what it can of a delta and returns that.
 */
package unnamed;

public interface ScrollScope {
    float scrollBy(float delta);
}

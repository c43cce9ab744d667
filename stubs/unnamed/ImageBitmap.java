/*
 * Stand-in for Compose's ImageBitmap: a type only.
 */
package unnamed;

public interface ImageBitmap {
}

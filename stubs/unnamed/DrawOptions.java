/*
 * Stand-in for the style or colour-filter argument of Compose's drawImage: a type only.
 */
package unnamed;

public interface DrawOptions {
}

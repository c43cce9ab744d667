/*
 * Stand-in for ComponentPair's first component type (unidentified): a type only.
 */
package unnamed;

public interface FirstComponent {
}

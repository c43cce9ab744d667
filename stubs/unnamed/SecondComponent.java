/*
 * Stand-in for ComponentPair's second component type (unidentified): a type only.
 */
package unnamed;

public interface SecondComponent {
}

/*
 * Holds a FirstComponent and a SecondComponent together in final fields set by the constructor.
 */
package unnamed;

public final class ComponentPair {
    public final FirstComponent first;
    public final SecondComponent second;

    public ComponentPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}

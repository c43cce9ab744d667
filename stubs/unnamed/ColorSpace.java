/*
 * Stand-in for Compose's ColorSpace: a named colour space with the id used in connector keys.
 */
package unnamed;

public final class ColorSpace {
    public final String name;
    public final int id;

    public ColorSpace(String name, int id) {
        this.name = name;
        this.id = id;
    }
}

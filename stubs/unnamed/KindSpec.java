/*
 * Stand-in for Compose's ColorSpace: a named colour space with the id used in connector keys.
 */
package unnamed;

public final class KindSpec {
    public final String name;
    public final int id;

    public KindSpec(String name, int id) {
        this.name = name;
        this.id = id;
    }
}

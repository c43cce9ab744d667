/*
 * Stand-in for Compose's identity Connector: a connector from a colour space to itself.
 */
package unnamed;

public final class SameKindEntry extends CrossKindEntry {
    public SameKindEntry(KindSpec source, KindSpec destination, int intent) {
        super(source, destination, intent);
    }
}

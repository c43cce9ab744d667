/*
 * Stand-in for Compose's identity Connector: a connector from a colour space to itself.
 */
package unnamed;

public final class IdentityConnector extends Connector {
    public IdentityConnector(ColorSpace source, ColorSpace destination, int intent) {
        super(source, destination, intent);
    }
}

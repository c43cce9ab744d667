/*
 * At class load, builds a map from packed pairs of colour-space ids to the connector that links
 * them: primary to itself, and primary and secondary in both directions.
 */
package unnamed;

public abstract class ConnectorTable {

    public static final IntObjectMap table;

    static {

        ColorSpace primary = ColorSpaces.primary;
        int primaryId = primary.id;
        IdentityConnector sameEntry = new IdentityConnector(primary, primary, 1);
        int crossPrimaryId = primary.id;
        ColorSpace secondary = ColorSpaces.secondary;
        // Keys pack two colour-space ids, six bits apart
        int forwardKey = secondary.id << 6 | crossPrimaryId;
        Connector forwardEntry = new Connector(primary, secondary, 0);
        int backwardKey = crossPrimaryId << 6 | secondary.id;
        Connector backwardEntry = new Connector(secondary, primary, 0);
        IntObjectMap empty = IntObjectMaps.empty;
        IntObjectMap map = new IntObjectMap();
        // The entry's second kind goes in the high bits. With primary id 1 and secondary id 2, the
        // same-kind key is 65, forward is 129 and backward is 66; ids must stay below 64 for keys
        // to stay distinct.
        map.put(primaryId | primaryId << 6, sameEntry);
        map.put(forwardKey, forwardEntry);
        map.put(backwardKey, backwardEntry);

        table = map;
    }
}

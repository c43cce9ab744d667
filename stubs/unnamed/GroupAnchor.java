/*
 * Stand-in for Compose runtime's Anchor: a group position that follows the group as the table
 * changes.
 */
package unnamed;

public final class GroupAnchor {
    public int location;

    public GroupAnchor(int location) {
        this.location = location;
    }
}

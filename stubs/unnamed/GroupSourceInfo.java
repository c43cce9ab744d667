/*
 * Stand-in for Compose runtime's GroupSourceInformation (also spelled fr): a type only here.
 */
package unnamed;

public final class GroupSourceInfo {
}

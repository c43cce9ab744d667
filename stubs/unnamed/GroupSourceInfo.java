/*
 * Stand-in for Compose runtime's GroupSourceInformation: a type only here.
 */
package unnamed;

public final class GroupSourceInfo {
}

/*
 * Stand-in for androidx.savedstate.SavedStateRegistryOwner: the owner a view tree looks up by tag.
 */
package unnamed;

public interface SavedStateOwner {
}

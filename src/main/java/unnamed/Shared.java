/*
 * Singleton that exposes the empty locals map as a shared default.
 */
package unnamed;

public final class Shared {

    public static final Shared INSTANCE = new Shared();

    public static final LocalsMap DEFAULT_SIZE = LocalsMap.EMPTY;
}

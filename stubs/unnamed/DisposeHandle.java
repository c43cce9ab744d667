/*
 * Stand-in for the DisposableEffectResult FlingStepCallback mode 1 returns: disposing clears what the
 * effect parked in the keeper.
 */
package unnamed;

public final class DisposeHandle implements DisposableEffectResult {
    public final StateKeeper keeper;
    public final byte kind;

    public DisposeHandle(StateKeeper keeper, byte kind) {
        this.keeper = keeper;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        keeper.pending = null;
    }
}

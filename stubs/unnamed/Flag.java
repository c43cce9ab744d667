/*
 * Stand-in for androidx.savedstate.SavedStateRegistry's isAllowingSavingState flag, set between
 * ON_START and ON_STOP.
 */
package unnamed;

public final class Flag {
    public boolean started;

    // runOnNextRecreation (added by library): asks for the recreator to run when the owner is recreated.
    public boolean recreatorRequested;

    public void runOnNextRecreation() {
        recreatorRequested = true;
    }
}

/*
 * Turns both start and stop notifications into a refresh of the target; reset notifications do
 * nothing.
 */
package unnamed;

public final class ForwardingListener implements StateListener {

    public final Refreshable target;

    public ForwardingListener(Refreshable target) {
        this.target = target;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStart() {
        this.target.refresh();
    }

    @Override
    public final void onStop() {
        this.target.refresh();
    }
}

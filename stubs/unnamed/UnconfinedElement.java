/*
 * Stand-in for kotlinx.coroutines' Dispatchers.Unconfined: runs work in place; the only dispatcher
 * whose isDispatchNeeded is false.
 */
package unnamed;

public final class UnconfinedElement extends AbstractContextElement {
    public static final UnconfinedElement instance = new UnconfinedElement();

    @Override
    public void dispatch(TaskContext context, Runnable runnable) {
        runnable.run();
    }
}

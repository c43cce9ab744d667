/*
 * Holds suspension state for ResumableTask.call: the spilled task, the last result and a label.
 * On resume it re-enters owner.call with itself.
 */
package unnamed;

public final class ResumableTaskContinuation extends SuspendStep {

    public ResumableTask spilledTask;
    public Object result;
    public int label;
    public final ResumableTask owner;

    public ResumableTaskContinuation(ResumableTask task, SuspendStep completion) {

        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object object) {

        this.result = object;
        // Sets the sign bit of label and keeps its lower bits, so the label is marked before
        // owner.call runs again with this continuation.
        this.label = Integer.MIN_VALUE | this.label;
        return owner.call(this);
    }
}

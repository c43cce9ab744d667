/*
 * Stand-in for kotlinx.coroutines' SupervisorJob: the job of a scope; cancelling it cancels every
 * job launched in the scope.
 */
package unnamed;

import java.util.ArrayList;

public final class SupervisorJob implements JobElement {
    public final ArrayList<JobElement> children = new ArrayList<>();

    public SupervisorJob(JobElement parent) {
        if (parent instanceof SupervisorJob) ((SupervisorJob) parent).children.add(this);
    }

    @Override
    public void cancel(Object cause) {
        for (JobElement child : children) {
            child.cancel(cause);
        }
        children.clear();
    }
}

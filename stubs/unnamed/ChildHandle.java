/*
 * Stand-in for kotlinx.coroutines' ChildHandle: a job's link to its parent job.
 */
package unnamed;

public interface ChildHandle {
    JobElement getParent();
}

/*
 * Stand-in for Compose runtime's snapshot MutableState (mutableStateOf): a write that the policy
 * does not call equivalent recomposes every live composition.
 */
package unnamed;

public final class MutableState implements State {
    private Object value;
    private final Invokable policy;

    public MutableState(Object value, Invokable policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        if (policy != null && Boolean.TRUE.equals(policy.invoke(value, newValue))) {
            return;
        }
        value = newValue;
        Composer.invalidateAll();
    }
}

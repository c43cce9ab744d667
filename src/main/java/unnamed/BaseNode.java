/*
 * Wrapper node reporting kind 2 that renders itself as a lambda description when it has no
 * completion, and otherwise as its superclass does.
 */
package unnamed;

public abstract class BaseNode extends SuspendStep implements Describable {

    @Override
    public final int kind() {
        return 2;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }

    public BaseNode(SuspendHandle completion) {
        super(completion);
    }
}

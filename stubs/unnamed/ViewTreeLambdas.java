/*
 * Stand-in for the lambdas of androidx's ViewTreeViewModelStoreOwner.get and
 * ViewTreeSavedStateRegistryOwner.get: a view's parent view, and the owner tagged on a view.
 */
package unnamed;

import android.view.View;

import com.jalsavik.R;

public final class ViewTreeLambdas implements Callback {
    public static final ViewTreeLambdas VIEW_MODEL_PARENT = new ViewTreeLambdas((byte) 0);
    public static final ViewTreeLambdas VIEW_MODEL_OWNER = new ViewTreeLambdas((byte) 1);
    public static final ViewTreeLambdas SAVED_STATE_PARENT = new ViewTreeLambdas((byte) 0);
    public static final ViewTreeLambdas SAVED_STATE_OWNER = new ViewTreeLambdas((byte) 2);

    public final byte mode;

    public ViewTreeLambdas(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object value) {
        View view = (View) value;
        if (mode == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        Object owner = view.getTag(mode == 1 ? R.id.view_tree_view_model_store_owner : R.id.view_tree_saved_state_registry_owner);
        // Only a HostActivity tag counts as the view-model owner here, where the library accepts
        // any ViewModelStoreOwner.
        return (mode == 1 ? owner instanceof HostActivity : owner instanceof SavedStateOwner) ? owner : null;
    }
}

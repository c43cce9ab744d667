/*
 * Stand-in for the Compose entry points the app's screens use: the activity's default content
 * layout params (androidx.activity.compose), Column/Row/Box with content, Switch, Canvas,
 * AndroidView, and the verticalScroll modifier. Each emits one LayoutNode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

public final class Layouts {
    /** Filling the window, as Compose content sized fillMaxSize does under the activity's wrap-content params. */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private Layouts() {
    }

    /** Emits one node with the policy and modifier; content (may be null) emits its children. */
    static void emit(Composer composer, Object policy, UiModifier modifier, Invokable content) {
        composer.startReusableNode();
        composer.createNode(null);
        LayoutNode node = composer.node();
        node.policy = policy;
        node.modifier = modifier;
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }

    static void emit(Composer composer, Object policy, UiModifier modifier) {
        emit(composer, policy, modifier, null);
    }

    public static void column(UiModifier modifier, Arrangement arrangement, HorizontalAlignSpec alignment, Invokable content, Composer composer) {
        emit(composer, new ColumnPolicy(arrangement, alignment), modifier, content);
    }

    public static void row(UiModifier modifier, Arrangement arrangement, VerticalAlignSpec alignment, Invokable content, Composer composer) {
        emit(composer, new RowMeasurePolicy(arrangement, alignment), modifier, content);
    }

    public static void box(UiModifier modifier, Alignment alignment, Invokable content, Composer composer) {
        emit(composer, new BoxPolicy(alignment), modifier, content);
    }

    public static UiModifier verticalScroll(UiModifier modifier) {
        return UiModifier.then(modifier, UiModifier.SCROLL, 0, 0, 0L, null);
    }

    /** Material3 Switch: a click calls onCheckedChange with the new Boolean. */
    public static void switchControl(boolean checked, Callback onCheckedChange, UiModifier modifier, Composer composer, int changed) {
        emit(composer, (LayoutNode.Leaf) context -> {
            Switch view = new Switch(context);
            view.setChecked(checked);
            view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.apply(isChecked));
            return view;
        }, modifier);
    }

    /** Canvas(modifier) { onDraw }: onDraw gets an AndroidDrawScope over the view's Canvas. */
    public static void canvas(UiModifier modifier, Callback onDraw, Composer composer, int changed) {
        emit(composer, (LayoutNode.Leaf) context -> new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                onDraw.apply(new AndroidDrawScope(canvas, getWidth(), getHeight()));
            }
        }, modifier);
    }

    static final class Hosted implements Composer.Remembered {
        final View view;
        Callback onRelease;

        Hosted(View view) {
            this.view = view;
        }

        @Override
        public void forgotten() {
            if (onRelease != null) {
                onRelease.apply(view);
            }
        }
    }

    /** AndroidView: the factory's view lives as long as this call's place in the composition. */
    public static void androidView(Callback factory, UiModifier modifier, Callback update, Callback onRelease, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof Hosted)) {
            Context context = composer.view.getContext();
            remembered = new Hosted((View) factory.apply(context));
            composer.updateRememberedValue(remembered);
        }
        Hosted hosted = (Hosted) remembered;
        hosted.onRelease = onRelease;
        if (update != null) {
            update.apply(hosted.view);
        }
        emit(composer, (LayoutNode.Leaf) context -> {
            if (hosted.view.getParent() != null) {
                ((ViewGroup) hosted.view.getParent()).removeView(hosted.view);
            }
            return hosted.view;
        }, modifier);
    }
}

/*
 * Stand-in for Compose ui's LayoutNode: one emitted node with its measure policy, modifier and
 * children. toView turns it into Android views: Column and Row policies become vertical and
 * horizontal LinearLayouts, Box (or none) a FrameLayout, a Leaf policy makes its own view; the
 * modifier chain gives size, weight, padding, background, shape, clip, click and scrolling.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public final class LayoutNode {
    /** A node that makes its own Android view (text, icon, switch, canvas, hosted view). */
    public interface Leaf {
        View create(Context context);
    }

    static final int FRAME = 0;
    static final int COLUMN = 1;
    static final int ROW = 2;

    public Object policy;
    public UiModifier modifier;
    public LocalsMap locals;
    public int compositeKeyHash;
    final ArrayList<LayoutNode> children = new ArrayList<>();

    /** What the modifier chain asks for, in pixels (MATCH_PARENT / WRAP_CONTENT for sizes). */
    static final class Style {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean widthSet;
        boolean heightSet;
        float fraction = 1f;
        float weight;
        final int[] padding = new int[4];
        final int[] margin = new int[4];
        boolean decorated;
        long background;
        ShapeSpec shape;
        boolean clip;
        Lambda0 onClick;
        boolean scroll;
    }

    /**
     * Unlike Compose, which measures, places and draws its nodes without an Android view for each
     * one, this stub builds a real view for this node and its children and adds that view to
     * parent.
     */
    View toView(Context context, int parentKind, ViewGroup parent, int parentGravity) {
        float density = context.getResources().getDisplayMetrics().density;
        Style style = new Style();
        collect(style, modifier, density);
        View view;
        if (policy instanceof Leaf) {
            view = ((Leaf) policy).create(context);
        } else {
            int kind = policy instanceof ColumnPolicy ? COLUMN : policy instanceof RowMeasurePolicy ? ROW : FRAME;
            ViewGroup group;
            int gravity = Gravity.TOP | Gravity.START;
            if (kind == FRAME) {
                group = new FrameLayout(context);
                if (policy instanceof BoxPolicy) {
                    gravity = ((BoxPolicy) policy).alignment.gravity;
                }
            } else {
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(kind == COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                Arrangement arrangement = kind == COLUMN ? ((ColumnPolicy) policy).arrangement : ((RowMeasurePolicy) policy).arrangement;
                Alignment alignment = kind == COLUMN ? ((ColumnPolicy) policy).alignment : ((RowMeasurePolicy) policy).alignment;
                if (arrangement != null && arrangement.spacing > 0) {
                    ShapeDrawable gap = new ShapeDrawable();
                    gap.setAlpha(0);
                    gap.setIntrinsicWidth((int) (arrangement.spacing * density));
                    gap.setIntrinsicHeight((int) (arrangement.spacing * density));
                    linear.setDividerDrawable(gap);
                    linear.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                }
                if (alignment != null) {
                    linear.setGravity(alignment.gravity);
                }
                group = linear;
            }
            for (LayoutNode child : children) {
                View childView = child.toView(context, kind, group, gravity);
                ViewGroup.LayoutParams childParams = childView.getLayoutParams();
                // A child filling the width, or a weighted child of a row, makes Compose's layout take
                // the whole width it is offered; a wrap-content Android layout would not.
                if (!style.widthSet && (childParams.width == ViewGroup.LayoutParams.MATCH_PARENT
                        || kind == ROW && ((LinearLayout.LayoutParams) childParams).weight > 0)) {
                    style.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
            }
            view = group;
        }
        if (style.background != 0 || style.shape != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextHelper.toArgb(style.background));
            if (style.shape != null && style.shape.circle) {
                drawable.setShape(GradientDrawable.OVAL);
            } else if (style.shape != null) {
                drawable.setCornerRadius(style.shape.radius * density);
            }
            view.setBackground(drawable);
            view.setClipToOutline(style.clip);
        }
        view.setPadding(style.padding[0], style.padding[1], style.padding[2], style.padding[3]);
        // Only a click listener is set here, while Compose's clickable also shows an indication
        // and adds click semantics.
        if (style.onClick != null) {
            Lambda0 onClick = style.onClick;
            view.setOnClickListener(v -> onClick.produce());
        }
        if (style.scroll) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = scroll;
        }
        if (style.fraction < 1f) {
            // fillMaxWidth(fraction): a LinearLayout with weightSum 1 gives the child that share.
            LinearLayout share = new LinearLayout(context);
            share.setWeightSum(1f);
            share.addView(view, new LinearLayout.LayoutParams(0, style.height, style.fraction));
            view = share;
            style.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        ViewGroup.MarginLayoutParams params;
        if (parentKind == FRAME) {
            params = new FrameLayout.LayoutParams(style.width, style.height, parentGravity);
        } else {
            boolean weighted = style.weight > 0;
            params = new LinearLayout.LayoutParams(weighted && parentKind == ROW ? 0 : style.width,
                    weighted && parentKind == COLUMN ? 0 : style.height, style.weight);
        }
        params.setMargins(style.margin[0], style.margin[1], style.margin[2], style.margin[3]);
        parent.addView(view, params);
        return view;
    }

    /** Applies the chain from the outermost element inwards. */
    private static void collect(Style style, UiModifier m, float density) {
        if (m == null) {
            return;
        }
        collect(style, m.prev, density);
        switch (m.kind) {
            case UiModifier.FILL:
                if (m.second != 1 && !style.widthSet) {
                    style.widthSet = true;
                    style.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    style.fraction = m.first;
                }
                if (m.second != 0 && !style.heightSet) {
                    style.heightSet = true;
                    style.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                break;
            case UiModifier.SIZE:
                if (m.first >= 0 && !style.widthSet) {
                    style.widthSet = true;
                    style.width = (int) (m.first * density);
                }
                if (m.second >= 0 && !style.heightSet) {
                    style.heightSet = true;
                    style.height = (int) (m.second * density);
                }
                break;
            case UiModifier.PADDING:
                // Padding outside a background or click area is a margin; inside it, padding.
                int[] target = style.decorated ? style.padding : style.margin;
                float[] sides = (float[]) m.obj;
                for (int i = 0; i < 4; i++) {
                    target[i] += (int) (sides[i] * density);
                }
                break;
            case UiModifier.WEIGHT:
                style.weight = m.first;
                break;
            case UiModifier.BACKGROUND:
                style.decorated = true;
                style.background = m.color;
                if (!style.clip) {
                    style.shape = (ShapeSpec) m.obj;
                }
                break;
            case UiModifier.CLIP:
                style.decorated = true;
                style.clip = true;
                style.shape = (ShapeSpec) m.obj;
                break;
            case UiModifier.CLICK:
                style.decorated = true;
                style.onClick = (Lambda0) m.obj;
                break;
            case UiModifier.SCROLL:
                style.scroll = true;
                break;
            // Any other modifier kind has no effect on the view in this stub.
            default:
                break;
        }
    }
}

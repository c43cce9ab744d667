/*
 * Stand-in for Compose material3's IconKt.Icon. The vector is not drawn: the placeholder is
 * one solid rounded shape in the tint colour with the content description as its word, so an icon
 * button shows what it does.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(VectorIcon icon, String contentDescription, UiModifier modifier, long tint, Composer composer, int changed) {
        Layouts.emit(composer, (LayoutNode.Leaf) context -> {
            TextView view = new TextView(context);
            float density = context.getResources().getDisplayMetrics().density;
            int color = ContextHelper.toArgb(tint);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(6 * density);
            view.setBackground(shape);
            view.setMinimumWidth((int) (24 * density));
            view.setMinimumHeight((int) (24 * density));
            view.setGravity(Gravity.CENTER);
            view.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
            view.setTextSize(9);
            // Light words on a dark shape, dark words on a light one.
            view.setTextColor(Color.luminance(color) < 0.5F ? Color.WHITE : Color.BLACK);
            view.setText(contentDescription);
            view.setContentDescription(contentDescription);
            return view;
        }, modifier);
    }
}

/*
 * Stand-in for Compose material3's TextKt.Text: a TextView with the colour, size in sp and
 * weight given; the other parameters keep their defaults here.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextKt {
    private TextKt() {
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight,
            int textAlign, boolean softWrap, int overflow, int maxLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Layouts.emit(composer, (LayoutNode.Leaf) context -> {
            TextView view = new TextView(context);
            view.setText(text);
            if (color != 0L) {
                view.setTextColor(ContextHelper.toArgb(color));
            }
            if (fontSize != 0L) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(fontSize));
            }
            if (fontWeight != null && fontWeight.weight >= 600) {
                view.setTypeface(Typeface.DEFAULT_BOLD);
            }
            return view;
        }, modifier);
    }
}

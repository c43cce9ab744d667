/*
 * Stand-in for Compose's Stroke draw style: outlines with the given width in pixels.
 */
package unnamed;

import android.graphics.Paint;

public final class LineStyle extends PaintStyle {
    public final float width;

    public LineStyle(float width) {
        this.width = width;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}

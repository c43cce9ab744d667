/*
 * Stand-in for Compose's Stroke draw style: outlines with the given width in pixels.
 */
package unnamed;

import android.graphics.Paint;

public final class Stroke extends PaintStyle {
    public final float width;

    public Stroke(float width) {
        this.width = width;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }
}

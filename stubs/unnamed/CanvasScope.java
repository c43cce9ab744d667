/*
 * Stand-in for Compose's CanvasDrawScope: a canvas of a packed size, and configurePaint, which
 * makes an android Paint from a brush, a draw style and an alpha.
 */
package unnamed;

import android.graphics.Paint;

public final class CanvasScope {
    public final Params drawParams;
    public final long size;

    public CanvasScope(CanvasApi canvas, long size) {
        this.drawParams = new Params(canvas);
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public Object configurePaint(PaintStyle brush, PaintStyle style, float alpha, Object colorFilter, int blendMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) brush.applyTo(paint);
        if (style != null) style.applyTo(paint);
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        return paint;
    }

    public static final class Params {
        public final CanvasApi canvas;

        public Params(CanvasApi canvas) {
            this.canvas = canvas;
        }
    }
}

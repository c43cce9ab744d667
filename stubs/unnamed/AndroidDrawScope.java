/*
 * Stand-in for Compose ui's CanvasDrawScope: the first-commit DrawScope over an
 * android.graphics.Canvas, which a Canvas composable's onDraw draws on (sizes in pixels, packed as
 * FloatPacking does; colours as Compose colour longs). Images and paths are not drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws circles and rectangles on the Canvas through one reused Paint; layout direction is fixed
 * at Ltr and drawRect ignores blendMode, whereas Compose's CanvasDrawScope honours both.
 */
public final class AndroidDrawScope implements DrawScope, DrawContext {
    public final Canvas canvas;
    private final long size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    AndroidDrawScope(Canvas canvas, int width, int height) {
        this.canvas = canvas;
        this.size = GeometryPacking.packSize(width, height);
    }

    private Paint paint(long color, PaintStyle style) {
        (style != null ? style : Fill.DEFAULT_STYLE).applyTo(paint);
        paint.setColor(ContextHelper.toArgb(color));
        return paint;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public void drawCircle(float radius, long color, long center) {
        canvas.drawCircle(FloatPacking.getX(center), FloatPacking.getY(center), radius, paint(color, null));
    }

    @Override
    public void drawImage(ImageBitmap image, long offset, long targetOffset, float alpha, DrawOptions options) {
    }

    @Override
    public void drawPath(PathShape path, long color, PaintStyle style) {
    }

    @Override
    public void drawPathWithAlpha(PathShape path, PaintStyle brush, float alpha, PaintStyle style, int blendMode) {
    }

    @Override
    public void drawRect(long color, long topLeft, long size, PaintStyle style, int blendMode) {
        float left = FloatPacking.getX(topLeft);
        float top = FloatPacking.getY(topLeft);
        canvas.drawRect(left, top, left + SizePacking.getWidth(size), top + SizePacking.getHeight(size), paint(color, style));
    }

    @Override
    public DrawContext getDrawContext() {
        return this;
    }

    @Override
    public long getSize() {
        return size;
    }
}

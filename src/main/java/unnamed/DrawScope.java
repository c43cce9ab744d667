/*
 * Drawing interface whose sizes, offsets, centers and corner radii are packed into longs and
 * unpacked through the packing helpers. Both center and size derive from
 * getDrawContext().getSize(). The static Defaults helpers take a bit mask saying which arguments
 * were left at their defaults, replace those with computed values, and then call the abstract draw
 * method.
 */
package unnamed;

public interface DrawScope extends Density {
    LayoutDirection getLayoutDirection();

    void drawCircle(float radius, long color, long center);

    void drawImage(ImageBitmap image, long offset, long targetOffset, float alpha, DrawOptions options);

    void drawPath(PathShape path, long color, PaintStyle style);

    void drawPathWithAlpha(PathShape path, PaintStyle brush, float alpha, PaintStyle style, int blendMode);

    void drawRect(long color, long topLeft, long size, PaintStyle style, int blendMode);

    default long getCenter() {
        return GeometryPacking.centerOf(getDrawContext().getSize());
    }

    DrawContext getDrawContext();

    default long getSize() {
        return getDrawContext().getSize();
    }

    /**
     * Subtracts the offset from the size on each axis: a size of 100×50 with offset (10, 5) gives
     * 90×45.
     */
    public static long offsetSize(long size, long offset) {
        return GeometryPacking.packSize(SizePacking.getWidth(size) - FloatPacking.getX(offset), SizePacking.getHeight(size) - FloatPacking.getY(offset));
    }

    public static void drawRectDefaults(DrawScope drawScope, long color, long size, int mask) {
        // Mask bit 4 replaces size with the scope's own size passed through offsetSize with 0L,
        // and mask bit 0x40 selects blend mode 3 instead of 0.
        drawScope.drawRect(color, 0L, (mask & 4) != 0 ? offsetSize(drawScope.getSize(), 0L) : size, Fill.DEFAULT_STYLE, (mask & 0x40) != 0 ? 3 : 0);
    }

    public static void drawPathDefaults(DrawScope drawScope, PathShape path, PaintStyle brush, Stroke style, int mask) {
        // Alpha is fixed at 1.0. Mask bit 8 swaps in Fill.DEFAULT_STYLE, and mask bit 0x20
        // selects blend mode 3 instead of 0.
        drawScope.drawPathWithAlpha(path, brush, 1.0F, (mask & 8) != 0 ? Fill.DEFAULT_STYLE : style, (mask & 0x20) != 0 ? 3 : 0);
    }

    public static void drawCircleDefaults(DrawScope drawScope, long color, float radius, long center, int mask) {
        long resolvedCenter;
        // Mask bit 4 means no center was given, so the scope's center is used.
        if ((mask & 4) != 0) {
            resolvedCenter = drawScope.getCenter();
        } else {
            resolvedCenter = center;
        }
        drawScope.drawCircle(radius, color, resolvedCenter);
    }

    public static void drawRoundRectDefaults(LayoutNodeDrawScope scope, PaintStyle brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        // topLeft is reset before size is derived, because the default size is the area remaining
        // from topLeft to the canvas edge.
        if ((mask & 2) != 0) {
            topLeft = 0L;
        }
        if ((mask & 4) != 0) {
            size = offsetSize(scope.canvasScope.getSize(), topLeft);
        }
        PaintStyle drawStyle = (mask & 0x20) != 0 ? Fill.DEFAULT_STYLE : style;
        CanvasScope canvasScope = scope.canvasScope;
        CanvasApi canvas = canvasScope.drawParams.canvas;
        float left = FloatPacking.getX(topLeft);
        float top = FloatPacking.getY(topLeft);
        float x = FloatPacking.getX(topLeft);
        float right = SizePacking.getWidth(size) + x;
        float y = FloatPacking.getY(topLeft);
        // right and bottom are topLeft plus the size: topLeft (10, 20) with size 30×40 draws from
        // (10, 20) to (40, 60). The paint comes from configurePaint with alpha 1.0.
        canvas.drawRoundRect(left, top, right, SizePacking.getHeight(size) + y, CornerRadius.getX(cornerRadius), CornerRadius.getY(cornerRadius), canvasScope.configurePaint(brush, drawStyle, 1.0F, null, 3));
    }

    public static void drawImageDefaults(DrawScope drawScope, ImageBitmap image, long offset, float alpha, DrawOptions options, int mask) {
        // Mask bit 32 restores full opacity, and the same offset is passed as both offset
        // arguments.
        if ((mask & 32) != 0) {
            alpha = 1.0f;
        }
        drawScope.drawImage(image, offset, offset, alpha, options);
    }
}

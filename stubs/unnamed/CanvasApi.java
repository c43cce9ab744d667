/*
 * Stand-in for Compose's ui.graphics.Canvas: draws on an android Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Takes an android Paint, not Compose's Paint, for drawRoundRect.
 */
public class CanvasApi {
    public final Canvas canvas;

    public CanvasApi(Canvas canvas) {
        this.canvas = canvas;
    }

    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Object paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint);
    }
}

/*
 * Runs two Robolectric checks on library pieces that need Android classes. One drives HostActivity
 * through its lifecycle. Stopping must cancel pending input on the content view and clear the
 * started flag while leaving stores open; destroying must close each registered closeable, empty
 * the store registry and drop the context holder. The other uses a recording DrawScope to check
 * which values the static default helpers fill in for each mask bit, and a canvas-backed adapter
 * to check the rectangle and paint style that reach drawRoundRect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Library fragments that need an Android runtime: the activity's lifecycle observers and DrawScope. */
@RunWith(RobolectricTestRunner.class)
public class LibraryAndroidTest {
    /**
     * Shared log for both tests; each Recorder method appends its call name followed by the
     * arguments it received.
     */
    private final List<Object> calls = new ArrayList<>();

    /**
     * View that records whether onCancelPendingInputEvents was called, so the test can see the
     * stop observer's effect.
     */
    static final class Probe extends View {
        boolean cancelled;

        Probe(Context context) {
            super(context);
        }

        @Override
        public void onCancelPendingInputEvents() {
            super.onCancelPendingInputEvents();
            cancelled = true;
        }
    }

    @Test
    public void hostActivityObserversCancelInputOnStopAndClearStoresOnDestroy() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        HostActivity activity = controller.get();
        Probe probe = new Probe(activity);
        activity.setContentView(probe);
        CloseableStore store = new CloseableStore();
        // The closeable only logs, so an empty log after stop and one entry after destroy show it
        // was closed exactly once, and only on destroy.
        store.closeableRegistry.closeables.add(() -> calls.add("closed"));
        activity.getStoreRegistry().stores.put("store", store);
        assertTrue(activity.savedStateFlag.started);

        // Pause then stop: input must be cancelled and the started flag cleared, but no store
        // closed yet.
        controller.pause().stop();
        assertTrue(probe.cancelled);
        assertFalse(activity.savedStateFlag.started);
        assertTrue(calls.isEmpty());

        controller.destroy();
        assertEquals(Arrays.asList("closed"), calls);
        assertTrue(activity.getStoreRegistry().stores.isEmpty());
        assertNull(activity.contextHolder.context);
    }

    /**
     * DrawScope double with a left-to-right layout and a 100 x 50 draw size, the size the defaults
     * fall back to.
     */
    final class Recorder implements DrawScope {
        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        @Override
        public void drawCircle(float radius, long color, long center) {
            calls.addAll(Arrays.asList("circle", radius, color, center));
        }

        @Override
        public void drawImage(ImageBitmap image, long offset, long targetOffset, float alpha, DrawOptions options) {
            calls.addAll(Arrays.asList("image", offset, targetOffset, alpha));
        }

        @Override
        public void drawPath(PathShape path, long color, PaintStyle style) {
        }

        @Override
        public void drawPathWithAlpha(PathShape path, PaintStyle brush, float alpha, PaintStyle style, int blendMode) {
            calls.addAll(Arrays.asList("path", alpha, style, blendMode));
        }

        @Override
        public void drawRect(long color, long topLeft, long size, PaintStyle style, int blendMode) {
            calls.addAll(Arrays.asList("rect", color, topLeft, size, style, blendMode));
        }

        @Override
        public DrawContext getDrawContext() {
            return () -> GeometryPacking.packSize(100, 50);
        }
    }

    @Test
    public void drawScopeDefaultsFillInTheMaskedArguments() {
        Recorder scope = new Recorder();
        PaintStyle fill = Fill.DEFAULT_STYLE;
        // With mask 4 the size comes from the draw size (100 x 50) and the blend mode arrives as
        // 0. With mask 0x40 the given 99 is kept as the size and the blend mode arrives as 3. In
        // both calls the top left is 0 and the style is the default fill.
        DrawScope.drawRectDefaults(scope, 7L, 99L, 4);
        DrawScope.drawRectDefaults(scope, 7L, 99L, 0x40);
        assertEquals(Arrays.asList("rect", 7L, 0L, GeometryPacking.packSize(100, 50), fill, 0, "rect", 7L, 0L, 99L, fill, 3), calls);
        calls.clear();
        // Mask 4 replaces the center with the middle of the draw size, (50, 25); mask 0 keeps the
        // given 123.
        DrawScope.drawCircleDefaults(scope, 7L, 3f, 123L, 4);
        DrawScope.drawCircleDefaults(scope, 7L, 3f, 123L, 0);
        assertEquals(Arrays.asList("circle", 3f, 7L, FloatPacking.pack(50, 25), "circle", 3f, 7L, 123L), calls);
        calls.clear();
        Stroke stroke = new Stroke(2f);
        // Mask 8 | 0x20 swaps the stroke for the default fill and gives blend mode 3; mask 0 keeps
        // the stroke with blend mode 0. Both calls pass alpha 1.
        DrawScope.drawPathDefaults(scope, null, fill, stroke, 8 | 0x20);
        DrawScope.drawPathDefaults(scope, null, fill, stroke, 0);
        // Mask 32 makes the target offset equal the given offset 5 and replaces the 0.5 alpha with
        // 1.
        DrawScope.drawImageDefaults(scope, null, 5L, 0.5f, null, 32);
        assertEquals(Arrays.asList("path", 1f, fill, 3, "path", 1f, stroke, 0, "image", 5L, 5L, 1f), calls);
        // offsetSize subtracts the offset from the size: (100 - 10, 50 - 5) = 90 x 45.
        assertEquals(GeometryPacking.packSize(90, 45), DrawScope.offsetSize(GeometryPacking.packSize(100, 50), FloatPacking.pack(10, 5)));

        List<Object> rects = new ArrayList<>();
        // Canvas subclass that records each round-rect call's edges, radii and paint style instead
        // of drawing.
        CanvasApi canvas = new CanvasApi(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))) {
            @Override
            public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Object paint) {
                rects.addAll(Arrays.asList(left, top, right, bottom, rx, ry, ((Paint) paint).getStyle()));
            }
        };
        LayoutNodeDrawScope adapter = new LayoutNodeDrawScope(new CanvasScope(canvas, GeometryPacking.packSize(100, 50)));
        // Mask 2 | 4 | 0x20 gives top left 0, the full 100 x 50 size and the fill style. Mask 0
        // keeps (10, 20) with size 30 x 40, giving right 40 and bottom 60 with the stroke style.
        // Both calls keep radii 4 and 6.
        DrawScope.drawRoundRectDefaults(adapter, fill, 123L, 0L, FloatPacking.pack(4, 6), stroke, 2 | 4 | 0x20);
        DrawScope.drawRoundRectDefaults(adapter, fill, FloatPacking.pack(10, 20), GeometryPacking.packSize(30, 40), FloatPacking.pack(4, 6), stroke, 0);
        assertEquals(Arrays.asList(0f, 0f, 100f, 50f, 4f, 6f, Paint.Style.FILL, 10f, 20f, 40f, 60f, 4f, 6f, Paint.Style.STROKE), rects);
    }
}

/*
 * Stand-in for Compose ui's Modifier: an immutable chain of elements, each pointing at the elements
 * before it (outer first). LayoutNode reads it.
 */
package unnamed;

public class UiModifier {
    public static final int NONE = 0;
    public static final int FILL = 1;
    public static final int SIZE = 2;
    public static final int PADDING = 3;
    public static final int WEIGHT = 4;
    public static final int BACKGROUND = 5;
    public static final int CLIP = 6;
    public static final int CLICK = 7;
    public static final int SCROLL = 8;

    final UiModifier prev;
    final int kind;
    final float first;
    final float second;
    final long color;
    final Object obj;

    UiModifier(UiModifier prev, int kind, float first, float second, long color, Object obj) {
        this.prev = prev;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.color = color;
        this.obj = obj;
    }

    protected UiModifier(int kind, float first, float second) {
        this(null, kind, first, second, 0L, null);
    }

    /** this.then(element); a null receiver is the empty Modifier. */
    public static UiModifier then(UiModifier base, int kind, float first, float second, long color, Object obj) {
        return new UiModifier(base, kind, first, second, color, obj);
    }

    public static UiModifier padding(UiModifier base, float left, float top, float right, float bottom) {
        return then(base, PADDING, 0, 0, 0L, new float[]{left, top, right, bottom});
    }
}

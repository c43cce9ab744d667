/*
 * Stand-in for Compose foundation's Arrangement: children packed from the start, with an optional
 * gap in dp between them; Start and Top are the library's defaults.
 */
package unnamed;

public class Arrangement {
    public static final Arrangement Start = new Arrangement(0f);
    public static final VerticalArrangementSpec Top = new VerticalArrangementSpec(0f);

    final float spacing;

    Arrangement(float spacing) {
        this.spacing = spacing;
    }
}

/*
 * The app's small UI helpers: the layout-node opener the screens share, the rounded card, the
 * button, caption and value texts, the stat cell of the ride grids and the route map. Each reads
 * the palette through composer.consume(AppColors.LocalAppColors).
 */
package unnamed;

import java.util.List;

public final class LabelComposables {

    private LabelComposables() {
    }

    /**
     * Opens a layout node with the sequence every screen uses: key hash, locals and modifier are
     * taken first, the node is created when inserting or reused otherwise, then measure policy,
     * locals, key hash and modifier are set. The caller emits the children and closes the node
     * with composer.end(true).
     */
    public static void startNode(Object measurePolicy, UiModifier modifier, Composer composer) {
        int keyHash = composer.compositeKeyHash;
        LocalsMap locals = composer.currentLocals();
        UiModifier materialized = ContextHelper.materializeModifier(composer, modifier);
        UiNodeCompanion.instance.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
        if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashSetter.apply(keyHash, composer, keyHash, UiNodeSetters.setCompositeKeyHash);
        }
        NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
    }

    /**
     * A full card: rounded 18 corners in palette.surface with 16 of padding, content placed inside
     * a TopStart box.
     */
    public static void card(UiModifier modifier, Invokable content, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(AppColors.LocalAppColors);
        UiModifier cardModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier,
                RoundedShapes.rounded(18.0F), 124927), palette.surface, ContextHelper.rectangleShape), 16.0F);
        startNode(BoxLayouts.boxPolicy(SharedDefaults.boxAlignment), cardModifier, composer);
        // Bits 3-4 of changed belong to content, as Compose passes them on.
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(true);
    }

    /**
     * A 56 high rounded button: the label in palette.onPrimary, centred on the given background.
     */
    public static void button(String label, long background, UiModifier modifier, Lambda0 onClick, Composer composer) {
        ColorPalette palette = (ColorPalette) composer.consume(AppColors.LocalAppColors);
        UiModifier buttonModifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.height(modifier,
                56.0F), RoundedShapes.rounded(18.0F), 124927), background, ContextHelper.rectangleShape), onClick);
        startNode(BoxLayouts.boxPolicy(SharedDefaults.centerAlignment), buttonModifier, composer);
        styledText(label, TextUnits.sp(18), palette.onPrimary, null, composer, 0, 8);
        composer.end(true);
    }

    /** Secondary text: 14 sp in palette.secondaryText; a null modifier is the empty one. */
    public static void caption(String text, UiModifier modifier, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(AppColors.LocalAppColors);
        TextKt.Text(text, modifier != null ? modifier : EmptyModifier.INSTANCE, palette.secondaryText, TextUnits.sp(14), null, 0L, 0L, 0, true, 0, 0, null,
                composer, changed & 0xe | 0xc00, 0, 131066);
    }

    /**
     * Bold value text. Bit 4 of defaults takes palette.text for color, bit 8 the empty modifier.
     */
    public static void styledText(String text, long fontSize, long color, UiModifier modifier, Composer composer, int changed, int defaults) {
        ColorPalette palette = (ColorPalette) composer.consume(AppColors.LocalAppColors);
        TextKt.Text(text, (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier, (defaults & 4) != 0 ? palette.text : color, fontSize,
                FontWeight.Bold, 0L, 0L, 0, true, 0, 0, null, composer, changed & 0x7e, 0, 131056);
    }

    /**
     * A stat cell: the label as a caption over the value; bit 8 of defaults gives the value 20 sp.
     */
    public static void iconLabel(String label, String value, UiModifier modifier, long valueSize, Composer composer, int changed, int defaults) {
        long size = (defaults & 8) != 0 ? TextUnits.sp(20) : valueSize;
        startNode(ColumnLayouts.columnPolicy(Arrangement.Top, SharedDefaults.columnAlignment, composer, 0), modifier, composer);
        caption(label, null, composer, changed & 0xe);
        styledText(value, size, 0L, null, composer, 0, 12);
        composer.end(true);
    }

    /**
     * The route: an osmdroid MapView hosted in an AndroidView. The update draws the points as one
     * polyline and fits the map to them; leaving the composition detaches the map (ViewOp mode 0).
     */
    public static void composeListView(List points, UiModifier modifier, Composer composer, int changed) {
        ColorPalette palette = (ColorPalette) composer.consume(AppColors.LocalAppColors);
        Layouts.androidView(new ScreenAction(null, null, (byte) 8), modifier, new ScreenAction(points, palette, (byte) 10), new ViewOp((byte) 0),
                composer, changed);
    }
}

/*
 * Builds the ride screens for Compose UI. Each public method reads the colour set through
 * composer.consume(AppColors.LocalAppColors) and derives display values from its arguments and the
 * clock. It then hands a lambda object to showCardContainer, or lays out its own row and column.
 * Every method keeps the same order. It starts with composer.startRestartGroup and compares
 * argument change bits. It then either calls composer.skipToGroupEnd() or emits nodes. Last, it
 * stores an object holding its arguments on the scope returned by composer.endRestartGroup().
 * Dates and ride times use the shared RUSSIAN locale and the system default time zone.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class WeatherComposablesKt {
   /**
    * Shared locale for every DateTimeFormatter pattern here, so month and weekday names follow it
    * regardless of the device locale.
    */
   public static final Locale RUSSIAN = new Locale("ru");

   public static final void showCardContainer(ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(941644846);
      // Only bits 0-1 of changed are checked, and only the value 2 lets composer.isSkipping()
      // decide whether composer.skipToGroupEnd() replaces the whole body.
      if ((changed & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.symmetricPadding(ContextHelper.combine(ContextHelper.combine(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
               colors.background, ContextHelper.rectangleShape), new WindowInsetsPaddingElement(3, (byte)1)), new WindowInsetsPaddingElement(3, (byte)0)), 0.0F, 2);
         BoxPolicy measurePolicy = BoxLayouts.boxPolicy(SharedDefaults.boxAlignment);
         int keyHash = composer.compositeKeyHash;
         LocalsMap localMap = composer.currentLocals();
         UiModifier materialized = ContextHelper.materializeModifier(composer, modifier);
         NodeFactory factory = UiNodeSetters.constructor;
         composer.startReusableNode();
         // composer.inserting chooses between composer.createNode(factory) and composer.useNode();
         // the NodeUpdater.set property writes below run after either branch.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
         NodeUpdater.set(composer, UiNodeSetters.setLocals, localMap);
         StaticLambda setKeyHash = UiNodeSetters.setCompositeKeyHash;
         // The key hash is rewritten only when composer.inserting is set or
         // composer.rememberedValue() no longer equals the composer.compositeKeyHash value read
         // into keyHash above.
         if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash);
         }

         NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
         // content.invoke runs after the node's properties are written and before
         // composer.end(true), so its output is placed inside this box.
         content.invoke(composer, 6);
         composer.end(true);
      }

      // Reached on both branches, so the arguments are stored on the scope whether the body was
      // emitted or not.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchingFunction(content, changed, (byte)1);
      }

   }

   public static final void showIconButton(VectorIcon icon, String contentDescription, Lambda0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-1861801011);
      int dirty;
      // Each argument owns a bit pair in dirty: icon 4/2, contentDescription 32/16, onClick
      // 256/128, the higher value when composer.changed or composer.changedInstance returns true.
      // A pair is computed only when the caller left it zero in changed; otherwise the caller's
      // bits are kept.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the low bit of each pair; equality with 146 (0x92) means every
      // argument carries its lower bit, e.g. changed 0 with all checks false gives 2|16|128 = 146.
      if ((dirty & 0x93) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         UiModifier modifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.size(48.0F),
               RoundedShapes.circleShape, 124927), colors.surface, ContextHelper.rectangleShape), onClick);
         BoxPolicy measurePolicy = BoxLayouts.boxPolicy(SharedDefaults.centerAlignment);
         int keyHash = composer.compositeKeyHash;
         LocalsMap localMap = composer.currentLocals();
         UiModifier materialized = ContextHelper.materializeModifier(composer, modifier);
         NodeFactory factory = UiNodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
         NodeUpdater.set(composer, UiNodeSetters.setLocals, localMap);
         StaticLambda setKeyHash = UiNodeSetters.setCompositeKeyHash;
         if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash);
         }

         NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
         // dirty & 0x7e forwards bits 1 through 6, the icon and contentDescription pairs, so
         // onClick's pair never reaches IconKt.Icon.
         IconKt.Icon(icon, contentDescription, null, colors.text, composer, dirty & 0x7e);
         composer.end(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SummaryScreen(icon, contentDescription, onClick, changed, (byte)1);
      }

   }

   public static final void showHistory(List rides, Callback onRideSelected, Lambda0 onClose, Composer composer, int changed) {
      composer.startRestartGroup(235578494);
      // Same three-pair check as showIconButton, except that changed is OR-ed in whole and every
      // argument is probed with composer.changedInstance.
      if ((((composer.changedInstance(rides) ? 4 : 2) | changed | (composer.changedInstance(onRideSelected) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128)) & 0x93) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Iterable byDate = RouteMath.groupByDate(rides).values();
         ArrayList currentMonth = new ArrayList<>();
         for (Object item : byDate) {
            DailySummary summary = (DailySummary)item;
            // Month and year must both match today's, so the same month of another year is
            // dropped.
            if (summary.date.getMonth() == LocalDate.now().getMonth() && summary.date.getYear() == LocalDate.now().getYear()) {
               currentMonth.add(item);
            }
         }

         // HistoryContent receives both the full list and the filtered currentMonth list, and it is
         // composed inside showCardContainer.
         showCardContainer(ComposableLambdaKt.rememberComposableLambda(810981623, new HistoryContent(onClose, rides, onRideSelected, currentMonth), composer), composer, 6);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingsContent(rides, onRideSelected, onClose, changed, (byte)2);
      }

   }

   public static final void showHome(List rides, Lambda0 onStart, Callback onRideSelected, Lambda0 onHistory, Lambda0 onSettings, Composer composer, int changed) {
      composer.startRestartGroup(-661434739);
      // Five pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. Mask 0x2493 keeps bit 0 and each
      // pair's low bit, and 9362 = 2+16+128+1024+8192, so it matches only when every argument
      // carries its lower bit.
      if (((changed | (composer.changedInstance(rides) ? 4 : 2) | (composer.changedInstance(onStart) ? 32 : 16) | (composer.changedInstance(onRideSelected) ? 256 : 128) | (composer.changedInstance(onHistory) ? 2048 : 1024)
            | (composer.changedInstance(onSettings) ? 16384 : 8192)) & 0x2493) == 9362 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         LocalDate today = LocalDate.now();
         DailySummary todaySummary = (DailySummary)RouteMath.groupByDate(rides).get(today);
         // todaySummary is a direct map lookup for today, while lastDay comes from
         // RouteMath.findLatestBefore. Its distanceKm is scaled by 1.01 (20.0 becomes 20.2), or
         // left null when RouteMath.findLatestBefore returns null.
         DailySummary lastDay = RouteMath.findLatestBefore(rides, today);
         Double goal = lastDay != null ? Double.valueOf(lastDay.distanceKm * 1.01) : null;
         int streak = RouteMath.countConsecutiveDays(rides, today);
         // Hour in the system default zone, 0 to 23, read once per run of this function.
         int hour = LocalTime.now().getHour();
         // Greeting depends on the time of day
         String greeting;
         // Ranges 4-11, 12-16 and 17-22 select the first three texts; 23 and 0-3 fall to the last,
         // e.g. hour 2 takes the fourth.
         if (4 <= hour && hour < 12) {
            greeting = "\u0414\u043e\u0431\u0440\u043e\u0435 \u0443\u0442\u0440\u043e";
         } else if (12 <= hour && hour < 17) {
            greeting = "\u0414\u043e\u0431\u0440\u044b\u0439 \u0434\u0435\u043d\u044c";
         } else if (17 <= hour && hour < 23) {
            greeting = "\u0414\u043e\u0431\u0440\u044b\u0439 \u0432\u0435\u0447\u0435\u0440";
         } else {
            greeting = "\u0414\u043e\u0431\u0440\u043e\u0439 \u043d\u043e\u0447\u0438";
         }

         // Every derived value is captured in HomeContent now, so the clock-based texts only change
         // when this function runs again.
         HomeContent content = new HomeContent(greeting, rides, today, onHistory, onSettings, goal, todaySummary, colors, streak, onStart, onRideSelected);
         showCardContainer(ComposableLambdaKt.rememberComposableLambda(706853684, content, composer), composer, 6);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActiveRideContent(rides, onStart, onRideSelected, onHistory, onSettings, changed);
      }

   }

   public static final void showRideRow(Ride ride, Lambda0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(709111219);
      if (((changed | (composer.changedInstance(ride) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         // ride.startTime is read as epoch milliseconds; pattern "d MMM, EE" gives day, short month
         // and short weekday.
         Instant start = Instant.ofEpochMilli(ride.startTime);
         ZoneId zone = ZoneId.systemDefault();
         LocalDate date = start.atZone(zone).toLocalDate();
         String dateText = date.format(DateTimeFormatter.ofPattern("d MMM, EE", RUSSIAN));
         UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.BackgroundKt.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE,
               1.0F), RoundedShapes.rounded(18.0F), 124927), colors.surface, ContextHelper.rectangleShape), onClick), 14.0F);
         VerticalAlignSpec verticalAlignment = SharedDefaults.rowAlignment;
         // The row node is opened first with vertical alignment SharedDefaults.rowAlignment. The
         // column opened below nests inside it, so the later composer.end(true) calls close the
         // column and then the row.
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
         int rowKeyHash = composer.compositeKeyHash;
         LocalsMap rowLocalMap = composer.currentLocals();
         UiModifier rowModifier = ContextHelper.materializeModifier(composer, modifier);
         NodeFactory factory = UiNodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         StaticLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
         NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
         StaticLambda setLocalMap = UiNodeSetters.setLocals;
         NodeUpdater.set(composer, setLocalMap, rowLocalMap);
         StaticLambda setKeyHash = UiNodeSetters.setCompositeKeyHash;
         if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashSetter.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         StaticLambda setModifier = UiNodeSetters.setModifier;
         NodeUpdater.set(composer, setModifier, rowModifier);
         UiModifier weighted = LayoutWeight.fill();
         // factory and the setter objects obtained for the row are reused here; only the policy,
         // local map, key hash and modifier are the column's own.
         ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.Top, SharedDefaults.columnAlignment, composer, 0);
         int columnKeyHash = composer.compositeKeyHash;
         LocalsMap columnLocalMap = composer.currentLocals();
         UiModifier columnModifier = ContextHelper.materializeModifier(composer, weighted);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         NodeUpdater.set(composer, setLocalMap, columnLocalMap);
         if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
            KeyHashSetter.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         NodeUpdater.set(composer, setModifier, columnModifier);
         // Title depends on the hour the ride started
         int hour = Instant.ofEpochMilli(ride.startTime).atZone(ZoneId.systemDefault()).getHour();
         // These bands (5-10, 11-16, 17-21, else) differ from showHome's greeting: at hour
         // 22 this picks the last text, while the greeting picks its third.
         TextKt.Text(5 <= hour && hour < 11
               ? "\u0423\u0442\u0440\u0435\u043d\u043d\u0438\u0439 \u0437\u0430\u0435\u0437\u0434"
               : 11 <= hour && hour < 17
               ? "\u0414\u043d\u0435\u0432\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434"
               : 17 <= hour && hour < 22
               ? "\u0412\u0435\u0447\u0435\u0440\u043d\u0438\u0439 \u0437\u0430\u0435\u0437\u0434"
               : "\u041d\u043e\u0447\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434", null, colors.text, TextUnits.sp(16),
               FontWeight.SemiBold, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         Locale locale = TextFormat.LOCALE;
         // The subtitle joins dateText, the moving time and the average speed with a middle dot,
         // and ends with a unit suffix.
         LabelComposables.caption(dateText + " \u00b7 " + TextFormat.formatDuration(ride.movingMs) + " \u00b7 " + TextFormat.formatSpeed(ride.averageSpeedKmh()) + " \u043a\u043c/\u0447", null, composer, 0);
         // Closes the column, so the distance text that follows sits beside it in the row.
         composer.end(true);
         // The distance plus a unit suffix, drawn at size 18 in colors.primary.
         LabelComposables.styledText(TextFormat.formatDistance(ride.distanceM).concat(" \u043a\u043c"), TextUnits.sp(18), colors.primary, null, composer, 48, 8);
         // Closes the row opened first.
         composer.end(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RideRowRestart(ride, onClick, changed, (byte)3);
      }

   }

   public static final void showSettings(AppSettings settings, Callback update, Lambda0 onClose, Composer composer, int changed) {
      composer.startRestartGroup(313335245);
      // settings is compared with composer.changed, while both callbacks use
      // composer.changedInstance.
      if ((((composer.changed(settings) ? 4 : 2) | changed | (composer.changedInstance(update) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128)) & 0x93) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.consume(AppColors.LocalAppColors);
         // This SettingsContent takes onClose first; the scope object below uses the five-argument
         // SettingsContent with settings first.
         showCardContainer(ComposableLambdaKt.rememberComposableLambda(-775038970, new SettingsContent(onClose, settings, update), composer), composer, 6);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingsContent(settings, update, onClose, changed, (byte)1);
      }

   }

   public static final void showRideDetails(Ride ride, RideFeedback feedback, Lambda0 onShare, Lambda0 onClose, Lambda0 onDelete, Composer composer, int changed) {
      composer.startRestartGroup(205438907);
      if ((((composer.changedInstance(ride) ? 4 : 2) | changed | (composer.changedInstance(feedback) ? 32 : 16) | (composer.changedInstance(onShare) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
            | (composer.changedInstance(onDelete) ? 16384 : 8192)) & 0x2493) == 9362 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         Instant start = Instant.ofEpochMilli(ride.startTime);
         ZoneId zone = ZoneId.systemDefault();
         LocalDate date = start.atZone(zone).toLocalDate();
         // Full month and weekday names via "d MMMM, EEEE", unlike the short pattern in
         // showRideRow.
         String dateText = date.format(DateTimeFormatter.ofPattern("d MMMM, EEEE", RUSSIAN));
         showCardContainer(ComposableLambdaKt.rememberComposableLambda(1573727330, new DetailContent(ride, onClose, dateText, onDelete, feedback, colors, onShare), composer), composer, 6);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActiveRideContent(ride, feedback, onShare, onClose, onDelete, changed);
      }

   }

   public static final void showSettingRow(String title, String subtitle, boolean checked, Callback onCheckedChange, Composer composer, int changed) {
      composer.startRestartGroup(-1694748794);
      // Only checked (256/128, via composer.changedBoolean) and onCheckedChange (2048/1024) are
      // probed, so title and subtitle keep the caller's bits. Mask 0x493 against 1170 =
      // 2+16+128+1024 covers all four pairs.
      if ((((composer.changedBoolean(checked) ? 256 : 128) | changed | (composer.changedInstance(onCheckedChange) ? 2048 : 1024)) & 0x493) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         // Full-width with 4.0F passed to PaddingKt.symmetricPadding; SettingRowContent gets all
         // four arguments plus the colours.
         LabelComposables.card(androidx.compose.foundation.layout.PaddingKt.symmetricPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 4.0F, 1),
               ComposableLambdaKt.rememberComposableLambda(1414028904, new SettingRowContent(checked, onCheckedChange, colors, title, subtitle), composer), composer, 54);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SettingRowRestart(title, subtitle, checked, onCheckedChange, changed);
      }

   }

   public static final void showActiveRide(RideState state, Lambda0 onPause, Lambda0 onResume, Lambda0 onStop, Composer composer, int changed) {
      composer.startRestartGroup(2065468781);
      // Four pairs checked against 0x493 and 1170 as in showSettingRow, here with every argument
      // probed through composer.changedInstance.
      if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onPause) ? 32 : 16) | (composer.changedInstance(onResume) ? 256 : 128) | (composer.changedInstance(onStop) ? 2048 : 1024))
            & 0x493) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         showCardContainer(ComposableLambdaKt.rememberComposableLambda(-2138619052, new ActiveRideContent(state, colors, onResume, onPause, onStop), composer), composer, 6);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new HistoryContent(state, onPause, onResume, onStop, changed);
      }

   }

   public static final void showTopBar(String title, Lambda0 onBack, Invokable actions, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-441540429);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bit 2 of defaults means onBack was not supplied. Its pair is forced to 0x30, and when the
      // body runs back is set to null, so no back button is drawn.
      int backDefault = defaults & 2;
      Lambda0 back;
      if (backDefault != 0) {
         dirty |= 0x30;
         back = onBack;
      } else {
         back = onBack;
         dirty |= composer.changedInstance(onBack) ? 32 : 16;
      }

      int actionsDefault = defaults & 4;
      Invokable trailing;
      // Bit 4 of defaults does the same for actions, which becomes StaticLambda.defaultBlock.
      // Caller bits already present in changed are kept unprobed.
      if (actionsDefault != 0) {
         dirty |= 0x180;
         trailing = actions;
      } else if ((changed & 0x180) == 0) {
         trailing = actions;
         dirty |= composer.changedInstance(actions) ? 256 : 128;
      } else {
         trailing = actions;
      }

      // Same 0x93 and 146 check as showIconButton, using the bits resolved above.
      if ((dirty & 0x93) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (backDefault != 0) {
            back = null;
         }

         trailing = actionsDefault != 0 ? StaticLambda.defaultBlock : trailing;
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.symmetricPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 12.0F, 1);
         VerticalAlignSpec verticalAlignment = SharedDefaults.rowAlignment;
         RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangement.Start, verticalAlignment, composer, 48);
         int keyHash = composer.compositeKeyHash;
         LocalsMap localMap = composer.currentLocals();
         UiModifier materialized = ContextHelper.materializeModifier(composer, modifier);
         NodeFactory factory = UiNodeSetters.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
         NodeUpdater.set(composer, UiNodeSetters.setLocals, localMap);
         StaticLambda setKeyHash = UiNodeSetters.setCompositeKeyHash;
         if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashSetter.apply(keyHash, composer, keyHash, setKeyHash);
         }

         NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
         if (back != null) {
            // Each branch opens a group with its own key through composer.startReplaceGroup; the
            // composer.end(false) after the if closes whichever one was opened.
            composer.startReplaceGroup(1838727106);
            // Builds the Filled.ArrowBack icon once and caches it
            VectorIcon arrowBack = IconCache.arrowBack;
            // IconCache.arrowBack holds the built icon, so the path below is built only while it is
            // null and later calls reuse that object.
            if (arrowBack == null) {
               VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowBack");
               int defaultFillType = FillTypes.DEFAULT;
               SolidFill fill = new SolidFill(ColorValues.black);
               IconPathBuilder path = new IconPathBuilder((byte)0);
               // HorizontalLineNode nodes are added straight to path.nodes between the path calls,
               // so list order follows the statement order here.
               path.moveTo(20.0F, 11.0F);
               HorizontalLineNode horizontalLine = new HorizontalLineNode(7.83F);
               ArrayList nodes = path.nodes;
               nodes.add(horizontalLine);
               path.lineBy(5.59F, -5.59F);
               path.lineTo(12.0F, 4.0F);
               path.lineBy(-8.0F, 8.0F);
               path.lineBy(8.0F, 8.0F);
               path.lineBy(1.41F, -1.41F);
               path.lineTo(7.83F, 13.0F);
               nodes.add(new HorizontalLineNode(20.0F));
               path.verticalBy(-2.0F);
               path.close();
               VectorIconBuilder.addPath(builder, nodes, fill);
               arrowBack = builder.build();
               IconCache.arrowBack = arrowBack;
            }

            // dirty << 3 & 0x380 moves onBack's pair into showIconButton's onClick slot, e.g. 0x20
            // becomes 0x100; 0x30 fills the description slot.
            showIconButton(arrowBack, "\u041d\u0430\u0437\u0430\u0434", back, composer, dirty << 3 & 0x380 | 0x30);
            Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.width(8.0F));
         } else {
            composer.startReplaceGroup(1835642451);
         }

         composer.end(false);
         long titleColor = colors.text;
         long titleSize = TextUnits.sp(22);
         FontWeight titleWeight = FontWeight.Bold;
         // dirty & 0xe passes title's pair on, with 0x30c00 OR-ed in.
         TextKt.Text(title, LayoutWeight.fill(), titleColor, titleSize, titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
         // dirty >> 6 & 0xe shifts actions' pair from 0x180 down, e.g. 0x100 becomes 0x4.
         trailing.invoke(composer, dirty >> 6 & 0xe);
         composer.end(true);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores the resolved back and trailing values together with the original changed and
         // defaults.
         scope.block = new ComposableWrapper(title, back, trailing, changed, defaults);
      }

   }

   public static final void showMonthChart(ArrayList summaries, Composer composer, int changed) {
      composer.startRestartGroup(1390696071);
      if ((((composer.changedInstance(summaries) ? 4 : 2) | changed) & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorPalette colors = (ColorPalette)composer.consume(AppColors.LocalAppColors);
         // Starts from the first element's distanceKm, so an all-negative list still yields its
         // true maximum; an empty list leaves max null.
         Iterator iterator = summaries.iterator();
         Double max;
         if (!iterator.hasNext()) {
            max = null;
         } else {
            double value = ((DailySummary)iterator.next()).distanceKm;
            while (iterator.hasNext()) {
               value = Math.max(value, ((DailySummary)iterator.next()).distanceKm);
            }
            max = value;
         }

         double maxValue;
         // An empty list gives 0.0, which the clamp below raises to 1.0; values 0.2 and 0.5 also
         // give 1.0, while 3.4 stays 3.4.
         if (max != null) {
            maxValue = max;
         } else {
            maxValue = 0.0;
         }

         // Upper bound of the chart scale, never below 1.0
         double scaleMax = maxValue < 1.0 ? 1.0 : maxValue;
         LabelComposables.card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ComposableLambdaKt.rememberComposableLambda(528108649, new MonthChartContent(summaries, colors, scaleMax), composer), composer,
               54);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchingFunction(summaries, changed, (byte)5);
      }

   }
}

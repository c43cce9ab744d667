/*
 * Builds weather and ride screens for Compose UI. Each public method reads the colour set through
 * composer.k(mp0.a) and derives display values from its arguments and the clock. It then hands a
 * lambda object to showCardContainer, or lays out its own row and column. Every method keeps the
 * same order. It starts with composer.T and compares argument change bits. It then either calls
 * composer.N() or emits nodes. Last, it stores an object holding its arguments on the scope
 * returned by composer.s(). Dates and ride times use the shared RUSSIAN locale and the system
 * default time zone.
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

   public static final void showCardContainer(he content, bf composer, int changed) {
      composer.T(941644846);
      // Only bits 0-1 of changed are checked, and only the value 2 lets composer.z() decide
      // whether composer.N() replaces the whole body.
      if ((changed & 3) == 2 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         t10 modifier = androidx.compose.foundation.layout.a.d(pq0.n(pq0.n(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.c,
               colors.d, pq0.i), new wu0(3, (byte)1)), new wu0(3, (byte)0)), 0.0F, 2);
         g10 measurePolicy = x8.d(p1.e);
         int keyHash = composer.P;
         b90 localMap = composer.m();
         t10 materialized = pq0.F(composer, modifier);
         mf factory = se.b;
         composer.V();
         // composer.O chooses between composer.l(factory) and composer.e0(); the zd0.m property
         // writes below run after either branch.
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.e0();
         }

         zd0.m(composer, se.e, measurePolicy);
         zd0.m(composer, se.d, localMap);
         o5 setKeyHash = se.f;
         // The key hash is rewritten only when composer.O is set or composer.I() no longer equals
         // the composer.P value read into keyHash above.
         if (composer.O || !ut.g(composer.I(), keyHash)) {
            z5.j(keyHash, composer, keyHash, setKeyHash);
         }

         zd0.m(composer, se.c, materialized);
         // content.e runs after the node's properties are written and before composer.q(true), so
         // its output is placed inside this box.
         content.e(composer, 6);
         composer.q(true);
      }

      // Reached on both branches, so the arguments are stored on the scope whether the body was
      // emitted or not.
      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new kf0(content, changed, (byte)1);
      }

   }

   public static final void showIconButton(xr icon, String contentDescription, bq onClick, bf composer, int changed) {
      composer.T(-1861801011);
      int dirty;
      // Each argument owns a bit pair in dirty: icon 4/2, contentDescription 32/16, onClick
      // 256/128, the higher value when composer.f or composer.h returns true. A pair is computed
      // only when the caller left it zero in changed; otherwise the caller's bits are kept.
      if ((changed & 6) == 0) {
         dirty = (composer.f(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.f(contentDescription) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.h(onClick) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the low bit of each pair; equality with 146 (0x92) means every
      // argument carries its lower bit, e.g. changed 0 with all checks false gives 2|16|128 = 146.
      if ((dirty & 0x93) == 146 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         t10 modifier = tt.m(androidx.compose.foundation.a.a(androidx.compose.ui.graphics.a.a(androidx.compose.foundation.layout.b.e(48.0F),
               bf0.a, 124927), colors.e, pq0.i), onClick);
         g10 measurePolicy = x8.d(p1.i);
         int keyHash = composer.P;
         b90 localMap = composer.m();
         t10 materialized = pq0.F(composer, modifier);
         mf factory = se.b;
         composer.V();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.e0();
         }

         zd0.m(composer, se.e, measurePolicy);
         zd0.m(composer, se.d, localMap);
         o5 setKeyHash = se.f;
         if (composer.O || !ut.g(composer.I(), keyHash)) {
            z5.j(keyHash, composer, keyHash, setKeyHash);
         }

         zd0.m(composer, se.c, materialized);
         // dirty & 0x7e forwards bits 1 through 6, the icon and contentDescription pairs, so
         // onClick's pair never reaches tr.a.
         tr.a(icon, contentDescription, null, colors.h, composer, dirty & 0x7e);
         composer.q(true);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new yg0(icon, contentDescription, onClick, changed, (byte)1);
      }

   }

   public static final void showCurrentMonthForecasts(List forecasts, dq onDateClick, bq onAction, bf composer, int changed) {
      composer.T(235578494);
      // Same three-pair check as showIconButton, except that changed is OR-ed in whole and every
      // argument is probed with composer.h.
      if ((((composer.h(forecasts) ? 4 : 2) | changed | (composer.h(onDateClick) ? 32 : 16) | (composer.h(onAction) ? 256 : 128)) & 0x93) == 146 && composer.z()) {
         composer.N();
      } else {
         Iterable byDate = (Iterable)nd0.c(forecasts).values();
         ArrayList currentMonth = new ArrayList<>();
         for (Object item : byDate) {
            nh forecast = (nh)item;
            // Month and year must both match today's, so the same month of another year is
            // dropped.
            if (forecast.a.getMonth() == LocalDate.now().getMonth() && forecast.a.getYear() == LocalDate.now().getYear()) {
               currentMonth.add(item);
            }
         }

         // vg0 receives both the full list and the filtered currentMonth list, and it is composed
         // inside showCardContainer.
         showCardContainer(ut.L(810981623, new vg0(onAction, forecasts, onDateClick, currentMonth), composer), composer, 6);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new hh0(forecasts, onDateClick, onAction, changed, (byte)2);
      }

   }

   public static final void showDailySummary(List forecasts, bq onDetails, dq onDateClick, bq onShare, bq onRetry, bf composer, int changed) {
      composer.T(-661434739);
      // Five pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192. Mask 0x2493 keeps bit 0 and each
      // pair's low bit, and 9362 = 2+16+128+1024+8192, so it matches only when every argument
      // carries its lower bit.
      if (((changed | (composer.h(forecasts) ? 4 : 2) | (composer.h(onDetails) ? 32 : 16) | (composer.h(onDateClick) ? 256 : 128) | (composer.h(onShare) ? 2048 : 1024)
            | (composer.h(onRetry) ? 16384 : 8192)) & 0x2493) == 9362 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         LocalDate today = LocalDate.now();
         nh todayForecast = (nh)nd0.c(forecasts).get(today);
         // todayForecast is a direct map lookup for today, while matchedForecast comes from nd0.n.
         // Its b is scaled by 1.01 (20.0 becomes 20.2), or left null when nd0.n returns null.
         nh matchedForecast = nd0.n(forecasts, today);
         Double scaledValue = matchedForecast != null ? Double.valueOf(matchedForecast.b * 1.01) : null;
         int forecastCount = nd0.q(forecasts, today);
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

         // Every derived value is captured in eh0 now, so the clock-based texts only change when
         // this function runs again.
         eh0 content = new eh0(greeting, forecasts, today, onShare, onRetry, scaledValue, todayForecast, colors, forecastCount, onDetails, onDateClick);
         showCardContainer(ut.L(706853684, content, composer), composer, 6);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new fh0(forecasts, onDetails, onDateClick, onShare, onRetry, changed);
      }

   }

   public static final void showDayHeader(yd0 ride, bq onClick, bf composer, int changed) {
      composer.T(709111219);
      if (((changed | (composer.h(ride) ? 4 : 2) | (composer.h(onClick) ? 32 : 16)) & 0x13) == 18 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         // ride.b is read as epoch milliseconds; pattern "d MMM, EE" gives day, short month and
         // short weekday.
         Instant start = Instant.ofEpochMilli(ride.b);
         ZoneId zone = ZoneId.systemDefault();
         LocalDate date = start.atZone(zone).toLocalDate();
         String dateText = date.format(DateTimeFormatter.ofPattern("d MMM, EE", RUSSIAN));
         t10 modifier = androidx.compose.foundation.layout.a.c(tt.m(androidx.compose.foundation.a.a(androidx.compose.ui.graphics.a.a(androidx.compose.foundation.layout.b.b(q10.a,
               1.0F), bf0.a(18.0F), 124927), colors.e, pq0.i), onClick), 14.0F);
         i8 verticalAlignment = p1.o;
         // The row node is opened first with vertical alignment p1.o. The column opened below
         // nests inside it, so the later composer.q(true) calls close the column and then the row.
         ff0 rowPolicy = ef0.a(ut.a_2, verticalAlignment, composer, 48);
         int rowKeyHash = composer.P;
         b90 rowLocalMap = composer.m();
         t10 rowModifier = pq0.F(composer, modifier);
         mf factory = se.b;
         composer.V();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.e0();
         }

         o5 setMeasurePolicy = se.e;
         zd0.m(composer, setMeasurePolicy, rowPolicy);
         o5 setLocalMap = se.d;
         zd0.m(composer, setLocalMap, rowLocalMap);
         o5 setKeyHash = se.f;
         if (composer.O || !ut.g(composer.I(), rowKeyHash)) {
            z5.j(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         o5 setModifier = se.c;
         zd0.m(composer, setModifier, rowModifier);
         t10 weighted = gf0.a();
         // factory and the setter objects obtained for the row are reused here; only the policy,
         // local map, key hash and modifier are the column's own.
         wc columnPolicy = uc.a(ut.b, p1.q, composer, 0);
         int columnKeyHash = composer.P;
         b90 columnLocalMap = composer.m();
         t10 columnModifier = pq0.F(composer, weighted);
         composer.V();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.e0();
         }

         zd0.m(composer, setMeasurePolicy, columnPolicy);
         zd0.m(composer, setLocalMap, columnLocalMap);
         if (composer.O || !ut.g(composer.I(), columnKeyHash)) {
            z5.j(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         zd0.m(composer, setModifier, columnModifier);
         // Title depends on the hour the ride started
         int hour = Instant.ofEpochMilli(ride.b).atZone(ZoneId.systemDefault()).getHour();
         // These bands (5-10, 11-16, 17-21, else) differ from showDailySummary's greeting: at hour
         // 22 this picks the last text, while the greeting picks its third.
         uo0.b(5 <= hour && hour < 11
               ? "\u0423\u0442\u0440\u0435\u043d\u043d\u0438\u0439 \u0437\u0430\u0435\u0437\u0434"
               : 11 <= hour && hour < 17
               ? "\u0414\u043d\u0435\u0432\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434"
               : 17 <= hour && hour < 22
               ? "\u0412\u0435\u0447\u0435\u0440\u043d\u0438\u0439 \u0437\u0430\u0435\u0437\u0434"
               : "\u041d\u043e\u0447\u043d\u043e\u0439 \u0437\u0430\u0435\u0437\u0434", null, colors.h, xd0.k(16),
               up.g, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
         Locale locale = co.a;
         // The subtitle joins dateText, co.a(ride.d) and co.d(ride.a()) with a middle dot, and
         // ends with a unit suffix.
         fe.d(dateText + " \u00b7 " + co.a(ride.d) + " \u00b7 " + co.d(ride.a()) + " \u043a\u043c/\u0447", null, composer, 0);
         // Closes the column, so the distance text that follows sits beside it in the row.
         composer.q(true);
         // co.c(ride.f) plus a unit suffix, drawn at size 18 in colors.f.
         fe.e(co.c(ride.f).concat(" \u043a\u043c"), xd0.k(18), colors.f, null, composer, 48, 8);
         // Closes the row opened first.
         composer.q(true);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new wg0(ride, onClick, changed, (byte)3);
      }

   }

   public static final void showList(xa0 settings, dq callback, bq onAction, bf composer, int changed) {
      composer.T(313335245);
      // settings is compared with composer.f, while both callbacks use composer.h.
      if ((((composer.f(settings) ? 4 : 2) | changed | (composer.h(callback) ? 32 : 16) | (composer.h(onAction) ? 256 : 128)) & 0x93) == 146 && composer.z()) {
         composer.N();
      } else {
         composer.k(mp0.a);
         // This hh0 takes onAction first; the scope object below uses the five-argument hh0 with
         // settings first.
         showCardContainer(ut.L(-775038970, new hh0(onAction, settings, callback), composer), composer, 6);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new hh0(settings, callback, onAction, changed, (byte)1);
      }

   }

   public static final void showRideDetails(yd0 ride, ua0 details, bq onBack, bq onPrimaryAction, bq onSecondaryAction, bf composer, int changed) {
      composer.T(205438907);
      if ((((composer.h(ride) ? 4 : 2) | changed | (composer.h(details) ? 32 : 16) | (composer.h(onBack) ? 256 : 128) | (composer.h(onPrimaryAction) ? 2048 : 1024)
            | (composer.h(onSecondaryAction) ? 16384 : 8192)) & 0x2493) == 9362 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         Instant start = Instant.ofEpochMilli(ride.b);
         ZoneId zone = ZoneId.systemDefault();
         LocalDate date = start.atZone(zone).toLocalDate();
         // Full month and weekday names via "d MMMM, EEEE", unlike the short pattern in
         // showDayHeader.
         String dateText = date.format(DateTimeFormatter.ofPattern("d MMMM, EEEE", RUSSIAN));
         showCardContainer(ut.L(1573727330, new gh0(ride, onPrimaryAction, dateText, onSecondaryAction, details, colors, onBack), composer), composer, 6);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new fh0(ride, details, onBack, onPrimaryAction, onSecondaryAction, changed);
      }

   }

   public static final void showCardRow(String title, String subtitle, boolean checked, dq onCheckedChange, bf composer, int changed) {
      composer.T(-1694748794);
      // Only checked (256/128, via composer.g) and onCheckedChange (2048/1024) are probed, so
      // title and subtitle keep the caller's bits. Mask 0x493 against 1170 = 2+16+128+1024 covers
      // all four pairs.
      if ((((composer.g(checked) ? 256 : 128) | changed | (composer.h(onCheckedChange) ? 2048 : 1024)) & 0x493) == 1170 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         // Full-width with 4.0F passed to a.d; zg0 gets all four arguments plus the colours.
         fe.b(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.b.b(q10.a, 1.0F), 4.0F, 1),
               ut.L(1414028904, new zg0(checked, onCheckedChange, colors, title, subtitle), composer), composer, 54);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new ah0(title, subtitle, checked, onCheckedChange, changed);
      }

   }

   public static final void showPanel(sz state, bq onAction, bq onQuickSync, bq onOpenSettings, bf composer, int changed) {
      composer.T(2065468781);
      // Four pairs checked against 0x493 and 1170 as in showCardRow, here with every argument
      // probed through composer.h.
      if ((((composer.h(state) ? 4 : 2) | changed | (composer.h(onAction) ? 32 : 16) | (composer.h(onQuickSync) ? 256 : 128) | (composer.h(onOpenSettings) ? 2048 : 1024))
            & 0x493) == 1170 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         showCardContainer(ut.L(-2138619052, new fh0(state, colors, onQuickSync, onAction, onOpenSettings), composer), composer, 6);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new vg0(state, onAction, onQuickSync, onOpenSettings, changed);
      }

   }

   public static final void showTopBar(String title, bq onBack, fq actions, bf composer, int changed, int defaults) {
      composer.T(-441540429);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bit 2 of defaults means onBack was not supplied. Its pair is forced to 0x30, and when the
      // body runs back is set to null, so no back button is drawn.
      int backDefault = defaults & 2;
      bq back;
      if (backDefault != 0) {
         dirty |= 0x30;
         back = onBack;
      } else {
         back = onBack;
         dirty |= composer.h(onBack) ? 32 : 16;
      }

      int actionsDefault = defaults & 4;
      fq trailing;
      // Bit 4 of defaults does the same for actions, which becomes o3.b. Caller bits already
      // present in changed are kept unprobed.
      if (actionsDefault != 0) {
         dirty |= 0x180;
         trailing = actions;
      } else if ((changed & 0x180) == 0) {
         trailing = actions;
         dirty |= composer.h(actions) ? 256 : 128;
      } else {
         trailing = actions;
      }

      // Same 0x93 and 146 check as showIconButton, using the bits resolved above.
      if ((dirty & 0x93) == 146 && composer.z()) {
         composer.N();
      } else {
         if (backDefault != 0) {
            back = null;
         }

         trailing = actionsDefault != 0 ? o3.b : trailing;
         es0 colors = (es0)composer.k(mp0.a);
         t10 modifier = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.b.b(q10.a, 1.0F), 12.0F, 1);
         i8 verticalAlignment = p1.o;
         ff0 rowPolicy = ef0.a(ut.a_2, verticalAlignment, composer, 48);
         int keyHash = composer.P;
         b90 localMap = composer.m();
         t10 materialized = pq0.F(composer, modifier);
         mf factory = se.b;
         composer.V();
         if (composer.O) {
            composer.l(factory);
         } else {
            composer.e0();
         }

         zd0.m(composer, se.e, rowPolicy);
         zd0.m(composer, se.d, localMap);
         o5 setKeyHash = se.f;
         if (composer.O || !ut.g(composer.I(), keyHash)) {
            z5.j(keyHash, composer, keyHash, setKeyHash);
         }

         zd0.m(composer, se.c, materialized);
         if (back != null) {
            // Each branch opens a group with its own key through composer.S; the composer.q(false)
            // after the if closes whichever one was opened.
            composer.S(1838727106);
            // Builds the Filled.ArrowBack icon once and caches it
            xr arrowBack = pv0.f;
            // pv0.f holds the built icon, so the path below is built only while it is null and
            // later calls reuse that object.
            if (arrowBack == null) {
               wr builder = new wr("Filled.ArrowBack");
               int defaultFillType = yr0.a;
               fl0 fill = new fl0(jc.b);
               i80 path = new i80((byte)0);
               // m80 nodes are added straight to path.d between the path calls, so list order
               // follows the statement order here.
               path.g(20.0F, 11.0F);
               m80 horizontalLine = new m80(7.83F);
               ArrayList nodes = path.d;
               nodes.add(horizontalLine);
               path.f(5.59F, -5.59F);
               path.e(12.0F, 4.0F);
               path.f(-8.0F, 8.0F);
               path.f(8.0F, 8.0F);
               path.f(1.41F, -1.41F);
               path.e(7.83F, 13.0F);
               nodes.add(new m80(20.0F));
               path.j(-2.0F);
               path.b();
               wr.a(builder, nodes, fill);
               arrowBack = builder.b();
               pv0.f = arrowBack;
            }

            // dirty << 3 & 0x380 moves onBack's pair into showIconButton's onClick slot, e.g. 0x20
            // becomes 0x100; 0x30 fills the description slot.
            showIconButton(arrowBack, "\u041d\u0430\u0437\u0430\u0434", back, composer, dirty << 3 & 0x380 | 0x30);
            je0.a(composer, androidx.compose.foundation.layout.b.f(8.0F));
         } else {
            composer.S(1835642451);
         }

         composer.q(false);
         long titleColor = colors.h;
         long titleSize = xd0.k(22);
         up titleWeight = up.h;
         // dirty & 0xe passes title's pair on, with 0x30c00 OR-ed in.
         uo0.b(title, gf0.a(), titleColor, titleSize, titleWeight, 0L, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0, 131024);
         // dirty >> 6 & 0xe shifts actions' pair from 0x180 down, e.g. 0x100 becomes 0x4.
         trailing.e(composer, dirty >> 6 & 0xe);
         composer.q(true);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         // Stores the resolved back and trailing values together with the original changed and
         // defaults.
         scope.d = new dh0(title, back, trailing, changed, defaults);
      }

   }

   public static final void showTemperatureChart(ArrayList forecasts, bf composer, int changed) {
      composer.T(1390696071);
      if ((((composer.h(forecasts) ? 4 : 2) | changed) & 3) == 2 && composer.z()) {
         composer.N();
      } else {
         es0 colors = (es0)composer.k(mp0.a);
         // Starts from the first element's b, so an all-negative list still yields its true
         // maximum; an empty list leaves max null.
         Iterator iterator = forecasts.iterator();
         Double max;
         if (!iterator.hasNext()) {
            max = null;
         } else {
            double value = ((nh)iterator.next()).b;
            while (iterator.hasNext()) {
               value = Math.max(value, ((nh)iterator.next()).b);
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
         fe.b(androidx.compose.foundation.layout.b.b(q10.a, 1.0F), ut.L(528108649, new ch0(forecasts, colors, scaleMax), composer), composer,
               54);
      }

      ac0 scope = composer.s();
      if (scope != null) {
         scope.d = new kf0(forecasts, changed, (byte)5);
      }

   }
}

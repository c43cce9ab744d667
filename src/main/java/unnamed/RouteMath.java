/*
 * Static helpers over Ride records: date grouping and streaks, a polynomial least-squares solver,
 * buffering of timed positions into x/y SegmentArrays, memory-mapping of content URIs, and
 * rendering of a shareable ride image. Ride start times flow through toLocalDate2, so groupByDate,
 * findLatestBefore, countConsecutiveDays and renderShareImage all bucket by the device's default
 * time zone. findLatestBefore builds on groupByDate, and renderShareImage uses mapX, mapY and
 * getTimeOfDayLabel to lay out its canvas. wrapError and throwIfError form a pair: one boxes a
 * Throwable as a value, the other rethrows it when such a box is seen. Most methods keep no state;
 * rememberViewState shares one ViewState per View through a synchronized weak map.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class RouteMath {
    /**
     * Packs two non-negative ints into one long, with start in the high 32 bits and end in the low
     * 32 bits; for example packRange(3, 5) gives 0x0000000300000005. Start is checked first, so
     * when both are negative the message reports start. The 0L returns are reached only if the
     * Errors helper returns instead of throwing.
     */
    public static final long packRange(int i, int i2) {
        if (i >= 0) {
            if (i2 >= 0) {
                int i3 = Constants.DEFAULT_FLAGS;
                // The mask keeps end from sign-extending into the high half; since end is already
                // known to be non-negative, it only widens the value.
                return (i2 & 4294967295L) | ((long) i << 32);
            }
            Errors.throwIllegalArgument("end cannot be negative. [start: ", i, ", end: ", i2, ']');
            return 0L;
        }
        Errors.throwIllegalArgument("start cannot be negative. [start: ", i, ", end: ", i2, ']');
        return 0L;
    }

    /**
     * Feeds the current event of routeSegments into the paired x and y SegmentArrays, each sample
     * being a time with one unpacked coordinate. The buffers are cleared when the event changed to
     * down, filled from history plus current position unless it changed to up, and cleared again
     * on an up that comes more than 40 time units after the previous event. lastTime always ends
     * holding this event's time, so the next call measures its gap from here.
     */
    public static final void updateSegments(PathBuffers pathBuffers, RouteSegments routeSegments) {
        SegmentArray segmentArray = pathBuffers.ySegments;
        SegmentArray segmentArray2 = pathBuffers.xSegments;
        boolean m = ListUtils.changedToDown(routeSegments);
        long j = routeSegments.time;
        // A new down starts a fresh trace: both arrays are nulled over their whole capacity and
        // their counts reset, so earlier samples cannot leak into it.
        if (m) {
            Segment[] segmentArr = segmentArray2.segments;
            Arrays.fill(segmentArr, 0, segmentArr.length, (Object) null);
            segmentArray2.count = 0;
            Segment[] segmentArr2 = segmentArray.segments;
            Arrays.fill(segmentArr2, 0, segmentArr2.length, (Object) null);
            segmentArray.count = 0;
            pathBuffers.lastTime = 0L;
        }
        if (!ListUtils.changedToUp(routeSegments)) {
            // Null history is treated as empty, so only the current position gets added.
            List list = routeSegments.history;
            if (list == null) {
                list = EmptyRideSpec.INSTANCE;
            }
            int size = list.size();
            // Historical samples go in before the current one, keeping each array in time order; x
            // and y always receive the same timestamps in step.
            for (int i = 0; i < size; i++) {
                TimedValue timedValue = (TimedValue) list.get(i);
                long j2 = timedValue.time;
                long j3 = timedValue.position;
                segmentArray2.add(j2, FloatPacking.getX(j3));
                segmentArray.add(j2, FloatPacking.getY(j3));
            }
            long j4 = routeSegments.position;
            segmentArray2.add(j, FloatPacking.getX(j4));
            segmentArray.add(j, FloatPacking.getY(j4));
        }
        // This test reads lastTime before it is overwritten below. With lastTime 1000, an up at
        // 1050 gives a gap of 50 and clears the buffers, while an up at 1030 keeps the samples.
        if (ListUtils.changedToUp(routeSegments) && j - pathBuffers.lastTime > 40) {
            Segment[] segmentArr3 = segmentArray2.segments;
            Arrays.fill(segmentArr3, 0, segmentArr3.length, (Object) null);
            segmentArray2.count = 0;
            Segment[] segmentArr4 = segmentArray.segments;
            Arrays.fill(segmentArr4, 0, segmentArr4.length, (Object) null);
            segmentArray.count = 0;
            pathBuffers.lastTime = 0L;
        }
        pathBuffers.lastTime = j;
    }

    /**
     * Buckets rides by local start date, then turns each bucket into a DailySummary with summed
     * distance, moving time, total time and the ride count. LinkedHashMap keeps dates in the order
     * first met in the list, so output order follows input order rather than calendar order. An
     * empty list gives an empty map.
     */
    public static LinkedHashMap groupByDate(List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            LocalDate localDate2 = toLocalDate2(((Ride) next).startTime);
            Object obj = linkedHashMap.get(localDate2);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(localDate2, obj);
            }
            ((List) obj).add(next);
        }
        // In the second pass, the three sums are taken in separate loops over the same bucket; for
        // example, rides of 5.0 and 3.5 distance on one date give 8.5 with count 2.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(CollectionSizes.mapCapacity(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            LocalDate localDate3 = (LocalDate) entry.getKey();
            List list2 = (List) entry.getValue();
            Iterator it2 = list2.iterator();
            double d = 0.0d;
            while (it2.hasNext()) {
                d += ((Ride) it2.next()).distanceM;
            }
            Iterator it3 = list2.iterator();
            long j = 0;
            while (it3.hasNext()) {
                j += ((Ride) it3.next()).movingMs;
            }
            Iterator it4 = list2.iterator();
            long j2 = 0;
            while (it4.hasNext()) {
                j2 += ((Ride) it4.next()).totalMs;
            }
            linkedHashMap2.put(key, new DailySummary(localDate3, d, j, j2, list2.size()));
        }
        return linkedHashMap2;
    }

    /**
     * Boxes a Throwable as an ordinary value; throwIfError later recognises the box and rethrows
     * its error.
     */
    public static final ResultFailure wrapError(Throwable th) {
        return new ResultFailure(th);
    }

    /**
     * Returns the ViewState tied to the current composition's View, shared by every caller on that
     * View. The WeakHashMap lets an entry go once its View is no longer strongly held elsewhere.
     * The lock guards the check-then-put so that two callers cannot create two states for one
     * View.
     */
    public static ViewState rememberViewState(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WeakHashMap weakHashMap = ViewState.INSTANCES;
        ViewState a;
        // One shared state per view, created on first use.
        synchronized (weakHashMap) {
            Object existing = weakHashMap.get(view);
            if (existing == null) {
                existing = new ViewState(view);
                weakHashMap.put(view, existing);
            }
            a = (ViewState) existing;
        }
        boolean z = composer.changedInstance(a) | composer.changedInstance(view);
        Object I = composer.rememberedValue();
        // A new ViewCallback replaces the stored object whenever z is true or the slot still holds
        // ComposerEmpty.EMPTY; otherwise the earlier one is reused.
        if (z || I == ComposerEmpty.EMPTY) {
            I = new ViewCallback(a, view, (byte) 19);
            composer.updateRememberedValue(I);
        }
        CommonUtils.disposableEffect(a, (Callback) I, composer);
        return a;
    }

    /**
     * Converts epoch milliseconds to a calendar date in the system default zone, so a ride shortly
     * after midnight UTC can fall on different dates on devices in different zones.
     */
    public static LocalDate toLocalDate2(long j) {
        ZoneId systemDefault = ZoneId.systemDefault();
        return Instant.ofEpochMilli(j).atZone(systemDefault).toLocalDate();
    }

    /**
     * Iterates over the length of the first array only. The second array must be at least that
     * long, or an ArrayIndexOutOfBoundsException is thrown; any extra entries in it are ignored.
     * Empty arrays give 0.
     */
    public static final float dotProduct(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    /**
     * Maps the i-th projected x value to canvas pixels as (value - minimum) * scale + offset, so
     * the minimum lands exactly on the offset.
     */
    public static final float mapX(double d, double d2, float f, int i, ArrayList arrayList) {
        return (float) (((((Number) arrayList.get(i)).doubleValue() - d) * d2) + f);
    }

    /**
     * Subtracts the value from d rather than the reverse, because canvas y grows downward. With d
     * as the maximum latitude, the northernmost point lands at the offset; for example, max 55.01,
     * value 55.00, scale 48000 and offset 200 give 680.
     */
    public static final float mapY(double d, double d2, float f, int i, ArrayList arrayList) {
        return (float) (((d - ((Number) arrayList.get(i)).doubleValue()) * d2) + f);
    }

    /**
     * Returns the holder's current value only if it is a FloatState, and null for anything else;
     * getValueOrZero then turns that null into 0.
     */
    public static final RowColumnParentData extractFloatState(StateHolder stateHolder) {
        Object h = stateHolder.current();
        if (h instanceof RowColumnParentData) {
            return (RowColumnParentData) h;
        }
        return null;
    }

    public static final float getValueOrZero(RowColumnParentData floatState) {
        if (floatState != null) {
            return floatState.weight;
        }
        return 0.0f;
    }

    /**
     * Maps the whole content at uri read-only into memory. Returns null when the resolver gives no
     * descriptor or when any IOException occurs while opening or mapping. Closing the stream and
     * descriptor at the end of the try blocks does not invalidate the returned buffer, since a
     * FileChannel mapping stays valid once established.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (openFileDescriptor == null) {
                return null;
            }
            try (ParcelFileDescriptor descriptor = openFileDescriptor) {
                try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                    FileChannel channel = fileInputStream.getChannel();
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                }
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Fits a polynomial of degree min(2, count - 1) to the first count (x, y) points by least
     * squares and writes its coefficients, constant first, into c[0..degree]. It builds the
     * Vandermonde rows, factors them by Gram–Schmidt into orthonormal rows and an upper-triangular
     * matrix, then back-substitutes. For x = {0, 1} and y = {1, 3} the degree is 1 and c becomes
     * {1, 2}, the line y = 1 + 2x. c must hold at least degree + 1 entries.
     */
    public static final void solvePolyFit(float[] x, float[] y, int count, float[] c) {
        float f;
        // An empty point set is rejected; the throw after the helper is reached only if the helper
        // returns.
        if (count == 0) {
            Errors.fail("At least one point must be provided");
            throw null;
        }
        int min = Math.min(2, count - 1);
        int i = min + 1;
        float[][] fArr = new float[i][];
        for (int i2 = 0; i2 < i; i2++) {
            fArr[i2] = new float[count];
        }
        // Row k holds x to the power k for each point: row 0 is all ones, and each following row
        // is the previous row times x.
        for (int i3 = 0; i3 < count; i3++) {
            float[] fArr2 = fArr[0];
            fArr2[i3] = 1.0f;
            for (int i4 = 1; i4 < i; i4++) {
                fArr2 = fArr[i4 - 1];
                fArr[i4][i3] = fArr2[i3] * x[i3];
            }
        }
        // fArr3 will hold the orthonormalized rows and fArr4 the triangular factor, one row of
        // length degree + 1 per power.
        float[][] fArr3 = new float[i][];
        for (int i5 = 0; i5 < i; i5++) {
            fArr3[i5] = new float[count];
        }
        float[][] fArr4 = new float[i][];
        for (int i6 = 0; i6 < i; i6++) {
            fArr4[i6] = new float[i];
        }
        for (int i7 = 0; i7 < i; i7++) {
            float[] fArr5 = fArr3[i7];
            float[] fArr6 = fArr[i7];
            fArr6.getClass();
            fArr5.getClass();
            System.arraycopy(fArr6, 0, fArr5, 0, count);
            float[] fArr7 = fArr4[i7];
            // Removes from the copy its projection on each earlier orthonormal row. The dot
            // product is taken against the partly reduced copy, which is the modified Gram–Schmidt
            // form.
            for (int i8 = 0; i8 < i7; i8++) {
                float[] fArr8 = fArr3[i8];
                float dotProduct = dotProduct(fArr5, fArr8);
                for (int i9 = 0; i9 < count; i9++) {
                    fArr5[i9] = fArr5[i9] - (fArr8[i9] * dotProduct);
                }
            }
            float sqrt = (float) java.lang.Math.sqrt(dotProduct(fArr5, fArr5));
            // A near-zero norm means this power adds nothing new, for example when all x are
            // equal. Clamping to 1e-6 avoids dividing by zero, at the cost of a poorly scaled
            // coefficient.
            if (Math.abs(sqrt) < 1.0E-6f) {
                sqrt = 1.0E-6f;
            }
            float f2 = 1.0f / sqrt;
            for (int i10 = 0; i10 < count; i10++) {
                fArr5[i10] = fArr5[i10] * f2;
            }
            // Entry k of the triangular row is the projection of power row k onto this orthonormal
            // row for k at or after the diagonal, and 0 below it.
            for (int i11 = 0; i11 < i; i11++) {
                if (i11 >= i7) {
                    f = dotProduct(fArr5, fArr[i11]);
                } else {
                    f = 0.0f;
                }
                fArr7[i11] = f;
            }
        }
        // Back substitution runs from the highest coefficient down: each c[i] is its right-hand
        // side minus the already solved higher terms, divided by the diagonal entry.
        for (int i12 = min; -1 < i12; i12--) {
            float dotProduct2 = dotProduct(fArr3[i12], y);
            float[] fArr9 = fArr4[i12];
            int i13 = i12 + 1;
            if (i13 <= min) {
                float f3 = dotProduct2;
                int i14 = min;
                while (true) {
                    f3 -= fArr9[i14] * c[i14];
                    if (i14 != i13) {
                        i14--;
                    } else {
                        dotProduct2 = f3;
                        break;
                    }
                }
            }
            c[i12] = dotProduct2 / fArr9[i12];
        }
    }

    /**
     * Returns the summary for the latest date strictly before localDate, or null when no ride
     * falls earlier. It regroups the whole list on each call, filters by date, then scans for the
     * maximum; rides sharing a date are already merged into one summary by groupByDate.
     */
    public static DailySummary findLatestBefore(List list, LocalDate localDate) {
        DailySummary dailySummary = null;
        Iterable iterable = (Iterable) groupByDate(list).values();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((DailySummary) next).date.compareTo(localDate) < 0) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            Object next2 = it2.next();
            if (!it2.hasNext()) {
                dailySummary = (DailySummary) next2;
            } else {
                LocalDate localDate2 = ((DailySummary) next2).date;
                do {
                    Object next3 = it2.next();
                    LocalDate localDate3 = ((DailySummary) next3).date;
                    if (localDate2.compareTo(localDate3) < 0) {
                        next2 = next3;
                        localDate2 = localDate3;
                    }
                } while (it2.hasNext());
                dailySummary = (DailySummary) next2;
            }
        }
        return dailySummary;
    }

    /**
     * Draws a 1080×1350 share card for one ride: date, time-of-day title and route name at the
     * top, a rounded card with the track drawn inside, then three stat columns, a detail line and
     * a footer. All colours come from shareStyle, and every text position is a fixed pixel
     * coordinate on this canvas size.
     */
    public static Bitmap renderShareImage(Ride ride, RideFeedback routeLabel, ShareStyle shareStyle) {
        long d = ride.movingMs;
        double d2 = ride.distanceM;
        Bitmap createBitmap = Bitmap.createBitmap(1080, 1350, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(ContextHelper.toArgb(shareStyle.background));
        // Style 0 is normal and style 1 is bold; create is used for secondary text and create2 for
        // headings and values.
        Typeface create = Typeface.create(Typeface.DEFAULT, 0);
        Typeface create2 = Typeface.create(Typeface.DEFAULT, 1);
        // Flag 1 turns on anti-aliasing, and tnum asks the font for tabular digits so numbers keep
        // equal width.
        Paint paint = new Paint(1);
        paint.setFontFeatureSettings("tnum");
        LocalDate localDate = toLocalDate2(ride.startTime);
        Locale locale = new Locale("ru");
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("d MMMM yyyy", locale);
        String format = localDate.format(ofPattern);
        paint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
        paint.setTextSize(36.0f);
        paint.setTypeface(create);
        canvas.drawText(format, 80.0f, 120.0f, paint);
        paint.setColor(ContextHelper.toArgb(shareStyle.primaryText));
        paint.setTextSize(72.0f);
        paint.setTypeface(create2);
        canvas.drawText(getTimeOfDayLabel(ride), 80.0f, 205.0f, paint);
        paint.setColor(ContextHelper.toArgb(shareStyle.accent));
        paint.setTextSize(44.0f);
        paint.setTypeface(create2);
        canvas.drawText(routeLabel.title, 80.0f, 275.0f, paint);
        RectF rectF = new RectF(80.0f, 330.0f, 1000.0f, 930.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextHelper.toArgb(shareStyle.card));
        canvas.drawRoundRect(rectF, 40.0f, 40.0f, paint);
        // The route box is the card inset by 60 px on each side, giving 800 by 480 px.
        RectF rectF2 = new RectF(rectF.left + 60.0f, rectF.top + 60.0f, rectF.right - 60.0f, rectF.bottom - 60.0f);
        List list = ride.points;
        Paint paint2 = new Paint(1);
        // A track needs at least two points to form a line, so shorter ones get a centred text
        // placeholder instead.
        if (list.size() < 2) {
            paint2.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
            paint2.setTextSize(40.0f);
            paint2.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("маршрут не записан", rectF2.centerX(), rectF2.centerY(), paint2);
        } else {
            ArrayList latitudes = new ArrayList(CollectionHelper.sizeOrDefault(list));
            Iterator it0 = list.iterator();
            while (it0.hasNext()) {
                latitudes.add(Double.valueOf(((TrackPoint) it0.next()).latitude));
            }
            // Mean latitude, used to scale longitudes to a roughly square projection.
            int latitudeCount = latitudes.size();
            double sum = 0.0d;
            int index = 0;
            int counted = 0;
            while (index < latitudeCount) {
                Object value = latitudes.get(index);
                index++;
                sum = ((Number) value).doubleValue() + sum;
                if (++counted < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // Longitudes are multiplied by the cosine of the mean latitude so that a degree east
            // and a degree north cover similar distances; a mean latitude of 60 gives a factor of
            // 0.5.
            double average = Math.cos(Math.toRadians(counted == 0 ? Double.NaN : sum / counted));
            ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(Double.valueOf(((TrackPoint) it.next()).longitude * average));
            }
            ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(list));
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                arrayList2.add(Double.valueOf(((TrackPoint) it2.next()).latitude));
            }
            double minX = CollectionUtilsKt.minValue(arrayList);
            double maxX = CollectionUtilsKt.maxValue(arrayList);
            double minY = CollectionUtilsKt.minValue(arrayList2);
            double maxY = CollectionUtilsKt.maxValue(arrayList2);
            // One scale is used for both axes so the shape is not stretched: the longer span fits
            // the shorter side of the box. The 1e-6 floor keeps a track whose points all coincide
            // from dividing by zero.
            double max = Math.max(Math.max(maxX - minX, maxY - minY), 1.0E-6d);
            double min = Math.min(rectF2.width(), rectF2.height()) / max;
            // The leftover space on each axis is split evenly so the track sits centred; a scaled
            // width of 480 in the 800 px box leaves 160 px on each side.
            float f3 = (float) (rectF2.width() - ((maxX - minX) * min)) / 2.0f + rectF2.left;
            float f4 = (float) (rectF2.height() - ((maxY - minY) * min)) / 2.0f + rectF2.top;
            Path path = new Path();
            path.moveTo(mapX(minX, min, f3, 0, arrayList), mapY(maxY, min, f4, 0, arrayList2));
            int size = list.size();
            for (int i = 1; i < size; i++) {
                path.lineTo(mapX(minX, min, f3, i, arrayList), mapY(maxY, min, f4, i, arrayList2));
            }
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(14.0f);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            paint2.setStrokeJoin(Paint.Join.ROUND);
            paint2.setColor(ContextHelper.toArgb(shareStyle.accent));
            canvas.drawPath(path, paint2);
            paint2.setStyle(Paint.Style.FILL);
            paint2.setColor(ContextHelper.toArgb(shareStyle.primaryText));
            // The start marker is drawn in primaryText and the end marker in endMarker, both after
            // the path so they stay visible on top of it.
            canvas.drawCircle(mapX(minX, min, f3, 0, arrayList), mapY(maxY, min, f4, 0, arrayList2), 18.0f, paint2);
            paint2.setColor(ContextHelper.toArgb(shareStyle.endMarker));
            canvas.drawCircle(mapX(minX, min, f3, list.size() - 1, arrayList), mapY(maxY, min, f4, list.size() - 1, arrayList2), 18.0f, paint2);
        }
        Locale defaultLocale = TextFormat.LOCALE;
        LabeledValue[] labeledValueArr = new LabeledValue[3];
        String string = TextFormat.formatDistance(d2);
        String str = "км";
        labeledValueArr[0] = new LabeledValue(string, str);
        String string2 = TextFormat.formatDuration(d);
        labeledValueArr[1] = new LabeledValue(string2, "в движении");
        labeledValueArr[2] = new LabeledValue(TextFormat.formatSpeed(ride.averageSpeedKmh()), "ср. км/ч");
        List values = ListUtils.listOf(labeledValueArr);
        // The three columns start at x = 80, about 387 and about 693, each showing a large value
        // above a small label.
        int i2 = 0;
        for (Object next : values) {
            int i3 = i2 + 1;
            if (i2 >= 0) {
                LabeledValue labeledValue = (LabeledValue) next;
                String str2 = (String) labeledValue.value;
                String str3 = (String) labeledValue.label;
                float f6 = 80.0f + (((float) i2) * 306.66666f);
                paint.setColor(ContextHelper.toArgb(shareStyle.primaryText));
                paint.setTextSize(78.0f);
                paint.setTypeface(create2);
                canvas.drawText(str2, f6, 1050.0f, paint);
                paint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
                paint.setTextSize(34.0f);
                paint.setTypeface(create);
                canvas.drawText(str3, f6, 1100.0f, paint);
                i2 = i3;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        paint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
        paint.setTextSize(34.0f);
        paint.setTypeface(create);
        StringBuilder sb = new StringBuilder("Темп ");
        // Pace is the ratio of moving time to distance, computed only for distances above 50; for
        // example, moving time 1,800,000 over distance 6000 gives 300. Shorter rides show 0.
        long pace = d2 > 50.0d ? (long) ((d / 1000.0d) / (d2 / 1000.0d)) : 0L;
        sb.append(TextFormat.formatPace(pace));
        sb.append(" /");
        sb.append(str);
        sb.append(" · макс ");
        // Max speed is scaled by 3.6 before formatting, matching the km/h unit appended after it.
        sb.append(TextFormat.formatSpeed(ride.maxSpeedMps * 3.6d));
        sb.append(" ");
        sb.append(str);
        sb.append("/ч · всего ");
        sb.append(TextFormat.formatDuration(ride.totalMs));
        canvas.drawText(sb.toString(), 80.0f, 1180.0f, paint);
        paint.setColor(ContextHelper.toArgb(shareStyle.accent));
        paint.setTextSize(40.0f);
        paint.setTypeface(create2);
        canvas.drawText("JalsaVik", 80.0f, 1280.0f, paint);
        return createBitmap;
    }

    /**
     * Picks one of four labels from the local start hour: 5–10, 11–16, 17–21, and everything else,
     * so hours 22 through 4 share the last label.
     */
    public static String getTimeOfDayLabel(Ride ride) {
        int hour = Instant.ofEpochMilli(ride.startTime).atZone(ZoneId.systemDefault()).getHour();
        return 5 <= hour && hour < 11 ? "Утренний заезд" : 11 <= hour && hour < 17 ? "Дневной заезд" : 17 <= hour && hour < 22 ? "Вечерний заезд" : "Ночной заезд";
    }

    /**
     * Counts the run of consecutive days with at least one ride, ending at localDate or, when
     * localDate itself has no ride, at the day before. Rides on days 10, 11 and 12 give 3 for day
     * 12 or day 13, and 0 for day 14. Duplicate dates collapse in the set, so several rides on one
     * day count once.
     */
    public static int countConsecutiveDays(List list, LocalDate localDate) {
        Set iterable;
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toLocalDate2(((Ride) it.next()).startTime));
        }
        switch (arrayList.size()) {
            case 0:
                iterable = EmptySets.INSTANCE;
                break;
            case 1:
                iterable = Collections.singleton(arrayList.get(0));
                break;
            default:
                LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizes.mapCapacity(arrayList.size()));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    linkedHashSet.add(it2.next());
                }
                iterable = linkedHashSet;
                break;
        }
        // Letting the run end yesterday keeps it alive on a day when no ride has been recorded
        // yet.
        if (!iterable.contains(localDate)) {
            localDate = localDate.minusDays(1);
        }
        int i = 0;
        while (iterable.contains(localDate)) {
            localDate = localDate.minusDays(1);
            i++;
        }
        return i;
    }

    /**
     * Rethrows the error held by an ErrorWrapper, checked exceptions included, through
     * sneakyThrow. Any other value, null included, is ignored.
     */
    public static final void throwIfError(Object obj) {
        if (obj instanceof ResultFailure) {
            throw sneakyThrow(((ResultFailure) obj).error);
        }
    }

    /**
     * Builds a Placeholder with an all-zero Size4 and text s.
     */
    public static Placeholder createPlaceholder(int i, String s) {
        return new Placeholder(new Size4(0, 0, 0, 0), s);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

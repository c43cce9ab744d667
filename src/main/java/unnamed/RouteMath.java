/*
 * Static helpers over Ride records: date grouping and streaks, a polynomial least-squares solver,
 * buffering of timed positions into x/y VelocityTracker1D buffers, memory-mapping of content URIs,
 * and rendering of a shareable ride image. Ride start times flow through toLocalDate, so
 * groupByDate, findLatestBefore, countConsecutiveDays and renderShareImage all bucket by the
 * device's default time zone. findLatestBefore builds on groupByDate, and renderShareImage uses mapX, mapY and
 * getTimeOfDayLabel to lay out its canvas. wrapError and throwIfError form a pair: one boxes a
 * Throwable as a value, the other rethrows it when such a box is seen. Most methods keep no state;
 * rememberViewState shares one WindowInsetsHolder per View through a synchronized weak map.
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
    public static final long packRange(int start, int end) {
        if (start >= 0) {
            if (end >= 0) {
                int flags = Constants.DEFAULT_FLAGS;
                // The mask keeps end from sign-extending into the high half; since end is already
                // known to be non-negative, it only widens the value.
                return (end & 4294967295L) | ((long) start << 32);
            }
            Errors.throwIllegalArgument("end cannot be negative. [start: ", start, ", end: ", end, ']');
            return 0L;
        }
        Errors.throwIllegalArgument("start cannot be negative. [start: ", start, ", end: ", end, ']');
        return 0L;
    }

    /**
     * Feeds the current event of routeSegments into the paired x and y SegmentArrays, each sample
     * being a time with one unpacked coordinate. The buffers are cleared when the event changed to
     * down, filled from history plus current position unless it changed to up, and cleared again
     * on an up that comes more than 40 time units after the previous event. lastTime always ends
     * holding this event's time, so the next call measures its gap from here.
     */
    public static final void updateSegments(VelocityTracker pathBuffers, PointerInputChange routeSegments) {
        VelocityTracker1D ySegments = pathBuffers.ySegments;
        VelocityTracker1D xSegments = pathBuffers.xSegments;
        boolean wentDown = ListUtils.changedToDown(routeSegments);
        long time = routeSegments.time;
        // A new down starts a fresh trace: both arrays are nulled over their whole capacity and
        // their counts reset, so earlier samples cannot leak into it.
        if (wentDown) {
            DataPointAtTime[] xItems = xSegments.segments;
            Arrays.fill(xItems, 0, xItems.length, null);
            xSegments.count = 0;
            DataPointAtTime[] yItems = ySegments.segments;
            Arrays.fill(yItems, 0, yItems.length, null);
            ySegments.count = 0;
            pathBuffers.lastTime = 0L;
        }
        if (!ListUtils.changedToUp(routeSegments)) {
            // Null history is treated as empty, so only the current position gets added.
            List history = routeSegments.history;
            if (history == null) {
                history = EmptyList.INSTANCE;
            }
            int size = history.size();
            // Historical samples go in before the current one, keeping each array in time order; x
            // and y always receive the same timestamps in step.
            for (int i = 0; i < size; i++) {
                HistoricalChange timedValue = (HistoricalChange) history.get(i);
                long sampleTime = timedValue.time;
                long samplePosition = timedValue.position;
                xSegments.add(sampleTime, FloatPacking.getX(samplePosition));
                ySegments.add(sampleTime, FloatPacking.getY(samplePosition));
            }
            long position = routeSegments.position;
            xSegments.add(time, FloatPacking.getX(position));
            ySegments.add(time, FloatPacking.getY(position));
        }
        // This test reads lastTime before it is overwritten below. With lastTime 1000, an up at
        // 1050 gives a gap of 50 and clears the buffers, while an up at 1030 keeps the samples.
        if (ListUtils.changedToUp(routeSegments) && time - pathBuffers.lastTime > 40) {
            DataPointAtTime[] xItems = xSegments.segments;
            Arrays.fill(xItems, 0, xItems.length, null);
            xSegments.count = 0;
            DataPointAtTime[] yItems = ySegments.segments;
            Arrays.fill(yItems, 0, yItems.length, null);
            ySegments.count = 0;
            pathBuffers.lastTime = 0L;
        }
        pathBuffers.lastTime = time;
    }

    /**
     * Buckets rides by local start date, then turns each bucket into a DailySummary with summed
     * distance, moving time, total time and the ride count. LinkedHashMap keeps dates in the order
     * first met in the list, so output order follows input order rather than calendar order. An
     * empty list gives an empty map.
     */
    public static LinkedHashMap groupByDate(List rides) {
        LinkedHashMap ridesByDate = new LinkedHashMap();
        Iterator it = rides.iterator();
        while (it.hasNext()) {
            Object ride = it.next();
            LocalDate date = toLocalDate(((Ride) ride).startTime);
            Object bucket = ridesByDate.get(date);
            if (bucket == null) {
                bucket = new ArrayList();
                ridesByDate.put(date, bucket);
            }
            ((List) bucket).add(ride);
        }
        // In the second pass, the three sums are taken in separate loops over the same bucket; for
        // example, rides of 5.0 and 3.5 distance on one date give 8.5 with count 2.
        LinkedHashMap summaries = new LinkedHashMap(CollectionSizes.mapCapacity(ridesByDate.size()));
        for (Map.Entry entry : (Set<Map.Entry>) ridesByDate.entrySet()) {
            Object key = entry.getKey();
            LocalDate day = (LocalDate) entry.getKey();
            List dayRides = (List) entry.getValue();
            Iterator distanceIt = dayRides.iterator();
            double distance = 0.0d;
            while (distanceIt.hasNext()) {
                distance += ((Ride) distanceIt.next()).distanceM;
            }
            Iterator movingIt = dayRides.iterator();
            long movingMs = 0;
            while (movingIt.hasNext()) {
                movingMs += ((Ride) movingIt.next()).movingMs;
            }
            Iterator totalIt = dayRides.iterator();
            long totalMs = 0;
            while (totalIt.hasNext()) {
                totalMs += ((Ride) totalIt.next()).totalMs;
            }
            summaries.put(key, new DailySummary(day, distance, movingMs, totalMs, dayRides.size()));
        }
        return summaries;
    }

    /**
     * Boxes a Throwable as an ordinary value; throwIfError later recognises the box and rethrows
     * its error.
     */
    public static final ResultFailure wrapError(Throwable error) {
        return new ResultFailure(error);
    }

    /**
     * Returns the WindowInsetsHolder tied to the current composition's View, shared by every caller on that
     * View. The WeakHashMap lets an entry go once its View is no longer strongly held elsewhere.
     * The lock guards the check-then-put so that two callers cannot create two states for one
     * View.
     */
    public static WindowInsetsHolder rememberViewState(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WeakHashMap instances = WindowInsetsHolder.INSTANCES;
        WindowInsetsHolder viewState;
        // One shared state per view, created on first use.
        synchronized (instances) {
            Object existing = instances.get(view);
            if (existing == null) {
                existing = new WindowInsetsHolder(view);
                instances.put(view, existing);
            }
            viewState = (WindowInsetsHolder) existing;
        }
        boolean changed = composer.changedInstance(viewState) | composer.changedInstance(view);
        Object callback = composer.rememberedValue();
        // A new ViewCallback replaces the stored object whenever changed is true or the slot still
        // holds ComposerEmpty.EMPTY; otherwise the earlier one is reused.
        if (changed || callback == ComposerEmpty.EMPTY) {
            callback = new ViewCallback(viewState, view, (byte) 19);
            composer.updateRememberedValue(callback);
        }
        CommonUtils.disposableEffect(viewState, (Callback) callback, composer);
        return viewState;
    }

    /**
     * Converts epoch milliseconds to a calendar date in the system default zone, so a ride shortly
     * after midnight UTC can fall on different dates on devices in different zones.
     */
    public static LocalDate toLocalDate(long epochMillis) {
        ZoneId zone = ZoneId.systemDefault();
        return Instant.ofEpochMilli(epochMillis).atZone(zone).toLocalDate();
    }

    /**
     * Iterates over the length of the first array only. The second array must be at least that
     * long, or an ArrayIndexOutOfBoundsException is thrown; any extra entries in it are ignored.
     * Empty arrays give 0.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Maps the i-th projected x value to canvas pixels as (value - minimum) * scale + offset, so
     * the minimum lands exactly on the offset.
     */
    public static final float mapX(double minX, double scale, float offset, int i, ArrayList xs) {
        return (float) (((((Number) xs.get(i)).doubleValue() - minX) * scale) + offset);
    }

    /**
     * Subtracts the value from maxY rather than the reverse, because canvas y grows downward. With maxY
     * as the maximum latitude, the northernmost point lands at the offset; for example, max 55.01,
     * value 55.00, scale 48000 and offset 200 give 680.
     */
    public static final float mapY(double maxY, double scale, float offset, int i, ArrayList ys) {
        return (float) (((maxY - ((Number) ys.get(i)).doubleValue()) * scale) + offset);
    }

    /**
     * Returns the holder's current value only if it is a FloatState, and null for anything else;
     * getValueOrZero then turns that null into 0.
     */
    public static final RowColumnParentData extractFloatState(IntrinsicMeasurable stateHolder) {
        Object current = stateHolder.current();
        if (current instanceof RowColumnParentData) {
            return (RowColumnParentData) current;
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
        float entry;
        // An empty point set is rejected; the throw after the helper is reached only if the helper
        // returns.
        if (count == 0) {
            Errors.fail("At least one point must be provided");
            throw null;
        }
        int degree = Math.min(2, count - 1);
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        // Row k holds x to the power k for each point: row 0 is all ones, and each following row
        // is the previous row times x.
        for (int point = 0; point < count; point++) {
            float[] previous = powers[0];
            previous[point] = 1.0f;
            for (int power = 1; power < terms; power++) {
                previous = powers[power - 1];
                powers[power][point] = previous[point] * x[point];
            }
        }
        // q will hold the orthonormalized rows and r the triangular factor, one row of
        // length degree + 1 per power.
        float[][] q = new float[terms][];
        for (int row = 0; row < terms; row++) {
            q[row] = new float[count];
        }
        float[][] r = new float[terms][];
        for (int row = 0; row < terms; row++) {
            r[row] = new float[terms];
        }
        for (int row = 0; row < terms; row++) {
            float[] qRow = q[row];
            float[] powerRow = powers[row];
            powerRow.getClass();
            qRow.getClass();
            System.arraycopy(powerRow, 0, qRow, 0, count);
            float[] rRow = r[row];
            // Removes from the copy its projection on each earlier orthonormal row. The dot
            // product is taken against the partly reduced copy, which is the modified Gram–Schmidt
            // form.
            for (int earlier = 0; earlier < row; earlier++) {
                float[] earlierQ = q[earlier];
                float projection = dotProduct(qRow, earlierQ);
                for (int point = 0; point < count; point++) {
                    qRow[point] = qRow[point] - (earlierQ[point] * projection);
                }
            }
            float norm = (float) java.lang.Math.sqrt(dotProduct(qRow, qRow));
            // A near-zero norm means this power adds nothing new, for example when all x are
            // equal. Clamping to 1e-6 avoids dividing by zero, at the cost of a poorly scaled
            // coefficient.
            if (Math.abs(norm) < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int point = 0; point < count; point++) {
                qRow[point] = qRow[point] * inverseNorm;
            }
            // Entry k of the triangular row is the projection of power row k onto this orthonormal
            // row for k at or after the diagonal, and 0 below it.
            for (int column = 0; column < terms; column++) {
                if (column >= row) {
                    entry = dotProduct(qRow, powers[column]);
                } else {
                    entry = 0.0f;
                }
                rRow[column] = entry;
            }
        }
        // Back substitution runs from the highest coefficient down: each c[i] is its right-hand
        // side minus the already solved higher terms, divided by the diagonal entry.
        for (int row = degree; -1 < row; row--) {
            float rhs = dotProduct(q[row], y);
            float[] rRow = r[row];
            int next = row + 1;
            if (next <= degree) {
                float remainder = rhs;
                int term = degree;
                while (true) {
                    remainder -= rRow[term] * c[term];
                    if (term != next) {
                        term--;
                    } else {
                        rhs = remainder;
                        break;
                    }
                }
            }
            c[row] = rhs / rRow[row];
        }
    }

    /**
     * Returns the summary for the latest date strictly before cutoff, or null when no ride
     * falls earlier. It regroups the whole list on each call, filters by date, then scans for the
     * maximum; rides sharing a date are already merged into one summary by groupByDate.
     */
    public static DailySummary findLatestBefore(List rides, LocalDate cutoff) {
        DailySummary latest = null;
        Iterable summaries = groupByDate(rides).values();
        ArrayList earlier = new ArrayList();
        Iterator it = summaries.iterator();
        while (it.hasNext()) {
            Object summary = it.next();
            if (((DailySummary) summary).date.compareTo(cutoff) < 0) {
                earlier.add(summary);
            }
        }
        Iterator earlierIt = earlier.iterator();
        if (earlierIt.hasNext()) {
            Object best = earlierIt.next();
            if (!earlierIt.hasNext()) {
                latest = (DailySummary) best;
            } else {
                LocalDate bestDate = ((DailySummary) best).date;
                do {
                    Object candidate = earlierIt.next();
                    LocalDate candidateDate = ((DailySummary) candidate).date;
                    if (bestDate.compareTo(candidateDate) < 0) {
                        best = candidate;
                        bestDate = candidateDate;
                    }
                } while (earlierIt.hasNext());
                latest = (DailySummary) best;
            }
        }
        return latest;
    }

    /**
     * Draws a 1080×1350 share card for one ride: date, time-of-day title and route name at the
     * top, a rounded card with the track drawn inside, then three stat columns, a detail line and
     * a footer. All colours come from shareStyle, and every text position is a fixed pixel
     * coordinate on this canvas size.
     */
    public static Bitmap renderShareImage(Ride ride, RideFeedback routeLabel, ShareStyle shareStyle) {
        long movingMs = ride.movingMs;
        double distance = ride.distanceM;
        Bitmap bitmap = Bitmap.createBitmap(1080, 1350, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextHelper.toArgb(shareStyle.background));
        // Style 0 is normal and style 1 is bold; regular is used for secondary text and bold for
        // headings and values.
        Typeface regular = Typeface.create(Typeface.DEFAULT, 0);
        Typeface bold = Typeface.create(Typeface.DEFAULT, 1);
        // Flag 1 turns on anti-aliasing, and tnum asks the font for tabular digits so numbers keep
        // equal width.
        Paint paint = new Paint(1);
        paint.setFontFeatureSettings("tnum");
        LocalDate localDate = toLocalDate(ride.startTime);
        Locale locale = new Locale("ru");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMMM yyyy", locale);
        String dateText = localDate.format(formatter);
        paint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
        paint.setTextSize(36.0f);
        paint.setTypeface(regular);
        canvas.drawText(dateText, 80.0f, 120.0f, paint);
        paint.setColor(ContextHelper.toArgb(shareStyle.primaryText));
        paint.setTextSize(72.0f);
        paint.setTypeface(bold);
        canvas.drawText(getTimeOfDayLabel(ride), 80.0f, 205.0f, paint);
        paint.setColor(ContextHelper.toArgb(shareStyle.accent));
        paint.setTextSize(44.0f);
        paint.setTypeface(bold);
        canvas.drawText(routeLabel.title, 80.0f, 275.0f, paint);
        RectF card = new RectF(80.0f, 330.0f, 1000.0f, 930.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextHelper.toArgb(shareStyle.card));
        canvas.drawRoundRect(card, 40.0f, 40.0f, paint);
        // The route box is the card inset by 60 px on each side, giving 800 by 480 px.
        RectF routeBox = new RectF(card.left + 60.0f, card.top + 60.0f, card.right - 60.0f, card.bottom - 60.0f);
        List points = ride.points;
        Paint routePaint = new Paint(1);
        // A track needs at least two points to form a line, so shorter ones get a centred text
        // placeholder instead.
        if (points.size() < 2) {
            routePaint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
            routePaint.setTextSize(40.0f);
            routePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("маршрут не записан", routeBox.centerX(), routeBox.centerY(), routePaint);
        } else {
            ArrayList latitudes = new ArrayList(CollectionHelper.sizeOrDefault(points));
            Iterator latitudeIt = points.iterator();
            while (latitudeIt.hasNext()) {
                latitudes.add(Double.valueOf(((TrackPoint) latitudeIt.next()).latitude));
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
            double lonScale = Math.cos(Math.toRadians(counted == 0 ? Double.NaN : sum / counted));
            ArrayList xs = new ArrayList(CollectionHelper.sizeOrDefault(points));
            Iterator xIt = points.iterator();
            while (xIt.hasNext()) {
                xs.add(Double.valueOf(((TrackPoint) xIt.next()).longitude * lonScale));
            }
            ArrayList ys = new ArrayList(CollectionHelper.sizeOrDefault(points));
            Iterator yIt = points.iterator();
            while (yIt.hasNext()) {
                ys.add(Double.valueOf(((TrackPoint) yIt.next()).latitude));
            }
            double minX = CollectionUtilsKt.minValue(xs);
            double maxX = CollectionUtilsKt.maxValue(xs);
            double minY = CollectionUtilsKt.minValue(ys);
            double maxY = CollectionUtilsKt.maxValue(ys);
            // One scale is used for both axes so the shape is not stretched: the longer span fits
            // the shorter side of the box. The 1e-6 floor keeps a track whose points all coincide
            // from dividing by zero.
            double span = Math.max(Math.max(maxX - minX, maxY - minY), 1.0E-6d);
            double scale = Math.min(routeBox.width(), routeBox.height()) / span;
            // The leftover space on each axis is split evenly so the track sits centred; a scaled
            // width of 480 in the 800 px box leaves 160 px on each side.
            float offsetX = (float) (routeBox.width() - ((maxX - minX) * scale)) / 2.0f + routeBox.left;
            float offsetY = (float) (routeBox.height() - ((maxY - minY) * scale)) / 2.0f + routeBox.top;
            Path path = new Path();
            path.moveTo(mapX(minX, scale, offsetX, 0, xs), mapY(maxY, scale, offsetY, 0, ys));
            int pointCount = points.size();
            for (int i = 1; i < pointCount; i++) {
                path.lineTo(mapX(minX, scale, offsetX, i, xs), mapY(maxY, scale, offsetY, i, ys));
            }
            routePaint.setStyle(Paint.Style.STROKE);
            routePaint.setStrokeWidth(14.0f);
            routePaint.setStrokeCap(Paint.Cap.ROUND);
            routePaint.setStrokeJoin(Paint.Join.ROUND);
            routePaint.setColor(ContextHelper.toArgb(shareStyle.accent));
            canvas.drawPath(path, routePaint);
            routePaint.setStyle(Paint.Style.FILL);
            routePaint.setColor(ContextHelper.toArgb(shareStyle.primaryText));
            // The start marker is drawn in primaryText and the end marker in endMarker, both after
            // the path so they stay visible on top of it.
            canvas.drawCircle(mapX(minX, scale, offsetX, 0, xs), mapY(maxY, scale, offsetY, 0, ys), 18.0f, routePaint);
            routePaint.setColor(ContextHelper.toArgb(shareStyle.endMarker));
            canvas.drawCircle(mapX(minX, scale, offsetX, points.size() - 1, xs), mapY(maxY, scale, offsetY, points.size() - 1, ys), 18.0f, routePaint);
        }
        Locale defaultLocale = TextFormat.LOCALE;
        LabeledValue[] stats = new LabeledValue[3];
        String distanceText = TextFormat.formatDistance(distance);
        String unit = "км";
        stats[0] = new LabeledValue(distanceText, unit);
        String durationText = TextFormat.formatDuration(movingMs);
        stats[1] = new LabeledValue(durationText, "в движении");
        stats[2] = new LabeledValue(TextFormat.formatSpeed(ride.averageSpeedKmh()), "ср. км/ч");
        List values = ListUtils.listOf(stats);
        // The three columns start at x = 80, about 387 and about 693, each showing a large value
        // above a small label.
        int column = 0;
        for (Object next : values) {
            int nextColumn = column + 1;
            if (column >= 0) {
                LabeledValue labeledValue = (LabeledValue) next;
                String valueText = (String) labeledValue.value;
                String labelText = (String) labeledValue.label;
                float columnX = 80.0f + (((float) column) * 306.66666f);
                paint.setColor(ContextHelper.toArgb(shareStyle.primaryText));
                paint.setTextSize(78.0f);
                paint.setTypeface(bold);
                canvas.drawText(valueText, columnX, 1050.0f, paint);
                paint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
                paint.setTextSize(34.0f);
                paint.setTypeface(regular);
                canvas.drawText(labelText, columnX, 1100.0f, paint);
                column = nextColumn;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        paint.setColor(ContextHelper.toArgb(shareStyle.secondaryText));
        paint.setTextSize(34.0f);
        paint.setTypeface(regular);
        StringBuilder sb = new StringBuilder("Темп ");
        // Pace is the ratio of moving time to distance, computed only for distances above 50; for
        // example, moving time 1,800,000 over distance 6000 gives 300. Shorter rides show 0.
        long pace = distance > 50.0d ? (long) ((movingMs / 1000.0d) / (distance / 1000.0d)) : 0L;
        sb.append(TextFormat.formatPace(pace));
        sb.append(" /");
        sb.append(unit);
        sb.append(" · макс ");
        // Max speed is scaled by 3.6 before formatting, matching the km/h unit appended after it.
        sb.append(TextFormat.formatSpeed(ride.maxSpeedMps * 3.6d));
        sb.append(" ");
        sb.append(unit);
        sb.append("/ч · всего ");
        sb.append(TextFormat.formatDuration(ride.totalMs));
        canvas.drawText(sb.toString(), 80.0f, 1180.0f, paint);
        paint.setColor(ContextHelper.toArgb(shareStyle.accent));
        paint.setTextSize(40.0f);
        paint.setTypeface(bold);
        canvas.drawText("JalsaVik", 80.0f, 1280.0f, paint);
        return bitmap;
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
     * Counts the run of consecutive days with at least one ride, ending at endDate or, when
     * endDate itself has no ride, at the day before. Rides on days 10, 11 and 12 give 3 for day
     * 12 or day 13, and 0 for day 14. Duplicate dates collapse in the set, so several rides on one
     * day count once.
     */
    public static int countConsecutiveDays(List rides, LocalDate endDate) {
        Set dates;
        ArrayList rideDates = new ArrayList(CollectionHelper.sizeOrDefault(rides));
        Iterator it = rides.iterator();
        while (it.hasNext()) {
            rideDates.add(toLocalDate(((Ride) it.next()).startTime));
        }
        switch (rideDates.size()) {
            case 0:
                dates = EmptySet.INSTANCE;
                break;
            case 1:
                dates = Collections.singleton(rideDates.get(0));
                break;
            default:
                LinkedHashSet uniqueDates = new LinkedHashSet(CollectionSizes.mapCapacity(rideDates.size()));
                Iterator dateIt = rideDates.iterator();
                while (dateIt.hasNext()) {
                    uniqueDates.add(dateIt.next());
                }
                dates = uniqueDates;
                break;
        }
        // Letting the run end yesterday keeps it alive on a day when no ride has been recorded
        // yet.
        if (!dates.contains(endDate)) {
            endDate = endDate.minusDays(1);
        }
        int streak = 0;
        while (dates.contains(endDate)) {
            endDate = endDate.minusDays(1);
            streak++;
        }
        return streak;
    }

    /**
     * Rethrows the error held by a ResultFailure, checked exceptions included, through
     * sneakyThrow. Any other value, null included, is ignored.
     */
    public static final void throwIfError(Object value) {
        if (value instanceof ResultFailure) {
            throw sneakyThrow(((ResultFailure) value).error);
        }
    }

    /**
     * Builds a ValueInsets with an all-zero InsetsValues and text label.
     */
    public static ValueInsets createPlaceholder(int unused, String label) {
        return new ValueInsets(new InsetsValues(0, 0, 0, 0), label);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

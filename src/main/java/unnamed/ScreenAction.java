/*
 * The small lambdas of the screens, merged into one class with a mode byte: Lambda0 modes run on
 * produce(), Callback modes on apply(), the map's first-layout mode on onFirstLayout().
 * 0: a ride row's click, onRideSelected(ride). 1, 2: a settings switch, update(copy with the new
 * autoPause / voice). 3: a share style row's click, update(copy with its id). 4, 5, 6: those copies
 * of AppSettings. 7: the month chart's onDraw. 8: the map factory. 9: the palette's default.
 * 10: the map update, drawing the points in the palette's primary. 11: fit the map to the route once
 * it is laid out.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;

public final class ScreenAction implements Lambda0, Callback, MapView.OnFirstLayoutListener {

    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenAction(Object first, Object second, byte mode) {
        this(first, second, null, mode);
    }

    public ScreenAction(Object first, Object second, Object third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object produce() {
        switch (this.mode) {
            case 0:
                ((Callback) this.first).apply(this.second);
                return UnitValue.instance;
            case 3:
                ((Callback) this.first).apply(new ScreenAction(this.second, null, (byte) 6));
                return UnitValue.instance;
            default:
                return ColorPalette.SAND;
        }
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            case 1:
                ((Callback) this.first).apply(new ScreenAction(object, null, (byte) 4));
                return UnitValue.instance;
            case 2:
                ((Callback) this.first).apply(new ScreenAction(object, null, (byte) 5));
                return UnitValue.instance;
            case 4: {
                AppSettings settings = (AppSettings) object;
                return settings.copy((Boolean) this.first, settings.voice, settings.shareStyleId);
            }
            case 5: {
                AppSettings settings = (AppSettings) object;
                return settings.copy(settings.autoPause, (Boolean) this.first, settings.shareStyleId);
            }
            case 6: {
                AppSettings settings = (AppSettings) object;
                return settings.copy(settings.autoPause, settings.voice, (String) this.first);
            }
            case 7: {
                // One bar per day of the month in primary, its height the day's distance over
                // scaleMax, over a full-height slot in trackColor, so days without a ride show too.
                DrawScope scope = (DrawScope) object;
                ColorPalette palette = (ColorPalette) this.second;
                double scaleMax = (Double) this.third;
                float width = SizePacking.getWidth(scope.getSize());
                float height = SizePacking.getHeight(scope.getSize());
                int days = LocalDate.now().lengthOfMonth();
                float slot = width / days;
                long barSize = GeometryPacking.packSize(slot * 0.6F, height);
                for (int day = 1; day <= days; day++) {
                    scope.drawRect(palette.trackColor, FloatPacking.pack((day - 0.8F) * slot, 0.0F), barSize, Fill.DEFAULT_STYLE, 0);
                }
                for (Object item : (List) this.first) {
                    DailySummary summary = (DailySummary) item;
                    float bar = (float) (height * Math.min(1.0, summary.distanceKm / scaleMax));
                    scope.drawRect(palette.primary, FloatPacking.pack((summary.date.getDayOfMonth() - 0.8F) * slot, height - bar),
                            GeometryPacking.packSize(slot * 0.6F, bar), Fill.DEFAULT_STYLE, 0);
                }
                return UnitValue.instance;
            }
            case 8: {
                Context context = (Context) object;
                // Tile cache paths from the app's own preferences; tile servers ask for the app id as user agent.
                Configuration.getInstance().load(context, context.getSharedPreferences("osmdroid", Context.MODE_PRIVATE));
                Configuration.getInstance().setUserAgentValue(context.getPackageName());
                MapView map = new MapView(context);
                // The view is re-parented on every pass, so detaching must not destroy it.
                map.setDestroyMode(false);
                map.setTileSource(TileSourceFactory.MAPNIK);
                map.setMultiTouchControls(true);
                return map;
            }
            case 10: {
                MapView map = (MapView) object;
                ArrayList geoPoints = new ArrayList();
                for (Object item : (List) this.first) {
                    TrackPoint point = (TrackPoint) item;
                    geoPoints.add(new GeoPoint(point.latitude, point.longitude));
                }
                Polyline line = new Polyline(map);
                line.setPoints(geoPoints);
                Paint paint = line.getOutlinePaint();
                paint.setColor(ContextHelper.toArgb(((ColorPalette) this.second).primary));
                paint.setStrokeWidth(6.0F * map.getResources().getDisplayMetrics().density);
                map.getOverlays().clear();
                map.getOverlays().add(line);
                ScreenAction fit = new ScreenAction(BoundingBox.fromGeoPointsSafe(geoPoints), null, (byte) 11);
                if (map.isLayoutOccurred()) {
                    fit.onFirstLayout(map, 0, 0, 0, 0);
                } else {
                    map.addOnFirstLayoutListener(fit);
                }
                return UnitValue.instance;
            }
            default:
                return UnitValue.instance;
        }
    }

    @Override
    public final void onFirstLayout(View view, int left, int top, int right, int bottom) {
        MapView map = (MapView) view;
        BoundingBox box = (BoundingBox) this.first;
        // The fit needs room inside its 48 px border; a smaller map only centres on the route.
        if (map.getWidth() > 96 && map.getHeight() > 96) {
            map.zoomToBoundingBox(box, false, 48);
        } else {
            map.getController().setCenter(box.getCenterWithDateLine());
        }
    }
}

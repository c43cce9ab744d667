/*
 * Static helpers merged by R8: parseRide reads back what Ride.toJson writes (each point as
 * [lat, lon, speed, time]).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members; the private constructor keeps it from being instantiated.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * If "pts" is absent, the ride gets the shared EmptyList; each scalar key is read with a get
     * method, so a missing one throws JSONException.
     */
    public static Ride parseRide(JSONObject json) throws JSONException {
        JSONArray pts = json.optJSONArray("pts");
        List points = EmptyList.INSTANCE;
        if (pts != null) {
            ArrayList list = new ArrayList();
            for (int i = 0; i < pts.length(); i++) {
                JSONArray p = pts.getJSONArray(i);
                // The stored order is [lat, lon, speed, time], but TrackPoint takes time before
                // speed, so index 3 is read ahead of index 2; speed is narrowed to float.
                list.add(new TrackPoint(p.getDouble(0), p.getDouble(1), p.getLong(3), (float) p.getDouble(2)));
            }
            points = list;
        }
        // Arguments follow Ride's constructor order: id, start, end, moving, total, dist, then max
        // narrowed to float, then the points.
        return new Ride(json.getLong("id"), json.getLong("start"), json.getLong("end"), json.getLong("moving"), json.getLong("total"), json.getDouble("dist"), (float) json.getDouble("max"), points);
    }

    // Compose runtime's mutableStateOf(value, policy)
    public static MutableState mutableStateOf(Object value, Invokable policy) {
        return new MutableState(value, policy);
    }
}

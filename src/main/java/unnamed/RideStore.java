/*
 * Keeps each saved ride as <id>.json (with its points) in dir, and the list of rides without
 * points in dir/index.json; the list is loaded at construction and published through rides.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class RideStore {
    public final File dir;
    public final MutableStateFlow rides;
    private final File index;

    public RideStore(Context context) {
        dir = new File(context.getFilesDir(), "rides");
        dir.mkdirs();
        index = new File(dir, "index.json");
        ArrayList list = new ArrayList();
        if (index.exists()) {
            try {
                JSONArray array = new JSONArray(FileUtils.readText(index));
                for (int i = 0; i < array.length(); i++) {
                    list.add(SharedUtils.parseRide(array.getJSONObject(i)));
                }
            } catch (JSONException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        rides = new MutableStateFlow(list);
    }

    public final synchronized void save(List list) {
        JSONArray array = new JSONArray();
        for (Object ride : list) {
            array.put(((Ride) ride).toJson(false));
        }
        FileUtils.writeText(index, array.toString());
    }
}

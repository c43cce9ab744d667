/*
 * Keeps AppSettings in SharedPreferences and publishes them through state; update applies a
 * change, stores it and publishes it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    private final SharedPreferences prefs;
    public final MutableStateFlow state;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        state = new MutableStateFlow(new AppSettings(prefs.getBoolean("autoPause", true), prefs.getBoolean("voice", false), prefs.getString("shareStyleId", "sand")));
    }

    public final void update(Callback change) {
        AppSettings settings = (AppSettings) change.apply(state.getValue());
        prefs.edit().putBoolean("autoPause", settings.autoPause).putBoolean("voice", settings.voice).putString("shareStyleId", settings.shareStyleId).apply();
        state.publish(settings);
    }
}

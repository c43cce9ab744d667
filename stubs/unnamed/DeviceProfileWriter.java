/*
 * Stand-in for androidx.profileinstaller's DeviceProfileWriter: holds the diagnostics listener
 * told of each result.
 */
package unnamed;

public class DeviceProfileWriter {
    public Listener listener;

    public interface Listener {
        void onEvent(int code, Object data);
    }
}

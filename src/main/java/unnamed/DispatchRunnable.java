/*
 * Defers one event: it captures a source, a type and a value, and run passes the type and value to
 * the listener that source holds at run time.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DeviceProfileWriter source;
    public final byte type;
    public final Object value;

    public DispatchRunnable(DeviceProfileWriter source, int type, Object value) {
        this.source = source;
        // type is narrowed to a byte, so only its low 8 bits are delivered.
        this.type = (byte) type;
        this.value = value;
    }

    @Override
    public final void run() {
        Object obj = this.value;
        source.listener.onEvent(this.type, obj);
    }
}

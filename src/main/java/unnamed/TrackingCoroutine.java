/*
 * The ride's ticking loop (a suspend lambda launched by RideService at START): once a second it
 * banks the session's moving time, publishes the state, refreshes the ongoing notification and
 * the widgets. It ends when its job is cancelled.
 */
package unnamed;

import android.app.NotificationManager;

import com.jalsavik.service.RideService;

public final class TrackingCoroutine extends BaseNode implements Invokable {
    public final RideSession session;
    public final RideService service;
    public int label;

    public TrackingCoroutine(RideSession session, RideService service, SuspendHandle completion) {
        super(completion);
        this.session = session;
        this.service = service;
    }

    @Override
    public final SuspendHandle create(Object value, SuspendHandle completion) {
        return new TrackingCoroutine(session, service, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TrackingCoroutine) create(scope, (SuspendHandle) continuation)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        while (true) {
            if (label == 1) {
                session.tick();
                RideState state = (RideState) session.statsFlow.getValue();
                RideStateHolder.rideState.publish(state);
                service.getSystemService(NotificationManager.class).notify(7, service.buildNotification(state));
                RideWidgetHelper.updateAllWidgets(service);
            }
            label = 1;
            if (CoroutineBuilders.delay(1000L, this) == SuspendSignal.COROUTINE_SUSPENDED) {
                return SuspendSignal.COROUTINE_SUSPENDED;
            }
        }
    }
}

/*
 * Detail's launched effect (a suspend lambda): when the settings' voice switch is on, speaks the
 * feedback title and then its lines through the activity's TextToSpeech, made on first use (the
 * speech starts once the engine reports it is ready).
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.jalsavik.MainActivity;

public final class DetailEffect extends BaseNode implements Invokable, TextToSpeech.OnInitListener {
    public final Detail detail;
    public final MainActivity activity;
    public final RideFeedback feedback;
    public final State settings;

    public DetailEffect(Detail detail, MainActivity activity, RideFeedback feedback, State settings, SuspendHandle completion) {
        super(completion);
        this.detail = detail;
        this.activity = activity;
        this.feedback = feedback;
        this.settings = settings;
    }

    @Override
    public SuspendHandle create(Object scope, SuspendHandle completion) {
        return new DetailEffect(detail, activity, feedback, settings, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DetailEffect) create(scope, (SuspendHandle) completion)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (((AppSettings) settings.getValue()).voice) {
            if (activity.tts == null) {
                activity.tts = new TextToSpeech(activity, this);
            } else {
                speak();
            }
        }
        return UnitValue.instance;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            activity.tts.setLanguage(TextFormat.LOCALE);
            speak();
        }
    }

    private void speak() {
        String id = "ride" + detail.rideId;
        activity.tts.speak(feedback.title, TextToSpeech.QUEUE_FLUSH, null, id);
        for (Object line : feedback.lines) {
            activity.tts.speak((String) line, TextToSpeech.QUEUE_ADD, null, id);
        }
    }
}

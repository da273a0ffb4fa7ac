package host;

import android.app.Activity;

import com.instabug.library.util.TimeUtils;
import com.instabug.survey.ui.g_2;

import java.lang.ref.WeakReference;

import events.EventPoster;
import ui.Survey;

/** The survey host's presenter: how the survey is shown, and its dismissal. */
public class SurveyState extends EventPoster {
    public g_2 viewType = g_2.PRIMARY;

    public SurveyState(Object view) {
        super(view);
    }

    /** The survey's last page was submitted: recorded as answered (its stored row too, so it is not shown again), its answers
     * sent (surveys.SurveySubmitter), the host closes. */
    public void submit(Survey survey) {
        survey.state.answered = true;
        survey.state.surveyState = com.instabug.survey.common.models.f_2.READY_TO_SEND;
        com.instabug.library.util.threading.d_2.l().execute(() -> utils.SurveyUtils.Companion.updateSurveyInTransaction(survey));
        surveys.SurveySubmitter.submit(survey);
        Object view = ((WeakReference) viewReference).get();
        if (view instanceof Activity) {
            ((Activity) view).finish();
        }
    }

    /** Records the survey as dismissed now and closes the host. */
    public void dismiss(Survey survey) {
        survey.state.dismissedAt = TimeUtils.currentTimeSeconds();
        survey.state.cancelled = true;
        Object view = ((WeakReference) viewReference).get();
        if (view instanceof Activity) {
            ((Activity) view).finish();
        }
    }
}

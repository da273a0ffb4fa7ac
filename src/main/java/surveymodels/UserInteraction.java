/*
 * A serializable record of a user's dealings with one survey or announcement. A new instance
 * starts with surveyState NOT_ANSWERED, an empty Targeting and no state events.
 */
package surveymodels;

import com.instabug.survey.common.models.f_2;
import java.io.Serializable;
import java.util.ArrayList;
import surveystate.StateEvent;

/** What the user did with a survey or announcement: when it was shown, answered or dismissed. */
public class UserInteraction implements Serializable {
    public long surveyId;
    public String uuid;
    public int actionOnType;
    public int attemptCount;
    public boolean shouldShowAgain;
    public Targeting targeting = new Targeting();
    public boolean answered;
    /**
     * SurveySubmitter sends this value as the announcement's answered_at.
     */
    public long dismissedAt;
    public long shownAt;
    public boolean cancelled;
    public int eventIndex;
    public boolean alreadyShown;
    public int sessionCounter;
    public f_2 surveyState = f_2.NOT_ANSWERED;
    /**
     * These are the entries SurveySubmitter sends as an announcement's events.
     */
    public ArrayList<StateEvent> events = new ArrayList<>();

    public UserInteraction() {
    }

    public UserInteraction(int actionOnType) {
        this.actionOnType = actionOnType;
    }
}

package ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import surveymodels.LocalizationInfo;
import surveymodels.UserInteraction;

/** An in-app survey as it is stored: its questions, thanks pages, what the user did with it and its locales. */
public class Survey implements Serializable {
    public long id;
    public int type;
    public boolean inAppRating;
    public String title;
    public String token;
    public boolean paused;
    public boolean isDismissible;
    public String sessionId;
    public ArrayList<Question> questions = new ArrayList<>();
    public ArrayList<JSONObject> thanksList = new ArrayList<>();
    public UserInteraction state = new UserInteraction();
    public LocalizationInfo localization = new LocalizationInfo();

    /** Whether questions follow the rating prompt (and the store prompt, which in-app review surveys lack). */
    public boolean hasFollowUpQuestion() {
        return questions.size() > (inAppRating ? 1 : 2);
    }

    public long getId() {
        return id;
    }

    public UserInteraction getUserInteraction() {
        return state;
    }

    public String conditionsOperator() {
        return state.targeting.conditionsOperator;
    }

    public List<JSONObject> userEvents() {
        return state.targeting.userEvents;
    }
}

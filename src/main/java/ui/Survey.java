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
    public boolean dismissible;
    public String sessionId;
    public ArrayList<Question> questions = new ArrayList<>();
    public ArrayList<JSONObject> thanksList = new ArrayList<>();
    public UserInteraction state = new UserInteraction();
    public LocalizationInfo localization = new LocalizationInfo();

    /** A survey as the surveys fetch answers it: its id, type, title, token, paused and dismissible flags and its questions. */
    public static Survey fromJson(JSONObject json) throws org.json.JSONException {
        Survey survey = new Survey();
        survey.id = json.optLong("id");
        survey.state.surveyId = survey.id;
        survey.type = json.optInt("type");
        survey.title = json.optString("title", null);
        survey.token = json.optString("token", null);
        survey.paused = json.optBoolean("paused");
        survey.dismissible = json.optBoolean("dismissible");
        if (json.optJSONArray("questions") != null) {
            survey.questions = QuestionsJsonMapper.parse(json.optJSONArray("questions"));
        }
        return survey;
    }

    /** Whether questions follow the rating prompt (and the store prompt, which in-app review surveys lack). */
    public boolean hasFollowUpQuestion() {
        return questions.size() > (inAppRating ? 1 : 2);
    }

    /** Whether the survey may be offered now: a paused one is not. */
    public boolean isEligible() {
        return !paused;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    /** An app-rating survey that leads to the store (in-app review surveys have no store step). */
    public boolean hasRateAction() {
        return type == 2 && !inAppRating;
    }

    /** Whether an empty answer may be submitted: never, as the pager enables submitting only for an answered question. */
    public boolean allowsEmptyAnswers() {
        return false;
    }

    /** Shown in the primary layout: app-rating surveys, ones opening on a type-3 question, and ones of type-2 questions only. */
    public boolean isPrimaryLayout() {
        if (type == 2 || (!questions.isEmpty() && questions.get(0).type == 3)) {
            return true;
        }
        for (Question question : questions) {
            if (question.type != 2) {
                return false;
            }
        }
        return !questions.isEmpty();
    }

    /** The first thanks page's title, or null. */
    public String getThanksTitle() {
        return thanksList.isEmpty() ? null : thanksList.get(0).optString("title", null);
    }

    /** The first thanks page's subtitle, or null. */
    public String getThanksSubtitle() {
        return thanksList.isEmpty() ? null : thanksList.get(0).optString("subtitle", null);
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

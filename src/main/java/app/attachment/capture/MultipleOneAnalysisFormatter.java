/*
 * Produces the HTML answer analysis for a single-choice question. Each offered option gets a row
 * class and an icon class, decided by whether the user picked it and whether it is correct. The
 * static buildMultipleOneAnalysis works on QuestionAnswerData alone. Options are matched across
 * the user, correct and offered lists by key, and rows appear in the order of the offered list.
 */
package app.attachment.capture;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.player2.HtmlSource;
import app.player2.QuestionReportGenerator;
import app.course2.TestUnitRepository;
import i0.StringConcat;
import schedulers.SchedulerProvider;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.fillgaps.FillGapsHelperFactory;

public final class MultipleOneAnalysisFormatter implements QuestionReportGenerator {
    public final Context context;
    public final HtmlSource htmlConstants;
    public final SchedulerProvider schedulers;
    public final TestUnitRepository useCase;
    public final FillGapsHelperFactory fillGapsHelperFactory;

    public MultipleOneAnalysisFormatter(Context context, HtmlSource htmlConstants, SchedulerProvider scheduler, TestUnitRepository useCase, FillGapsHelperFactory fillGapsHelperFactory) {
        kr.c_2.o(context, "context");
        kr.c_2.o(htmlConstants, "htmlConstants");
        kr.c_2.o(scheduler, "schedulers");
        kr.c_2.o(useCase, "useCase");
        kr.c_2.o(fillGapsHelperFactory, "fillGapsHelperFactory");
        this.context = context;
        this.htmlConstants = htmlConstants;
        this.schedulers = scheduler;
        this.useCase = useCase;
        this.fillGapsHelperFactory = fillGapsHelperFactory;
    }

    /**
     * userAnswers supply the selected keys, correctAnswers the correct keys, and answers the rows
     * to render. A null list or null option list is replaced by the shared fallback before use.
     */
    public static String buildMultipleOneAnalysis(QuestionAnswerData data, boolean showSelectedIcons, boolean showCorrectnessIcons) {
        List emptyList = kotlin.collections.s_2.a;
        AnswerList userAnswersObj = data.userAnswers;
        Object userOptions;
        if (userAnswersObj == null || (userOptions = userAnswersObj.getOptions()) == null) {
            userOptions = emptyList;
        }
        Iterable userIterable = (Iterable) userOptions;
        ArrayList selectedKeys = new ArrayList<>(kotlin.collections.n_2.n0(userIterable));
        for (AnswerOption option : (Iterable<AnswerOption>) userIterable) {
            selectedKeys.add(option.getKey());
        }
        AnswerList correctAnswersObj = data.correctAnswers;
        Object correctOptions;
        if (correctAnswersObj == null || (correctOptions = correctAnswersObj.getOptions()) == null) {
            correctOptions = emptyList;
        }
        // a correct option is one whose value is "on" (any case) or "1"
        ArrayList checkedOptions = new ArrayList<>();
        for (Object element : (Iterable) correctOptions) {
            AnswerOption option = (AnswerOption) element;
            // Each correct option must have a non-null value, because getValue() is used here
            // without a check.
            String lowerValue = option.getValue().toLowerCase(Locale.ROOT);
            kr.c_2.n(lowerValue, "toLowerCase(...)");
            // Lowercasing matters only for "on", so "ON" and "On" count while "1" must match
            // exactly. Values such as "true" or "yes" are not treated as correct.
            if (kr.c_2.f(lowerValue, "on") || kr.c_2.f(option.getValue(), "1")) {
                checkedOptions.add(element);
            }
        }
        ArrayList correctKeys = new ArrayList<>(kotlin.collections.n_2.n0(checkedOptions));
        for (AnswerOption option : (ArrayList<AnswerOption>) checkedOptions) {
            correctKeys.add(option.getKey());
        }
        List answerOptions = emptyList;
        AnswerList analysisList = data.answers;
        if (analysisList != null) {
            List options = analysisList.getOptions();
            if (options != null) {
                answerOptions = options;
            }
        }
        String analysis = "<div class=\"answers-analysis multipleone\">";
        for (AnswerOption option : (List<AnswerOption>) answerOptions) {
            // Both checks compare keys with equals against whole lists, so duplicate keys in the
            // user or correct lists make no difference.
            boolean isSelected = selectedKeys.contains(option.getKey());
            boolean isCorrect = correctKeys.contains(option.getKey());
            String iconClass = "";
            String rowClass;
            // With both flags, the icon depends on the pair of states. Selected and correct gives
            // a highlighted row and icon-correct. Selected and wrong gives a highlighted row and
            // icon-incorrect. Unselected and correct gives icon-correct-alt. Unselected and wrong
            // keeps icon-unselected.
            if (showSelectedIcons) {
                if (isSelected) {
                    iconClass = "highlight ";
                }
                rowClass = iconClass;
                iconClass = isSelected ? "icon-selected" : "icon-unselected";
            } else {
                rowClass = "";
            }
            // With only showCorrectnessIcons, the row class stays empty, and the icon is
            // icon-correct for correct options and icon-empty for the rest. With neither flag,
            // both classes are empty strings.
            if (showCorrectnessIcons) {
                if (showSelectedIcons) {
                    if (!isSelected) {
                        if (isCorrect) {
                            iconClass = "icon-correct-alt";
                        }
                    } else if (!isCorrect) {
                        iconClass = "icon-incorrect";
                    } else {
                        iconClass = "icon-correct";
                    }
                } else if (isCorrect) {
                    iconClass = "icon-correct";
                }
                if (iconClass.length() == 0) {
                    iconClass = "icon-empty";
                }
            }
            // The selected row class keeps its trailing space, giving class="highlight ".
            analysis = analysis + "<p class=\"" + rowClass + "\"><span class=\"" + iconClass + "\"></span>" + option.getValue() + "</p>";
        }
        // The closing div is added once after the loop, so a question without offered options
        // yields only the opening and closing div.
        return StringConcat.concatPair(analysis, "</div>");
    }
}

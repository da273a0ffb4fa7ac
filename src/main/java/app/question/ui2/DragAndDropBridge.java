/*
 * Connects a drag-and-drop matching question shown in a web page to the question view model.
 * drawQuestionModel renders the question's options, split into two sides, as markup for the page.
 * When the user matches items, the page's script calls idPairsUpdatedByUser with JSON id pairs.
 * buildAnswers then resolves each id against both sides and stores the result in answers, which
 * getQuestion returns and submitQuestion replaces. The question itself comes from getState, so
 * building and rendering depend on state having been set.
 */
package app.question.ui2;

import app.question.QuestionState;
import app.question.QuestionViewModel;

import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;

import app.callbacks.AppUtils;
import app.json.JsonSerializer;
import app.logging.ArgumentListsKt;
import app.support.SupportUtils;
import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import android.webkit.JavascriptInterface;

import base.Pair2;

import logging.Logger2;

import schedulers.SchedulerProvider;

import app.serialization.JsonSerialization;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.q_2;
import kotlin.collections.s_2;

public final class DragAndDropBridge extends QuestionViewModel {
    /**
     * Starts as a new AnswersJson; each page update or call to submitQuestion replaces the whole
     * object.
     */
    public AnswerList answers;
    public final JsonSerialization jsonSerialization;
    public final Logger2 log;
    public String previousData;
    public String previousPairs;
    public final SchedulerProvider schedulers;

    public DragAndDropBridge(Logger2 logger, JsonSerialization jsonSerialization, SchedulerProvider schedulerProvider) {
        Intrinsics.checkParameterNotNull(logger, "log");
        Intrinsics.checkParameterNotNull(jsonSerialization, "jsonSerialization");
        Intrinsics.checkParameterNotNull(schedulerProvider, "schedulers");
        this.log = logger;
        this.jsonSerialization = jsonSerialization;
        this.schedulers = schedulerProvider;
        this.previousPairs = "";
        this.previousData = "";
        this.answers = new AnswersJson();
    }

    @Override
    public final AnswerList getQuestion() {
        return this.answers;
    }

    @Override
    public final void submitQuestion(AnswerList answerList) {
        Intrinsics.checkParameterNotNull(answerList, "<set-?>");
        this.answers = answerList;
    }

    @Override
    public final boolean isReady() {
        // Compares the option count of the current answers with that of the state's question; any
        // missing link in the state chain counts as 0, so three current options and no state give
        // true.
        int size = this.answers.getOptions().size();
        QuestionState state = getState();
        Question question;
        AnswerList options;
        List list;
        int i;
        if (state != null && (question = state.question) != null && (options = question.getOptions()) != null && (list = options.getOptions()) != null) {
            i = list.size();
        } else {
            i = 0;
        }
        return size != i;
    }

    // Called from the web page's script with the id pairs the user has matched, as JSON.
    @JavascriptInterface
    public final void idPairsUpdatedByUser(String str) {
        try {
            JsonSerialization jsonSerialization = this.jsonSerialization;
            // A null argument from the page is parsed as an empty string.
            if (str == null) {
                str = "";
            }
            Object fromJsonList = ((JsonSerializer) jsonSerialization).fromJsonList(List.class, str);
            // A null or non-List parse result ends the call and leaves the current answers
            // unchanged.
            if (!(fromJsonList instanceof List)) {
                fromJsonList = null;
            }
            if (fromJsonList == null) {
                return;
            }
            this.answers = buildAnswers((List<? extends List<String>>) fromJsonList);
        } catch (Throwable th) {
            ArgumentListsKt.logError(this.log, th, 4);
        }
    }

    // Looks up both sides of each id pair in the question's options and lists them in pair order.
    public final AnswersJson buildAnswers(List<? extends List<String>> list) {
        Question question;
        AnswerList options;
        AnswersJson answersJson;
        QuestionState state = getState();
        // With no state, question or options, the else branch yields an empty answer list.
        if (state != null && (question = state.question) != null && (options = question.getOptions()) != null) {
            // The options are split into two sides, and each side becomes its own ordered
            // AnswersJson for key lookups.
            Pair2 splitIntoPairs = AppUtils.splitIntoPairs(SupportUtils.toAnswersJson(options));
            AnswersJson answersJson2 = new AnswersJson();
            answersJson2.setAnswers((List) splitIntoPairs.first);
            answersJson2.setOrderSet(true);
            AnswersJson answersJson3 = new AnswersJson();
            answersJson3.setAnswers((List) splitIntoPairs.second);
            answersJson3.setOrderSet(true);
            ArrayList arrayList = new ArrayList();
            // For each side, the first element of the pair is tried as a key and then the second;
            // for pair [a, b], with a on the first side and b on the second, a's option is added
            // and then b's. A key found on neither side adds nothing, so the result can hold fewer
            // than two entries per pair.
            for (List<String> list2 : list) {
                String firstKey = (String) q_2.F0(list2);
                // A one-element pair leaves the second key null.
                String str = list2.size() > 1 ? list2.get(1) : null;
                AnswerOption findAnswerByKey = AppUtils.findAnswerByKey(answersJson2, firstKey);
                if (findAnswerByKey == null) {
                    findAnswerByKey = AppUtils.findAnswerByKey(answersJson2, str);
                }
                if (findAnswerByKey != null) {
                    arrayList.add(SupportUtils.toAnswerJson(findAnswerByKey));
                }
                AnswerOption findAnswerByKey2 = AppUtils.findAnswerByKey(answersJson3, firstKey);
                if (findAnswerByKey2 == null) {
                    findAnswerByKey2 = AppUtils.findAnswerByKey(answersJson3, str);
                }
                if (findAnswerByKey2 != null) {
                    arrayList.add(SupportUtils.toAnswerJson(findAnswerByKey2));
                }
            }
            answersJson = new AnswersJson();
            answersJson.setAnswers(arrayList);
            answersJson.setOrderSet(Boolean.TRUE.equals(this.answers.isRequired()));
        } else {
            answersJson = new AnswersJson();
            answersJson.setAnswers(java.util.Collections.emptyList());
            answersJson.setOrderSet(true);
        }
        // Both branches carry over the order of the current answers.
        answersJson.setOrder(this.answers.getOrder());
        return answersJson;
    }

    /** The answers' markup for the page: the first side's answers (data-odd), then the second side's (data-even). */
    public final io.reactivex.rxjava3.core.Single<String> drawQuestionModel(kotlin.Unit unit) {
        // The state is read when the Single is subscribed, not when this method is called; no
        // options yields an empty string.
        return io.reactivex.rxjava3.core.Single.fromCallable(() -> {
            QuestionState state = getState();
            AnswerList options = state != null && state.question != null ? state.question.getOptions() : null;
            if (options == null) {
                return "";
            }
            Pair2 sides = AppUtils.splitIntoPairs(SupportUtils.toAnswersJson(options));
            StringBuilder code = new StringBuilder();
            appendAnswers(code, (List) sides.first, "data-odd");
            appendAnswers(code, (List) sides.second, "data-even");
            return code.toString();
        });
    }

    /**
     * For example, an option with key k1 and value Foo on the first side produces a div with class
     * answer, data-id k1 and a bare data-odd attribute around Foo, followed by a newline.
     */
    private static void appendAnswers(StringBuilder code, List answers, String side) {
        for (Object answer : answers) {
            AnswerOption option = (AnswerOption) answer;
            code.append("<div class=\"answer\" data-id=\"").append(option.getKey()).append("\" ").append(side).append(">")
                    .append(option.getValue()).append("</div>\n");
        }
    }
}

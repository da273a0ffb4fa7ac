/*
 * View model for a fill-the-gaps question shown in a WebView page. loadGaps analyses the question
 * text into gaps and fills them with the current answers, and submitQuestion replaces those
 * answers. isReady compares the answers with the gap count, and openGap, called from the page's
 * JavaScript, turns a JSON message into a gap index on gapSelectedSubject. answers and gapsInfo
 * are the state these methods share.
 */
package app.ui.question;

import android.app.Application;
import android.webkit.JavascriptInterface;

import app.diagnostics2.LogImpl;
import app.json.JsonSerializer;
import app.kotlin.checks.Intrinsics;
import logging.Logger2;
import app.logging.ArgumentListsKt;
import app.player2.HtmlSource;
import app.question.QuestionState;
import app.question.QuestionViewModel;
import app.fillgaps.FillGapsHelper;
import app.fillgaps.FillGapsHelperFactory;
import schedulers.SchedulerProvider;
import app.serialization.JsonSerialization;
import subjects.AnswerSubject;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.q_2;

public final class FillGapsQuestion extends QuestionViewModel {
    public final Application application;
    public String answerText;
    public AnswerList answers;
    public final AnswerSubject<Integer> gapSelectedSubject;
    /**
     * Read by isReady and submitQuestion. When it is null, or its gaps list is null, each method
     * uses its own default gap count.
     */
    public FillGapsHelper gapsInfo;
    public final FillGapsHelperFactory fillGapsHelperFactory;
    public final HtmlSource htmlConstants;
    public final JsonSerialization jsonSerialization;
    public final Logger2 log;
    public final SchedulerProvider schedulers;

    public FillGapsQuestion(Logger2 log, JsonSerialization jsonSerialization, SchedulerProvider schedulers, FillGapsHelperFactory fillGapsHelperFactory, HtmlSource htmlConstants, Application application) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(jsonSerialization, "jsonSerialization");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(fillGapsHelperFactory, "fillGapsHelperFactory");
        Intrinsics.checkNotNullParameter(htmlConstants, "htmlConstants");
        Intrinsics.checkNotNullParameter(application, "application");
        this.log = log;
        this.jsonSerialization = jsonSerialization;
        this.schedulers = schedulers;
        this.fillGapsHelperFactory = fillGapsHelperFactory;
        this.htmlConstants = htmlConstants;
        this.application = application;
        this.answerText = "";
        this.gapSelectedSubject = new AnswerSubject();
        this.answers = new AnswersJson();
    }

    @Override // app.question.QuestionViewModel
    public final AnswerList getQuestion() {
        return this.answers;
    }

    // True while the gap count is unknown or differs from the answers, or some answer is still empty.
    @Override // app.question.QuestionViewModel
    public final boolean isReady() {
        int size = this.answers.getOptions().size();
        FillGapsHelper fillGapsHelper = this.gapsInfo;
        ArrayList gaps;
        int gapsSize;
        if (fillGapsHelper != null && (gaps = fillGapsHelper.gaps) != null) {
            gapsSize = gaps.size();
        } else {
            // With the gap count unknown, MAX_VALUE matches no real answer count, so the method
            // returns true. With 3 gaps and 3 non-empty answers it returns false; if one of the 3
            // is empty, or there are only 2 answers, it returns true.
            gapsSize = Integer.MAX_VALUE;
        }
        if (size == gapsSize) {
            Iterator it2 = this.answers.getOptions().iterator();
            Object emptyOption = null;
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((AnswerOption) next).getValue().length() == 0) {
                    emptyOption = next;
                    break;
                }
            }
            if (emptyOption == null) {
                return false;
            }
        }
        return true;
    }

    @Override // app.question.QuestionViewModel
    public final void submitQuestion(AnswerList question) {
        Intrinsics.checkNotNullParameter(question, "<set-?>");
        // The new list is stored before the check, so a size mismatch is only logged and never
        // rejected.
        this.answers = question;
        int size2 = question.getOptions().size();
        FillGapsHelper fillGapsHelper = this.gapsInfo;
        ArrayList gaps;
        int gapsSize;
        if (fillGapsHelper != null && (gaps = fillGapsHelper.gaps) != null) {
            gapsSize = gaps.size();
        } else {
            // Unknown gaps count as 0, so no warning is logged in that case.
            gapsSize = 0;
        }
        // Only too few answers produce a warning: 2 answers for 3 gaps warn, while 4 answers for 3
        // gaps pass silently.
        if (size2 < gapsSize) {
            ((LogImpl) this.log).logWarning("Fill the gaps - Provided answers size does not match question gaps size.", null);
        }
    }

    /** The page's HTML for the current question: its text with a gap element, holding the picked answer, for each gap. */
    public final io.reactivex.rxjava3.core.Observable<String> loadGaps(kotlin.Unit unit) {
        QuestionState state = getState();
        String text = state != null && state.question != null ? state.question.getText() : null;
        // A missing state, question or text gives an empty page instead of null.
        String page = text != null ? text : "";
        // The map lambda reads this.answers when the analysis emits, so it uses whichever list is
        // current at that moment, not the one at call time.
        io.reactivex.rxjava3.core.Observable<FillGapsHelper> filled = new FillGapsHelper(this.fillGapsHelperFactory.config)
                .analyze(page).map(helper -> ((FillGapsHelper) helper).fill(this.answers.getOptions()));
        // The filled helper is passed on together with this view model and the page text to build
        // the returned stream.
        return new io.reactivex.rxjava3.internal.operators.observable.l0_2(filled, new app.course.MultiFunction(5, this, page), 0);
    }

    /**
     * Called from the page's JavaScript on a WebView background thread, not the main thread; the
     * result is published through gapSelectedSubject.
     */
    @JavascriptInterface
    public final void openGap(String str) {
        try {
            // The message is parsed into a Map; a null string is passed on as empty.
            Map objFromJson2 = (Map) ((JsonSerializer) this.jsonSerialization).fromJson2(Map.class, str != null ? str : "");
            if (objFromJson2 == null) {
                return;
            }
            Object objC0 = q_2.C0(objFromJson2.values());
            // Only a Double value is used; a missing value or any other type returns without
            // emitting.
            Double d = objC0 instanceof Double ? (Double) objC0 : null;
            if (d == null) {
                return;
            }
            // The cast truncates toward zero, so 2.0 gives gap 2 and 2.9 also gives 2.
            int iIntValue = (int) d.doubleValue();
            this.gapSelectedSubject.onNext(iIntValue);
        } catch (Throwable th) {
            ArgumentListsKt.logException(this.log, th, 4);
        }
    }
}

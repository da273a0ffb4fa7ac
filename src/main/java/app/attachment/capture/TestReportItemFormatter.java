/*
 * Wraps one question's answer analysis, received as a String from an RxJava chain, into a report
 * block. The block holds an anchor id from item.index and the question number with a success or
 * failure colour class. It then adds an optional localized correct or incorrect indicator, the
 * question text, the answers header, the analysis and the explanation. The result is stored in
 * item.html, and the same item is returned. The question text and explanation are read from their
 * holders when apply runs, not when the formatter is built.
 */
package app.attachment.capture;

import android.content.Context;

import com.engineeringacademy.android.R;

import i0.StringConcat;
import io.reactivex.rxjava3.functions.Function;

public final class TestReportItemFormatter implements Function<Object, Object> {
    public final boolean showIndicator;
    public final MultipleOneAnalysisFormatter formatter;
    public final boolean correct;
    public final Context context;
    /**
     * Changed by apply: its html field is overwritten on every call.
     */
    public final QuestionValidationResult item;
    public final String questionNumber;
    public final model.ValueHolder questionText;
    public final String answersHeader;
    public final model.ValueHolder explanation;

    public TestReportItemFormatter(boolean showIndicator, MultipleOneAnalysisFormatter formatter, boolean correct,
            Context context, QuestionValidationResult item, String questionNumber, model.ValueHolder questionText,
            String answersHeader, model.ValueHolder explanation) {
        this.showIndicator = showIndicator;
        this.formatter = formatter;
        this.correct = correct;
        this.context = context;
        this.item = item;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.answersHeader = answersHeader;
        this.explanation = explanation;
    }

    @Override
    public final Object apply(Object obj) {
        String analysis = (String) obj;
        kr.c_2.o(analysis, "analysis");
        // The colour stays color-success unless showIndicator is set and the answer is wrong. With
        // showIndicator off, a wrong answer is still coloured as a success.
        String colorClass = "color-success";
        boolean correct = this.correct;
        MultipleOneAnalysisFormatter formatter = this.formatter;
        boolean showIndicator = this.showIndicator;
        if (showIndicator) {
            formatter.getClass();
            if (!correct) {
                colorClass = "color-failure";
            }
        } else {
            formatter.getClass();
        }
        String indicator;
        if (showIndicator) {
            Context context = this.context;
            String label;
            StringBuilder indicatorBuilder;
            if (correct) {
                label = context.getString(R.string.test_report_indicator_correct);
                indicatorBuilder = new StringBuilder("<span class=\"indicator-correct\">");
            } else {
                label = context.getString(R.string.test_report_indicator_incorrect);
                indicatorBuilder = new StringBuilder("<span class=\"indicator-incorrect\">");
            }
            indicator = android.support.v4.media.d_2.j(indicatorBuilder, label, "</span>");
        } else {
            indicator = "";
        }
        QuestionValidationResult item = this.item;
        int index = item.index;
        // These values are appended as Objects, so a null holder value shows up in the HTML as the
        // text "null".
        Object questionTextValue = questionText.value;
        Object explanationValue = explanation.value;
        // The newlines and indentation in these literals form a multi-line template that is passed
        // through trimIndent before storing.
        StringBuilder questionBuilder = new StringBuilder("\n            <div id=\"");
        questionBuilder.append(index);
        questionBuilder.append("\" class=\"report\">\n                <span class=\"question-indexed ");
        questionBuilder.append(colorClass);
        questionBuilder.append("\">\n                    ");
        StringConcat.appendAll(questionBuilder, questionNumber, "\n                </span>\n                ", indicator,
                "\n                ");
        questionBuilder.append(questionTextValue);
        questionBuilder.append("\n                ");
        StringConcat.appendAll(questionBuilder, answersHeader, "\n                ", analysis, "\n                ");
        // The item is changed in place and returned as the same object, so every other holder of
        // this QuestionValidationResult sees the new html.
        item.html = util.TextTrimmer.trimIndent(questionBuilder.append(explanationValue).append("\n            </div>\n            ").toString());
        return item;
    }
}

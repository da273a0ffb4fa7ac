/*
 * Builds the HTML analysis of a fill-the-gaps question by walking the gaps of the helper received
 * from an RxJava chain in iteration order. The n-th gap is paired with the n-th user answer value
 * after sorting the options with MultiComparator(0). That number selects the matching gap option,
 * whose text replaces the gap. With showCorrectAnswers set, the first correct alternative is
 * added, and useIcons adds a correct or incorrect icon. Text around the gaps is taken from
 * this.text using each gap's startIndex and the previous gap's endIndex, and the whole is wrapped
 * in a question-text paragraph.
 */
package app.attachment.capture;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import i0.StringConcat;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;
import app.session4.MultiComparator;
import app.fillgaps.FillGap;
import app.fillgaps.FillGapsHelper;
import kotlin.text.StringsKt;

public final class FillGapsAnalysisFormatter implements Function<Object, Object> {
    public final Question question;
    public final boolean showCorrectAnswers;
    public final boolean useIcons;
    /**
     * Source text whose character offsets the gaps' startIndex and endIndex values refer to.
     */
    public final String text;

    public FillGapsAnalysisFormatter(Question question, boolean showCorrectAnswers, boolean useIcons, String text) {
        this.question = question;
        this.showCorrectAnswers = showCorrectAnswers;
        this.useIcons = useIcons;
        this.text = text;
    }

    @Override
    public final Object apply(Object obj) {
        FillGapsHelper helper = (FillGapsHelper) obj;
        kr.c_2.o(helper, "helper");
        Question question = this.question;
        AnswerList answers = question.getAnswers();
        Object options;
        // When the question has no answers, or they carry no options, the shared fallback
        // collection is used instead of failing.
        if (answers == null || (options = answers.getOptions()) == null) {
            options = kotlin.collections.s_2.a;
        }
        // Sorting happens before the values are taken, so the position of a value after sorting
        // decides which gap it belongs to.
        Iterable sortedOptions = (Iterable) kotlin.collections.q_2.a1((Iterable) options, new MultiComparator(0));
        ArrayList selectedValues = new ArrayList<>(kotlin.collections.n_2.n0(sortedOptions));
        for (AnswerOption option : (Iterable<AnswerOption>) sortedOptions) {
            selectedValues.add(option.getValue());
        }
        Iterator iterator = helper.gaps.iterator();
        Integer previousEnd = null;
        int gapIndex = 0;
        String result = "";
        String text = this.text;
        while (iterator.hasNext()) {
            FillGap gap = (FillGap) iterator.next();
            String valueAtIndex = (String) kotlin.collections.q_2.G0(gapIndex, selectedValues);
            Integer number;
            int selectedIndex;
            // A missing value or one that is not an integer gives -1. For example, the value "2"
            // makes the loop below look for the gap option whose number is 2.
            if (valueAtIndex != null && (number = StringsKt.toIntOrNull(valueAtIndex)) != null) {
                selectedIndex = number;
            } else {
                selectedIndex = -1;
            }
            Iterator optionIterator = ((Iterable) gap.options).iterator();
            Object next;
            // Linear search through this gap's options for the selected number. If nothing
            // matches, entry is null and the shown answer becomes an empty string.
            do {
                if (!optionIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = optionIterator.next();
            } while (((Number) ((es.h_2) next).a).intValue() != selectedIndex);
            es.h_2 entry = (es.h_2) next;
            String answerText;
            if (entry == null || (answerText = (String) entry.b) == null) {
                answerText = "";
            }
            StringBuilder builder;
            String replacement;
            if (this.showCorrectAnswers) {
                AnswerList correctAnswers = question.getCorrectAnswers();
                List correctOptions;
                AnswerOption correctOption;
                String correctValue;
                Integer correctNumber;
                int correctIndex;
                if (correctAnswers != null && (correctOptions = correctAnswers.getOptions()) != null
                        && (correctOption = (AnswerOption) kotlin.collections.q_2.G0(gapIndex, correctOptions)) != null
                        && (correctValue = correctOption.getValue()) != null
                        && (correctNumber = StringsKt.toIntOrNull(correctValue)) != null) {
                    correctIndex = correctNumber;
                } else {
                    // Using -2 means a missing or non-numeric correct answer never equals the
                    // user's -1. An unanswered gap is therefore never marked correct just because
                    // both sides are absent.
                    correctIndex = -2;
                }
                boolean isAnswerCorrect = correctIndex == selectedIndex;
                String rawAnswers = gap.rawAnswers;
                if (rawAnswers == null) {
                    rawAnswers = "";
                }
                // first of the "|"-separated answers after trimming the enclosing characters
                String correctText = (String) kotlin.collections.q_2.F0(su.s_2.a1(StringsKt.dropLast(StringsKt.drop(rawAnswers, 1), 1),
                        new String[]{"|"}, false, 0));
                if (correctText == null) {
                    correctText = "";
                }
                // Without icons, the replacement is built from correctText alone. The user's
                // answer and isAnswerCorrect play no part in this case.
                if (!this.useIcons) {
                    replacement = android.support.v4.media.d_2.i("[ <b>", correctText, "</b> ]");
                } else {
                    String icon = isAnswerCorrect ? "<span class=\"icon-correct-fillgaps\"></span>"
                            : "<span class=\"icon-incorrect-fillgaps\"></span>";
                    StringBuilder answerBuilder;
                    String closing;
                    // A correct answer is shown alone in bold italics. A wrong one shows the
                    // user's text in italics, followed by the correct text in bold parentheses,
                    // e.g. "[ icon <i>Rome</i><b> (Paris)</b> ]".
                    if (isAnswerCorrect) {
                        answerBuilder = new StringBuilder("<b><i>");
                        answerBuilder.append(answerText);
                        closing = "</i></b>";
                    } else {
                        answerBuilder = new StringBuilder("<i>");
                        answerBuilder.append(answerText);
                        answerBuilder.append("</i><b> (");
                        answerBuilder.append(correctText);
                        closing = ")</b>";
                    }
                    String answerHtml = answerBuilder.append(closing).toString();
                    builder = new StringBuilder("[ ");
                    builder.append(icon);
                    builder.append(" ");
                    builder.append(answerHtml);
                    replacement = builder.append(" ]").toString();
                }
            } else {
                // With correct answers hidden, only the user's answer is shown, in italics, with
                // no icon or correctness.
                builder = new StringBuilder("[ <i>");
                builder.append(answerText);
                replacement = builder.append("</i> ]").toString();
            }
            // Adds the piece of text chosen by the previous gap's endIndex (0 before the first
            // gap) and this gap's startIndex, then the replacement. previousEnd is updated only
            // afterwards, so gaps must come in ascending, non-overlapping order.
            result = StringConcat.concat(result,
                    su.s_2.f1(text, ha.c_2.z0(previousEnd != null ? previousEnd.intValue() : 0, gap.startIndex)),
                    replacement);
            previousEnd = gap.endIndex;
            gapIndex++;
        }
        // Appends everything after the last gap's endIndex, or the whole text when there are no
        // gaps. An endIndex beyond the text length throws StringIndexOutOfBoundsException.
        String tail = text.substring(previousEnd != null ? previousEnd.intValue() : 0);
        kr.c_2.n(tail, "substring(...)");
        return android.support.v4.media.d_2.i("<div class=\"answers-analysis fillthegaps\"><p class=\"question-text\">",
                result + tail, "</p></div>");
    }
}

/*
 * Maps one input value to a result, with the branch picked by kind. Kind 0 takes a unit's
 * availability state, may route the owning CourseUnitViewModel's router to the course-unit screen,
 * and returns the state paired with the stored index. Every other kind takes a Boolean for one
 * test question. It builds that question's report pieces: a numbered heading, the question text,
 * feedback markup and flags that decide whether correct answers are shown. It then builds a
 * type-specific answer analysis in HTML and passes it to TestReportItemFormatter along with those
 * pieces.
 */
package app.course;

import android.content.Context;

import app.ui.binding.SectionTitleBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.Ids;
import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.ShowCorrectAnswersWhen;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.courses.Course;

import app.common.ui.DiagnosticsJson;

import app.fillgaps.FillGapsHelper;

import functions.ValueMapper;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.di.ModuleDefinition2;

import app.config.FileIo;

import app.attachment.capture.FillGapsAnalysisFormatter;
import app.attachment.capture.MultipleOneAnalysisFormatter;
import app.attachment.capture.QuestionAnswerData;
import app.attachment.capture.QuestionTypeSwitchMap;
import app.attachment.capture.QuestionValidationResult;
import app.attachment.capture.TestReportItemFormatter;

import model.ValueHolder;

import app.navigation.child.ChildRouterManager;

import app.navigation3.DialogLambda;

import app.navigation2.BaseScreen;

import app.unifiedsearch.ComparatorAdapter;

import strings.StringUtils;

import util.TextTrimmer;

import logging.InstabugLog;

import app.unit.model.AccessDeniedState;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.AvailabilityState;
import app.unit.model.ChildItem;
import app.unit.model.Question;
import app.unit.model.Unit;
import app.unit.model.UnitContent;

import app.unit.UnitViewState;

import app.unit.util.UnitUtils;

public final class UnitResultMapper implements ValueMapper {
    /**
     * The owner, subject and item fields are cast per kind. For kind 0 they are a
     * CourseUnitViewModel, a Course and a UnitViewState, and otherwise a
     * MultipleOneAnalysisFormatter, a Unit and a Question.
     */
    public final int kind;
    public final Object owner;
    public final Object subject;
    public final Object item;
    /**
     * Kind 0 returns this index with the status. For other kinds it is the question's zero-based
     * position, shown one higher in the heading.
     */
    public final int index;

    /**
     * The index comes first here, ahead of kind, unlike the field order.
     */
    public UnitResultMapper(int index, int kind, Object owner, Object subject, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.subject = subject;
        this.item = item;
        this.index = index;
    }

    /**
     * Passes null through unchanged and sanitizes any other text with DiagnosticsJson before it is
     * put into HTML.
     */
    private static String markup(String value) {
        return value != null ? DiagnosticsJson.sanitize(value) : null;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    AvailabilityState accessStatus = (AvailabilityState) o;
                    kr.c_2.o(accessStatus, "unitAccessStatus");
                    // A granted unit opens the course-unit screen for this course and unit before
                    // returning. The status is returned paired with the index whether or not
                    // access was denied.
                    if (kr.c_2.f(accessStatus, AccessDeniedState.INSTANCE)) {
                        ChildRouterManager router = ((CourseUnitViewModel) owner).router;
                        int courseId = ((Course) subject).courseId;
                        int unitId = ((UnitViewState) item).id;
                        FileIo.navigate(router, new BaseScreen(Ids.COURSE_UNIT, new DialogLambda(courseId, unitId)));
                    }
                    return new UnitAccessStatusAndIndex(accessStatus, index);
                }
            default:
                {
                    // Unboxing fails with NullPointerException if the incoming Boolean is null.
                    boolean isCorrect = (Boolean) o;
                    MultipleOneAnalysisFormatter formatter = (MultipleOneAnalysisFormatter) owner;
                    Context context = formatter.context;
                    Unit unit = (Unit) subject;
                    QuestionValidationResult questionValidationResult = new QuestionValidationResult((Question) item, isCorrect, index);
                    UnitContent content = unit.getUnitContent();
                    // True only when the unit has content and its isCertified value matches
                    // Boolean.TRUE. Missing content or a null flag gives false.
                    boolean isCertified = content != null ? kr.c_2.f(content.isCertified(), Boolean.TRUE) : false;
                    Question question = questionValidationResult.question;
                    Integer id = question.getId();
                    String explanation = question.getExplanation();
                    String hint = question.getHint();
                    // This empty text is the fallback analysis for a null type, for case 8, and
                    // for order or drag-and-drop data whose lists don't line up.
                    String analysis = "";
                    // The question text is taken from the hint, not from a separate text field. A
                    // null hint gives an empty string.
                    String questionText = hint != null ? DiagnosticsJson.sanitize(hint) : "";
                    boolean correct = questionValidationResult.correct;
                    // The heading is 1-based, so the question at index 0 is labelled 1.
                    String string = context.getString(R.string.test_report_indexed_question, Integer.valueOf(questionValidationResult.index + 1));
                    kr.c_2.n(string, "context.getString(R.stri\u2026tion, (result.index + 1))");
                    // Match questions get an empty question block. Every other type gets one built
                    // from the sanitized text and a question-text paragraph tag.
                    String questionHtml = question.getType() != QuestionType.Match
                            ? android.support.v4.media.d_2.i("<p class=\"question-text\">", questionText, "</p>") : "";
                    // Both feedback holders stay empty unless the question has an id and an
                    // explanation that is non-empty after trimming. For example, an explanation of
                    // only spaces adds no feedback.
                    ValueHolder feedbackButton = new ValueHolder(3);
                    feedbackButton.value = "";
                    ValueHolder feedbackContainer = new ValueHolder(3);
                    feedbackContainer.value = "";
                    if (id != null && explanation != null && TextTrimmer.trim(explanation).length() > 0) {
                        // The button and its container share the id. With id 7 the button calls
                        // openFeedback(7) and the container's id is feedback-7.
                        feedbackButton.value = "<span id=\"" + id + "\" class=\"button-feedback\" onClick=\"openFeedback(" + id
                                + ")\"></span>";
                        feedbackContainer.value = TextTrimmer.trimIndent("\n                    <div id=\"feedback-" + id
                                + "\" class=\"container-question-feedback\">\n                        <span class=\"question-feedback\">"
                                + markup(explanation) + "</span>\n                    </div>\n                ");
                    }
                    UnitContent reviewContent = unit.getUnitContent();
                    boolean showAlways;
                    // Correct answers are shown "always" only when the content is reviewable
                    // (matches Boolean.TRUE) and its showCorrectAnswersWhen is always. Null
                    // content gives false.
                    if (reviewContent != null ? kr.c_2.f(reviewContent.isReviewable(), Boolean.TRUE) : false) {
                        UnitContent answersContent = unit.getUnitContent();
                        showAlways = (answersContent != null ? answersContent.getShowCorrectAnswersWhen() : null) == ShowCorrectAnswersWhen.always;
                    } else {
                        showAlways = false;
                    }
                    UnitContent passedReviewContent = unit.getUnitContent();
                    boolean showWhenPassed;
                    // The "passed" case also needs the unit's completion status to be completed,
                    // on top of reviewable content and a passed setting.
                    if ((passedReviewContent != null ? kr.c_2.f(passedReviewContent.isReviewable(), Boolean.TRUE) : false)
                            && unit.getCompletionStatus() == UnitCompletionStatus.completed) {
                        UnitContent passedAnswersContent = unit.getUnitContent();
                        showWhenPassed = (passedAnswersContent != null ? passedAnswersContent.getShowCorrectAnswersWhen() : null) == ShowCorrectAnswersWhen.passed;
                    } else {
                        showWhenPassed = false;
                    }
                    UnitContent submittedContent = unit.getUnitContent();
                    boolean answersSubmitted;
                    // Answers count as submitted when the content's isSubmitted matches
                    // Boolean.TRUE, or when the unit is a survey. Missing content counts as not
                    // submitted.
                    if ((submittedContent != null ? !kr.c_2.f(submittedContent.isSubmitted(), Boolean.TRUE) : true) && UnitUtils.getType(unit) != UnitType.survey) {
                        answersSubmitted = false;
                    } else {
                        answersSubmitted = true;
                    }
                    // Surveys never reveal correct answers
                    boolean showCorrectAnswers;
                    // The condition groups as (!showAlways && !showWhenPassed) || survey, so
                    // either display flag turns answers on unless the unit is a survey.
                    if (!showAlways && !showWhenPassed || UnitUtils.getType(unit) == UnitType.survey) {
                        showCorrectAnswers = false;
                    } else {
                        showCorrectAnswers = true;
                    }
                    QuestionType type = question.getType();
                    // A null type gives -1, which shares case 8's empty analysis. Any slot that
                    // yields a number outside 1 to 8 reaches the default branch, which throws.
                    int typeIndex = type == null ? -1
                            : QuestionTypeSwitchMap.$SwitchMap$com$ixnolor$android$core$domain$entities$unit$QuestionType[type.ordinal()];
                    // answers starts as s_2.a. Each case that reads the question's answers
                    // replaces it only when both the answer list and its options are non-null.
                    List answers = kotlin.collections.s_2.a;
                    pq.l_2 result;
                    String html;
                    switch (typeIndex) {
                        case -1:
                        case 8:
                            result = pq.l_2.n(analysis);
                            break;
                        case 1:
                            // Multiple-choice analysis takes the options, the correct answers and
                            // the user's answers, together with both display flags.
                            html = MultipleOneAnalysisFormatter.buildMultipleOneAnalysis(new QuestionAnswerData(question.getOptions(), question.getCorrectAnswers(), question.getAnswers()), answersSubmitted, showCorrectAnswers);
                            result = pq.l_2.n(html);
                            break;
                        case 2:
                            {
                                String builder = "<div class=\"answers-analysis order\">";
                                // When correct answers are hidden, each given answer's value is
                                // listed in its own paragraph, in the order the user gave them.
                                if (!showCorrectAnswers) {
                                    AnswerList answerList = question.getAnswers();
                                    if (answerList != null) {
                                        List list = answerList.getOptions();
                                        if (list != null) {
                                            answers = list;
                                        }
                                    }
                                    Iterator iterator = answers.iterator();
                                    while (iterator.hasNext()) {
                                        builder = builder + "<p>" + markup(((AnswerOption) iterator.next()).getValue()) + "</p>";
                                    }
                                } else {
                                    AnswerList answerList = question.getAnswers();
                                    if (answerList != null) {
                                        List list = answerList.getOptions();
                                        if (list != null) {
                                            answers = list;
                                        }
                                    }
                                    AnswerList optionList = question.getOptions();
                                    List options;
                                    List sortedOptions;
                                    // When correct answers are shown, the options are passed
                                    // through q_2.a1 with a ComparatorAdapter over keyComparator.
                                    // They are then compared position by position with the given
                                    // answers.
                                    if (optionList != null && (options = optionList.getOptions()) != null) {
                                        ModuleDefinition2 keyComparator = ModuleDefinition2.keyComparator;
                                        sortedOptions = kotlin.collections.q_2.a1(options, new ComparatorAdapter(1, keyComparator));
                                    } else {
                                        sortedOptions = null;
                                    }
                                    // Missing options or a size mismatch discards the rows built
                                    // so far and uses the empty fallback analysis.
                                    if (sortedOptions == null || sortedOptions.size() != answers.size()) {
                                        result = pq.l_2.n(analysis);
                                        break;
                                    }
                                    int size = sortedOptions.size();
                                    for (int i = 0; i < size; i++) {
                                        // At each position, if the keys do not pass kr.c_2.f, the
                                        // row has two spans: the given value and then the option's
                                        // value. Otherwise it shows only the given value. For
                                        // example, answer keys [b, a] against options [a, b] give
                                        // two two-span rows.
                                        builder = StringUtils.concat(builder,
                                                !kr.c_2.f(((AnswerOption) answers.get(i)).getKey(),
                                                ((AnswerOption) sortedOptions.get(i)).getKey())
                                                ? "<p> <span>" + markup(((AnswerOption) answers.get(i)).getValue()) + "</span> <span>"
                                                + markup(((AnswerOption) sortedOptions.get(i)).getValue()) + "</span> </p>"
                                                : android.support.v4.media.d_2.i("<p> <span>",
                                                markup(((AnswerOption) answers.get(i)).getValue()), "</span> </p>"));
                                    }
                                }
                                // The closing div is added only on the normal path, after the rows
                                // have been built.
                                analysis = StringUtils.concat(builder, "</div>");
                                result = pq.l_2.n(analysis);
                                break;
                            }
                        case 3:
                            {
                                // Fill-gaps questions analyse the sanitized hint with a
                                // FillGapsHelper built from the formatter's factory config.
                                // FillGapsAnalysisFormatter receives the question, both flags and
                                // the sanitized text. A null hint gives an empty analysis.
                                String gapsHint = question.getHint();
                                if (gapsHint != null) {
                                    String sanitized = DiagnosticsJson.sanitize(gapsHint);
                                    o0_2 analyzed = new FillGapsHelper(formatter.fillGapsHelperFactory.config).analyze(sanitized);
                                    FillGapsAnalysisFormatter transform = new FillGapsAnalysisFormatter(question, showCorrectAnswers, answersSubmitted, sanitized);
                                    result = new l0_2(analyzed, transform, 0);
                                    break;
                                }
                                result = pq.l_2.n("");
                                break;
                            }
                        case 4:
                            {
                                // Drag-and-drop questions store options and answers as flat lists
                                // in which each even index holds a key and the next index holds
                                // its paired value.
                                AnswerList answerList = question.getAnswers();
                                if (answerList != null) {
                                    List list = answerList.getOptions();
                                    if (list != null) {
                                        answers = list;
                                    }
                                }
                                AnswerList optionList = question.getOptions();
                                List options;
                                if (optionList != null) {
                                    options = optionList.getOptions();
                                } else {
                                    options = null;
                                }
                                // The analysis is built only when both lists exist and have the
                                // same length. Otherwise the empty fallback is used.
                                if (options != null && options.size() == answers.size()) {
                                    // Options come in key/value pairs
                                    LinkedHashMap map = new LinkedHashMap<>();
                                    // Builds a key-to-value map from the options. For example,
                                    // options [k1, v1, k2, v2] give {k1: v1, k2: v2}. An odd count
                                    // would make options.get(i + 1) throw
                                    // IndexOutOfBoundsException.
                                    for (int i = 0; i < options.size(); i += 2) {
                                        map.put(((AnswerOption) options.get(i)).getKey(),
                                                ((AnswerOption) options.get(i + 1)).getValue());
                                    }
                                    String builder = "<div class=\"answers-analysis draganddrop\">";
                                    int position = 0;
                                    // Walks the answers two entries at a time. The first entry's
                                    // key selects the expected value, and the second entry's value
                                    // is what the user matched to it.
                                    while (true) {
                                        if (position >= answers.size()) {
                                            analysis = StringUtils.concat(builder, "</div>");
                                            break;
                                        }
                                        AnswerOption answerOption = (AnswerOption) answers.get(position);
                                        String expected = (String) map.get(answerOption.getKey());
                                        // A key that is absent from the map stops the loop with
                                        // analysis still empty, so every row built so far is
                                        // dropped. This includes a key already used, because
                                        // matched keys are removed.
                                        if (expected == null) {
                                            break;
                                        }
                                        AnswerOption answerOption2 = (AnswerOption) answers.get(position + 1);
                                        boolean matches = kr.c_2.f(expected, answerOption2.getValue());
                                        StringBuilder sb;
                                        // A wrong pair with correct answers shown gets two
                                        // paragraphs. The first has an incorrect icon, the item
                                        // and the user's match in failure colour. The second has a
                                        // hidden icon and a hidden copy of the item, followed by
                                        // the expected match in success colour.
                                        if (showCorrectAnswers && !matches) {
                                            String value = markup(answerOption.getValue());
                                            String value2 = markup(answerOption2.getValue());
                                            String value3 = markup(answerOption.getValue());
                                            sb = new StringBuilder();
                                            sb.append(builder);
                                            sb.append("\n<div>\n    <p>\n        <span class=\"icon-incorrect\"></span>\n        <span class=\"box-drag-and-drop\">");
                                            sb.append(value);
                                            sb.append("</span>\n        <span class=\"box-drag-and-drop color-failure\">");
                                            sb.append(value2);
                                            StringUtils.appendAll(sb,
                                                    "</span>\n    </p>\n    <p>\n        <span class=\"icon-incorrect hidden\"></span>\n        <span class=\"box-drag-and-drop hidden\">",
                                                    value3,
                                                    "</span>\n        <span class=\"box-drag-and-drop color-success\">",
                                                    markup(expected));
                                        } else {
                                            // Any other pair gets one paragraph. It shows a
                                            // correct icon only when correct answers are shown and
                                            // answers were submitted, and a selection icon
                                            // otherwise.
                                            String icon = showCorrectAnswers && answersSubmitted ? "<span class=\"icon-correct\"></span>"
                                                    : "<span class=\"icon-selection\"></span>";
                                            String value = markup(answerOption.getValue());
                                            String value2 = markup(answerOption2.getValue());
                                            sb = new StringBuilder();
                                            sb.append(builder);
                                            sb.append("\n<div>\n    <p>\n        ");
                                            sb.append(icon);
                                            sb.append("\n        <span class=\"box-drag-and-drop\">");
                                            sb.append(value);
                                            sb.append("</span>\n        <span class=\"box-drag-and-drop\">");
                                            sb.append(value2);
                                        }
                                        // Both branches leave the last span open, and this line
                                        // closes it together with the paragraph and the row's div.
                                        builder = sb.append("</span>\n    </p>\n</div>").toString();
                                        // Removing the matched key means a repeated key in the
                                        // answers ends the walk at its second appearance.
                                        map.remove(answerOption.getKey());
                                        position += 2;
                                    }
                                }
                                result = pq.l_2.n(analysis);
                                break;
                            }
                        case 5:
                        case 6:
                            {
                                // Free-text types show the value of the entry that q_2.N0 takes
                                // from the answer options. If there is none, the freetext div is
                                // left empty.
                                AnswerList answerList = question.getAnswers();
                                List options;
                                AnswerOption firstOption;
                                String value;
                                if (answerList != null && (options = answerList.getOptions()) != null
                                        && (firstOption = (AnswerOption) kotlin.collections.q_2.N0(options)) != null) {
                                    value = markup(firstOption.getValue());
                                } else {
                                    value = null;
                                }
                                html = StringUtils.concat(value != null
                                        ? android.support.v4.media.d_2.i("<div class=\"answers-analysis freetext\"><span>",
                                        value, "</span>") : "<div class=\"answers-analysis freetext\">", "</div>");
                                result = pq.l_2.n(html);
                                break;
                            }
                        case 7:
                            {
                                List choices = question.getChoices();
                                String builder = "";
                                // Each child choice gets its own question-text paragraph and a
                                // multiple-choice analysis, with answers treated as submitted and
                                // correct answers hidden. A null choices list falls back to
                                // answers, which this case never replaces.
                                for (Iterator iterator = (choices != null ? choices : answers).iterator(); iterator.hasNext();) {
                                    ChildItem child = (ChildItem) iterator.next();
                                    String childHint = child.getHint();
                                    builder = StringUtils.concat(builder + "<p class=\"question-text\">" + (childHint != null ? DiagnosticsJson.sanitize(childHint) : "")
                                            + "</p>", MultipleOneAnalysisFormatter.buildMultipleOneAnalysis(new QuestionAnswerData(child.getOptions(), child.getCorrectAnswers(), child.getUserAnswers()), true, false));
                                }
                                result = pq.l_2.n(builder);
                                break;
                            }
                        default:
                            // Any typeIndex not handled above throws here instead of producing a
                            // report item.
                            throw new androidx.fragment.app.y_2(12, 0);
                    }
                    // TestReportItemFormatter receives the certified flag, the formatter, the
                    // correctness, the context, the validation result, the heading, both feedback
                    // holders and the question block.
                    TestReportItemFormatter testReportItemFormatter = new TestReportItemFormatter(isCertified, formatter, correct, context, questionValidationResult, string, feedbackButton, questionHtml, feedbackContainer);
                    return new l0_2(result, testReportItemFormatter, 0);
                }
        }
    }
}

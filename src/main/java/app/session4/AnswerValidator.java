/*
 * Grades one submitted answer and reports the verdict as a stream: subscribe picks a rule by
 * question type, compares the user's AnswerList with the question's correct answers, then emits a
 * single Boolean and completes. Inside subscribe, two labelled blocks carry the verdict: "break
 * correct" jumps past the line that clears the flag, while "break incorrect", a plain "break" or
 * falling out of the switch all land on that line. The Match type is the exception: it hands
 * grading to a FillGapsHelper analysis stream and returns, and ResultForwarder instances push that
 * stream's results and errors into the same emitter.
 */
package app.session4;

import com.ixnolor.android.core.domain.entities.unit.QuestionType;

import io.reactivex.rxjava3.internal.operators.observable.i_2;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.text.RegexOption;

import app.attachment.capture.EmitterCallbacks;
import app.attachment.capture.ScopedLambdaFunction;
import app.cytator.ActionDispatcher;
import app.unifiedsearch.ComparatorAdapter;
import app.di.ModuleDefinition2;
import app.kotlin.checks.Intrinsics;
import app.fillgaps.FillGapsHelper;
import app.diagnostics2.LogImpl;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;
import app.unit.model.UnitContent;
import reactive.EmitterSource;
import strings.StringHelpers;
import kotlin.text.StringsKt;

/**
 * Holds the four inputs captured when the answer is submitted; nothing is graded until a
 * subscriber arrives.
 */
public final class AnswerValidator implements EmitterSource {
    public final AnswerList answers;
    public final Question question;
    /**
     * Besides being null-checked, the owner is used only for the Match helper's config and the
     * DragAndDrop error log.
     */
    public final QuestionEvaluator owner;
    public final QuestionType questionType;

    public AnswerValidator(QuestionType questionType, QuestionEvaluator fragmentRecord, Question question, AnswerList answerList) {
        this.questionType = questionType;
        this.owner = fragmentRecord;
        this.question = question;
        this.answers = answerList;
    }

    /**
     * Runs once per subscription and always re-reads the captured inputs, so subscribing twice
     * grades twice with the same result.
     */
    @Override
    public final void subscribe(i_2 emitter) {
        QuestionType questionType = this.questionType;
        Intrinsics.checkNotNullParameter(questionType, "$type");
        QuestionEvaluator fragmentRecord = this.owner;
        Intrinsics.checkNotNullParameter(fragmentRecord, "this$0");
        Question question = this.question;
        Intrinsics.checkNotNullParameter(question, "$question");
        AnswerList answerList = this.answers;
        Intrinsics.checkNotNullParameter(answerList, "$answers");
        // The verdict starts as correct and is kept only when a case leaves through "break
        // correct"; every other exit from the switch reaches the line that sets it to false.
        boolean z = true;
        List list = null;
        Integer integer = null;
        correct: {
            incorrect: switch (questionType) {
                case MultipleOne: {
                    // Keys the user selected; each correct option must consume one of them.
                    ArrayList arrayList = new ArrayList<>();
                    for (AnswerOption answerOption : (List<AnswerOption>) answerList.getOptions()) {
                        String lowerCase = answerOption.getValue().toLowerCase(Locale.ROOT);
                        Intrinsics.checkExpressionNotNull(lowerCase, "toLowerCase(...)");
                        // A user option counts as selected when its value is "on" in any letter
                        // case or exactly "1"; for example "ON" counts, while "true" or "yes" does
                        // not.
                        if (!Intrinsics.areEqual(lowerCase, "on") && !Intrinsics.areEqual(answerOption.getValue(), "1")) {
                            continue;
                        }
                        arrayList.add(answerOption.getKey());
                    }
                    AnswerList correctOptions = question.getCorrectAnswers();
                    List options;
                    // With no correct-answer list at all, the loop below does nothing, so the
                    // answer passes only if the user selected nothing.
                    if (correctOptions == null || (options = correctOptions.getOptions()) == null) {
                        options = EmptyList.INSTANCE;
                    }
                    for (AnswerOption option : (List<AnswerOption>) options) {
                        String lowerCase2 = option.getValue().toLowerCase(Locale.ROOT);
                        Intrinsics.checkExpressionNotNull(lowerCase2, "toLowerCase(...)");
                        if (!Intrinsics.areEqual(lowerCase2, "on") && !Intrinsics.areEqual(option.getValue(), "1")) {
                            continue;
                        }
                        // Removing the matched key means each correct option uses up one selected
                        // key, so a key the user sent twice only satisfies one correct option.
                        int indexOf = arrayList.indexOf(option.getKey());
                        if (indexOf > -1) {
                            arrayList.remove(indexOf);
                            continue;
                        }
                        break incorrect;
                    }
                    // Keys still left are extra selections; for example selected {a, b} against
                    // correct {a} leaves b, so the answer is graded incorrect.
                    if (arrayList.size() == 0) {
                        break correct;
                    }
                    break;
                }
                case Match: {
                    // The question text, prepared by StringHelpers or replaced by "" when null, is
                    // analysed asynchronously and compared with the answers through
                    // ActionDispatcher.
                    FillGapsHelper matchHelper = new FillGapsHelper(fragmentRecord.fillGapsHelperFactory.config);
                    String content = question.getText();
                    o0_2 observed = matchHelper.analyze(content == null ? "" : StringHelpers.prepareText(content));
                    ActionDispatcher dispatcher = new ActionDispatcher(26, answerList);
                    // Booleans go to the emitter through ResultForwarder kind 0 and errors through
                    // kind 1; the early return keeps the shared onNext/onComplete at the end from
                    // firing a second verdict.
                    new l0_2(observed, dispatcher, 0).subscribe(new ResultForwarder(emitter, 0), new ResultForwarder(emitter, 1), new EmitterCallbacks(emitter, 3));
                    return;
                }
                case FreeText:
                case ExtendedFreeText: {
                    AnswerList solution = question.getCorrectAnswers();
                    List solutionOptions;
                    if (solution != null) {
                        solutionOptions = solution.getOptions();
                    } else {
                        solutionOptions = null;
                    }
                    // When the question defines no scoring rules, the else path (break correct)
                    // accepts any free text.
                    if (solutionOptions != null && !solutionOptions.isEmpty()) {
                        AnswerOption firstAnswer = (AnswerOption) CollectionsKt.firstOrNull(answerList.getOptions());
                        String value;
                        if (firstAnswer != null) {
                            value = firstAnswer.getValue();
                        } else {
                            value = null;
                        }
                        UnitContent settings = question.getSettings();
                        if (settings != null) {
                            integer = settings.getPassingScore();
                        }
                        // Only the first submitted option's value is graded; if it or the passing
                        // score is missing, the error is printed and the answer is marked
                        // incorrect.
                        if (value != null && integer != null) {
                            int score = 0;
                            // Each rule's label is a pattern, its position the points it is worth,
                            // and isSelected says whether the pattern is expected to appear; the
                            // points are summed over all rules.
                            for (AnswerOption option : (List<AnswerOption>) solutionOptions) {
                                String pattern = option.getLabel();
                                Integer points = option.getPosition();
                                Boolean expected = option.isSelected();
                                if (pattern != null && points != null && expected != null) {
                                    // Spaces around each "|" are removed, so "cat | dog" becomes
                                    // "cat|dog" before it is split into alternatives.
                                    Pattern compile = Pattern.compile("\\s*\\|\\s*");
                                    Intrinsics.checkExpressionNotNull(compile, "compile(...)");
                                    String replaceAll = compile.matcher(pattern).replaceAll("|");
                                    Intrinsics.checkExpressionNotNull(replaceAll, "replaceAll(...)");
                                    // Any of the "|"-separated alternatives must appear as a whole word.
                                    int matched;
                                    // Each alternative is passed through
                                    // ScopedLambdaFunction.QUOTE_LITERAL, they are joined with
                                    // "|", and the result is wrapped in a (?<!\w) prefix and a
                                    // (?!\w) suffix and searched case-insensitively in the answer.
                                    if (StringHelpers.findMatch(value,
                                            "(?<!\\w)" + CollectionsKt.joinToString((Iterable) StringsKt.split(replaceAll, new String[]{"|"},
                                            false, 0), "|", "", "", -1, "...", ScopedLambdaFunction.QUOTE_LITERAL) + "(?!\\w)", 0,
                                            SetsKt.setOf(RegexOption.IGNORE_CASE), null, 24) != null) {
                                        matched = 1;
                                    } else {
                                        matched = 0;
                                    }
                                    // Points are earned when the answer agrees with the rule: a
                                    // match where one is expected, or no match where none is
                                    // expected. For example, rule "dog" worth 3 and expected true,
                                    // with answer "Hot Dog", adds 3.
                                    if (expected && matched != 0 || !expected && matched == 0) {
                                        score += points.intValue();
                                    }
                                    continue;
                                }
                                // A rule missing its pattern, points or expectation is reported
                                // and skipped; it adds no points, and the remaining rules still
                                // count.
                                System.out.print((Object) "****** ERROR: When validating user answer - question data is missing.");
                            }
                            // The answer passes when the total reaches the passing score; a score
                            // of 3 against a passing score of 3 passes, and 2 against 3 fails.
                            if (integer.intValue() <= score) {
                                break correct;
                            }
                            break;
                        }
                        System.out.print((Object) "****** ERROR: When validating user answer - question data is missing.");
                        break;
                    }
                    break correct;
                }
                case DragAndDrop: {
                    // Options come in pairs: an item key followed by the slot value it belongs to.
                    List userAnswers = answerList.getOptions();
                    AnswerList solution = question.getCorrectAnswers();
                    List solutionOptions;
                    if (solution != null) {
                        solutionOptions = solution.getOptions();
                    } else {
                        solutionOptions = null;
                    }
                    // Both lists hold alternating item/slot entries, so the pairing below expects
                    // matching, even sizes; a size mismatch or missing solution is logged and
                    // graded incorrect.
                    if (solutionOptions != null && solutionOptions.size() == userAnswers.size()) {
                        LinkedHashMap map = new LinkedHashMap<>();
                        // The map is built from the solution, so solution [A, "x", B, "y"] gives
                        // {A: "x", B: "y"}.
                        for (int index = 0; index < solutionOptions.size(); index += 2) {
                            map.put(((AnswerOption) solutionOptions.get(index)).getKey(), ((AnswerOption) solutionOptions.get(index + 1)).getValue());
                        }
                        for (int index = 0; index < userAnswers.size(); index += 2) {
                            AnswerOption answerOption = (AnswerOption) userAnswers.get(index);
                            String str = (String) map.get(answerOption.getKey());
                            // User pairs may come in any order, so [B, "y", A, "x"] passes the
                            // example above; removing each matched item makes a repeated item key
                            // fail its second lookup.
                            if (str == null || !Intrinsics.areEqual(str, ((AnswerOption) userAnswers.get(index + 1)).getValue())) {
                                break incorrect;
                            }
                            map.remove(answerOption.getKey());
                        }
                        break correct;
                    }
                    ((LogImpl) fragmentRecord.log).error("****** ERROR: When validating user answer - question data is missing.", null);
                    break;
                }
                case Order: {
                    List userAnswers = answerList.getOptions();
                    AnswerList solution = question.getCorrectAnswers();
                    if (solution != null) {
                        List solutionOptions = solution.getOptions();
                        if (solutionOptions != null) {
                            ModuleDefinition2 orderKey = ModuleDefinition2.keyComparator;
                            // The solution is sorted with the keyComparator adapter; the user's
                            // options are compared in the order they arrive, without sorting.
                            list = CollectionsKt.sortedWith(solutionOptions, new ComparatorAdapter(2, orderKey));
                        }
                    }
                    // Every position must hold the same key; a missing solution or a different
                    // count prints the error and grades incorrect.
                    if (list != null && list.size() == userAnswers.size()) {
                        int size = list.size();
                        for (int i6 = 0; i6 < size; i6++) {
                            if (!Intrinsics.areEqual(((AnswerOption) userAnswers.get(i6)).getKey(), ((AnswerOption) list.get(i6)).getKey())) {
                                break incorrect;
                            }
                        }
                        break correct;
                    }
                    System.out.print((Object) "****** ERROR: When validating user answer - question data is missing.");
                    break;
                }
                // Random questions leave through a plain break, so they are always graded
                // incorrect.
                case Random:
                    break;
                // LikertScale has no wrong answer and is always graded correct.
                case LikertScale:
                    break correct;
                // Any other question type throws instead of emitting a verdict.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            z = false;
        }
        // Every type except Match ends here, emitting exactly one Boolean followed by completion.
        emitter.onNext(z);
        emitter.onComplete();
    }
}

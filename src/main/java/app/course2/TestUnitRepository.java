/*
 * Adds test scoring to UnitContentRepository by validating a question's answers and computing a
 * unit's test score from its questions and the submitted answer lists. Scoring sums every
 * question's minimum score as the total. Answered questions go to a validator with
 * QuestionContext.TEST, while unanswered ones are credited their minimum at once. Both counters
 * are then handed to a ProgressMapper wrapped around the validation sources.
 */
package app.course2;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import courses.CoursesRepository;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import downloaders.UnitContentDownloader;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import app.unit.util.UnitUtils;
import app.unit.model.AnswerList;
import app.unit.model.Question;
import app.unit.model.Unit;
import network.ReachabilityManager;
import schedulers.SchedulerProvider;
import app.session4.QuestionEvaluator;
import app.session4.UnitDownloadCoordinator;
import app.diagnostics2.ValidatorHolder;

import java.util.ArrayList;
import java.util.List;

public final class TestUnitRepository extends UnitContentRepository {
    public final CoursesRepository testCoursesRepository;
    public final QuestionEvaluator questionAnswersValidator;
    public final ValidatorHolder testScoreCalculator;

    public TestUnitRepository(SchedulerProvider schedulerProvider, ReachabilityManager reachabilityManager, CoursesRepository coursesRepository, UnitContentDownloader unitContentDownloader, UnitRepository unitRepository, UnitDownloadRepository unitDownloadRepository, UnitDownloadCoordinator unitDownloadCoordinator, ValidatorHolder validatorHolder, QuestionEvaluator questionEvaluator) {
        super(schedulerProvider, reachabilityManager, coursesRepository, unitContentDownloader, unitRepository, unitDownloadRepository, unitDownloadCoordinator);
        kr.c_2.o(schedulerProvider, "schedulers");
        kr.c_2.o(reachabilityManager, "reachabilityManager");
        kr.c_2.o(coursesRepository, "coursesRepository");
        kr.c_2.o(unitContentDownloader, "unitContentDownloader");
        kr.c_2.o(unitRepository, "dbCourses");
        kr.c_2.o(unitDownloadRepository, "dbDownloads");
        kr.c_2.o(unitDownloadCoordinator, "unitAccessStatusProvider");
        kr.c_2.o(validatorHolder, "testScoreCalculator");
        kr.c_2.o(questionEvaluator, "questionAnswersValidator");
        this.testCoursesRepository = coursesRepository;
        this.testScoreCalculator = validatorHolder;
        this.questionAnswersValidator = questionEvaluator;
    }

    /**
     * Delegates straight to questionAnswersValidator. The question argument is not passed to
     * kr.c_2.o here, unlike answers and context.
     */
    public final pq.l_2 validateAnswers(QuestionContext questionContext, AnswerList answerList, Question question) {
        kr.c_2.o(answerList, "answers");
        kr.c_2.o(questionContext, "context");
        return this.questionAnswersValidator.evaluate(questionContext, answerList, question);
    }

    public final pq.l_2 calculateTestScore(Unit unit, List answerList) {
        final ValidatorHolder calculator = this.testScoreCalculator;
        calculator.getClass();
        final List<Question> questions = UnitUtils.getQuestions(unit);
        // A unit whose question list is null yields 0.0F instead of a computed score.
        if (questions != null) {
            final kotlin.jvm.internal.Ref.IntRef totalScore = new kotlin.jvm.internal.Ref.IntRef();
            for (Question question : questions) {
                int scoreSum = totalScore.element;
                Integer numMinScore = question.getMinScore();
                // Null minimum scores count as 0, so minimums of 2, null and 3 give a totalScore
                // of 5.
                totalScore.element = scoreSum + (numMinScore != null ? numMinScore : 0);
            }

            int iSize = answerList.size();
            final kotlin.jvm.internal.Ref.IntRef score = new kotlin.jvm.internal.Ref.IntRef();
            ArrayList arrayList = new ArrayList();
            int index = 0;

            for (Question question2 : questions) {
                // Example: with three questions and two non-null answer lists, indexes 0 and 1 are
                // validated. Index 2 fails the size check, so the third question's minimum is
                // added to score directly.
                AnswerList answers = (AnswerList) kotlin.collections.q_2.G0(index, answerList);
                // The index moves forward for every question, answered or not.
                if (index++ < iSize && answers != null) {
                    // Answered questions go to the ValidatorHolder's own validator, not to
                    // questionAnswersValidator.
                    pq.l_2 validation = calculator.validator.evaluate(QuestionContext.TEST, answers, question2);
                    // score is shared by reference. Unanswered minimums are added to it during
                    // this loop, and each CounterUpdater holds the same IntRef together with its
                    // question.
                    app.diagnostics2.CounterUpdater scoreUpdater = new app.diagnostics2.CounterUpdater(score, question2, 1);
                    arrayList.add(new l0_2(validation, scoreUpdater, 0));
                    continue;
                }
                // unanswered questions add their minimum score
                int scoreSum = score.element;
                Integer numMinScore2 = question2.getMinScore();
                score.element = scoreSum + (numMinScore2 != null ? numMinScore2.intValue() : 0);
            }
            // arrayList is empty only when no question went to a validator. In that case a source
            // built from kotlin.Unit.INSTANCE takes the place of the combined validations.
            io.reactivex.rxjava3.internal.operators.observable.a_2 validations = (arrayList.size() == 0 ? pq.l_2.n(kotlin.Unit.INSTANCE) : pq.l_2.o(arrayList)).A();

            // ProgressMapper receives both IntRefs rather than their values, so it reads
            // totalScore and score as they stand when it runs.
            return new l0_2(validations, new app.diagnostics2.ProgressMapper(totalScore, score, 1), 0);
        }
        return pq.l_2.n(0.0F);
    }
}

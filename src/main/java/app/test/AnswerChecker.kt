package app.test

import app.unit.model.AnswerList
import app.unit.model.Question
import com.ixnolor.android.core.domain.entities.app.QuestionContext
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import io.reactivex.rxjava3.core.Observable

/**
 * The test screen's check of a page's answer as Next moves on (TestFragment.submitAnswer): whether an answer is
 * given. Whether it is right is scored when the test is submitted (TestUnitRepository.calculateTestScore).
 */
class AnswerChecker {
    @Suppress("UNUSED_PARAMETER")
    fun check(context: QuestionContext, answer: AnswerList, question: Question): Observable<Boolean> =
        Observable.just(question.isAnswered(answer))
}

/**
 * Whether [answer] answers this question, as the submission counts the questions not answered (SubmitFunction 2
 * holds this rule inlined): a choice picked, as many items placed as the question's answers, every gap filled, a
 * text typed, every statement rated. A question with no type is not answered.
 */
fun Question.isAnswered(answer: AnswerList): Boolean {
    val given = answer.options.orEmpty()
    return when (type ?: return false) {
        QuestionType.MultipleOne -> given.isNotEmpty()
        QuestionType.DragAndDrop, QuestionType.Order, QuestionType.Random ->
            answers?.options.orEmpty().let { it.isEmpty() || given.size == it.size }
        QuestionType.Match -> given.none { it.value.isEmpty() }
        QuestionType.FreeText, QuestionType.ExtendedFreeText -> given.firstOrNull()?.value?.isNotBlank() == true
        QuestionType.LikertScale -> answer.answers.orEmpty().all { it.body?.options?.isNotEmpty() == true }
    }
}

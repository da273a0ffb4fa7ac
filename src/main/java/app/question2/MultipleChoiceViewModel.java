/*
 * Keeps the answers of a multiple-choice question and turns them into option positions for the
 * list. submitQuestion stores new answers and pushes their positions to selectionSubject.
 * computeSelectedPositions does the mapping by matching the key of each "on" answer against the
 * option keys of the question. The mapping reads the current QuestionState, so if the state's
 * question is not set when answers are submitted, the null options yield the fallback value.
 */
package app.question2;

import app.kotlin.checks.Intrinsics;
import app.question.QuestionState;
import app.question.QuestionViewModel;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;
import app.unit.model.UnitContent;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.s_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import subjects.AnswerSubject;

public final class MultipleChoiceViewModel extends QuestionViewModel {
  @NotNull
  public final AnswerSubject selectionSubject;
  /**
   * Starts as a fresh AnswersJson and is replaced as a whole, either by submitQuestion or by
   * AnswerSelectionAction.
   */
  @NotNull
  public AnswerList answers;
  
  public MultipleChoiceViewModel() {
    this.selectionSubject = new AnswerSubject();
    this.answers = new AnswersJson();
  }
  
  @NotNull
  public AnswerList getQuestion() {
    return this.answers;
  }
  
  public final boolean isReady() {
    return this.answers.getOptions().isEmpty();
  }
  
  public void submitQuestion(@NotNull AnswerList answers) {
    QuestionState state;
    Question question;
    AnswerList options;
    // A null argument is rejected before the stored answers change.
    Intrinsics.checkNotNullParameter(answers, "value");
    this.answers = answers;
    state = this.getState();
    if(state != null && (question = state.question) != null) {
      options = question.getOptions();
    } else {
      options = null;
    }
    // Subscribers receive the positions for exactly the answers just stored.
    this.selectionSubject.onNext(this.computeSelectedPositions(options, answers));
  }
  
  /**
   * Example: with options keyed a, b, c and answers b=on, c=off, a=on, the result is [1, 0], in
   * answer order; with singleSelection set, it stops at [1]. An answer whose key matches no option
   * is skipped.
   */
  @NotNull
  public final List computeSelectedPositions(@Nullable AnswerList question, @Nullable AnswerList value) {
    if(question != null && value != null) {
      ArrayList positions = new ArrayList();
      for(Object element : value.getOptions()) {
        AnswerOption answer = (AnswerOption) element;
        if(!Intrinsics.areEqual(answer.getValue(), "on")) {
          continue;
        }
        // position of the option with the same key, -1 if there is none
        int index = 0;
        boolean found = false;
        // This is a linear search for each answer, so the cost grows with the number of answers
        // times the number of options.
        Iterator iterator = question.getOptions().iterator();
        while(iterator.hasNext()) {
          if(Intrinsics.areEqual(((AnswerOption) iterator.next()).getKey(), answer.getKey())) {
            found = true;
            break;
          }
          index++;
        }
        if(!found) {
          index = -1;
        }
        if(index > -1) {
          positions.add(Integer.valueOf(index));
          // The setting is read from the current state rather than from the question argument, and
          // it is read again for each match.
          boolean singleSelection = false;
          QuestionState state = this.getState();
          if(state != null) {
            Question stateQuestion = state.question;
            if(stateQuestion != null) {
              UnitContent settings = stateQuestion.getSettings();
              if(settings != null) {
                singleSelection = Intrinsics.areEqual(settings.getSingleSelection(), Boolean.TRUE);
              }
            }
          }
          // with this setting only the first match is returned
          if(singleSelection) {
            return positions;
          }
        }
      }
      return positions;
    }

    // If either argument is null, the result is s_2.a.
    return s_2.a;
  }
}

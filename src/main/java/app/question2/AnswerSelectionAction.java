/*
 * Holds one of two single-argument callbacks on a MultipleChoiceViewModel, chosen by kind. Kind 0
 * turns a list of selected positions into an AnswersJson with one "on" entry per option key and
 * stores it in the view model's answers. Any other kind ignores its Unit argument and maps the
 * stored answers back to positions through computeSelectedPositions. The two directions
 * round-trip: positions [0, 2] store the keys of options 0 and 2 marked "on", and those keys map
 * back to [0, 2].
 */
package app.question2;

import app.kotlin.checks.Intrinsics;
import app.question.QuestionState;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson;

import functions.ErrorMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.q_2;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class AnswerSelectionAction extends LambdaBase implements ErrorMapper {
  /**
   * Selects the branch in invoke: 0 stores a selection, and any other value reads it back.
   */
  public final int kind;
  public final MultipleChoiceViewModel state;
  
  public AnswerSelectionAction(MultipleChoiceViewModel viewModel, int kind) {
    super(1);
    this.kind = kind;
    this.state = viewModel;
  }
  
  public final Object invoke(Object value) {
    switch(this.kind) {
      case 0: {
        List selectedPositions = (List) value;
        Intrinsics.checkNotNullParameter(selectedPositions, "selectedPositions");
        QuestionState questionState = this.state.getState();
        // If the state, its question or its option list is null, nothing is stored and the
        // previous answers stay in place.
        if(questionState != null) {
          Question question = questionState.question;
          if(question != null) {
            AnswerList options = question.getOptions();
            if(options != null) {
              // builds an answer marked "on" for every selected option
              ArrayList answers = new ArrayList();
              for(Object position : selectedPositions) {
                // Each position is read as a Number and used to look up an option; a null result
                // skips that position, so it adds no entry.
                AnswerOption option = (AnswerOption) q_2.G0(((Number) position).intValue(), options.getOptions());
                if(option == null) {
                  continue;
                }
                AnswerJson answer = new AnswerJson();
                String key = option.getKey();
                Intrinsics.checkNotNullParameter(key, "<set-?>");
                answer.setKey(key);
                answer.setValue("on");
                answers.add(answer);
              }
              AnswersJson answersJson1 = new AnswersJson();
              answersJson1.setAnswers(answers);
              // The answers are replaced as a whole, so a position dropped from the list also
              // drops its answer.
              this.state.answers = answersJson1;
            }
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        Intrinsics.checkNotNullParameter(((Unit) value), "it");
        QuestionState questionState = this.state.getState();
        Question question;
        AnswerList options;
        if(questionState != null && (question = questionState.question) != null) {
          options = question.getOptions();
        } else {
          options = null;
        }
        // When there is no question, null options are passed, and computeSelectedPositions then
        // returns its fallback value.
        return this.state.computeSelectedPositions(options, this.state.answers);
      }
    }
  }
}

/*
 * Drives the submit side of a test unit: it makes sure the unit is loaded or initiated, checks
 * scored tests for unanswered questions, scores the answers, and records errors and the submitting
 * flag. invoke dispatches on caseIndex. Indexes 0 and 1 go through runSubmitStep, which branches
 * on the same index; 2 checks and scores for a TestAction; 3 stores isSubmitting; any higher index
 * turns a Throwable into a Failure. All branches read or write the view model's TestState and
 * answersByPosition. They report problems by pushing TestOutcome values to outcomeSubject rather
 * than throwing.
 */
package app.test;

import kotlin.collections.CollectionsKt;
import app.course.MultiFunction;
import app.course2.TestUnitRepository;
import app.diagnostics2.CounterUpdater;
import app.diagnostics2.ProgressMapper;
import app.diagnostics2.ValidatorHolder;
import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import kotlin.jvm.internal.Ref.IntRef;
import lambdas.LambdaBase;
import app.login.MappingFunction;
import io.reactivex.rxjava3.core.Observable;
import app.sync.UnitTestRepository;
import app.unit.model.AnswerGroup;
import app.unit.model.AnswerList;
import app.unit.model.AnswerOption;
import app.unit.model.Question;
import app.unit.model.Unit;
import app.unit.model.UnitContent;
import app.unit.util.UnitUtils;
import util.TextTrimmer;

import com.ixnolor.android.core.domain.entities.app.QuestionContext;
import com.ixnolor.android.core.domain.entities.unit.QuestionType;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.x_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubmitFunction extends LambdaBase implements ErrorMapper {
   public final int caseIndex;
   public final UnitCompletionViewModel viewModel;

   public SubmitFunction(UnitCompletionViewModel viewModel, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   /**
    * Index 0 computes the test score from the stored answers; any other index yields the unit,
    * starting the test first when none is loaded.
    */
   public final Observable runSubmitStep(kotlin.Unit ctx) {
      int idx = this.caseIndex;
      UnitCompletionViewModel model = this.viewModel;
      switch(idx) {
         case 0: {
            Intrinsics.checkNotNullParameter(ctx, "it");
            Unit unit = model.state.fetchedUnit;
            Observable observable;
            // With no loaded unit there is nothing to score, so the step emits FALSE without
            // calling the repository.
            if(unit == null) {
               observable = Observable.just(Boolean.FALSE);
            } else {
               List answerList = kotlin.collections.q_2.e1((Iterable)model.answersByPosition.values());
               Observable scoreObservable = model.testRepository.calculateTestScore(unit, answerList);
               MultiFunction mapper = new MultiFunction(6, unit, model);
               observable = new l0_2(scoreObservable, mapper, 0);
            }

            return observable;
         }
         default: {
            Intrinsics.checkNotNullParameter(ctx, "it");
            TestState state = model.state;
            Unit unit = state.fetchedUnit;
            Observable observable;
            // A unit already in TestState is reused, so repeated calls neither initiate the test
            // again nor reload it.
            if(unit != null) {
               observable = Observable.just(unit);
            } else {
               InitiateTestJson initiated = state.initiateTest;
               Observable initiation;
               // With no pending initiateTest, initiation counts as succeeded and TRUE is emitted
               // at once.
               if(initiated == null) {
                  initiation = Observable.just(Boolean.TRUE);
               } else {
                  int courseId = state.courseId;
                  TestUnitRepository repository = model.testRepository;
                  repository.getClass();
                  // The pending initiation is submitted as a one-element list and flatMapped into
                  // LoadChainMapper with the repository, course id and initiation; what reaches
                  // the index-0 listener must be a Boolean, since its test casts to one.
                  List submission = CollectionsKt.listOf(initiated);
                  Observable submitted = ((UnitTestRepository)repository.testCoursesRepository).encryptAndSubmit(submission).flatMap(new app.sync.LoadChainMapper(repository, courseId, initiated, 4));
                  initiation = new l0_2(submitted, MappingFunction.SUCCESS_FLAG, 0);
               }

               // The index-0 listener's test reports a failed initiation, and concatMap hands each
               // Boolean reaching it to the index-1 listener's apply, which reloads the unit using
               // that Boolean as the reload flag.
               ProgressListener filter = new ProgressListener(model, 0);
               observable = new y_2(initiation, filter, 0).concatMap(new ProgressListener(model, 1));
            }

            return observable;
         }
      }
   }

   @Override
   public final Object invoke(Object p) {
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      int idx = this.caseIndex;
      UnitCompletionViewModel model = this.viewModel;
      switch(idx) {
         // Indexes 0 and 1 share runSubmitStep, which re-reads caseIndex to pick its branch.
         case 0:
            return this.runSubmitStep((kotlin.Unit)p);
         case 1:
            return this.runSubmitStep((kotlin.Unit)p);
         case 2: {
            // Case 2 checks and scores the answers for the action the user took; with no loaded
            // unit it returns x_2.a without scoring.
            TestAction context = (TestAction)p;
            Intrinsics.checkNotNullParameter(context, "context");
            Unit unit = model.state.fetchedUnit;
            Observable result = x_2.a;
            if(unit != null) {
               LinkedHashMap answersByPosition = model.answersByPosition;
               // answersByPosition is a LinkedHashMap, so its values iterate in insertion order
               // rather than key order; answers is built from them and is later paired with
               // questions by list index.
               ArrayList answers = kotlin.collections.q_2.f1((Collection)kotlin.collections.q_2.e1((Iterable)answersByPosition.values()));
               UnitType unitType = UnitUtils.getType(unit);
               UnitType testType = UnitType.test;
               if(unitType == testType) {
                  UnitContent content = unit.getUnitContent();
                  Boolean scored;
                  boolean isScored;
                  // Missing content or a null isScored flag counts as not scored, which skips the
                  // completeness check.
                  if(content != null && (scored = content.isScored()) != null) {
                     isScored = scored;
                  } else {
                     isScored = false;
                  }

                  Proceed proceed = Proceed.INSTANCE;
                  boolean isProceed = Intrinsics.areEqual(context, proceed);
                  // shouldSubmit stays 1 unless the check finds unanswered questions.
                  // Proceed.INSTANCE or any Dismiss action bypasses the check entirely, so scoring
                  // goes ahead even with gaps.
                  int shouldSubmit = 1;
                  // Scored tests are only submitted once every question has an answer.
                  if(!isProceed && !(context instanceof Dismiss) && isScored && UnitUtils.getType(unit) == testType && !Intrinsics.areEqual(context, proceed)) {
                     UnitContent currentContent = unit.getUnitContent();
                     if(currentContent != null ? Intrinsics.areEqual(currentContent.isScored(), Boolean.TRUE) : false) {
                        Unit currentUnit = model.state.fetchedUnit;
                        List unitQuestions;
                        List unanswered;
                        if(currentUnit != null && (unitQuestions = UnitUtils.getQuestions(currentUnit)) != null) {
                           ArrayList unansweredNumbers = new ArrayList<>();
                           unanswered = unansweredNumbers;
                           // position is the 0-based key into answersByPosition, and position + 1
                           // is the number reported when unanswered. The walk stops once position
                           // reaches the count of stored answers: with keys 0 and 2, positions 0
                           // and 1 are examined, 1 has no answer, and 2 is listed.
                           int position = 0;
                           for(Question question : (List<Question>)unitQuestions) {
                              if(position >= kotlin.collections.q_2.e1((Iterable)answersByPosition.values()).size()) {
                                 break;
                              }

                              AnswerList answer = (AnswerList)answersByPosition.get(position);
                              if(answer != null) {
                                 Intrinsics.checkNotNullParameter(question, "<this>");
                                 QuestionType questionType = question.getType();
                                 boolean isAnswered;
                                 // Labelled breaks set the verdict. break answered keeps the value
                                 // just assigned, and break notAnswered falls to isAnswered =
                                 // false. Leaving the switch normally or via break typeCheck
                                 // reaches isAnswered = true. A null question type goes straight
                                 // to false.
                                 answered: {
                                    notAnswered: {
                                       if(questionType != null) {
                                          typeCheck: switch(questionType) {
                                             // MultipleOne counts as answered when at least one
                                             // option is chosen.
                                             case MultipleOne:
                                                isAnswered = !answer.getOptions().isEmpty();
                                                break answered;
                                             case DragAndDrop:
                                             case Order:
                                             case Random: {
                                                // Ordering types must place every option: when the
                                                // question's own answer list has N > 0 options, an
                                                // answer with any other count is unanswered. For
                                                // example, a template of 4 and an answer of 3 gives
                                                // unanswered; with no template or zero options, any
                                                // answer passes.
                                                AnswerList template = question.getAnswers();
                                                List templateOptions;
                                                Integer expectedCount;
                                                if(template != null && (templateOptions = template.getOptions()) != null) {
                                                   expectedCount = templateOptions.size();
                                                } else {
                                                   expectedCount = null;
                                                }

                                                if(expectedCount != null && expectedCount.intValue() > 0
                                                      && answer.getOptions().size() != expectedCount.intValue()) {
                                                   break notAnswered;
                                                }

                                                break;
                                             }
                                             case Match: {
                                                // Match is answered only if no option has an empty
                                                // value, so one empty pairing marks the whole
                                                // question unanswered; an empty option list passes.
                                                Iterator iterator = answer.getOptions().iterator();
                                                do {
                                                   if(!iterator.hasNext()) {
                                                      break typeCheck;
                                                   }
                                                } while(((AnswerOption)iterator.next()).getValue().length() != 0);

                                                break notAnswered;
                                             }
                                             case FreeText:
                                             case ExtendedFreeText: {
                                                // Free text needs the option picked by q_2.F0 to
                                                // exist and to have a non-null value whose
                                                // TextTrimmer.trim result is non-null and non-empty;
                                                // failing any of these means unanswered.
                                                AnswerOption option = (AnswerOption)kotlin.collections.q_2.F0(answer.getOptions());
                                                if(option != null) {
                                                   String textValue = option.getValue();
                                                   if(textValue != null) {
                                                      String trimmedText = TextTrimmer.trim(textValue);
                                                      if(trimmedText != null && trimmedText.length() > 0) {
                                                         break;
                                                      }
                                                   }
                                                }

                                                break notAnswered;
                                             }
                                             case LikertScale: {
                                                // A Likert scale needs every AnswerGroup to have a
                                                // body with a non-empty option list; a null body or
                                                // null options count as empty, and an empty group
                                                // list passes.
                                                Iterator iterator = answer.getAnswers().iterator();
                                                boolean empty;
                                                do {
                                                   if(!iterator.hasNext()) {
                                                      break typeCheck;
                                                   }

                                                   AnswerList innerAnswer = ((AnswerGroup)iterator.next()).getBody();
                                                   List innerOptions;
                                                   if(innerAnswer != null && (innerOptions = innerAnswer.getOptions()) != null) {
                                                      empty = innerOptions.isEmpty();
                                                   } else {
                                                      empty = true;
                                                   }
                                                } while(!empty);

                                                break notAnswered;
                                             }
                                             // Any other question type throws rather than being
                                             // treated as answered.
                                             default:
                                                throw new androidx.fragment.app.y_2(12, 0);
                                          }

                                          isAnswered = true;
                                          break answered;
                                       }
                                    }

                                    isAnswered = false;
                                 }

                                 if(!isAnswered) {
                                    unansweredNumbers.add(Integer.valueOf(position + 1));
                                 }
                              } else {
                                 // A position with no stored answer is listed as unanswered
                                 // regardless of question type.
                                 unansweredNumbers.add(Integer.valueOf(position + 1));
                              }

                              position++;
                           }
                        } else {
                           unanswered = kotlin.collections.s_2.a;
                        }

                        // Any listed number stops submission: an Incomplete outcome carrying the
                        // list is emitted and x_2.a is returned instead of a score.
                        if(!((Collection)unanswered).isEmpty()) {
                           Incomplete incomplete = new Incomplete(new UnansweredItems(unanswered));
                           model.outcomeSubject.onNext(incomplete);
                           shouldSubmit = 0;
                        }
                     }
                  }

                  if(shouldSubmit == 0) {
                     return result;
                  }
               }

               TestUnitRepository repository = model.testRepository;
               repository.getClass();
               ValidatorHolder validatorHolder = repository.testScoreCalculator;
               validatorHolder.getClass();
               List questions = UnitUtils.getQuestions(unit);
               Observable scoreObservable;
               if(questions != null) {
                  // IntRef holders let the CounterUpdater and ProgressMapper objects share the
                  // same mutable totals.
                  IntRef maxScore = new IntRef();
                  // maxScore sums getMinScore over every question, with null counting as 0; for
                  // example, values 2, null and 3 give 5.
                  for(Question question : (List<Question>)questions) {
                     int current = maxScore.element;
                     Integer weight = question.getMinScore();
                     maxScore.element = current + (weight != null ? weight.intValue() : 0);
                  }

                  int answerCount = answers.size();
                  IntRef totalScore = new IntRef();
                  ArrayList validations = new ArrayList<>();
                  int index = 0;
                  // Question i is validated against answers.get(i), stopping at the shorter of the
                  // two lists, and each validation is wrapped with a CounterUpdater holding
                  // totalScore and that question.
                  for(Question question : (List<Question>)questions) {
                     if(index >= answerCount) {
                        break;
                     }

                     QuestionContext questionContext = QuestionContext.TEST;
                     AnswerList answer = (AnswerList)answers.get(index);
                     Observable validation = validatorHolder.validator.evaluate(questionContext, answer, question);
                     CounterUpdater counter = new CounterUpdater(totalScore, question, 0);
                     validations.add(new l0_2(validation, counter, 0));
                     index++;
                  }

                  // Observable.merge subscribes to all validations together, so totalScore can be
                  // updated in any order before ProgressMapper reads both totals.
                  io.reactivex.rxjava3.internal.operators.observable.a_2 merged = new io.reactivex.rxjava3.internal.operators.observable.a_2(Observable.merge(validations));
                  ProgressMapper progressMapper = new ProgressMapper(maxScore, totalScore, 0);
                  scoreObservable = new l0_2(merged, progressMapper, 0);
               } else {
                  // A unit without a question list scores 0.0F directly.
                  scoreObservable = Observable.just(0.0F);
               }

               // The score, unit, answers and view model go on to ProxyState, whose returned
               // streams are flattened into the result.
               result = scoreObservable.flatMap(new ProxyState(0, unit, answers, model));
            }

            return result;
         }
         case 3: {
            // Case 3 copies each Boolean from the submitting stream into TestState.isSubmitting.
            Boolean submitting = (Boolean)p;
            TestState state = model.state;
            Intrinsics.checkNotNullExpressionValue(submitting, "it");
            state.isSubmitting = submitting;
            return done;
         }
         default: {
            // Any index above 3 reports the error as a Failure outcome on outcomeSubject.
            Throwable error = (Throwable)p;
            model.outcomeSubject.onNext(new Failure(error));
            return done;
         }
      }
   }
}

/*
 * Serves as both mapper and predicate in the reactive chain that starts or resumes a test unit,
 * with caseIndex choosing the branch. apply and test read the same index but branch differently:
 * index 1 reloads discussions in apply, yet checks for an empty Optional in test. Each predicate
 * branch that rejects a value first pushes a matching outcome to the view model's outcomeSubject,
 * so subscribers can tell why the chain stopped. The reload branch builds a new chain from two
 * more listeners, placed one after the other around the loaded result.
 */
package app.test;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import app.course2.TestUnitRepository;
import app.diagnostics2.InstabugReporter;
import app.feedback.UnitUpdateAck;
import app.feedback.UnitUpdateError;
import app.feedback.UnitUpdateResult;
import app.kotlin.checks.Intrinsics;
import crash.CrashLog;
import io.reactivex.rxjava3.functions.Predicate;
import functions.ValueMapper;
import app.sync.UnitTestRepository;
import app.ui.animation.AppUtils;
import app.unit.model.Unit;
import optional.Optional;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

public final class ProgressListener implements ValueMapper, Predicate {
   public final int caseIndex;
   public final UnitCompletionViewModel viewModel;

   public ProgressListener(UnitCompletionViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public Object apply(Object p) {
      int idx = this.caseIndex;
      UnitCompletionViewModel model = this.viewModel;
      switch(idx) {
         case 0: {
            // Stores the loaded unit on the shared TestState before returning it, so later submit
            // steps find it in fetchedUnit.
            Optional optional = (Optional)p;
            Intrinsics.checkNotNullParameter(optional, "it");
            TestState state = model.state;
            Object value = optional.value;
            state.fetchedUnit = (Unit)value;
            Intrinsics.checkNotNull(value);
            return (Unit)value;
         }
         default: {
            // Reached for any index other than 0; the incoming Boolean becomes the last argument
            // of loadDiscussions, the reload flag.
            boolean reload = (Boolean)p;
            TestUnitRepository repository = model.testRepository;
            TestState state = model.state;
            int questionId = state.questionId;
            int courseId = state.courseId;
            io.reactivex.rxjava3.internal.operators.observable.a_2 loaded = ((UnitTestRepository)repository.testCoursesRepository)
                  .loadDiscussions(courseId, questionId, false, reload).A();
            // The index-1 listener's test reports EMPTY_RESULT for an empty Optional, and the
            // index-0 listener's apply stores the unit; they are handed in that order to the
            // wrappers around the loaded source.
            ProgressListener filter = new ProgressListener(model, 1);
            y_2 filtered = new y_2(loaded, filter, 0);
            ProgressListener mapper = new ProgressListener(model, 0);
            l0_2 mapped = new l0_2(filtered, mapper, 0);
            return AppUtils.applyOptionalSource(model.context, mapped);
         }
      }
   }

   @Override
   public boolean test(Object p) {
      boolean passes = true;
      int idx = this.caseIndex;
      UnitCompletionViewModel model = this.viewModel;
      switch(idx) {
         case 0: {
            boolean initiated = (Boolean)p;
            // A false flag means initiation did not succeed: a warning is logged, naming the
            // evidence id when initiateTest has one, and the matching Outcome is emitted; the flag
            // itself is returned either way.
            if(!initiated) {
               InitiateTestJson initiateTest = model.state.initiateTest;
               Integer evidenceId;
               if(initiateTest != null) {
                  evidenceId = initiateTest.testEvidenceId;
               } else {
                  evidenceId = null;
               }

               CrashLog crashLog = model.crashLog;
               Outcome outcome;
               if(evidenceId != null) {
                  String message = "Error initating test with test_evidence_id: " + evidenceId;
                  ((InstabugReporter)crashLog).warn(model, message);
                  outcome = Outcome.INIT_FAILED_EVIDENCE;
               } else {
                  ((InstabugReporter)crashLog).warn(model, "General error initating test.");
                  outcome = Outcome.INIT_FAILED;
               }

               model.outcomeSubject.onNext(outcome);
            } else {
               model.getClass();
            }

            return initiated;
         }
         case 1: {
            Optional optional = (Optional)p;
            Intrinsics.checkNotNullParameter(optional, "it");
            // Rejects an Optional with no value and reports EMPTY_RESULT instead.
            if(optional.value == null) {
               model.outcomeSubject.onNext(Outcome.EMPTY_RESULT);
               passes = false;
            }

            return passes;
         }
         default: {
            // Any index from 2 up: an error result emits Failure and returns false, an
            // acknowledgment passes, and any other result type throws.
            UnitUpdateResult result = (UnitUpdateResult)p;
            Intrinsics.checkNotNullParameter(result, "result");
            if(result instanceof UnitUpdateError) {
               model.outcomeSubject.onNext(new Failure(((UnitUpdateError)result).error));
               passes = false;
            } else if(!(result instanceof UnitUpdateAck)) {
               throw new androidx.fragment.app.y_2(12, 0);
            }

            return passes;
         }
      }
   }
}

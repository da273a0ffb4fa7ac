/*
 * Starts the unit-update submission when the Observable is subscribed. It checks its captured
 * arguments and wraps the emitter in a UnitUpdateCombiner, so the server result comes back as an
 * emission. It then submits the unit with its score, status, questions, answered items and the
 * attempt's start time.
 */
package app.test;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;

import java.util.List;

import app.config.FileIo;
import app.kotlin.checks.Intrinsics;
import reactive.EmitterSource;
import app.unit.model.Unit;
import app.unit.util.UnitUtils;
import app.units.screens.ScreenKind;

public final class UnitUpdateOnSubscribe implements EmitterSource {
   public final List answeredItems;
   public final float score;
   public final UnitUpdateStatus status;
   public final Unit unit;
   public final UnitCompletionViewModel viewModel;

   public UnitUpdateOnSubscribe(UnitCompletionViewModel viewModel, Unit unit, UnitUpdateStatus status, float score, List answeredItems) {
      this.viewModel = viewModel;
      this.unit = unit;
      this.status = status;
      this.score = score;
      this.answeredItems = answeredItems;
   }

   /**
    * Each subscription builds a new combiner and calls FileIo.submit again, so subscribing twice
    * submits twice.
    */
   @Override
   public final void subscribe(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
      UnitCompletionViewModel model = this.viewModel;
      Intrinsics.checkNotNullParameter(model, "this$0");
      Unit currentUnit = this.unit;
      Intrinsics.checkNotNullParameter(currentUnit, "$unit");
      UnitUpdateStatus currentStatus = this.status;
      Intrinsics.checkNotNullParameter(currentStatus, "$status");
      List answered = this.answeredItems;
      Intrinsics.checkNotNullParameter(answered, "$actuallyAnswered");
      TestState state = model.state;
      int courseId = state.courseId;
      // The course id is read from TestState at subscription time, not when this object was built.
      UnitUpdateCombiner combiner = new UnitUpdateCombiner(emitter, model, currentStatus, currentUnit);
      ScreenKind screenKind = ScreenKind.UNIT_UPDATE;
      // 896 marks the last three arguments as defaults.
      FileIo.submit(model.updateRepository.create(courseId, combiner, screenKind), currentUnit.getId(), state.startTime, currentStatus, this.score, UnitUtils.getQuestions(currentUnit), answered, null, null, null, 896);
   }
}

/*
 * Bridges two callback-style results into Observable emitters, with caseIndex set by the
 * constructor used: 0 for a unit update, 1 for a video lookup. For a unit update it reports
 * success to the rating presenter and may copy a failed server verdict onto the local unit and its
 * questions. It then sets the container's re-download flag and emits the result, and every path in
 * that branch calls onNext exactly once. For video, a lookup error with a known URL triggers a
 * fresh player-config load; otherwise the response goes to the video source's handler.
 */
package app.test;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdateStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;

import io.reactivex.rxjava3.core.ObservableEmitter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.attachment.capture.RatingPresenter;
import core.SurveyFetchHandler;
import app.feedback.RatingContract;
import app.feedback.UnitUpdateResult;
import app.feedback.UnitUpdateSuccess;
import app.kotlin.checks.Intrinsics;
import functions.ButtonListener;
import lambdas.LambdaBase;
import app.login.LoginActionHandler;
import app.media.PlayerConfigLoader;
import test.unit.UnitTestViewModel;
import app.session4.VimeoVideoSource;
import app.ui.base.BaseViewModel;
import app.unit.model.Question;
import model.QuestionUpdate;
import app.unit.model.Unit;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.unit.ui.PlayerState;
import app.unit.ui.UnitContainerViewModel;
import app.unit.util.UnitUtils;
import app.video.VideoInfo;

public final class UnitUpdateCombiner extends LambdaBase implements ButtonListener {
   public final int caseIndex;
   public final ObservableEmitter emitter;
   /**
    * The three values depend on caseIndex: view model, status and unit for 0; URL, video source
    * and token for 1.
    */
   public final Object firstValue;
   public final Object secondValue;
   public final Object thirdValue;

   /**
    * Builds the unit-update form, index 0, used by UnitUpdateOnSubscribe.
    */
   public UnitUpdateCombiner(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter, UnitCompletionViewModel viewModel, UnitUpdateStatus status, Unit unit) {
      super(2);
      this.caseIndex = 0;
      this.emitter = emitter;
      this.firstValue = viewModel;
      this.secondValue = status;
      this.thirdValue = unit;
   }

   /**
    * Builds the video form, index 1, keeping the URL, source and token for the reload on error.
    */
   public UnitUpdateCombiner(String videoUrl, VimeoVideoSource source, String authToken, io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
      super(2);
      this.caseIndex = 1;
      this.firstValue = videoUrl;
      this.secondValue = source;
      this.thirdValue = authToken;
      this.emitter = emitter;
   }

   @Override
   public final Object invoke(Object p, Object p1) {
      kotlin.Unit done = kotlin.Unit.INSTANCE;
      int idx = this.caseIndex;
      Object third = this.thirdValue;
      Object second = this.secondValue;
      Object first = this.firstValue;
      ObservableEmitter target = this.emitter;
      switch(idx) {
         case 0: {
            UnitUpdate unitUpdate = (UnitUpdate)p;
            UnitUpdateResult result = (UnitUpdateResult)p1;
            Intrinsics.checkNotNullParameter(unitUpdate, "unitUpdate");
            Intrinsics.checkNotNullParameter(result, "result");
            UnitUpdateResponseJson response = result.response;
            // A result without a response body skips all local bookkeeping and is emitted as is.
            if(response != null) {
               UnitCompletionViewModel model = (UnitCompletionViewModel)first;
               UnitUpdateStatus status = (UnitUpdateStatus)second;
               Unit unit = (Unit)third;
               RatingContract ratingContract = model.ratingContract;
               UnitUpdateSuccess success = new UnitUpdateSuccess(status, response);
               ((RatingPresenter)ratingContract).onProgressEvent(success);
               // The test view model is held weakly; if it is gone, or has no survey handler, only
               // the emit happens.
               BaseViewModel testViewModel = (UnitTestViewModel)model.viewModelRef.get();
               if(testViewModel != null) {
                  SurveyFetchHandler fetchHandler = testViewModel.surveyHandler;
                  if(fetchHandler != null) {
                     UnitCompletionStatus completionStatus = unit.getCompletionStatus();
                     UnitCompletionStatus completed = UnitCompletionStatus.completed;
                     Object containerRef = fetchHandler.items;
                     // The local unit counts as done when completed, or when passed yet still
                     // incomplete; only then is the server's status compared.
                     if(completionStatus == completed
                           || Intrinsics.areEqual(unit.getPassed(), Boolean.TRUE) && unit.getCompletionStatus() == UnitCompletionStatus.incomplete) {
                        UnitCompletionStatus responseStatus = response.getUnitStatus();
                        UnitCompletionStatus failed = UnitCompletionStatus.failed;
                        // The server marked the attempt as failed: take over its result locally.
                        if(responseStatus == failed) {
                           unit.setCompletionStatus(failed);
                           unit.setScore(response.getScore());
                           unit.setTimeSpent(response.timeSpent);
                           unit.setProgress(response.progress);
                           unit.setAnswers(response.answers);
                           // Holds the questions not yet matched to an update: q_2.f1 of the
                           // unit's question list, or a new list when there is none.
                           List questions = UnitUtils.getQuestions(unit);
                           List remaining;
                           if(questions != null) {
                              remaining = kotlin.collections.q_2.f1((Collection)questions);
                           } else {
                              remaining = new ArrayList<>();
                           }

                           List updates = unitUpdate.getAnswers();
                           // Each update sets options on the first remaining question with the
                           // same id, which is then removed so it matches at most once. For
                           // example, remaining ids 10, 11 and 12 with updates 11 and 11 change
                           // question 11 once and leave the second update unused; a null id never
                           // matches.
                           for(QuestionUpdate update : (List<QuestionUpdate>)(updates == null ? kotlin.collections.s_2.a : updates)) {
                              int size = remaining.size();
                              for(int i = 0; i < size; i++) {
                                 Integer id = ((Question)remaining.get(i)).getId();
                                 int updateId = update.getId();
                                 if(id != null && id.intValue() == updateId) {
                                    ((Question)remaining.get(i)).setOptions(update.getOptions());
                                    remaining.remove(i);
                                    break;
                                 }
                              }
                           }

                           // The container is read through the handler's WeakReference; when it is
                           // gone the result is still emitted.
                           UnitContainerViewModel container = (UnitContainerViewModel)((WeakReference)containerRef).get();
                           if(container == null) {
                              ((io.reactivex.rxjava3.internal.operators.observable.i_2)target).onNext(result);
                              return done;
                           }

                           PlayerState unitState = container.unitState;
                           // With the container present, it keeps the patched unit and is told not
                           // to download the unit again.
                           unitState.doNotReDownloadUnit = true;
                           unitState.unit = unit;
                           container.pendingUnit = unit;
                           ((io.reactivex.rxjava3.internal.operators.observable.i_2)target).onNext(result);
                           return done;
                        }
                     }

                     // Outside the failed-override case the flag is reset to false, so only that
                     // case keeps the unit from being downloaded again.
                     UnitContainerViewModel container = (UnitContainerViewModel)((WeakReference)containerRef).get();
                     if(container != null) {
                        container.unitState.doNotReDownloadUnit = false;
                     }
                  }
               }
            }

            ((io.reactivex.rxjava3.internal.operators.observable.i_2)target).onNext(result);
            return done;
         }
         default: {
            VideoInfo videoInfo = (VideoInfo)p;
            Throwable error = (Throwable)p1;
            // On a lookup error with a known URL, the normalised URL and the token load the player
            // config, with LoginActionHandler tied to the source and emitter; the handler call
            // below is skipped.
            if(error != null) {
               String videoUrl = (String)first;
               if(videoUrl != null) {
                  VimeoVideoSource source = (VimeoVideoSource)second;
                  List profiles = VimeoVideoSource.supportedFileTypes;
                  source.getClass();
                  PlayerConfigLoader.load(VimeoVideoSource.normalizeVimeoUrl(videoUrl), (String)third, new LoginActionHandler(4, source, target));
                  return done;
               }
            }

            // Success, or an error without a URL, goes to the source's response handler together
            // with the emitter.
            VimeoVideoSource.onVimeoResponse$lambda$1((VimeoVideoSource)second, videoInfo, error, target);
            return done;
         }
      }
   }
}

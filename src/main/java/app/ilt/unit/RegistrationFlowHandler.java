/*
 * Supplies three view-model steps, chosen by kind, for session registration and unit reload. Kind
 * 0 turns a RegistrationActionInfo into a server request stream. Kind 1 turns a refresh signal
 * into a unit reload stream. Any other kind maps a loaded unit into an IltLoadedState. All three
 * read the course data from the view model's pending unitInfo. While that is null, kind 0 returns
 * the error stream, kind 1 an empty stream and the last kind an empty Optional.
 */
package app.ilt.unit;

import com.ixnolor.android.core.domain.entities.unit.ILTRegistrationAction;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson;

import app.course2.ResultMapper;
import app.course2.TestUnitRepository;
import app.functions.RegistrationFunction;
import app.network5.FolderMessageService;
import optional.Optional;
import app.reporting.ReportingUtils;
import app.anr2.UnitSyncAction;
import util.ViewUtils;
import io.reactivex.rxjava3.core.Observable;
import app.rx.factory.Observables;
import app.rx.observable.SharedStream;
import schedulers.SchedulerProvider;
import app.sync.ServerResponseMapper;
import app.sync.UnitTestRepository;
import app.unit.model.Unit;
import app.unit.model.UnitDetails;
import app.units.screens.ScreenKind;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistrationFlowHandler extends Lambda implements functions.ErrorMapper {
    public final int kind;
    public final SessionListViewModel viewModel;

    public RegistrationFlowHandler(SessionListViewModel sessionListViewModel, int i2) {
        super(1);
        this.kind = i2;
        this.viewModel = sessionListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SessionListViewModel sessionListViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                RegistrationActionInfo registrationActionInfo = (RegistrationActionInfo) obj;
                Intrinsics.checkNotNullParameter(registrationActionInfo, "action");
                ScreenKind errorSource = ScreenKind.ILT_ERROR;
                Integer num = registrationActionInfo.sessionId;
                // sessionId, unitId and the pending info must all be present; a null in any of
                // them skips to the error stream below.
                if (num != null) {
                    int intValue = num;
                    Integer num2 = registrationActionInfo.unitId;
                    if (num2 != null) {
                        int intValue2 = num2;
                        IltUnitInfo iltUnitInfo = sessionListViewModel.pending.unitInfo;
                        if (iltUnitInfo != null) {
                            TestUnitRepository useCase = sessionListViewModel.useCase;
                            ILTRegistrationAction iLTRegistrationAction = registrationActionInfo.action;
                            Intrinsics.checkNotNullParameter(iLTRegistrationAction, "action");
                            // The request carries the session id as its event id, plus the unit id
                            // and action, and is sent as a one-item list.
                            ILTRegistrationRequestJson iLTRegistrationRequestJson = new ILTRegistrationRequestJson();
                            iLTRegistrationRequestJson.setEventId(intValue);
                            iLTRegistrationRequestJson.setUnitId(intValue2);
                            iLTRegistrationRequestJson.setAction(iLTRegistrationAction);
                            List requests = kotlin.collections.CollectionsKt.listOf(iLTRegistrationRequestJson);
                            UnitTestRepository unitTestRepository = (UnitTestRepository) useCase.testCoursesRepository;
                            FolderMessageService service = unitTestRepository.serverAPI;
                            Observable registrationRequest = service.fetchMessages((ps.b_2) new UnitSyncAction(5, requests)::invoke);
                            SchedulerProvider repositorySchedulers = (SchedulerProvider) unitTestRepository.schedulers;
                            // The call is both subscribed and observed on the repository's io
                            // scheduler, and each server response is then flattened through
                            // ServerResponseMapper.
                            Observable mappedResponse = registrationRequest.subscribeOn(repositorySchedulers.io()).observeOn(repositorySchedulers.io()).flatMap(new ServerResponseMapper(unitTestRepository, 2));
                            Observable results = new l0_2(mappedResponse, ResultMapper.DISCUSSION, 0);
                            // The course id comes from the pending info, while the unit id comes
                            // from the action.
                            int courseId = iltUnitInfo.courseId;
                            Observable updatedInfo = results.map(new RegistrationFunction(sessionListViewModel, intValue2, courseId, 1));
                            SchedulerProvider schedulers = (SchedulerProvider) sessionListViewModel.schedulers;
                            // The view model's main scheduler is applied last, so results reach
                            // subscribers on that scheduler.
                            return updatedInfo.observeOn(schedulers.main()).subscribeOn(schedulers.main());
                        }
                    }
                }
                // The fallback is whatever ILT_ERROR's f() returns, cast to Observable.
                Object errorResult = errorSource.f();
                Intrinsics.checkNotNullExpressionValue(errorResult, "error()");
                return (Observable) errorResult;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
                IltUnitInfo iltUnitInfo2 = sessionListViewModel.pending.unitInfo;
                SharedStream result;
                if (iltUnitInfo2 == null) {
                    result = Observables.empty();
                } else {
                    // Reloads with the pending course and unit ids and the flags false and true.
                    Observable unitRequest = ((UnitTestRepository) sessionListViewModel.useCase.testCoursesRepository).loadDiscussions(iltUnitInfo2.courseId, iltUnitInfo2.unitId, false, true);
                    SchedulerProvider schedulers = (SchedulerProvider) sessionListViewModel.schedulers;
                    // Optional(null) is given as the default value for the shared stream.
                    result = ViewUtils.toSharedStreamWithDefault(unitRequest.observeOn(schedulers.main()).subscribeOn(schedulers.main()), new Optional(null));
                }
                return result;
            }
            default: {
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                Unit unit = (Unit) optional.value;
                Optional result;
                // A null unit yields an empty Optional instead of a state.
                if (unit == null) {
                    result = new Optional(null);
                } else {
                    model.ILT details = unit.getIlt();
                    IltUnitInfo iltUnitInfo3 = sessionListViewModel.pending.unitInfo;
                    if (iltUnitInfo3 != null) {
                        int id = unit.getId();
                        UnitCompletionStatus completionStatus = unit.getCompletionStatus();
                        // Combines the unit's ILT details, its own id and its completion status
                        // with the course id kept in the pending info.
                        IltUnitInfo iltUnitInfo4 = ReportingUtils.buildCompletionResult(details, iltUnitInfo3.courseId, id, completionStatus);
                        result = new Optional(new IltLoadedState(iltUnitInfo4));
                    } else {
                        result = new Optional(null);
                    }
                }
                return result;
            }
        }
    }
}

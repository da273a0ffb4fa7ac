/*
 * Handles values for UnitTestViewModel by selector. Selector 0 decides how a test start proceeds,
 * 1 and 2 read and write the stored password, and 3 opens the test report. Any other selector
 * wraps a Throwable in a Failure on the events stream. Selector 0 needs both a unit and a course
 * and accepts only test or survey units. It then starts at once with no payload, submits a hashed
 * password and returns that chain, or sends the snapshot file id with the start. The value it
 * returns depends on which of these paths ran.
 */
package test.unit;

import app.cytator.ActionDispatcher;

import app.config.FileIo;

import app.course.model.CourseInfo;

import app.diagnostics2.LogImpl;

import app.flow.store.FlowTask;

import app.navigation2.BaseScreen;

import app.sync.UnitTestRepository;

import app.text.StringUtils;

import app.unit.model.Unit;

import app.unit.model.UnitContent;

import app.unit.util.Failure;

import app.unit.util.UnitUtils;

import app.upload.AttachedFileInfo;

import app.course2.TestUnitRepository;

import com.ixnolor.android.core.application.ui.Ids;

import com.ixnolor.android.core.domain.entities.unit.UnitType;

import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.x_2;
import io.reactivex.rxjava3.internal.operators.observable.y_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import pq.l_2;

public final class TestStartLambda extends Lambda implements functions.ErrorMapper {
    /**
     * Chooses the branch in invoke. Values 0 to 3 have cases, and every other value treats the
     * argument as a Throwable.
     */
    public final int selector;
    public final UnitTestViewModel viewModel;

    public TestStartLambda(final UnitTestViewModel viewModel, final int selector) {
        super(1);
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final kotlin.Unit a = kotlin.Unit.INSTANCE;
        final int selector = this.selector;
        final UnitTestViewModel viewModel = this.viewModel;
        switch (selector) {
            // Errors reach the view model as a Failure on events instead of being thrown.
            default: {
                viewModel.events.onNext(new Failure((Throwable)o));
                return a;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((kotlin.Unit)o, "it");
                final Unit unit = viewModel.unit;
                if (unit != null) {
                    // Opens the report only when a unit is loaded; with no unit it does nothing.
                    final BaseScreen baseScreen = new BaseScreen(Ids.TEST_REPORT, new FlowTask(20, unit));
                    FileIo.navigate(viewModel.router, baseScreen);
                }
                return a;
            }
            case 2: {
                final String it = (String)o;
                Intrinsics.checkNotNullParameter(it, "it");
                final UnitTestState state = viewModel.state;
                // Overwrites the shared password and returns FALSE rather than Unit, so callers of
                // this case receive a Boolean.
                state.password = it;
                return Boolean.FALSE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((kotlin.Unit)o, "it");
                // Returns the stored password, which is "" until case 2 has written one.
                return viewModel.state.password;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((kotlin.Unit)o, "it");
                final Unit unit2 = viewModel.unit;
                // x_2.a is returned unchanged when either the unit or the course is missing.
                l_2 observable = x_2.a;
                if (unit2 != null) {
                    final CourseInfo course = viewModel.course;
                    if (course != null) {
                        // Any unit type other than test or survey logs a warning and returns a
                        // result built from FALSE.
                        if (UnitUtils.getType(unit2) != UnitType.test && UnitUtils.getType(unit2) != UnitType.survey) {
                            ((LogImpl)viewModel.log).logWarning("Attempted to start non-test unit.", null);
                            observable = l_2.n(Boolean.FALSE);
                        }
                        else {
                            final Boolean startAllowed = unit2.getStartAllowed();
                            final Boolean value = Boolean.TRUE;
                            boolean b3;
                            // b3 is true when any of startAllowed, isRequiredToPass or isLocked
                            // equals TRUE. A null flag or null content counts as not TRUE. For
                            // example, startAllowed null with isRequiredToPass TRUE gives b3 true.
                            if (!Intrinsics.areEqual((Object)startAllowed, (Object)value)) {
                                final UnitContent content = unit2.getUnitContent();
                                if (content != null ? !Intrinsics.areEqual((Object)content.isRequiredToPass(), (Object)value) : true) {
                                    final UnitContent content2 = unit2.getUnitContent();
                                    if (content2 != null ? !Intrinsics.areEqual((Object)content2.isLocked(), (Object)value) : true) {
                                        b3 = false;
                                    }
                                    else {
                                        b3 = true;
                                    }
                                }
                                else {
                                    b3 = true;
                                }
                            }
                            else {
                                b3 = true;
                            }
                            // With none of the three flags set, the test starts with no
                            // InitiateTestJson payload.
                            if (!b3) {
                                viewModel.startTest(null);
                            }
                            else {
                                final InitiateTestJson initiateTestJson = new InitiateTestJson();
                                initiateTestJson.setId(unit2.getId());
                                final UnitContent content3 = unit2.getUnitContent();
                                // A unit whose content is missing or not locked takes the password
                                // path. Only a locked unit takes the snapshot path below.
                                if (content3 != null ? !Intrinsics.areEqual((Object)content3.isLocked(), (Object)value) : true) {
                                    final String password = viewModel.state.password;
                                    final UnitContent content4 = unit2.getUnitContent();
                                    String dueDate;
                                    if (content4 == null || (dueDate = content4.getDueDate()) == null) {
                                        dueDate = "";
                                    }
                                    // The stored password is hashed together with the due date,
                                    // and a missing content or due date is replaced by "".
                                    initiateTestJson.setPassword(StringUtils.hashWith(password, dueDate));
                                    final int id = course.getId();
                                    final TestUnitRepository useCase = viewModel.useCase;
                                    final List list = xf.c_2.W(initiateTestJson);
                                    // The one-item list is encrypted and submitted, then chained
                                    // through LoadChainMapper with the course id and payload. This
                                    // chain is returned here, so this path skips startTest and the
                                    // TRUE result below.
                                    final l_2 observable2 = ((UnitTestRepository)useCase.testCoursesRepository).encryptAndSubmit(list).k(new app.sync.LoadChainMapper(useCase, id, initiateTestJson, 4));
                                    final com.google.common.cache.g_2 onSubscribe = new com.google.common.cache.g_2(6, viewModel);
                                    final y_2 source = new y_2(observable2, onSubscribe, 0);
                                    final ActionDispatcher callback = new ActionDispatcher(23, viewModel);
                                    return new l0_2(source, callback, 0);
                                }
                                // A locked unit sends the captured snapshot's file id as
                                // testEvidenceId, or null with no upload, and starts the test
                                // directly.
                                final AttachedFileInfo uploadListener = viewModel.cameraAttachmentHelper.uploadListener;
                                Integer fileId;
                                if (uploadListener != null) {
                                    fileId = uploadListener.fileId;
                                }
                                else {
                                    fileId = null;
                                }
                                initiateTestJson.testEvidenceId = fileId;
                                viewModel.startTest(initiateTestJson);
                            }
                            // Both direct-start paths end here with a result built from TRUE.
                            observable = l_2.n(value);
                        }
                    }
                }
                return observable;
            }
        }
    }
}

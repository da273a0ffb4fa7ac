/*
 * Applies one value to the test begin/end fragment, with a selector fixed at construction deciding
 * what the value is and how it is shown. The value may be password or info text, the result of a
 * start attempt, a camera permission answer, an attached file or a loading signal. invoke casts
 * its argument according to the selector and returns Unit in every case. The two text cases share
 * handleText, which reads the same selector again to choose between the password field and the
 * info text. Loading is switched on by selector 4 and off by selector 1 when a result arrives.
 */
package test.unit;

import android.view.View;

import views.ErrorReporter;

import app.diagnostics2.InstabugReporter;

import filters.ExceptionFilter;

import app.feedback.ButtonContent;

import crash.CrashLog;


import app.unit.ui.UnitBottomBar;

import app.unit.util.Failure;

import app.unit.util.Result;

import app.unit.util.WrongPassword;

import app.upload.AttachedFileInfo;

import com.engineeringacademy.android.R;

import com.ixnolor.android.core.application.ui.units.UnitScreenProxy;

import com.ixnolor.android.core.application.util.AndroidUtil;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;

import java.util.List;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class TestFragmentLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction. Values 1 to 4 have their own cases in invoke, while 0 and every other
     * value pass a String to handleText.
     */
    public final int selector;
    public final UnitTestBeginEndFragment fragment;

    public TestFragmentLambda(final UnitTestBeginEndFragment fragment, final int selector) {
        super(1);
        this.selector = selector;
        this.fragment = fragment;
    }

    /**
     * For selector 0 the text goes into the password field and the start button. For any other
     * selector it becomes the info text and the score view is hidden.
     */
    public final void handleText(final String s) {
        final int selector = this.selector;
        final UnitTestBeginEndFragment fragment = this.fragment;
        switch (selector) {
            default: {
                Intrinsics.checkNotNullParameter((Object)s, "it");
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                fragment.showInfoText(s);
                fragment.showScoreView(false);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((Object)s, "it");
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                // The field shows the text after ErrorReporter.toDisplayText, but
                // updateStartButton receives the raw string.
                fragment.getBinding().editPassword.setText(ErrorReporter.toDisplayText(s));
                fragment.updateStartButton(s);
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.INSTANCE;
        final int selector = this.selector;
        final UnitTestBeginEndFragment fragment = this.fragment;
        switch (selector) {
            default: {
                // Any selector without a case, for example 5, lands here and casts its argument to
                // String. A non-String argument throws ClassCastException.
                this.handleText((String)o);
                return a;
            }
            case 0: {
                this.handleText((String)o);
                return a;
            }
            case 1: {
                final Result result = (Result)o;
                Intrinsics.checkNotNullParameter((Object)result, "it");
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                // Loading ends and the password status icon is hidden before either outcome is
                // checked. A result that is neither Failure nor WrongPassword therefore just
                // leaves the screen in this state.
                fragment.setLoading(false);
                final View imagePasswordStatus = fragment.getBinding().imagePasswordStatus;
                Intrinsics.checkNotNullExpressionValue((Object)imagePasswordStatus, "binding.imagePasswordStatus");
                imagePasswordStatus.setVisibility(8);
                if (result instanceof Failure) {
                    // The snapshot upload decides the message. With a file id such as 42, the log
                    // reads "Error initiating test with test_evidence_id: 42)" and the snapshot
                    // error string is used. With no upload or no id, the exception is logged and
                    // the generic initiation error is used.
                    final AttachedFileInfo uploadListener = fragment.getViewModel().cameraAttachmentHelper.uploadListener;
                    Integer fileId;
                    if (uploadListener != null) {
                        fileId = uploadListener.fileId;
                    }
                    else {
                        fileId = null;
                    }
                    final Lazy crashLog = fragment.crashLog;
                    int n;
                    if (fileId != null) {
                        final CrashLog crashLog2 = (CrashLog)crashLog.getValue();
                        final StringBuilder sb = new StringBuilder("Error initiating test with test_evidence_id: ");
                        sb.append(fileId);
                        sb.append(')');
                        final String string = sb.toString();
                        ((InstabugReporter)crashLog2).warn(null, string);
                        n = R.string.test_error_snapshot;
                    }
                    else {
                        final CrashLog crashLog3 = (CrashLog)crashLog.getValue();
                        final StringBuilder sb2 = new StringBuilder("General error initiating test: ");
                        sb2.append(((Failure)result).exception);
                        sb2.append(')');
                        final String string2 = sb2.toString();
                        ((InstabugReporter)crashLog3).warn(null, string2);
                        n = R.string.test_error_initiation;
                    }
                    final String string3 = fragment.getString(n);
                    Intrinsics.checkNotNullExpressionValue((Object)string3, "if (testEvidenceId != nu\u2026iation)\n                }");
                    // The chosen message and the cannot-start string go to
                    // ExceptionFilter.showDialog, with the remaining arguments fixed.
                    ExceptionFilter.showDialog((ButtonContent)fragment.buttonContentLazy.getValue(), string3, fragment.getString(R.string.test_error_cannot_start), false, null, null, false, null, null, 508);
                }
                else if (result instanceof WrongPassword) {
                    // Focus moves back to the password field, and the status icon switches to the
                    // not-passed drawable and becomes visible.
                    fragment.getBinding().editPassword.requestFocus();
                    fragment.getBinding().imagePasswordStatus.setImageResource(R.drawable.ic_ribbon_not_passed);
                    final View imagePasswordStatus2 = fragment.getBinding().imagePasswordStatus;
                    Intrinsics.checkNotNullExpressionValue((Object)imagePasswordStatus2, "binding.imagePasswordStatus");
                    imagePasswordStatus2.setVisibility(0);
                    // The bottom bar is fetched again and null-checked before each call. When it
                    // is absent, only the field and icon show the error.
                    final UnitBottomBar activeUnitController = fragment.getActiveUnitController();
                    if (activeUnitController != null) {
                        final List items = UnitBottomBar.assessmentTypes;
                        activeUnitController.showButtonRes(R.string.test_start_error_wrong_password, false);
                    }
                    final UnitBottomBar activeUnitController2 = fragment.getActiveUnitController();
                    if (activeUnitController2 != null) {
                        activeUnitController2.applyStyle(UnitScreenProxy.Style.ERROR);
                    }
                }
                return a;
            }
            case 2: {
                // true starts a front-camera capture for test evidence, and false refreshes the
                // snapshot permission views instead. Unboxing a null argument throws
                // NullPointerException.
                if ((Boolean)o) {
                    fragment.getViewModel().cameraAttachmentHelper.startCapture(AndroidUtil.Camera.FRONT, AttachmentCategory.testevidence);
                    return a;
                }
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                fragment.updateSnapshotPermissions();
                return a;
            }
            case 3: {
                // The file info is only null-checked, because updateSnapshotPreview takes no
                // argument.
                Intrinsics.checkNotNullParameter((AttachedFileInfo)o, "it");
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                fragment.updateSnapshotPreview();
                return a;
            }
            case 4: {
                final Unit unit = (Unit)o;
                final UnitTestBeginEndFragment.Companion companion = UnitTestBeginEndFragment.Companion;
                // Turns loading on for each Unit received. Selector 1 turns it off again.
                fragment.setLoading(true);
                return a;
            }
        }
    }
}

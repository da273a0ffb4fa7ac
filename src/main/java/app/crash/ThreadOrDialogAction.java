/*
 * Two-argument callback whose behaviour is picked by variant. Variant 0 maps an index and a Thread
 * to that thread's JSON for a crash report. The JSON carries main-thread and crashing flags, a
 * stack trace string and a dropped-frame count. Any other variant handles a button tap on the
 * update dialog, using target as the AppUpdatePresenter and intParam as the release code to save.
 * Every Throwable, checked ones included, leaves invoke unwrapped through rethrow.
 */
package app.crash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.attachment.capture.AppUpdatePresenter;

import app.callbacks.DrawableUtils;

import app.dialog.AlertDialogFragment;

import app.dialog.MessageDialog;

import app.feedback.UploadProgressDialog;

import app.feedback.ButtonModel;


import app.kotlin.checks.Intrinsics;

import base.Pair2;

import kotlin.Unit;

import org.json.JSONObject;

import functions.ButtonListener;

import lambdas.LambdaBase;

public final class ThreadOrDialogAction extends LambdaBase implements ButtonListener {
    /**
     * Selects the branch in invoke. Variant 0 is for thread serialization, and any other value is
     * for dialog buttons.
     */
    public final int variant;
    /**
     * Holds the crashing Thread in variant 0 and the AppUpdatePresenter in the other variant.
     */
    public final Object target;
    /**
     * In variant 0 this value passes straight to DrawableUtils.stackTraceOf. In the dialog variant
     * it is the release code that gets saved.
     */
    public final int intParam;

    public ThreadOrDialogAction(Object target, int intParam, int variant) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.intParam = intParam;
    }

    @Override // ps.ButtonListener
    public final Object invoke(Object obj, Object obj2) {
        try {
            int intParam = this.intParam;
            int variant = this.variant;
            Object target = this.target;
            // Starts as true and becomes false only when the thread is not the crashing one, which
            // is compared by identity.
            boolean isCrashing = true;
            switch (variant) {
                case 0:
                    int index = ((Number) obj).intValue();
                    Thread thread = (Thread) obj2;
                    Intrinsics.checkNotNullParameter(thread, "thread");
                    boolean isFirst = index == 0;
                    Thread crashingThread = (Thread) target;
                    JSONObject threadJson = DrawableUtils.threadToJson(thread);
                    threadJson.put("isMain", DrawableUtils.isMainThread(thread));
                    if (thread != crashingThread) {
                        isCrashing = false;
                    }
                    // The third argument is true for the first thread in the list or for the
                    // crashing one. For example, index 0 with a non-crashing thread still passes
                    // true, while index 3 with a non-crashing thread passes false. The returned
                    // pair holds the trace text and the dropped-frame count.
                    Pair2 trace = DrawableUtils.stackTraceOf(thread, intParam, isFirst || isCrashing, null, 4);
                    String stackTrace = (String) trace.first;
                    int droppedFrames = ((Number) trace.second).intValue();
                    threadJson.put("stackTrace", stackTrace);
                    threadJson.put("droppedFrames", droppedFrames);
                    threadJson.put("isCrashing", isCrashing);
                    return threadJson;
                default:
                    UploadProgressDialog dialogBase = (UploadProgressDialog) obj;
                    ButtonModel button = (ButtonModel) obj2;
                    Intrinsics.checkNotNullParameter(dialogBase, "dialog");
                    Intrinsics.checkNotNullParameter(button, "button");
                    AlertDialogFragment alertDialogFragment = (AlertDialogFragment) dialogBase;
                    // Only this dialog id on a MessageDialog is handled. Other dialogs and buttons
                    // fall through and return Unit.
                    if (Intrinsics.areEqual(alertDialogFragment.getDialogId(), "GooglePlayUpdateDialog")) {
                        String buttonId = button.id;
                        if (dialogBase instanceof MessageDialog) {
                            if (Intrinsics.areEqual(buttonId, "GooglePlayUpdateDialog.Update")) {
                                // With "remind me again" checked the release code is not saved;
                                // otherwise it is saved for both Update and NotNow.
                                if (!((MessageDialog) dialogBase).getDialogHost().dismissOnTap) {
                                    AppUpdatePresenter.saveLastAdvertisedReleaseCode((AppUpdatePresenter) target, intParam);
                                }
                                AppUpdatePresenter presenter = (AppUpdatePresenter) target;
                                try {
                                    Context context = (Context) presenter.activityRef.get();
                                    if (context != null) {
                                        String packageName = context.getPackageName();
                                        Intent intent = new Intent("android.intent.action.VIEW");
                                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                                + packageName));
                                        // Restricting the intent to the store app's package means
                                        // no other handler is offered the link. If that app is
                                        // missing, startActivity throws, and the catch below
                                        // absorbs it.
                                        intent.setPackage("com.android.vending");
                                        Context activity = (Context) presenter.activityRef.get();
                                        if (activity != null) {
                                            activity.startActivity(intent);
                                        }
                                    }
                                } catch (Throwable e) {
                                    // opening the store is best effort
                                }
                                // Reached even when the context is gone or the store launch
                                // failed, so the dialog is always dismissed after Update.
                                alertDialogFragment.dismissSafely();
                            } else if (Intrinsics.areEqual(buttonId, "GooglePlayUpdateDialog.NotNow")) {
                                if (!((MessageDialog) dialogBase).getDialogHost().dismissOnTap) {
                                    AppUpdatePresenter.saveLastAdvertisedReleaseCode((AppUpdatePresenter) target, intParam);
                                }
                                alertDialogFragment.dismissSafely();
                            }
                        }
                    }
                    // Returned for every dialog and button combination, handled or not.
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

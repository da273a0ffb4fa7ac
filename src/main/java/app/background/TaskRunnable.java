/*
 * Runs one of eleven background or UI jobs, chosen by kind, on four untyped fields that each
 * branch casts to its own types. Kind 0 screenshots the first entry of a view-hierarchy list and
 * chains through LoginStateAction to handle the rest. Kind 1 styles and fills a chat notification
 * view. Kinds 2 to 5 fetch an asset, handle crash-report errors, run an upload or forward a
 * network request. Kinds 6 to 9 attach a floating button, record a gesture step, write a bitmap to
 * a Uri or queue a step screenshot. The default branch saves a step bitmap and maps failures to
 * error-code events.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.emoji2.text.m_2;

import app.state.AppStateHolder;

import androidx.core.content.res.ResourcesCompat;
import app.config.FileIo;
import app.placeholders.PlaceholderText;
import callables.ActivityTask;

import app.gesture.ActionClickListener;

import usersteps.StepPayload;

import notifications.ChatNotificationMessage;

import usersteps.GestureStep;

import com.instabug.bug.R;
import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.d0_2;
import com.instabug.library.h_2;
import com.instabug.library.k_2;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.ui.custom.CircularImageView;

import app.support.util.SupportHelpers;


import core.CoreServices;

import app.jobs.CaptureSource;
import app.jobs.ReproScreenshotsCache;
import app.jobs.ReproScreenshotsSaver;
import app.jobs.UserStepCapturer;

import views.ErrorReporter;

import app.tasks2.AssetDetails;
import app.tasks2.AssetResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import inspector.ViewInspector;

import java.util.List;
import java.util.Locale;

import app.content.ErrorListener;

import network2.RateLimitedException;

import app.kotlin.checks.Intrinsics;

import filters.ExceptionFilter;

import lg.RequestOptions;

import bug.report.BugReportState;
import bug.report.SessionIdQueries;

import notifications.NotificationViewHolder;

import app.tasks2.ImageLoadCallback;

import app.mask.WebViewUtils;

import app.network2.NetworkRetryInterruptedException;

import app.network3.Request;
import app.network3.RequestCallbacks;

import kotlin.jvm.functions.Function0;

import app.rx.factory.Observables;

import app.runtime.MultiTaskHandler;

import app.instabug.InstabugSdkHelper;

import app.tasks2.TaskCallback;
import app.tasks2.TaskHandler;

import app.ui.animation.AppUtils;

import app.common.DispatchingHandler;


import app.rensafen.ViewTarget;

import logging.InstabugLog;

import app.ui.AttachmentController;

import runtime.ActivityLifecycleListener;

import analytics.ErrorCodeEvent;

import gesture.GestureTracker;

import cache.RequestBuilder;

import usersteps.StepSink;

import app.capture.CaptureControllerFactory;

import app.common.ui.DiagnosticsJson;
import app.common.ui.UriCallback;
import app.common.ui.UriCallbackTask;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value above 9 falls to the default branch.
     */
    public final int kind;
    /**
     * The meaning of these four fields depends on kind; each branch's casts define what a caller
     * must pass.
     */
    public final Object target;
    public final Object arg;
    public final Object context;
    public final Object callback;

    public TaskRunnable(Object target, Object arg, Object context, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.context = context;
        this.callback = callback;
    }

    /**
     * In this constructor the callback comes third and the Activity fourth, the reverse of the
     * first constructor, but both store the values in the same fields.
     */
    public TaskRunnable(ActivityLifecycleListener target, Object arg, Object callback, Activity context, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        // s stays null and serves as a null fallback in kinds 2 and 3. z is only reassigned in the
        // default branch.
        String s = null;
        boolean z = true;
        switch (this.kind) {
            case 0: {
                ViewInspector factory = (ViewInspector) this.target;
                List flatHierarchy = (List) this.arg;
                Activity activity = (Activity) this.context;
                Function0 onComplete = (Function0) this.callback;
                Intrinsics.o(factory, "this$0");
                Intrinsics.o(flatHierarchy, "$flatViewHierarchies");
                Intrinsics.o(activity, "$activity");
                Intrinsics.o(onComplete, "$onTaskCompletedCallback");
                // Once the inspection is cancelled this job does nothing, and onComplete is not invoked.
                if (!factory.isCancelled) {
                    // An empty list means every hierarchy entry has been captured, so the chain
                    // ends with onComplete.
                    if (!flatHierarchy.isEmpty()) {
                        final BugReportState viewHierarchy = (BugReportState) flatHierarchy.get(0);
                        // When capture is skipped, onComplete runs at once and the remaining
                        // entries are not captured either.
                        if (!WebViewUtils.shouldSkipCapture(activity)) {
                            InstabugLog.logDebug("IBG-BR", "staring capture viewHierarchy: " + viewHierarchy.title);
                            Bitmap screenshot;
                            View view = viewHierarchy.anchorView;
                            if (view instanceof ViewGroup) {
                                // Hide the visible children so that only the view itself is captured, then restore them.
                                boolean[] visibility = new boolean[((ViewGroup) view).getChildCount()];
                                int i = 0;
                                while (i < ((ViewGroup) view).getChildCount()) {
                                    // 0 and 4 are View.VISIBLE and View.INVISIBLE. Only the
                                    // children that were visible are recorded and hidden. For
                                    // example, children [VISIBLE, GONE, VISIBLE] give [true,
                                    // false, true], so the GONE child stays GONE after the
                                    // restore.
                                    if (((ViewGroup) view).getChildAt(i).getVisibility() == 0) {
                                        visibility[i] = true;
                                        ((ViewGroup) view).getChildAt(i).setVisibility(4);
                                    } else {
                                        visibility[i] = false;
                                    }
                                    i++;
                                }
                                screenshot = ErrorReporter.captureBitmap(viewHierarchy);
                                ViewGroup anchorView = (ViewGroup) viewHierarchy.anchorView;
                                int i2 = 0;
                                // The restore loop walks the recorded array rather than the
                                // current child count, so it restores exactly the children that
                                // were hidden above.
                                while (i2 < visibility.length) {
                                    if (visibility[i2]) {
                                        anchorView.getChildAt(i2).setVisibility(0);
                                    }
                                    i2++;
                                }
                            } else {
                                screenshot = ErrorReporter.captureBitmap(viewHierarchy);
                            }
                            viewHierarchy.screenshot = screenshot;
                            InstabugLog.logDebug("IBG-BR", "capture viewHierarchy done successfully: " + viewHierarchy.title);
                            // The continuation is a kind-0 LoginStateAction, which drops this
                            // entry and schedules the next kind-0 run. It travels with the
                            // captured hierarchy into the task scheduled on the next line.
                            LoginStateAction onTaskCompleted = new LoginStateAction(factory, activity, flatHierarchy, onComplete, 0);
                            com.instabug.library.util.threading.d_2.p(new m_2(17, factory, viewHierarchy, onTaskCompleted));
                        } else {
                            onComplete.invoke();
                        }
                    } else {
                        onComplete.invoke();
                    }
                }
                return;
            }
            case 1: {
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) this.target;
                View notificationView = (View) this.arg;
                CircularImageView chatAvatar = (CircularImageView) this.context;
                ChatNotificationMessage chat = (ChatNotificationMessage) this.callback;
                notificationViewHolder.getClass();
                // This context is used only to look up localized strings and the locale below;
                // custom-view styling uses the custom view's own context.
                final Context context = h_2.c();
                InstabugColorTheme theme = InstabugSdkHelper.getColorTheme();
                final InstabugColorTheme targetTheme = theme;
                Reference customViewRef = notificationViewHolder.customViewRef;
                final View customizedView;
                // A missing reference, or one whose view has been collected, skips all styling,
                // but the texts below are still set on notificationView.
                if (customViewRef != null) {
                    customizedView = (View) customViewRef.get();
                } else {
                    customizedView = null;
                }
                if (customizedView != null) {
                    final View layout = customizedView.findViewById(R.id.instabug_notification_layout);
                    final Button replyButton = (Button) customizedView.findViewById(R.id.replyButton);
                    final Button dismissButton = (Button) customizedView.findViewById(R.id.dismissButton);
                    final TextView senderNameTextView = (TextView) customizedView.findViewById(R.id.senderNameTextView);
                    final TextView senderMessageTextView = (TextView) customizedView.findViewById(R.id.senderMessageTextView);
                    // The custom font is applied only when the CUSTOM_FONT feature is enabled. A
                    // missing font resource is logged and leaves every typeface unchanged.
                    if (FileIo.isFeatureEnabled("CUSTOM_FONT")) {
                        Context context2 = customizedView.getContext();
                        Typeface customFont;
                        try {
                            customFont = ResourcesCompat.getFont(context2, R.font.instabug_custom_font);
                        } catch (Resources.NotFoundException e) {
                            InstabugLog.logWarn("IBG-BR", "Chats notification view: custom font not overridden");
                            customFont = null;
                        }
                        if (customFont != null) {
                            if (replyButton != null) {
                                replyButton.setTypeface(customFont);
                            }
                            if (dismissButton != null) {
                                dismissButton.setTypeface(customFont);
                            }
                            if (senderNameTextView != null) {
                                senderNameTextView.setTypeface(customFont);
                            }
                            if (senderMessageTextView != null) {
                                senderMessageTextView.setTypeface(customFont);
                            }
                        }
                    }
                    if (dismissButton != null) {
                        // The dismiss button gets fixed colors, while the reply button below takes
                        // its tint from the configured primary value.
                        dismissButton.setBackgroundTintList(ColorStateList.valueOf(-1));
                        dismissButton.setTextColor(-6579301);
                    }
                    if (replyButton != null) {
                        InstabugSdkHelper.getDefaultInstance().getClass();
                        replyButton.setBackgroundTintList(ColorStateList.valueOf(InstabugSdkHelper.getPrimaryConfigValue()));
                        replyButton.setTextColor(-1);
                    }
                    // The light theme gets one fixed palette; any other theme value gets the
                    // second palette.
                    if (targetTheme == InstabugColorTheme.InstabugColorThemeLight) {
                        if (layout != null) {
                            layout.setBackgroundColor(-1);
                        }
                        if (senderNameTextView != null) {
                            senderNameTextView.setTextColor(-11908534);
                        }
                        if (senderMessageTextView != null) {
                            senderMessageTextView.setTextColor(-7697777);
                        }
                    } else {
                        if (layout != null) {
                            layout.setBackgroundColor(-12434878);
                        }
                        if (senderNameTextView != null) {
                            senderNameTextView.setTextColor(-1);
                        }
                        if (senderMessageTextView != null) {
                            senderMessageTextView.setTextColor(-2631721);
                        }
                    }
                }
                // Buttons and texts are looked up again on notificationView, which is separate
                // from the styled custom view.
                final Button replyButton2 = (Button) notificationView.findViewById(R.id.replyButton);
                final Button dismissButton2 = (Button) notificationView.findViewById(R.id.dismissButton);
                InstabugCustomTextPlaceHolder.Key replyButtonKey = InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON;
                Locale locale = InstabugSdkHelper.getLocale(context);
                // PlaceholderText.resolve receives the localized default string along with the
                // placeholder key for the reply button.
                final String replyButtonText = PlaceholderText.resolve(replyButtonKey, SessionIdQueries.getLocalizedString(R.string.instabug_str_reply, context, locale, null));
                if (replyButton2 != null) {
                    replyButton2.setText(replyButtonText);
                    Locale locale2 = InstabugSdkHelper.getLocale(context);
                    replyButton2.setContentDescription(SessionIdQueries.getLocalizedString(R.string.ibg_notification_reply_btn_content_description, context, locale2, null));
                }
                InstabugCustomTextPlaceHolder.Key dismissButtonKey = InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON;
                Locale locale3 = InstabugSdkHelper.getLocale(context);
                final String dismissButtonText = PlaceholderText.resolve(dismissButtonKey, SessionIdQueries.getLocalizedString(R.string.instabug_str_dismiss, context, locale3, null));
                if (dismissButton2 != null) {
                    dismissButton2.setText(dismissButtonText);
                    Locale locale4 = InstabugSdkHelper.getLocale(context);
                    dismissButton2.setContentDescription(SessionIdQueries.getLocalizedString(R.string.ibg_notification_dismiss_btn_content_description, context, locale4, null));
                }
                chatAvatar.setBackgroundResource(R.drawable.ibg_core_ic_avatar);
                final TextView senderNameTextView2 = (TextView) notificationView.findViewById(R.id.senderNameTextView);
                final TextView senderMessageTextView2 = (TextView) notificationView.findViewById(R.id.senderMessageTextView);
                final String senderNameText = chat.senderName;
                // A null sender name or message leaves the existing text in its view.
                if (senderNameText != null && senderNameTextView2 != null) {
                    senderNameTextView2.setText(senderNameText);
                }
                final String messageText = chat.message;
                if (messageText != null && senderMessageTextView2 != null) {
                    senderMessageTextView2.setText(messageText);
                }
                return;
            }
            case 2: {
                TaskHandler taskHandler = (TaskHandler) this.target;
                AssetResponse assetResponse = (AssetResponse) this.arg;
                Context context3 = (Context) this.context;
                TaskCallback taskCallback2 = (TaskCallback) this.callback;
                int code = TaskHandler.code;
                taskHandler.getClass();
                AssetDetails details = assetResponse.getDetails();
                // The asset is fetched only when both the details and their url are non-null.
                // Otherwise the task returns without calling taskCallback2.
                if ((details != null ? details.url : null) != null) {
                    AssetDetails currentDetails = assetResponse.getDetails();
                    String url = currentDetails != null ? currentDetails.url : s;
                    AssetEntity.AssetType type = AssetEntity.AssetType.IMAGE;
                    // The loaded image is delivered through a kind-10 ImageLoadCallback that wraps
                    // the handler and taskCallback2.
                    DiagnosticsJson.fetchAsset(context3, url, new ImageLoadCallback(taskHandler, taskCallback2, 10));
                    return;
                }
                return;
            }
            case 3: {
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) this.target;
                String str = (String) this.arg;
                Throwable th = (Throwable) this.context;
                RequestBuilder requestBuilder = (RequestBuilder) this.callback;
                Intrinsics.o(multiTaskHandler, "this$0");
                Intrinsics.o(str, "$id");
                Intrinsics.o(requestBuilder, "$cacheExecMode");
                // A rate-limit error stores its period on the handler's limiter and reports the id
                // again. Any other error is only logged; a null error gives the message text
                // "null".
                if (th instanceof RateLimitedException) {
                    ((Observables) multiTaskHandler.quaternary).setLimitPeriod(((RateLimitedException) th).period);
                    multiTaskHandler.report(str, requestBuilder);
                    return;
                }
                SupportHelpers.logError("Reporting early crash got an error " + (th != null ? th.getMessage() : s), "IBG-CR", th);
                return;
            }
            case 4: {
                k_2 videoRecordController = (k_2) this.target;
                String str2 = (String) this.arg;
                Runnable runnable = (Runnable) this.context;
                ErrorListener errorListener = (ErrorListener) this.callback;
                Intrinsics.o(videoRecordController, "this$0");
                Intrinsics.o(str2, "$identifier");
                Intrinsics.o(runnable, "$runnable");
                try {
                    // A NetworkRetryInterruptedException is silently dropped. Any other exception
                    // is logged, but only when errorListener is non-null, and errorListener itself
                    // is never called here.
                    k_2.b(str2, runnable);
                    return;
                } catch (Exception ex) {
                    if ((ex instanceof NetworkRetryInterruptedException) || errorListener == null) {
                        return;
                    }
                    InstabugLog.logException("IBG-BR", "Error occurred while uploading bugs", ex);
                    return;
                }
            }
            case 5:
                // Forwards all four fields to NetworkManager.a, whose shown parameter types fix
                // what a kind-5 caller must pass.
                NetworkManager.a((NetworkManager) this.target, (Request) this.arg, (RequestOptions) this.context, (RequestCallbacks) this.callback);
                return;
            case 6: {
                AttachmentController attachmentController = (AttachmentController) this.target;
                ViewGroup parentContainer = (ViewGroup) this.arg;
                ImageButton button = (ImageButton) this.callback;
                Activity activity2 = (Activity) this.context;
                attachmentController.getClass();
                // Using the current child count as the index appends the button after every
                // existing child, so it is drawn on top.
                int position = parentContainer.getChildCount();
                // -2 is WRAP_CONTENT, and 81 is Gravity.BOTTOM combined with CENTER_HORIZONTAL.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 81);
                layoutParams.setMargins(0, 0, 0, 20);
                if (AppUtils.hasSoftNavigationBar(activity2)) {
                    // With a soft navigation bar, its height is added to the 20 px margin. For
                    // example, a 48 px bar gives a bottom margin of 68.
                    layoutParams.bottomMargin += AppUtils.getNavigationBarHeight(activity2.getResources());
                }
                parentContainer.addView(button, position, layoutParams);
                // The controller marks itself attached and keeps only a weak reference to the
                // button, so it does not hold the view alive.
                attachmentController.attached = true;
                button.setOnClickListener(new ActionClickListener(1, attachmentController, activity2));
                attachmentController.viewRef = new WeakReference<>(button);
                return;
            }
            case 7: {
                GestureTracker tracker = (GestureTracker) this.target;
                ViewTarget targetInfo = (ViewTarget) this.arg;
                String reverseDP2PX = (String) this.callback;
                Activity activity3 = (Activity) this.context;
                tracker.getClass();
                // A null target records nothing, not even the interaction.
                if (targetInfo != null) {
                    try {
                        boolean saved;
                        // A step is added only when TRACK_USER_STEPS is ENABLED, but
                        // addInteraction runs in either case.
                        if (d0_2.h().f("TRACK_USER_STEPS") != Feature.State.ENABLED) {
                            saved = false;
                        } else {
                            saved = z;
                        }
                        if (saved) {
                            try {
                                DispatchingHandler sharedInstance = DispatchingHandler.getSharedInstance();
                                GestureStep step = targetInfo.createGestureStep(activity3, reverseDP2PX);
                                ((StepSink) sharedInstance.value).addStep(step);
                            } catch (IllegalArgumentException ex) {
                                // A failure while building or adding the step is logged here and
                                // does not stop addInteraction. Other throwables reach the outer
                                // handler, which reports and logs them.
                                InstabugLog.logError("IBG-Core", "Error while adding touch user step");
                            }
                        }
                        GestureTracker.addInteraction(targetInfo, reverseDP2PX, activity3);
                    } catch (Throwable error) {
                        ExceptionFilter.reportError("Error while processing steps", 0, error);
                        InstabugLog.logException("IBG-Core", "Error while processing steps", error);
                    }
                }
                return;
            }
            case 8: {
                Uri uri = (Uri) this.target;
                Context context4 = (Context) this.arg;
                Bitmap bmp = (Bitmap) this.context;
                UriCallback callback = (UriCallback) this.callback;
                try {
                    // With a null path, or a null stream from the content resolver, the callback
                    // is never posted.
                    if (uri.getPath() != null) {
                        boolean success = true;
                        File file = new File(uri.getPath());
                        Uri createdBitmapUri = Uri.fromFile(file);
                        OutputStream outputStream = context4.getContentResolver().openOutputStream(createdBitmapUri);
                        if (outputStream != null) {
                            // A failed compression still posts the callback, with success set to
                            // false.
                            if (!DiagnosticsJson.compressBitmap(bmp, Bitmap.CompressFormat.PNG, outputStream)) {
                                success = false;
                            }
                            Looper mainLooper = Looper.getMainLooper();
                            // Posting to the main looper makes the callback run on the UI thread,
                            // whatever thread this task runs on.
                            new Handler(mainLooper).post(new UriCallbackTask(success, callback, createdBitmapUri));
                        }
                    }
                } catch (FileNotFoundException ex) {
                    // A missing file is logged only when the exception has a message, and the
                    // callback is not called.
                    if (ex.getMessage() != null) {
                        InstabugLog.logError("IBG-Core", "Error while saving bitmap: " + ex.getMessage());
                    }
                }
                return;
            }
            case 9: {
                UserStepCapturer capturer = (UserStepCapturer) this.target;
                WeakReference activityRef = (WeakReference) this.arg;
                CaptureSource stepPayload2 = (CaptureSource) this.context;
                String str3 = (String) this.callback;
                capturer.getClass();
                // If the Activity has already been collected, nothing is captured or queued.
                if (activityRef.get() != null) {
                    ReproScreenshotsSaver value = (ReproScreenshotsSaver) CoreServices.getReproScreenshotsSaver();
                    Activity activity4 = (Activity) activityRef.get();
                    Activity activity5 = (Activity) activityRef.get();
                    String orientation;
                    // 2 is ORIENTATION_LANDSCAPE. Every other value, and a null Activity, gives
                    // "portrait".
                    if (activity5 == null || activity5.getResources().getConfiguration().orientation != 2) {
                        orientation = "portrait";
                    } else {
                        orientation = "landscape";
                    }
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE, so the step is marked secure
                    // when the window blocks screenshots.
                    stepPayload2.secure = activity5 == null ? false : (activity5.getWindow().getAttributes().flags & 8192) != 0;
                    MultiTaskHandler callback2 = new MultiTaskHandler(capturer, stepPayload2, orientation, str3, 23);
                    // The capture is queued on the shared screenshot saver. The kind-23
                    // MultiTaskHandler then receives the result together with the payload,
                    // orientation and str4-style content string.
                    value.enqueue(CaptureControllerFactory.createController(new ActivityTask(2, activity4, callback2)));
                    return;
                }
                return;
            }
            default: {
                UserStepCapturer userStepCapturer = (UserStepCapturer) this.target;
                CaptureSource stepPayload3 = (CaptureSource) this.arg;
                Bitmap bmp2 = (Bitmap) this.context;
                String str4 = (String) this.callback;
                userStepCapturer.getClass();
                InstabugLog.logVerbose("IBG-Core", "Saving bitmap for user step step" + stepPayload3.stepIndex);
                try {
                    // The file is named after the step index in the shared screenshots directory;
                    // for example, step index 3 gives "step3".
                    Uri createdBitmapUri2 = DiagnosticsJson.saveBitmap(bmp2, ((ReproScreenshotsCache) CoreServices.getReproScreenshotsCache()).getDirectory(), "step" + stepPayload3.stepIndex);
                    // Only the last path segment is kept as the screenshot path, together with the
                    // content type passed in as callback.
                    String screenshotPath = createdBitmapUri2.getLastPathSegment();
                    StepPayload step2 = new StepPayload(screenshotPath);
                    step2.contentType = str4;
                    stepPayload3.payload = step2;
                    if (createdBitmapUri2.getPath() != null) {
                        FileIo.processSavedFile(createdBitmapUri2.getPath());
                    }
                    // finishCapture is called on both the success and failure paths, so a failed
                    // save still ends the capture.
                    UserStepCapturer.finishCapture();
                    return;
                } catch (Throwable error) {
                    InstabugLog.logError("IBG-Core", "capturing VisualUserStep failed error: " + error.getMessage());
                    UserStepCapturer.finishCapture();
                    // An OutOfMemoryError posts error code 582.
                    if (error instanceof OutOfMemoryError) {
                        AppStateHolder.INSTANCE.post(new ErrorCodeEvent("582"));
                        return;
                    }
                    if (error instanceof IOException) {
                        // For an IOException, a cause with errno ENOSPC counts as out of space.
                        // Otherwise the bitmap is compressed again at quality 70 to measure it
                        // against free storage. For example, 500 bytes free and an 800-byte result
                        // gives 581, while 10 000 bytes free gives 583.
                        if (!(error.getCause() instanceof ErrnoException ? ((ErrnoException) error.getCause()).errno == OsConstants.ENOSPC : false)) {
                            long availableStorage = FileIo.getFreeStorage();
                            ByteArrayOutputStream bs = new ByteArrayOutputStream();
                            bmp2.compress(Bitmap.CompressFormat.PNG, 70, bs);
                            if (availableStorage <= bs.size()) {
                                z = true;
                            } else {
                                z = false;
                            }
                        } else {
                            z = true;
                        }
                        AppStateHolder.INSTANCE.post(new ErrorCodeEvent(z ? "581" : "583"));
                        return;
                    }
                    // Any other failure posts 583.
                    AppStateHolder.INSTANCE.post(new ErrorCodeEvent("583"));
                    return;
                }
            }
        }
    }
}

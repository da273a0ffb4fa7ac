/*
 * One Runnable class carries three tasks, chosen by mode. Mode 0 ends app creation and opens
 * activity creation, mode 1 records activity start, and mode 2 forwards an encoded buffer to a
 * recorder's error listener. The first constructor serves the launch modes with a tracker, a time
 * capture and an activity, and the second always sets mode 2. Fields are typed Object and cast in
 * run, so a mode paired with the wrong objects throws ClassCastException.
 */
package app.launch;

import android.app.Activity;
import android.media.MediaCodec;

import androidx.emoji2.text.w_2;

import app.audio.AacEncoder;
import app.audio.RecorderHandler;
import app.kotlin.checks.Intrinsics;
import app.metrics.AppLaunchStageDetails;
import listeners.ErrorListener;

import java.util.HashMap;

public final class LaunchRunnable implements Runnable {
    // Selects the task: 0 activity creation, 1 activity start, otherwise buffer delivery.
    public final int mode;
    /**
     * In mode 0, a value of 0 means record stages; in mode 1, a value of 1 means the activity
     * started; in mode 2, it is the code passed to the listener.
     */
    public final int flag;
    public final Object target;
    public final Object capture;
    public final Object extra;

    public LaunchRunnable(int flag, AppLaunchTracker appLaunchTracker, w_2 timeMetricCapture, Activity activity, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = appLaunchTracker;
        this.capture = timeMetricCapture;
        this.extra = activity;
    }

    public LaunchRunnable(RecorderHandler recorderHandler, AacEncoder encoder, int flag, MediaCodec.BufferInfo bufferInfo) {
        this.mode = 2;
        this.target = recorderHandler;
        this.capture = encoder;
        this.flag = flag;
        this.extra = bufferInfo;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppLaunchTracker appLaunchTracker = (AppLaunchTracker) this.target;
                w_2 timeMetricCapture = (w_2) this.capture;
                Activity activity = (Activity) this.extra;
                Intrinsics.checkNotNullParameter(appLaunchTracker, "this$0");
                Intrinsics.checkNotNullParameter(timeMetricCapture, "$timeMetricCapture");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                AppLaunchDataRepository appLaunchDataRepository = appLaunchTracker.repository;
                // Only flag 0 records stages, but isAwaitingCreation is cleared on every mode-0
                // run.
                if (this.flag == 0) {
                    AppLaunchStageDetails appLaunchStageDetails = (AppLaunchStageDetails) appLaunchDataRepository.appLaunchStages.get(com.instabug.apm.model.a_2.APP_CREATION);
                    if (appLaunchStageDetails != null) {
                        // Closes the APP_CREATION stage seeded by the repository constructor with
                        // the capture's a() value. If that entry is absent, nothing is closed.
                        appLaunchStageDetails.stageEndTimeMicro = timeMetricCapture.a();
                    }
                    HashMap hashMap = appLaunchDataRepository.appLaunchStages;
                    Intrinsics.checkNotNullExpressionValue(hashMap, "appLaunchDataRepository.appLaunchStages");
                    // Adds or replaces ACTIVITY_CREATION using the capture's c() and a() values
                    // and the activity's class name, so a later mode-1 run can close it.
                    hashMap.put(com.instabug.apm.model.a_2.ACTIVITY_CREATION, new AppLaunchStageDetails(4, timeMetricCapture.c(), timeMetricCapture.a(), activity.getClass().getName()));
                }
                appLaunchDataRepository.isAwaitingCreation = false;
                break;
            case 1:
                AppLaunchTracker appLaunchTracker2 = (AppLaunchTracker) this.target;
                w_2 timeMetricCapture2 = (w_2) this.capture;
                Activity activity2 = (Activity) this.extra;
                Intrinsics.checkNotNullParameter(appLaunchTracker2, "this$0");
                Intrinsics.checkNotNullParameter(timeMetricCapture2, "$timeMetricCapture");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                boolean activityStarted = this.flag == 1;
                AppLaunchDataRepository appLaunchDataRepository2 = appLaunchTracker2.repository;
                appLaunchDataRepository2.isActivityStarted = activityStarted;
                // hadBackgroundLaunch can only stay true or turn false here: a started activity
                // clears it, and nothing in this method sets it.
                appLaunchDataRepository2.hadBackgroundLaunch = appLaunchDataRepository2.hadBackgroundLaunch && !activityStarted;
                if (activityStarted) {
                    HashMap hashMap2 = appLaunchDataRepository2.appLaunchStages;
                    AppLaunchStageDetails appLaunchStageDetails2 = (AppLaunchStageDetails) hashMap2.get(com.instabug.apm.model.a_2.ACTIVITY_CREATION);
                    if (appLaunchStageDetails2 != null) {
                        // Closes the creation stage opened in mode 0, if it is present, before
                        // ACTIVITY_START is added.
                        appLaunchStageDetails2.stageEndTimeMicro = timeMetricCapture2.a();
                    }
                    Intrinsics.checkNotNullExpressionValue(hashMap2, "appLaunchDataRepository.appLaunchStages");
                    hashMap2.put(com.instabug.apm.model.a_2.ACTIVITY_START, new AppLaunchStageDetails(4, timeMetricCapture2.c(), timeMetricCapture2.a(), activity2.getClass().getName()));
                    break;
                }
                break;
            default:
                RecorderHandler recorderHandler = (RecorderHandler) this.target;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.extra;
                // The recorder's target must be an ErrorListener or null, or the cast throws.
                ErrorListener errorListener = (ErrorListener) recorderHandler.target;
                // With no listener attached, nothing is delivered and the buffer info is ignored.
                if (errorListener != null) {
                    errorListener.onError(this.flag, bufferInfo);
                    break;
                }
                break;
        }
    }
}

/*
 * Shows a draggable screen-recording button as an overlay on the current activity's window, with
 * mute and stop mini buttons that can appear beside it. show() waits until the decor view has a
 * height, then onActivityReady() measures the window and setupViews() builds the overlay, places
 * the button at a configured corner or rescales its last position, and adds the overlay to the
 * decor view. Clicking the button toggles the mini buttons and, when no recording is running,
 * starts the recording service. The button's layout params, edge coordinates and recording flags
 * live in fields shared by these methods; reset() clears subscriptions, flags and views, while
 * hide() only detaches the views and the bubble.
 */
package app.gesture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.a3_2;

import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.MuteFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.RecordingFloatingActionButton;
import com.instabug.bug.view.floatingactionbutton.StopFloatingActionButton;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.internal.view.BubbleTextView;

import actions.CompletionAction;
import app.instabug.InstabugState2;
import app.common.TraceConfig;
import app.common.ui.KeyboardFocusWatcher;
import app.common.ui.ProjectionPermission;
import app.dispatch.TaskRunnable;
import app.dispatch3.TypedHandler;
import app.player.ActionClickListener;
import app.runtime.ConfigurationHolder;
import app.runtime.FabLifecycle;
import app.runtime.MultiTaskHandler;
import app.screenrecording.NullabilityResolver;
import app.ui.animation.AppUtils;
import callbacks.IndexedCallback;
import capture.RecorderCallback;
import collections.ResourceSet;
import app.compat.ColorResolver;
import di.providers.AppContainer;
import disposables.DisposableBag;
import io.reactivex.rxjava3.disposables.Disposable;
import functions.DefaultActions;
import streams.ManagedStream;
import streams.SubjectStream;
import subjects.AnswerSubject;
import views.ErrorReporter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Controller for the recording FAB button.
 * Handles initialization of the button, its controls and various gestures.
 */
public final class RecordingFabController
        implements View.OnClickListener, FabLifecycle {
    /**
     * Listener given to the constructor; onClick casts it to NullabilityResolver, so it must be
     * that type when a recording starts.
     */
    public final RecorderCallback recordingListener;


    /**
     * Collects the subscriptions made in setupViews and bindPresenter so that reset() can dispose
     * them together.
     */
    public final DisposableBag disposables = new DisposableBag();

    /**
     * Created lazily by bindPresenter and reused after that.
     */
    public MultiTaskHandler recordingPresenter = null;

    public ScreenRecordingFab$DraggableRecordingFloatingActionButton recordFab;
    public FrameLayout overlayContainer;
    public MuteFloatingActionButton muteButton;
    public StopFloatingActionButton stopButton;
    public BubbleTextView bubbleView;

    public WeakReference<Activity> activityRef;
    public KeyboardFocusWatcher gestureWatcher;
    public FrameLayout.LayoutParams fabLayoutParams;
    public long recordingElapsedMillis;

    /**
     * Last known button position; setupViews rescales it against the new window size when the
     * overlay is rebuilt.
     */
    public int fabX = 0;
    public int fabY = 0;
    public int windowWidth = 0;
    public int windowHeight = 0;
    public int screenWidthPixels = 0;
    public int orientation = Configuration.ORIENTATION_UNDEFINED;
    public float density;
    public int fabSize;
    public int miniFabSize;
    public int actionSpacing;
    /**
     * Guards hideBubble, so repeated calls do nothing once the bubble is gone.
     */
    public boolean bubbleShown;

    public boolean isRecording = false;
    /**
     * Kept across rebuilds so setupViews can restore the mute button's state; reset() sets it back
     * to true.
     */
    public boolean micEnabled = true;
    public boolean controlsShown = false;

    public final Handler mainHandler = new Handler();
    /**
     * When true, showControls takes getAvailableHeight as the expected top position unless the
     * button sits exactly at topInset.
     */
    public boolean useWindowBottom = false;

    /**
     * Snap targets set in setupViews: rightEdgeX is the left margin that puts the button against
     * the right edge, topInset the top of the visible frame, and bottomEdgeY the top margin at the
     * bottom edge.
     */
    public int rightEdgeX;
    public int topInset;
    public int bottomEdgeY;

    /**
     * reset() cancels any pending run of this task on mainHandler.
     */
    public final androidx.activity.b_2 hideControlsTask = new androidx.activity.b_2(19, this);


    public RecordingFabController(RecorderCallback recordingListener) {
        this.recordingListener = recordingListener;
    }

    /**
     * The lifecycle hooks do nothing; visibility is driven only through show and hide.
     */
    @Override
    public void onStartHook() {
    }

    @Override
    public void onResumeHook() {
    }

    @Override
    public void onPauseHook() {
    }

    @Override
    public void onStopHook() {

    }

    @Override
    public final void show() {
        Activity activity = TraceConfig.instance.getCurrentActivity();
        // With no current activity there is nothing to attach to, so the call is dropped.
        if (activity == null) {
            return;
        }
        // A zero height means the decor view has not been laid out yet, and measuring now would
        // give zero edges, so a task is scheduled for 500 ms later instead.
        if (AppUtils.getDecorViewHeight(activity) <= 0) {
            com.instabug.library.util.threading.d_2.o(
                    new FileDownloaderFactory(this, 0),
                    500L
            );
        } else {
            onActivityReady(activity);
        }
    }

    @Override
    public void hide() {
        // detachViews nulls overlayContainer first, so hideBubble then only resets bubbleShown;
        // the bubble leaves the screen with the detached container.
        detachViews();
        hideBubble();
    }

    /**
     * Space above the button's slot in the visible frame, e.g. a 2000 px frame with 16 px spacing
     * and a 56 px button gives 1928.
     */
    public int getAvailableHeight(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        View rootView = decorView.getRootView();

        Rect visibleFrame = new Rect();
        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        int screenHeight = visibleFrame.height();
        return screenHeight - actionSpacing - fabSize;
    }

    public void setupViews(Activity activity, int windowWidth, int windowHeight) {
        // Empties the previous container before a fresh one replaces it, so no button stays
        // attached to the old one.
        if (overlayContainer != null) {
            overlayContainer.removeAllViews();
        }

        overlayContainer = new FrameLayout(activity);

        Resources res = activity.getResources();
        orientation = res.getConfiguration().orientation;
        density = res.getDisplayMetrics().density;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Real metrics include the system bars, so screenWidthPixels is the full display width.
        display.getRealMetrics(displayMetrics);
        screenWidthPixels = displayMetrics.widthPixels;
        fabSize = (int)
                activity.getResources().getDimension(R.dimen.instabug_fab_size_normal);
        miniFabSize = (int)
                activity.getResources().getDimension(R.dimen.instabug_fab_size_mini);
        actionSpacing = (int)
                activity.getResources().getDimension(R.dimen.instabug_fab_actions_spacing);
        int bottomInset = AppUtils.getBottomInset(activity);

        // Example: width 1080, button 168 and spacing 48 give 864.
        rightEdgeX = windowWidth - (fabSize + actionSpacing);

        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // Top of the visible frame, below the status bar; used as the top snap position.
        topInset = visibleFrame.top;

        // Also leaves room for the bottom inset, e.g. height 2000, button 168, spacing 48 and
        // inset 126 give 1658.
        bottomEdgeY = windowHeight - (fabSize + actionSpacing + bottomInset);

        bubbleView = new BubbleTextView(activity);
        String bubbleText = ErrorReporter.getText(com.instabug.library.h_2.c(), InstabugCustomTextPlaceHolder.Key.VIDEO_RECORDING_FAB_BUBBLE_HINT, R.string.instabug_str_video_recording_hint);
        bubbleView.setText(bubbleText);

        muteButton = new MuteFloatingActionButton(activity);
        Activity currentActivity = TraceConfig.instance.getCurrentActivity();
        // A null current activity counts as no permission.
        boolean hasAudioPermission =
                currentActivity != null
                        && ColorResolver.checkPermission(
                        currentActivity,
                        Manifest.permission.RECORD_AUDIO
                )
                == PackageManager.PERMISSION_GRANTED;

        // Without microphone permission the mute control is taken out of layout with GONE, not
        // just made invisible.
        if (!hasAudioPermission && muteButton.getVisibility() == View.VISIBLE) {
            muteButton.setVisibility(View.GONE);
        }

        // Restores the mute button's state from micEnabled, which survives rebuilds.
        if (micEnabled) {
            muteButton.h();
        } else {
            muteButton.i();
        }
        muteButton.setOnClickListener(new ActionClickListener(4, this));
        stopButton = new StopFloatingActionButton(activity);

        // Subscribes to the recording use case's event subject; the subscription is kept in
        // disposables so reset() ends it.
        NullabilityResolver recordingUseCase = NullabilityResolver.getInstance();
        AnswerSubject eventSubject = (AnswerSubject) recordingUseCase.target;
        SubjectStream source = new SubjectStream(eventSubject);
        IndexedCallback onSubscribe = new IndexedCallback(19, recordingUseCase);
        CompletionAction onComplete = DefaultActions.EMPTY;
        Disposable subscription = new ManagedStream(source, onSubscribe, onComplete)
                .subscribe(new RecordingCallback(this));
        disposables.add(subscription);

        // The stop listener receives the activity as well as this controller.
        View.OnClickListener onStopClickListener = new app.gesture.ActionClickListener(
                0,
                this,
                activity
        );
        if (stopButton != null) {
            stopButton.setOnClickListener(onStopClickListener);
        }
        recordFab = new ScreenRecordingFab$DraggableRecordingFloatingActionButton(this, activity);


        // First setup: the button goes to the corner chosen in InstabugState2, and the default
        // branch puts it at the bottom right.
        if (fabLayoutParams == null) {
            fabLayoutParams = new FrameLayout.LayoutParams(fabSize, fabSize, Gravity.TOP | Gravity.LEFT);
            recordFab.setLayoutParams(fabLayoutParams);

            int targetX;
            int targetY;
            switch (InstabugState2.getInstance().buttonPosition) {
                case BOTTOM_LEFT:
                    targetX = 0;
                    targetY = bottomEdgeY;
                    break;
                case TOP_LEFT:
                    targetX = 0;
                    targetY = topInset;
                    break;
                case TOP_RIGHT:
                    targetX = rightEdgeX;
                    targetY = topInset;
                    break;
                default:
                    targetX = rightEdgeX;
                    targetY = bottomEdgeY;
            }
            recordFab.i(targetX, targetY);
        } else {
            // Rescales the old position: left plus right margin equals the previous window width,
            // so e.g. fabX 500 in a 1000 px window becomes 1000 in a 2000 px window.
            float scaleX = (float) (fabX * windowWidth) / (fabLayoutParams.leftMargin + fabLayoutParams.rightMargin);
            float scaleY = (float) (fabY * windowHeight) / (fabLayoutParams.topMargin + fabLayoutParams.bottomMargin);
            fabX = Math.round(scaleX);
            fabY = Math.round(scaleY);
            fabLayoutParams.leftMargin = fabX;
            // Right and bottom margins are set to the remaining space so the next rebuild can
            // recover the previous window size from their sums.
            fabLayoutParams.rightMargin = windowWidth - fabX;
            fabLayoutParams.topMargin = fabY;
            fabLayoutParams.bottomMargin = windowHeight - fabY;
            recordFab.setLayoutParams(fabLayoutParams);
            recordFab.j();
        }

        if (recordFab != null) {
            recordFab.setOnClickListener(this);
            if (overlayContainer != null) {
                overlayContainer.addView(recordFab);
            }
        }

        // After a rebuild the button shows the current recording state rather than a fresh one.
        RecordingFloatingActionButton.b_2 state =
                isRecording
                        ? RecordingFloatingActionButton.b_2.RECORDING
                        : RecordingFloatingActionButton.b_2.STOPPED;
        if (recordFab != null) {
            recordFab.setRecordingState(state);
        }

        Window window = activity.getWindow();
        // The cast assumes the decor view is a FrameLayout; the overlay fills it and sits above
        // the activity content.
        FrameLayout decorView = (FrameLayout) window.getDecorView();
        decorView.addView(overlayContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs a task with the activity 100 ms after the overlay is attached.
        handler.postDelayed(
                new TaskRunnable(
                        26,
                        this,
                        activity
                ),
                100L);

        // Weak, so the controller does not keep a finished activity alive; detachViews clears it.
        activityRef = new WeakReference<>(activity);
        gestureWatcher = new KeyboardFocusWatcher(
                activity,
                new RecordingCallback(this)
        );
    }

    public void layoutControls() {
        // Centers the smaller buttons on the main one, e.g. (56 - 40) / 2 = 8.
        int miniFabMargin = (fabSize - miniFabSize) / 2;
        FrameLayout.LayoutParams muteButtonParams = new FrameLayout.LayoutParams(miniFabSize, miniFabSize);
        if (fabLayoutParams != null) {
            muteButtonParams.leftMargin = fabLayoutParams.leftMargin + miniFabMargin;
            muteButtonParams.rightMargin = fabLayoutParams.rightMargin + miniFabMargin;
        }

        FrameLayout.LayoutParams stopFabLayoutParams = null;

        if (stopButton != null && fabLayoutParams != null) {
            stopFabLayoutParams = new FrameLayout.LayoutParams(miniFabSize, miniFabSize);
            stopFabLayoutParams.leftMargin = fabLayoutParams.leftMargin + miniFabMargin;
            stopFabLayoutParams.rightMargin = fabLayoutParams.rightMargin + miniFabMargin;
        }

        int topPosition;

        int miniFabTotal = miniFabSize + actionSpacing;
        // With enough room above the button the controls stack upward, otherwise downward; with
        // spacing 16 and mini size 40 the threshold is (32 + 40) * 2 = 144.
        boolean exceedsBreakpoint = fabLayoutParams != null
                && fabLayoutParams.topMargin > (actionSpacing * 2 + miniFabSize) * 2;

        if (fabLayoutParams != null) {
            if (exceedsBreakpoint) {
                // Upward: topMargin 500 with mini size 40 and spacing 16 puts stop at 444 and mute
                // at 388, so stop is nearer the main button.
                topPosition = fabLayoutParams.topMargin - miniFabTotal;
            } else {
                // Downward: topMargin 100 with a 56 px button puts stop at 172 and mute at 228.
                topPosition = fabLayoutParams.topMargin + fabSize + actionSpacing;
            }

            if (exceedsBreakpoint) {
                muteButtonParams.topMargin = topPosition - miniFabTotal;
            } else {
                muteButtonParams.topMargin = topPosition + actionSpacing + miniFabSize;
            }

            if (stopFabLayoutParams != null) {
                stopFabLayoutParams.topMargin = topPosition;
            }
        }

        if (muteButton != null) {
            muteButton.setLayoutParams(muteButtonParams);
        }

        if (stopButton != null && stopFabLayoutParams != null) {
            stopButton.setLayoutParams(stopFabLayoutParams);
        }

    }

    public void onActivityReady(Activity activity) {
        // Decor view height and width; the width stays 0 when there is no window.
        windowHeight = AppUtils.getDecorViewHeight(activity);
        Window window = activity.getWindow();
        int windowWidth = 0;
        if (window != null) {
            windowWidth = window.getDecorView().getWidth();
        }
        this.windowWidth = windowWidth;

        setupViews(activity, windowWidth, windowHeight);
    }

    @Override
    public void onClick(View v) {
        // A click toggles the mini buttons; showControls may return without showing them.
        if (controlsShown) {
            if (overlayContainer != null && muteButton != null) {
                overlayContainer.removeView(muteButton);
            }
            if (overlayContainer != null && stopButton != null) {
                overlayContainer.removeView(stopButton);
            }
            controlsShown = false;
        } else {
            showControls();
        }

        // A recording starts only when none is running; clicks during a recording just toggle the
        // controls.
        if (!isRecording) {
            if (recordFab != null) {
                recordFab.h("00:00", true);
            }
            isRecording = true;
            if (recordingListener != null) {
                NullabilityResolver recordingUseCase = (NullabilityResolver) recordingListener;
                // Sets the use case's busy flag before the service is started.
                recordingUseCase.busy = true;
                Context context = com.instabug.library.h_2.c();
                if (context != null) {
                    // Result of the screen-capture permission request, passed on to the service;
                    // result-code -1 equals Activity.RESULT_OK.
                    Intent projectionData = ProjectionPermission.resultIntent;
                    Intent intent = new Intent(context, ScreenRecordingService.class);
                    intent.putExtra("result-code", -1);
                    intent.putExtra("is.manual.screen.recording", true);
                    intent.putExtra("data", projectionData);
                    ScreenRecordingService.b(context, intent);
                }
                // One second later a task runs on the main thread with the use case.
                new Handler(Looper.getMainLooper()).postDelayed(new a3_2(17, recordingUseCase), 1000L);
            }
            if (recordFab != null) {
                recordFab.setRecordingState(RecordingFloatingActionButton.b_2.RECORDING);
            }

        }
        // Any click hides the hint bubble.
        hideBubble();
    }

    public void bindPresenter() {
        // ConfigurationHolder.current is likewise created on first use and then shared.
        if (recordingPresenter == null) {
            recordingPresenter = AppContainer.providePresenter(this);
        }
        recordingPresenter.ensureSubscribed();
        if (ConfigurationHolder.current == null) {
            ConfigurationHolder.current = new ConfigurationHolder();
        }
        // The configuration subscription's dispose is wrapped so reset() ends it with the other
        // subscriptions.
        Disposable subscription = Disposable.fromAction(ConfigurationHolder.current.subscribe(new TypedHandler(14, this))::dispose);
        disposables.add(subscription);
    }

    public void hideBubble() {
        if (!bubbleShown) return;
        bubbleShown = false;
        if (overlayContainer != null && bubbleView != null) {
            overlayContainer.removeView(bubbleView);
        }
    }

    public void updateFabPosition() {
        int[] location = new int[]{0, 0};
        if (recordFab != null) {
            recordFab.getLocationOnScreen(location);
        }
        // A button at the top edge stays put; otherwise it is snapped to the bottom edge at its
        // current x.
        if ((location[1] == topInset) || recordFab == null) {
            return;
        }

        if (activityRef != null && activityRef.get() != null) {
            // Refreshes the height from display metrics, which may differ from the decor height
            // used in setupViews.
            windowHeight = ((Activity) activityRef.get()).getResources().getDisplayMetrics().heightPixels;
        }

        // At the right edge bottomEdgeY is recomputed without the bottom inset; elsewhere the old
        // value is kept.
        bottomEdgeY = (location[0] == rightEdgeX) ? (windowHeight - (fabSize + actionSpacing)) : bottomEdgeY;

        recordFab.i(location[0], bottomEdgeY);
        if (bubbleShown) {
            hideBubble();
        }
    }

    public void detachViews() {
        // fabLayoutParams is left in place, so the next setupViews rescales the last position
        // instead of using the configured corner.
        activityRef = null;
        if (gestureWatcher != null) {
            gestureWatcher.unregister();
        }
        if (recordFab != null) {
            recordFab.setOnClickListener(null);
            recordFab = null;
        }
        if (overlayContainer != null) {
            overlayContainer.setOnClickListener(null);
            // Removes the overlay from the decor view it was added to.
            if (overlayContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlayContainer.getParent()).removeView(overlayContainer);
            }
            overlayContainer = null;
        }
    }

    public final void reset() {
        // Runs first, while recordFab still exists; detachViews below nulls it.
        updateFabPosition();

        if (recordingPresenter != null) {
            recordingPresenter.disposeSubscription();
        }
        // Clears the held subscriptions while keeping the bag usable.
        clearSubscriptions:
        {
            if (!disposables.disposed) {
                ResourceSet resources;
                // The resources are swapped out under the lock and disposed after it, so dispose
                // callbacks run without holding the bag's lock; a bag disposed in the meantime is
                // skipped.
                synchronized (disposables) {
                    if (disposables.disposed) {
                        break clearSubscriptions;
                    }
                    resources = disposables.resources;
                    disposables.resources = null;
                }
                DisposableBag.disposeAll(resources);
            }
        }

        // Defaults for the next recording.
        isRecording = false;
        micEnabled = true;
        controlsShown = false;
        mainHandler.removeCallbacks(hideControlsTask);

        detachViews();
        muteButton = null;
        stopButton = null;
        bubbleView = null;
    }

    public void showControls() {
        // Expected top position, normally topInset.
        int fabYPosition = topInset;
        Reference<Activity> reference = activityRef;
        Activity activity = reference != null ? reference.get() : null;
        int[] loc = new int[]{0, 0};
        if (recordFab != null) {
            recordFab.getLocationOnScreen(loc);
        }
        if (useWindowBottom && activity != null && loc[1] != topInset) {
            fabYPosition = getAvailableHeight(activity);
        }

        if (fabLayoutParams != null) {
            // Controls appear only when the button is within 20 px of a horizontal edge (0 or
            // rightEdgeX) and of a vertical edge; e.g. leftMargin 300 with rightEdgeX 864 is far
            // from both, so nothing is shown.
            if ((Math.abs(fabLayoutParams.leftMargin - 0) > 20 && Math.abs(fabLayoutParams.leftMargin - rightEdgeX) > 20)
                    || (Math.abs(fabLayoutParams.topMargin - fabYPosition) > 20 && Math.abs(fabLayoutParams.topMargin - bottomEdgeY) > 20)) {
                return;
            }
        }

        layoutControls();

        // A view can have only one parent, and addView throws for a child that already has one, so
        // the button is removed from its old parent first.
        if (muteButton != null && muteButton.getParent() != null) {
            ((ViewGroup) muteButton.getParent()).removeView(muteButton);
        }
        if (overlayContainer != null && muteButton != null) {
            overlayContainer.addView(muteButton);
            // Forward focus moves from the overlay to the mute button.
            overlayContainer.setNextFocusForwardId(R.id.instabug_video_mute_button);
        }

        if (stopButton != null && stopButton.getParent() != null) {
            ((ViewGroup) stopButton.getParent()).removeView(stopButton);
        }
        if (overlayContainer != null && stopButton != null) {
            overlayContainer.addView(stopButton);
        }

        controlsShown = true;
    }
}

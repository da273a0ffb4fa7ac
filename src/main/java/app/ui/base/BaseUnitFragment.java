package app.ui.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.ui.base2.BaseFragment;
import app.ui.base2.Stoppable;

import kotlin.jvm.internal.Reflection;

import androidx.core.graphics.ColorUtils;

import colors.ColorResolver;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import app.ui.binding.FragmentUnitBinding;

import app.assignment.KoinDependencyProvider;

import app.diagnostics2.LogImpl;

import app.logging.ArgumentListsKt;

import functions.ErrorMapper;

import app.player.ActionClickListener;
import app.unit.ui.RefreshContinuation;

import logging.Logger2;

import app.unit.model.Unit;

import app.navigation3.WeakReferenceAction;

import app.unit.ui.CompletionInfo;
import app.unit.ui.UnitBottomBar;
import app.unit.ui.UnitErrorState;
import app.unit.ui.UnitFragment;
import app.unit.ui.UnitReadyState;

import util.TextTrimmer;

import app.unit.util.UnitUtils;

import lazy.LazyValue;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;

/**
 * Base fragment for a unit page. It tracks the page actions of the unit
 * pager and drives the unit bottom bar.
 */
public abstract class BaseUnitFragment extends BaseFragment implements Stoppable {

    /**
     * The zero layout id. DefaultUnitFragment passes the same value.
     */
    public static final int NO_LAYOUT = 0;

    // the data binder for this layout
    public ErrorMapper dataBinder;

    // hands the fragment's arguments to its view model when the view is created (set by whoever makes the fragment)
    public kotlin.jvm.functions.Function0 argumentsInitializer;

    // the unit position in the Unit view pager
    public Integer position;

    // the logger, created lazily
    public final LazyValue logger = new LazyValue(new KoinDependencyProvider(this, 4));

    // actions received before the view was created
    public final LinkedHashSet<Action> pendingActions = new LinkedHashSet<>();

    /**
     * Instantiate a new base unit fragment.
     *
     * @param layout the layout id
     */
    public BaseUnitFragment(final int layout) {
        super(layout);
    }

    @Override public void onViewCreated(
            final View view,
            final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // Populate the view
        if (argumentsInitializer != null) argumentsInitializer.invoke();
        ErrorMapper l = dataBinder;
        // dataBinder sees the view model before unitPosition is set and before any queued action
        // runs.
        if (l != null) l.invoke(getViewModel());

        // set the position
        final Integer position = this.position;
        // A null position leaves the view model's unitPosition as it was.
        if (position != null) getViewModel().unitPosition = position;

        // handle any actions that were dispatched before the view was initialized
        final Set<Action> pendingActions = this.pendingActions;

        // Replay order is fixed at PRELOAD, DISPLAY, SUSPEND, DESTROY, whatever the arrival order.
        // handleAction never keeps PRELOAD with DESTROY or DISPLAY with SUSPEND. A DISPLAY queued
        // after DESTROY is kept but replayed first, so the unit still ends destroyed.
        if (pendingActions.contains(Action.PRELOAD)) onUnitPreload();
        if (pendingActions.contains(Action.DISPLAY)) onUnitDisplay();
        if (pendingActions.contains(Action.SUSPEND)) onUnitSuspend();
        if (pendingActions.contains(Action.DESTROY)) onUnitDestroy();

        // Cleared so a later view creation does not replay these again.
        pendingActions.clear();

        // The view model holds the fragment only weakly, so its callback cannot keep a destroyed
        // fragment in memory.
        WeakReference<BaseUnitFragment> reference = new WeakReference<>(this);
        getViewModel().callback = new WeakReferenceAction(reference, 18);
    }

    /**
     * Forward the back press to the fragment two levels up, if it can handle it.
     *
     * @return {@code true} if the event was handled
     */
    @Override
    public boolean handleBackPress() {
        final Fragment parent = getParentFragment();
        BaseFragment host = null;
        final Fragment grandParent = parent != null ? parent.getParentFragment() : null;

        if (grandParent instanceof BaseFragment) {
            host = (BaseFragment) grandParent;
        }

        boolean result;

        if (host != null) {
            result = host.handleBackPress();

        } else {
            super.handleBackPress();
            // The superclass result is not used; this branch always reports the press as handled.
            result = true;
        }

        return result;
    }

    public final void onUnitPreload() {
        // Preloading dispatches SUSPENDED, not DISPLAYED, so refreshCompletionState does nothing
        // for a preloaded unit.
        getViewModel().dispatchLifeCycle(BaseViewModel.LifeCycleEvent.SUSPENDED);
        ((LogImpl) getLogger()).logInfo("PRELOADING position: " + position + " - " + Reflection.getOrCreateKotlinClass(getClass()), "UNIT_FRAGMENT");
    }

    public void onUnitDisplay() {
        getViewModel().dispatchLifeCycle(BaseViewModel.LifeCycleEvent.DISPLAYED);
        ((LogImpl) getLogger()).logInfo("** DISPLAYING position: " + position + " - " + Reflection.getOrCreateKotlinClass(getClass()), "UNIT_FRAGMENT");

        if (!getViewModel().timerStarted) {
            startUnitTimer();
        }
    }

    public void onUnitDestroy() {
        // getActiveUnitController returns a bar only when it shows this fragment's unit, so
        // another page's bar is never hidden.
        final UnitBottomBar bottomBar = getActiveUnitController();
        if (bottomBar != null) bottomBar.hideBar();

        getViewModel().dispatchLifeCycle(BaseViewModel.LifeCycleEvent.DESTROYED);
        ((LogImpl) getLogger()).logInfo("DESTROYING position: " + position + " - " + Reflection.getOrCreateKotlinClass(getClass()), "UNIT_FRAGMENT");

        BaseViewModel viewModel = getViewModel();
        // Clearing the flag lets startUnitTimer run again on a later display.
        viewModel.timerStarted = false;
        viewModel.refreshTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCompletionState();
        updateCompletion();
    }

    public void onUnitSuspend() {
        final UnitBottomBar bottomBar = getActiveUnitController();
        if (bottomBar != null) bottomBar.hideBar();

        getViewModel().dispatchLifeCycle(BaseViewModel.LifeCycleEvent.SUSPENDED);
        ((LogImpl) getLogger()).logInfo("SUSPENDING position: " + position + " - " + Reflection.getOrCreateKotlinClass(getClass()), "UNIT_FRAGMENT");
    }

    /**
     * Update the bottom bar for the unit's completion method while the
     * unit is displayed and its timer runs.
     */
    public final void refreshCompletionState() {
        // Acts only for a displayed unit whose timer runs. Otherwise nothing happens, and stop()
        // is not called either.
        if (getViewModel().lifeCycleEvent == BaseViewModel.LifeCycleEvent.DISPLAYED && getViewModel().timerStarted) {
            final Unit unit = getViewModel().getUnit();
            if (unit != null) {
                if (getViewModel().startTime == null) {
                    // A missing startTime is only logged; the current time is used below.
                    ArgumentListsKt.warn(getLogger(), "****** WARNING: startTime has not been set for unit: " + unit.getName());
                }

                final UnitBottomBar bottomBar = getActiveUnitController();
                if (bottomBar != null) {
                    final Integer savedStartTime = getViewModel().startTime;
                    int startTime = (savedStartTime != null) ?
                            savedStartTime : TextTrimmer.nowSeconds();

                    final UnitType type = UnitUtils.getType(unit);

                    // Assessment types skip the completion button but still get the right-button
                    // visibility below.
                    if (!UnitBottomBar.assessmentTypes.contains(type)) {
                        UnitCompletionStatus status = unit.getCompletionStatus();
                        // A null status counts as unknown and takes the not-yet-completed path.
                        if (status == null) status = UnitCompletionStatus.unknown;

                        switch (status) {
                            case completed: {
                                bottomBar.showButtonRes(R.string.unit_continue, false);
                                bottomBar.bindClickListener();

                                break;
                            }

                            case unknown:
                            case incomplete:
                            case pending:
                            case not_attempted:
                            case failed: {
                                UnitCompletionMethod method = unit.getCompletionMethod();
                                // A null method becomes unknown, which matches no branch below, so
                                // the button stays as it was.
                                if (method == null) method = UnitCompletionMethod.unknown;

                                boolean allow = method == UnitCompletionMethod.browse
                                        || method == UnitCompletionMethod.checkbox;

                                if (allow) {
                                    // The user can now complete the unit
                                    bottomBar.locked = false;
                                    bottomBar.showButtonRes(R.string.unit_complete, false);

                                    bottomBar.getActionButton().setOnClickListener(new RefreshContinuation(bottomBar, startTime, 3));

                                } else if (method == UnitCompletionMethod.automatic) {
                                    // Complete the unit without user interaction
                                    bottomBar.showButtonRes(R.string.unit_continue, false);
                                    bottomBar.bindClickListener();

                                    // Marked completed locally before the event, so the next
                                    // refresh takes the completed branch.
                                    unit.setCompletionStatus(UnitCompletionStatus.completed);
                                    bottomBar.events.accept(new UnitErrorState(new CompletionInfo(startTime, null, false)));

                                } else if (method == UnitCompletionMethod.question) {
                                    // The user can now complete the unit by answering a question
                                    bottomBar.locked = false;
                                    bottomBar.showButtonRes(R.string.unit_question_answer_to_continue, false);

                                    bottomBar.getActionButton().setOnClickListener(new ActionClickListener(22, bottomBar));
                                }

                                break;
                            }

                            // Any other status leaves the button unchanged.
                            default:
                                break;
                        }
                    } else {
                        // A test or survey sets its bottom bar up itself.
                        setupBottomBar();
                    }

                    bottomBar.setRightButtonVisible(UnitBottomBar.contentTypes.contains(UnitUtils.getType(unit)));
                }
            }

            // stop() runs even when the unit or bar is missing. Any Throwable it throws is logged,
            // not rethrown.
            try {
                stop();

            } catch (Throwable th) {
                ArgumentListsKt.logError(getLogger(), th, 6);
            }
        }
    }

    /**
     * Show the bottom bar if the unit's completion is tracked, then either
     * show the remaining time or complete the unit.
     */
    public final void updateCompletion() {
        // When completion is neither allowed nor required, the secondary bar is hidden and no time
        // or button is shown.
        if (!getViewModel().allowCompletion && !getViewModel().requiresCompletion) {
            final UnitBottomBar bottomBar = getActiveUnitController();
            if (bottomBar != null) bottomBar.setSecondaryBarVisible(false);
            return;
        }

        final UnitBottomBar bottomBar = getActiveUnitController();
        if (bottomBar == null) return;

        bottomBar.setSecondaryBarVisible(true);

        // If completion is required but not yet sent, this goes straight to completeUnit.
        // Otherwise the time is shown, unless the unit is already completed, which also leads to
        // completeUnit.
        if (!getViewModel().requiresCompletion || getViewModel().completionSent) {
            final Unit unit = getViewModel().getUnit();
            // A null unit counts as not completed.
            if ((unit != null ? unit.getCompletionStatus() : null) != UnitCompletionStatus.completed) {
                showTimeRemaining(bottomBar, getViewModel().timeRemaining, getViewModel().totalTime);
                return;
            }
        }

        completeUnit();
    }

    /**
     * Show the time remaining on the unit bar on the bottom of the screen
     * based on the allotment and remaining time.
     *
     * @param bottomBar the unit bottom bar
     * @param timeRemaining the remaining time
     * @param timeAllotted the total time allotted
     */
    public void showTimeRemaining(final UnitBottomBar bottomBar, final int timeRemaining, final int timeAllotted) {
        final String label = getString(R.string.test_time_completes_in);
        bottomBar.showButtonLabel(String.format(label, formatTime(timeRemaining)), false);
        bottomBar.getActionButton().setEnabled(false);

        // Update the progress bar
        final int success = (timeRemaining * 100) / (timeAllotted < 1 ? 1 : timeAllotted);

        // Any missing link in this chain skips only the progress update; the label is already
        // shown.
        final Fragment unit = (UnitFragment) bottomBar.fragmentRef.get();
        if (unit != null) {
            Context context = unit.getContext();
            if (context != null) {
                final FragmentUnitBinding binding = (FragmentUnitBinding) bottomBar.bindingRef.get();
                if (binding != null) {
                    final ProgressBar progressBar = binding.progressBar;
                    if (progressBar != null) {
                        progressBar.setProgress(success);

                        int successColor = ColorResolver.resolve(context, R.color.progress_completed);
                        int failColor = ColorResolver.resolve(context, R.color.progress_failed);

                        // Reads the progress back rather than using success, so the blend fraction
                        // is whatever value the bar kept, divided by 100.
                        int transitionColor = ColorUtils.blendARGB(successColor,
                                failColor, progressBar.getProgress() / 100f);

                        ColorStateList progressStateList = ColorStateList.valueOf(transitionColor);
                        progressBar.setProgressTintList(progressStateList);
                    }
                }
            }
        }
    }

    /** Sets the bottom bar up for a test or survey page; nothing for other pages. */
    public void setupBottomBar() {
    }

    /**
     * Runs once per display: the flag set below makes repeat calls return until onUnitDestroy
     * clears it.
     */
    public final void startUnitTimer() {
        // do no process cached events more than once.
        if (getViewModel().timerStarted) return;

        BaseViewModel viewModel = getViewModel();
        viewModel.timerStarted = true;
        viewModel.refreshTimer();
        // Set before refreshCompletionState so the completion listener gets this start time, not a
        // fallback.
        getViewModel().startTime = TextTrimmer.nowSeconds();

        final Unit unit = getViewModel().getUnit();
        if (unit != null) {
            final UnitBottomBar bar = getActiveUnitController();
            if (bar != null)
                bar.events.accept(new UnitReadyState(unit));
        }

        // Add any completion UI if it is needed after adding the unit data
        refreshCompletionState();
    }

    /**
     * Marks the current unit complete and shows the continue button.
     */
    public void completeUnit() {
        // Each step looks the bar up again and checks it separately. The completion info falls
        // back to the current time when startTime is unset.
        final UnitBottomBar bar = getActiveUnitController();
        if (bar != null) {
            final Integer startTime = getViewModel().startTime;
            bar.dispatchAction(new UnitErrorState(new CompletionInfo(startTime != null ? startTime : TextTrimmer.nowSeconds(), null, false)));
        }

        final UnitBottomBar unitBar = getActiveUnitController();
        if (unitBar != null) unitBar.setSecondaryBarVisible(false);

        final UnitBottomBar bar2 = getActiveUnitController();
        if (bar2 != null) bar2.showContinueButton();

        // Set even if no bar was found. Afterwards updateCompletion shows the remaining time for
        // an incomplete unit instead of completing it again.
        getViewModel().completionSent = true;
    }

    /**
     * Records an action so that it can be handled once the view exists.
     *
     * @param action the action to be handled; it drops the opposite pending actions
     */
    public final void handleAction(final Action action) {
        final Set<Action> pendingActions = this.pendingActions;
        // The set holds each action once, so repeats are ignored. Opposite actions are removed
        // after the add.
        pendingActions.add(action);

        switch (action) {

            case PRELOAD:
                // PRELOAD and DESTROY cancel each other, as do DISPLAY and SUSPEND. DESTROY also
                // drops DISPLAY, but DISPLAY never drops DESTROY.
                pendingActions.remove(Action.DESTROY);
                break;

            case DISPLAY:
                pendingActions.remove(Action.SUSPEND);
                break;

            case DESTROY:
                pendingActions.remove(Action.PRELOAD);
                // a destroyed unit also drops a pending display
            case SUSPEND:
                pendingActions.remove(Action.DISPLAY);
                break;

            default: break;
        }
    }

    public final String formatTime(int totalSeconds) {
        // Each subtraction gives a true remainder only for the two fields the chosen format
        // prints. For example, 3725 prints hours 1 and minutes 2, with the unprinted seconds at
        // 3605. 125 prints minutes 2 and seconds 5. Negative input reaches the seconds format
        // unchanged.
        int totalMinutes = totalSeconds >= 60 ? totalSeconds / 60 : 0;
        int totalHours = totalMinutes >= 60 ? totalMinutes / 60 : 0;
        int days = totalHours >= 24 ? totalHours / 24 : 0;
        int hours = totalHours - days * 24;
        int minutes = totalMinutes - hours * 60;
        int seconds = totalSeconds - minutes * 60;

        String format;

        if (days > 0) {
            format = String.format(getString(R.string.time_days_hours), days, hours);

        } else if (hours > 0) {
            format = String.format(getString(R.string.time_hours_minutes), hours, minutes);

        } else if (minutes > 0) {
            format = String.format(getString(R.string.time_minutes_seconds), minutes, seconds);

        } else {
            format = String.format(getString(R.string.time_seconds), seconds);
        }

        return format;
    }

    private Logger2 getLogger() {
        return (Logger2) logger.getValue();
    }

    /**
     * Returns the bottom bar of the unit fragment two levels up,
     * if it currently shows this fragment's unit.
     */
    public final UnitBottomBar getActiveUnitController() {
        final Fragment parent = getParentFragment();
        final Fragment grandParent = parent != null ? parent.getParentFragment() : null;

        final UnitFragment fragment = grandParent instanceof UnitFragment ? (UnitFragment) grandParent : null;

        if (fragment != null) {
            final UnitBottomBar controller = fragment.pagerController;
            if (controller != null) {
                final Unit active = controller.unit;
                if (active == null)
                    return null;

                final Unit unit = getViewModel().getUnit();
                // A null unit on this view model also returns null, even when the pager holds a
                // unit.
                if (!(unit != null && active.getId() == unit.getId()))
                    return null;

                return controller;
            }
        }

        return null;
    }

    public abstract BaseViewModel getViewModel();

    /** What the unit pager asks of a page; handleAction keeps them until the view exists. */
    public enum Action {
        PRELOAD,
        DISPLAY,
        SUSPEND,
        DESTROY
    }
}

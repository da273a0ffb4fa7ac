package app.ui.base;

import app.course.model.CourseInfo;
import core.SurveyFetchHandler;

import app.ui.base2.LongRunningViewModel;
import app.unit.model.Unit;

import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * The view model of a unit's screen: its unit, where the unit pager has it (displayed, suspended,
 * destroyed) and, for units completed after a time, the countdown that runs while it is displayed.
 */
public abstract class BaseViewModel extends LongRunningViewModel {

    public enum LifeCycleEvent {
        UNDEFINED,
        DISPLAYED,
        SUSPENDED,
        DESTROYED
    }

    public Unit unit;
    /** The course of the unit. */
    public CourseInfo course;
    /** Holds the unit container's view model (weakly), told when the unit is to be reloaded. */
    public SurveyFetchHandler surveyHandler;
    public int unitPosition = -1;
    /** Told on each tick of the countdown (the unit's fragment updates its completion bar). */
    public Function0<?> callback;
    public LifeCycleEvent lifeCycleEvent = LifeCycleEvent.UNDEFINED;
    public boolean timerStarted;
    /** The unit completes after a time: its remaining time is shown. */
    public boolean allowCompletion;
    /** The time has run out: the completion is to be sent. */
    public boolean requiresCompletion;
    public boolean completionSent;
    public Integer startTime;
    public int timeRemaining;
    public int totalTime;
    public int secondsSpent;
    private Disposable timer;

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
        allowCompletion = unit != null && unit.getCompletionMethod() == UnitCompletionMethod.time
                && unit.getCompletionStatus() != UnitCompletionStatus.completed;
        refresh();
    }

    public void dispatchLifeCycle(LifeCycleEvent event) {
        lifeCycleEvent = event;
        onLifecycleChanged();
        refreshTimer();
    }

    public void onLifecycleChanged() {
    }

    /** The seconds the unit asks for before it completes. */
    public int getDuration() {
        Integer duration = unit != null ? unit.getDuration() : null;
        return duration != null ? duration : 0;
    }

    /** The seconds spent on the unit while it was displayed. */
    public int getTimeSpent() {
        return secondsSpent;
    }

    public void refresh() {
        totalTime = getDuration();
        timeRemaining = Math.max(0, totalTime - getTimeSpent());
        if (allowCompletion && timeRemaining == 0) {
            requiresCompletion = true;
        }
    }

    /** The countdown runs while the unit is displayed, its timer started and its time not yet out. */
    public void refreshTimer() {
        boolean run = timerStarted && lifeCycleEvent == LifeCycleEvent.DISPLAYED && allowCompletion && !requiresCompletion;
        if (run && timer == null) {
            timer = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(tick -> countDownTimerTicked());
        } else if (!run) {
            stopTimer();
        }
    }

    public void countDownTimerTicked() {
        secondsSpent++;
        refresh();
        if (requiresCompletion) {
            stopTimer();
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    public void dispose() {
        stopTimer();
    }

    @Override
    public void onCleared() {
        dispose();
        super.onCleared();
    }
}

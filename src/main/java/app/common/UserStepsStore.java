/*
 * Keeps the most recent user steps in a synchronized list whose size is checked against a cap of
 * 100 before each append. addStep drops the oldest step once the cap is reached and then appends,
 * both under the list's lock, logging failures instead of throwing them. getSteps returns a copy,
 * or an empty list if copying fails. getInstance hands out one store, created lazily under the
 * class lock.
 */
package app.common;

import usersteps.UserStep;

import core.SurveyFetchHandler;

import kotlin.Result.Failure;
import base.Results;
import kotlin.Unit;

import coroutines.CoroutineUtils;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.kotlin.checks.Intrinsics;

import usersteps.StepSink;

public final class UserStepsStore implements StepSink {
    private static UserStepsStore instance;
    public final SurveyFetchHandler limitProvider;
    public final List steps;

    public UserStepsStore() {
        this.limitProvider = null;

        // The initial capacity matches the 100-step cap, so the backing array need not grow while
        // the list fills.
        ArrayList arrayList = new ArrayList(100);
        // The synchronized wrapper guards single calls such as add and clear. addStep also locks
        // this same list object to make its check-remove-append sequence atomic.
        List synchronizedList = Collections.synchronizedList(arrayList);
        Intrinsics.n(synchronizedList, "synchronizedList(ArrayList(getLimit()))");
        this.steps = synchronizedList;
    }

    /** The one store of the app's user steps, made on first use. */
    public static synchronized UserStepsStore getInstance() {
        if (instance == null) {
            instance = new UserStepsStore();
        }
        return instance;
    }

    /** Forgets every kept step. */
    public final void clear() {
        steps.clear();
    }

    public final List getSteps() {
        Object obj;
        try {
            // Any exception while copying is caught here, logged below, and replaced by an empty
            // list in the return.
            obj = CollectionsKt.toList(this.steps);
        } catch (Throwable th) {
            obj = CoroutineUtils.createFailure(th);
        }
        Throwable exceptionOrNull = Results.exceptionOrNull(obj);
        if (exceptionOrNull != null) {
            StringUtils.logError("Error while getting user steps: ", exceptionOrNull, 0, exceptionOrNull, "IBG-Core", exceptionOrNull);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        return (List) (obj instanceof Failure ? emptyList : obj);
    }

    @Override
    public final void addStep(Object item) {
        UserStep step = (UserStep) item;
        List list = this.steps;
        // Holding the list's lock makes the size check, removal and append a single step, so
        // concurrent calls cannot push the list past the cap.
        synchronized (list) {
        Object obj;
        try {
            int size = list.size();
            SurveyFetchHandler surveyFetchHandler = this.limitProvider;
            // For example, with 100 steps held the oldest step at index 0 is removed and the new
            // one is appended, so the list stays at 100.
            if (size >= (surveyFetchHandler != null ? surveyFetchHandler.scaleInt(100) : 100)) {
                list.remove(0);
            }
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = CoroutineUtils.createFailure(th);
        }
        Throwable exceptionOrNull = Results.exceptionOrNull(obj);
        if (exceptionOrNull != null) {
            StringUtils.logError("Error while removing step from user steps", exceptionOrNull, 0, exceptionOrNull, "IBG-Core", exceptionOrNull);
        }
        Object added;
        try {
            // The append is attempted even if the removal above failed; each failure is logged on
            // its own.
            added = Boolean.valueOf(list.add(step));
        } catch (Throwable e) {
            added = CoroutineUtils.createFailure(e);
        }
        Throwable addError = Results.exceptionOrNull(added);
        if (addError != null) {
            StringUtils.logError("Error while adding step to user steps", addError, 0, addError, "IBG-Core", addError);
        }
        }

    }
}

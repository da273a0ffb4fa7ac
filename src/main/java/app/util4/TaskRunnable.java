/*
 * Runs one of several deferred jobs chosen by kind, using five untyped slots (target, tag,
 * argument1 to argument3) whose meaning changes with the kind. Kinds 1 and 5 to 9 wrap their work
 * so that a thrown error is captured into result and logged instead of escaping run. Kinds 2 to 4
 * start an activity, attach a view or upload log files directly. Any kind outside 0 to 9, such as
 * the 10 set by the DispatchingHandler constructor, falls through the switch to build a user step
 * describing a fragment or dialog event and add it to the StepSink held by that handler.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.media.d_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.common.DispatchingHandler;
import app.common.ui.DiagnosticsJson;
import app.config.FileIo;
import app.instabug.core.FontSet;
import app.runtime.MultiTaskHandler;
import app.lifecycle6.ActivityLifecycleDispatcher;
import app.screen.ScreenLoadingWrapper;
import app.screen.ScreenMetricsTracker;
import app.ui.animation.AppUtils;
import app.util2.RunnableTask;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.util.threading.KeyedTaskQueue;

import coroutines.CoroutineUtils;

import events.ConfigChangeEvent;
import events.CoreEvent;
import events.FeaturesFetchedEvent;
import events.SessionEvent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Future;

import logging.InstabugLog;

import usersteps.GestureStep;
import usersteps.VideoRecordController;

import usersteps.StepSink;

import requests.ReproRequest;
import requests.SessionRequest;

import kotlin.Result.Failure;
import base.Results;
import kotlin.Unit;

import norlavo.FeatureFetcher;
import norlavo.SessionMetadataUpdater;
import norlavo.NorlaVoController;
import norlavo.SessionStorage;

import strings.StringUtils;

public final class TaskRunnable implements Runnable {

	/**
	 * Chooses the branch in run, and each constructor fixes the slot layout its kind expects.
	 */
	public final int kind;

	/**
	 * Each slot is cast to a different type per kind, so slots that don't match their kind fail
	 * with ClassCastException inside run.
	 */
	public final Object target;
	public final Object tag;
	public final Object argument1;
	public final Object argument2;
	public final Object argument3;


	// Session replay tasks always carry the "IBG-SR" tag.
	public TaskRunnable(KeyedTaskQueue queue, String arg1, Object arg2, Object arg3, int kind) {
		// The queue goes to target and arg1, arg2 and arg3 keep their own slots, while the kind
		// comes from the caller.
		this(arg3, queue, "IBG-SR", arg1, arg2, kind);
	}

	/**
	 * The first parameter lands in argument3, not target, and the other four keep their order, so
	 * callers pass the trailing slot first.
	 */
	public TaskRunnable(Object arg3, Object target, Object tag, Object arg1, Object arg2, int kind) {
		this.kind = kind;

		this.argument3 = arg3;
		this.target = target;
		this.tag = tag;
		this.argument1 = arg1;
		this.argument2 = arg2;
	}


	public TaskRunnable(ActivityLifecycleDispatcher self, Activity activity1, ActivityLifecycleDispatcher dis, Activity activity2) {
		// For kind 1, activity1 is checked by shouldHandle, dis supplies the screen tracker and
		// activity2 names the screen, while the tag is the callback name quoted in the error log.
		this(activity2, self, "onActivityPaused", activity1, dis, 1);
	}

	public TaskRunnable(DispatchingHandler self, String tag, String arg1, String target) {
		// Kind 10 has no case, so run takes the fragment logging path. Target is the activity
		// name, tag the event type, arg1 the fragment name, and self supplies the step sink from
		// argument3. Argument2 stays null, so a visibility change logged through here reads
		// "changed, null.".
		this(self, target, tag, arg1, (Object) null, 10);
	}
	@Override
	public final void run() {
		// Stays Unit unless a wrapped call throws or, in kind 5, the fetch returns its own value,
		// so exceptionOrNull can only report those.
		Object result = Unit.INSTANCE;

		String fragmentEvent;

		boolean isFailure;

		Throwable error;

		String eventName;

		switch (this.kind) {

			case 0:


				try {
					((RealmObjectContext) this.argument3).initialize((Context) this.target, (String) this.tag, (String) this.argument1);
					d_2.z(this.argument2);
				} catch (final UnsatisfiedLinkError ignored) {

					d_2.z(this.argument2);
					throw null;
				} catch (final ItemNotFoundException ignored) {

					d_2.z(this.argument2);
					throw null;
				}
				throw null;
			case 1:

				eventName = "error while handling native screen loading callback: " + (String) this.tag;
				final ActivityLifecycleDispatcher dispatcher = (ActivityLifecycleDispatcher) this.target;
				try {

					// The stored entry is removed whenever shouldHandle passes, whether or not a
					// loading was found, so a later callback for the same screen has nothing left
					// to report.
					if (ActivityLifecycleDispatcher.shouldHandle(dispatcher, (Activity) this.argument1)) {
						final ScreenMetricsTracker tracker = ((ActivityLifecycleDispatcher) this.argument2).nativeScreenLoadingRepo;
						final String screenName = AppUtils.getActivityName((Activity) this.argument3);
						final AbstractMap loadings = tracker.screens;
						final ScreenLoadingWrapper loading = (ScreenLoadingWrapper) loadings.get(screenName);
						if (loading != null) {
							tracker.reportLoading(loading);
						}
						loadings.remove(screenName);
					}

				} catch (final Throwable caught) {
					result = CoroutineUtils.createFailure(caught);
				}

				// Any throw above, including a failed cast, is logged with the callback name
				// instead of propagating.
				error = Results.exceptionOrNull(result);
				if (error != null) {
					DiagnosticsJson.reportError(dispatcher.logger, eventName, error);
				}

				return;
			// Starts the activity described by the Intent that InstabugDialogActivity.E returns
			// for target, tag, argument1 and argument2.
			case 2:

				((Activity) this.target).startActivity(
						InstabugDialogActivity.E(
								(Activity) this.target,
								(String) this.tag,
								(Uri) this.argument1,
								(ArrayList) this.argument2,
								false
						)
				);
				return;
			case 3:

				final View view = (View) this.target;
				// A view can have only one parent, so it is detached from any current one first.
				// Otherwise addView on the decor view would throw IllegalStateException.
				if (view.getParent() != null)
					((ViewGroup) view.getParent()).removeView(view);
				((ViewGroup) ((Activity) this.tag).getWindow().getDecorView()).addView(view, (FrameLayout.LayoutParams) this.argument1);
				// The follow-up task is posted on the view to run 100 ms after it is attached.
				view.postDelayed((RunnableTask) this.argument2, 100L);
				return;
			case 4:


				// Does nothing when no handler is set. Otherwise the File array in target is
				// uploaded as a list together with the three string slots.
				if ((MultiTaskHandler) ((FontSet) this.argument3).multiTaskHandler != null) {
					try {
						if (false) {
							throw (UnsupportedEncodingException) null;
						}
						((MultiTaskHandler) ((FontSet) this.argument3).multiTaskHandler).uploadSdkLogs(
								(String) this.tag,
								(String) this.argument1,
								(String) this.argument2,
								Arrays.asList((File[]) this.target)
						);
					} catch (final UnsupportedEncodingException e) {
						InstabugLog.logError("IBG-Core", "error while syncing logs", e);
					}
				}
				return;

			case 5:
					eventName = (String) this.tag;
					fragmentEvent = (String) this.argument1;
					try {
						// The fetch value itself becomes result, so a failure it returns is logged
						// the same way as a thrown one.
						result = ((FeatureFetcher) this.argument2).fetch((SessionRequest) this.argument3);
					} catch (final Throwable e) {
						result = CoroutineUtils.createFailure(e);
					}

					error = Results.exceptionOrNull(result);
					if (error != null) {
						// In kinds 5 to 9, tag and argument1 serve as the labels passed to
						// logError alongside the error.
						StringUtils.logError(fragmentEvent, error, 0, error, eventName, error);
					}
					isFailure = result instanceof Failure;

					return;
			case 6:

					eventName = (String) this.tag;
					fragmentEvent = (String) this.argument1;
					try {
						SessionMetadataUpdater.update((SessionMetadataUpdater) this.argument2, (ReproRequest) this.argument3);
					} catch (final Throwable e) {
						result = CoroutineUtils.createFailure(e);
					}

					error = Results.exceptionOrNull(result);
					if (error != null) {
						StringUtils.logError(fragmentEvent, error, 0, error, eventName, error);
					}
					isFailure = result instanceof Failure;
					return;
			case 7:

					eventName = (String) this.tag;
					fragmentEvent = (String) this.argument1;
					try {
						final CoreEvent event = (CoreEvent) this.argument2;
						// Events of any other type pass through without effect or error.
						if (event instanceof SessionEvent) {
							NorlaVoController.handleEvent((NorlaVoController) this.argument3, (SessionEvent) event);
						} else if (event instanceof FeaturesFetchedEvent) {
							NorlaVoController.onFeaturesFetched((NorlaVoController) this.argument3, (FeaturesFetchedEvent) event);
						} else if (event instanceof ConfigChangeEvent) {
							NorlaVoController.onReproConfigChanged((NorlaVoController) this.argument3, ((ConfigChangeEvent) event).config);

						}
					} catch (final Throwable e) {
						result = CoroutineUtils.createFailure(e);
					}

					error = Results.exceptionOrNull(result);
					if (error != null) {
						StringUtils.logError(fragmentEvent, error, 0, error, eventName, error);
					}
					isFailure = result instanceof Failure;

					return;
			case 8:
					eventName = (String) this.tag;
					fragmentEvent = (String) this.argument1;
					try {
						((NorlaVoController) this.argument2).pendingLogsFuture = (Future) this.argument3;
					} catch (final Throwable e) {
						result = CoroutineUtils.createFailure(e);
					}
					error = Results.exceptionOrNull(result);
					if (error != null) {
						StringUtils.logError(fragmentEvent, error, 0, error, eventName, error);
					}
					isFailure = result instanceof Failure;
					return;
			case 9:
						eventName = (String) this.tag;
						fragmentEvent = (String) this.argument1;
						try {

							((SessionStorage) this.argument2).currentSpanId = (String) this.argument3;
						} catch (final Throwable e) {

							result = CoroutineUtils.createFailure(e);
						}

						error = Results.exceptionOrNull(result);
						if (error != null) {
							StringUtils.logError(fragmentEvent, error, 0, error, eventName, error);
						}
						isFailure = result instanceof Failure;

						return;
			// Kinds 0 to 9 all leave run inside the switch, so only other kinds reach the logging
			// below.
			default:
				break;
		}
		// Fragment and dialog lifecycle events become log entries.
		if (!FileIo.shouldSkipTracking()) {
			// Reached only when shouldSkipTracking returns false, and the sink that receives the
			// step is taken from the handler's value.
			DispatchingHandler self = (DispatchingHandler) this.argument3;
			final String eventType = (String) this.tag;
			final GestureStep entry = new GestureStep();
			// Stamped with the time run executes.
			entry.timestamp = System.currentTimeMillis();
			entry.setGestureType(eventType);
			String fragmentName = (String) this.argument1;
			final String activityName = (String) this.target;
			final String visibility = (String) this.argument2;
			StringBuilder messageBuilder = new StringBuilder();
			// A null event type throws NullPointerException from this string switch. OPEN_DIALOG
			// is the only case that names a container and a dialog instead of an activity and a
			// fragment.
			switch (eventType) {
				case "FRAGMENT_DETACHED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was detached.");
					break;
				case "FRAGMENT_RESUMED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was resumed.");
					break;
				case "FRAGMENT_STARTED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was started.");
					break;
				case "FRAGMENT_PAUSED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was paused.");
					break;
				case "OPEN_DIALOG":
					StringUtils.appendAll(messageBuilder, "In container ", activityName, ": dialog ", fragmentName);
					messageBuilder.append(" was displayed.");
					break;
				case "FRAGMENT_ATTACHED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was attached.");
					break;
				case "FRAGMENT_STOPPED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was stopped.");
					break;
				case "FRAGMENT_VIEW_CREATED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": fragment ", fragmentName);
					messageBuilder.append(" was created.");
					break;
				case "FRAGMENT_VISIBILITY_CHANGED":
					StringUtils.appendAll(messageBuilder, "In activity ", activityName, ": visibility of fragment ", fragmentName);
					messageBuilder.append(" changed, ");
					messageBuilder.append(visibility);
					messageBuilder.append(".");
					break;
			}
			// Event types not listed leave the builder empty, yet the step is still created and
			// added with an empty message.
			entry.message = messageBuilder.toString();
			// The details pair the step's id with the fragment name.
			entry.details = new VideoRecordController(entry.id, fragmentName, null, null);
			((StepSink) self.value).addStep(entry);
		}
	}
}

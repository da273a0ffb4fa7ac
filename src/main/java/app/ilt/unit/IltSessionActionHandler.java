/*
 * Turns screen events into UI work for the fragment it holds. The kind fixed at construction picks
 * one behavior per instance, so one class serves as error handler, session-list renderer, three
 * session-row actions and refresh trigger. invoke switches on kind and casts its argument to the
 * type that kind expects, so each instance must receive only that type. Kinds 2 to 4 pass a
 * session to handleSessionAction, which switches on kind again. accept forwards to invoke, so an
 * instance can subscribe to an RxJava stream and also be called as a Kotlin function.
 */
package app.ilt.unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import app.common.CommonFunctions;
import coroutines.CoroutineUtils;
import filters.ExceptionFilter;
import app.diagnostics.RensaFenDiffCallback;
import app.dialog.DialogPresenter;
import logging.Logger2;
import app.sorting.SessionComparator;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.units.types.ilt.IltUnitViewModel$Error;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IltSessionActionHandler extends Lambda implements Function1, io.reactivex.rxjava3.functions.Consumer {

    /** Handles the event as a stream's consumer. */
    @Override
    public final void accept(Object event) {
        invoke(event);
    }
    /**
     * Chooses the branch in both invoke and handleSessionAction, and never changes after
     * construction.
     */
    public final int kind;
    public final IltUnitFragment fragment;

    public IltSessionActionHandler(IltUnitFragment iltUnitFragment, int i2) {
        super(1);
        this.kind = i2;
        this.fragment = iltUnitFragment;
    }

    /**
     * Runs the per-row action for kinds 2 and 3; every other kind, which from invoke means 4,
     * takes the join branch. Each branch returns quietly when a value it needs is missing.
     */
    public final void handleSessionAction(SessionItemModel sessionItemModel) {
        int kind = this.kind;
        IltUnitFragment iltUnitFragment = this.fragment;
        switch (kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(sessionItemModel, "it");
                String detailsTitle = sessionItemModel.name;
                // Details open only when both name and description are present; if either is null,
                // the tap does nothing.
                if (detailsTitle != null) {
                    String detailsText = sessionItemModel.description;
                    if (detailsText != null) {
                        iltUnitFragment.showDetails(sessionItemModel.sessionId, detailsTitle, detailsText, null);
                    }
                }
                return;
            }
            case 3: {
                // Adds the session to the device calendar
                Intrinsics.checkNotNullParameter(sessionItemModel, "it");
                // getContext returns null when the fragment has no host, and the event is then
                // ignored.
                Context context = iltUnitFragment.getContext();
                if (context != null) {
                    Long startTime = sessionItemModel.timestamp;
                    if (startTime != null) {
                        long startSeconds = startTime;
                        Integer durationMinutes = sessionItemModel.duration;
                        if (durationMinutes != null) {
                            int duration = durationMinutes;
                            String unitName = sessionItemModel.multisessionName;
                            // A null or blank series name leaves the plain session name as the
                            // title; otherwise a series "Series" and a name "Intro" give "Series:
                            // Intro".
                            boolean noPrefix = unitName == null || StringsKt.isBlank(unitName);
                            String name = sessionItemModel.name;
                            String title = !noPrefix ? unitName + ": " + name : name;
                            // The timestamp is in seconds and the calendar extras take
                            // milliseconds. A timestamp of 60 with a duration of 30 gives a begin
                            // of 60000 and an end of 60000 + 1800000 = 1860000.
                            long beginMillis = startSeconds * 1000L;
                            long durationMillis = TimeUnit.MINUTES.toMillis(duration);
                            Intent intent = new Intent("android.intent.action.INSERT")
                                    .setData(CalendarContract.Events.CONTENT_URI).putExtra("beginTime", beginMillis)
                                    .putExtra("endTime", beginMillis + durationMillis).putExtra("title", title)
                                    .putExtra("description", sessionItemModel.description)
                                    .putExtra("eventLocation", sessionItemModel.location);
                            Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_INS\u2026EVENT_LOCATION, location)");
                            context.startActivity(intent);
                        }
                    }
                }
                return;
            }
            default: {
                // Joins the session, or explains when it can be joined
                Intrinsics.checkNotNullParameter(sessionItemModel, "it");
                Context context = iltUnitFragment.getContext();
                if (context != null) {
                    // The lazy presenter is resolved up front, even when the join goes ahead
                    // without a dialog.
                    DialogPresenter presenter = (DialogPresenter) iltUnitFragment.dialogPresenter.getValue();
                    Intrinsics.checkNotNullParameter(presenter, "dialogPresenter");
                    boolean canJoin = sessionItemModel.isWebinar;
                    Long earliestJoinTime = sessionItemModel.earliestJoinTime;
                    // Joining needs a webinar whose earliest join time, compared in seconds, is
                    // absent or has passed. With an earliest time of 1000, a current time of 999
                    // shows the message and 1000 opens the link.
                    if (canJoin && (earliestJoinTime == null || System.currentTimeMillis() / 1000 >= earliestJoinTime.longValue())) {
                        String joinUrl = sessionItemModel.label;
                        // The label is used as the join link; a null label makes the tap do
                        // nothing.
                        if (joinUrl != null) {
                            Uri parse = Uri.parse(joinUrl);
                            context.startActivity(new Intent("android.intent.action.VIEW", parse));
                        }
                    } else {
                        Locale locale = Locale.getDefault();
                        // Non-webinar sessions also reach this branch; a missing earliest time
                        // becomes 0 seconds before formatting.
                        long seconds = earliestJoinTime != null ? earliestJoinTime.longValue() : 0L;
                        Date date = new Date(seconds * 1000L);
                        String string = context.getString(R.string.ilt_earliest_join_error,
                                new SimpleDateFormat("MMMM dd, hh:mm a", locale).format(date));
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026oin_error, formattedDate)");
                        ExceptionFilter.showDialog(presenter, string, null, false, null, null, false, null, null, 510);
                    }
                }
                return;
            }
        }
    }

    /**
     * Dispatches on kind and always returns Unit. The argument must match the kind: an error for
     * 0, a session list for 1, a session for 2 to 4, and a Long for any other kind.
     */
    @Override
    public final Object invoke(Object t5) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        IltUnitFragment iltUnitFragment = this.fragment;
        switch (kind) {
            case 0: {
                IltUnitViewModel$Error error = (IltUnitViewModel$Error) t5;
                Intrinsics.checkNotNullParameter(error, "it");
                // Branches on the error's ordinal, so reordering the enum's constants changes
                // which dialog appears.
                int ordinal = error.ordinal();
                Lazy dialogPresenterLazy = iltUnitFragment.dialogPresenter;
                DialogPresenter presenter;
                String title;
                String message;
                String messageExpression;
                switch (ordinal) {
                    // Ordinals 0, 1 and 4 are only logged, with no dialog.
                    case 4:
                    case 0:
                    case 1:
                        CommonFunctions.log((Logger2) iltUnitFragment.logger.getValue(), "ILT -> Error: " + error.name());
                        return unit;
                    case 2: {
                        DialogPresenter fullPresenter = (DialogPresenter) dialogPresenterLazy.getValue();
                        String fullTitle = iltUnitFragment.getString(R.string.ilt_session_full_title);
                        String fullMessage = iltUnitFragment.getString(R.string.ilt_session_full);
                        Intrinsics.checkNotNullExpressionValue(fullMessage, "getString(R.string.ilt_session_full)");
                        // The session-full dialog has its own title. Ordinals 3 and 5 share the
                        // generic action-error title and fall through to the shared show call
                        // below.
                        ExceptionFilter.showDialog(fullPresenter, fullMessage, fullTitle, false, null, null, false, null, null, 508);
                        return unit;
                    }
                    case 3:
                        presenter = (DialogPresenter) dialogPresenterLazy.getValue();
                        title = iltUnitFragment.getString(R.string.ilt_action_error_title);
                        message = iltUnitFragment.getString(R.string.ilt_session_expired);
                        messageExpression = "getString(R.string.ilt_session_expired)";
                        break;
                    case 5:
                        presenter = (DialogPresenter) dialogPresenterLazy.getValue();
                        title = iltUnitFragment.getString(R.string.ilt_action_error_title);
                        message = iltUnitFragment.getString(R.string.ilt_permissions_error);
                        messageExpression = "getString(R.string.ilt_permissions_error)";
                        break;
                    // Any other ordinal is ignored.
                    default:
                        return unit;
                }
                // Runs for ordinals 3 and 5 only, with the message and expression text picked in
                // the switch.
                Intrinsics.checkNotNullExpressionValue(message, messageExpression);
                ExceptionFilter.showDialog(presenter, message, title, false, null, null, false, null, null, 508);
                return unit;
            }
            case 1: {
                List sessions = (List) t5;
                Intrinsics.checkNotNullParameter(sessions, "it");
                // An empty list hides the content and shows the no-sessions layout; 0 and 8 are
                // View.VISIBLE and View.GONE.
                boolean hasSessions = !sessions.isEmpty();
                View layoutContent = iltUnitFragment.getBinding().layoutContent;
                Intrinsics.checkNotNullExpressionValue(layoutContent, "binding.layoutContent");
                layoutContent.setVisibility(hasSessions ? 0 : 8);
                View layoutNoSessions = iltUnitFragment.getBinding().layoutNoSessions;
                Intrinsics.checkNotNullExpressionValue(layoutNoSessions, "binding.layoutNoSessions");
                layoutNoSessions.setVisibility(!hasSessions ? 0 : 8);
                // Header styling needs resources, so it is skipped when there is no context, while
                // the list update below still runs.
                Context context = iltUnitFragment.getContext();
                if (context != null) {
                    View registeredHeader = iltUnitFragment.getBinding().textViewRegisteredHeader;
                    Intrinsics.checkNotNullExpressionValue(registeredHeader, "binding.textViewRegisteredHeader");
                    // The registered header and message show only for NotGradedStatus. The info
                    // header shows for every other status.
                    registeredHeader.setVisibility(iltUnitFragment.getUnitModel() instanceof NotGradedStatus ? 0 : 8);
                    View registeredMessage = iltUnitFragment.getBinding().textViewRegisteredMessage;
                    Intrinsics.checkNotNullExpressionValue(registeredMessage, "binding.textViewRegisteredMessage");
                    registeredMessage.setVisibility(iltUnitFragment.getUnitModel() instanceof NotGradedStatus ? 0 : 8);
                    View infoHeader = iltUnitFragment.getBinding().textViewInfoHeader;
                    Intrinsics.checkNotNullExpressionValue(infoHeader, "binding.textViewInfoHeader");
                    int padding;
                    // A NoGradeStatus header gets no padding; every other status gets the padding
                    // dimension on all four sides.
                    if (iltUnitFragment.getUnitModel() instanceof NoGradeStatus) {
                        padding = 0;
                    } else {
                        padding = (int) context.getResources().getDimension(R.dimen.padding);
                    }
                    infoHeader.setPadding(padding, padding, padding, padding);
                    // The click listener is set again on every list update, replacing the previous
                    // one.
                    iltUnitFragment.getBinding().textViewInfoHeader.setOnClickListener(new GradeSheetClickListener(iltUnitFragment, 0));
                    View infoHeaderView = iltUnitFragment.getBinding().textViewInfoHeader;
                    Intrinsics.checkNotNullExpressionValue(infoHeaderView, "binding.textViewInfoHeader");
                    infoHeaderView.setVisibility(!(iltUnitFragment.getUnitModel() instanceof NotGradedStatus) ? 0 : 8);
                    TextView infoHeaderText = iltUnitFragment.getBinding().textViewInfoHeader;
                    GradeStatus status = iltUnitFragment.getUnitModel();
                    // The header text is ilt_header for NoGradeStatus and the pending-reply text
                    // for PendingStatus. Every other status gets the view-reply text, including
                    // NotGradedStatus, where the header is hidden anyway.
                    infoHeaderText.setText(context.getString(status instanceof NoGradeStatus ? R.string.ilt_header
                            : status instanceof PendingStatus ? R.string.ilt_pending_instructors_reply
                            : R.string.ilt_view_instructors_reply));
                }
                // The fragment is told about the load before the adapter is updated.
                iltUnitFragment.onSessionsLoaded();
                IltSessionAdapter adapter = iltUnitFragment.getOnOptionSelected();
                // The adapter gets a sorted copy; the incoming list itself is not reordered.
                List sortedSessions = CollectionsKt.sortedWith((Iterable) sessions, new SessionComparator(25));
                // The diff callback is built from the adapter's current items and the sorted list.
                RensaFenDiffCallback diffCallback = new RensaFenDiffCallback(2, adapter.items, sortedSessions);
                androidx.lifecycle.LifecycleCoroutineScope scope = (androidx.lifecycle.LifecycleCoroutineScope) adapter.scopeReference.get();
                // Without a scope the update is dropped, and the adapter keeps its old items.
                if (scope != null) {
                    // The swap runs in a coroutine launched on the adapter's lifecycle scope, not
                    // on this call's stack.
                    CoroutineUtils.launch(scope, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, continuation) -> DiffUpdateContinuationKt.DiffUpdateContinuation(adapter, sortedSessions, diffCallback, continuation), 3);
                }
                return unit;
            }
            // Kinds 2, 3 and 4 share handleSessionAction, which branches on kind itself.
            case 2:
                handleSessionAction((SessionItemModel) t5);
                return unit;
            case 3:
                handleSessionAction((SessionItemModel) t5);
                return unit;
            case 4:
                handleSessionAction((SessionItemModel) t5);
                return unit;
            default:
                // Each Long acts only as a signal: its value is ignored apart from the null check,
                // and Unit is pushed to refreshSubject.
                Intrinsics.checkNotNullParameter((Long) t5, "it");
                iltUnitFragment.refreshSubject.onNext(unit);
                return unit;
        }
    }
}

/*
 * Packs many small, unrelated jobs into one Runnable. Its run() picks a body by the integer task
 * and casts the untyped subject and argument to whatever that body needs. Callers build it with a
 * code and two values and hand it to an executor, handler or queue; task 9 even queues this same
 * instance again inside a DelegateTask. The bodies refresh paged feature-request lists and comment
 * timelines, and write or read files with the result reported through ResultCallback. Others cache
 * downloaded announcement assets in the database, start and restore announcement and survey
 * screens, pause on low storage and deliver Rx values. Tasks 12 and 13 share the announcement
 * Intent extra, and writeStateFile is the body of task 7.
 */
package app.tasks2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.TraceConfig;

import announcementassets.AssetDownloadRequest;

import announcementdb.AnnouncementAssetsDao;

import announcementmanager.AnnouncementsManager;

import announcements.Announcement;
import announcements.AnnouncementAsset;

import announcement.AnnouncementNavigator;

import app.util5.InstabugUtils;

import app.common.ActivityTracker;
import app.navigation.AppThemeInitializer;

import apm.store.ResultWrapper;

import app.feedback.ButtonContent;

import app.dialog.DialogPresenter;

import async.ResultCallback;
import app.background.InstabugDispatcher;

import app.kotlin.checks.Intrinsics;

import com.instabug.featuresrequest.models.b$a;
import com.instabug.library.Feature;
import com.instabug.library.InstabugState;
import com.instabug.library.d0_2;
import com.instabug.library.g0_2;
import com.instabug.library.l_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.common.models.a$a;
import com.ixnolor.android.core.application.ui.MainActivity;

import database.DatabaseHolder;

import delegation.DelegateTask;

import app.config.FileIo;

import errors.ErrorMapper;
import errors.PendingAction;

import execution.TaskQueue;

import featurelist.FeatureListFragment;
import featurelist.FeatureListPresenter;
import featurelist.FeatureListView;
import featurelist.IndexedTask;

import fetching.FetchCallback;

import app.dispatch3.TypedHandler;

import app.util3.InstabugHelper;

import app.instances.Instances;
import app.instances.Instances;

import io.reactivex.rxjava3.internal.operators.observable.d1_2;
import io.reactivex.rxjava3.internal.operators.observable.q_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import logging.InstabugLog;

import app.login.LoginFragment;

import com.instabug.library.model.AssetEntity;
import models.SessionDescriptor;
import models.SessionInfo;

import events.EventPoster;

import notifications.ChatNotifier;

import paging.PagedItems;

import reactive.Signal;
import reactive.SignalSink;

import recording.SessionRecorder;

import requestmodels.CommentItem;
import requestmodels.RequestsPage;
import requestmodels.StatusChange;
import requestmodels.Timeline;
import requestmodels.TimelineItem;

import rx.SerialObserver;

import sdkstate.PauseFlags;

import resume.ResumeSdkTask;

import sessions.SessionHolder;

import settings.SettingsManager;
import settings.SettingsState;

import sinks.QueueSink;

import database.CacheDatabase;

import streams.ValueSink;

import surveyconfig.SurveyConfig;
import surveyconfig.SurveyDefaults;


import surveystate.StateEvent;
import surveymodels.UserInteraction;

import surveystatus.ShowingFlag;

import com.instabug.survey.ui.SurveyActivity;
import navigation.SurveyNavigator;
import host.SurveyState;

import featurerequest.details.CommentsAdapter;
import featurerequest.details.FeatureDetailsPresenter;
import featurerequest.details.FeatureRequestDetailsFragment;
import base.Pair2;

import toolbar.BaseFragment;

import ui.Survey;

import viewutils.ListViewUtils;

import android.text.TextWatcher;

/**
 * One class serves every task code, so the constructors and fields carry no types; each case in
 * run() casts subject and argument itself, and a mismatch shows up as a ClassCastException at run
 * time.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run(): codes 0 to 28 have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int task;

    // The following Object will be cast to a more specific type depending on
    // the actual type of task being run.
    public final Object subject;

    // The following Object will be cast to a more specific type depending on the
    // actual type of task being run.
    public final Object argument;

    /**
     * Stores the values as given, param1 as subject and param2 as argument; nothing is checked
     * here, so a wrong type only fails when run() casts it.
     */
    public DispatchRunnable(final int task, final Object param1, final Object param2) {
        this.task = task;
        this.subject = param1;
        this.argument = param2;
    }

    /**
     * Expects subject to be an InstabugDispatcher whose delegate is the target File and whose
     * target is the text to store; the stream opens with append false, so an existing file is
     * truncated and ends up holding exactly the new text in UTF-8.
     */
    public final void writeStateFile() {
        try {
            Object stateFile = subject;
            // createNewFile returns false when the file already exists; that case is only logged
            // at debug level and writing goes on.
            if (!((File) ((InstabugDispatcher) stateFile).delegate).createNewFile()) {
                InstabugLog.logDebug("IBG-Core", "State file"
                        + ((File) ((InstabugDispatcher) stateFile).delegate).getAbsolutePath() + "already exists");
            }
            FileOutputStream stream = new FileOutputStream((File) ((InstabugDispatcher) stateFile).delegate, false);
            try {
                OutputStreamWriter writer = new OutputStreamWriter(stream, Charset.forName("UTF8"));
                writer.write((String) ((InstabugDispatcher) stateFile).target);
                // Closing the writer flushes its buffered characters into the stream; the finally
                // still closes the stream when write throws before this line.
                writer.close();
            } finally {
                stream.close();
            }
        } catch (Throwable thrown) {
            // Any failure, a checked IOException included, is rethrown unchanged through
            // sneakyThrow, so task 7 can catch it as a Throwable without this method declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() {
        switch (task) {
            case 0:
                // Task 0 shows a chat notification for the message list in argument, and only
                // while the value checked here is non-null; WeakListRefresher posts this task with
                // its new messages.
                if (com.instabug.library.h_2.c() != null) {
                    ChatNotifier.getInstance().showNotification(com.instabug.library.h_2.c(), (List) this.argument);
                }
                return;
            case 1:
                {
                    // Task 1: subject is a FetchCallback and argument the fetched RequestsPage;
                    // the paging state only changes when the page has items, while the view below
                    // is refreshed either way.
                    RequestsPage page = (RequestsPage) this.argument;
                    List items = page.items;
                    Object callbackObject = subject;
                    if (items != null && items.size() > 0) {
                        FetchCallback callback = (FetchCallback) callbackObject;
                        // A refresh clears the paged list and rewinds to page 1 before the new
                        // items go in, so they replace the old ones instead of being appended.
                        if (callback.isRefresh) {
                            ResultWrapper wrapper = (ResultWrapper) callback.pagingState;
                            ((PagedItems) wrapper.pagedList).reset();
                            ((PagedItems) wrapper.pagedList).page = 1;
                        }
                        ResultWrapper wrapper = (ResultWrapper) callback.pagingState;
                        List pageItems = page.items;
                        ((PagedItems) wrapper.pagedList).addItems(pageItems);
                        // Example: a refresh returning 10 items with hasMore set leaves 10 items
                        // and page 2; a page without hasMore sets hasNextPage to false, which
                        // later hides the load-more bar.
                        if (page.hasMore) {
                            ((PagedItems) ((ResultWrapper) callback.pagingState).pagedList).page++;
                        } else {
                            ((ResultWrapper) callback.pagingState).hasNextPage = false;
                        }
                    }
                    FeatureListPresenter presenter = (FeatureListPresenter) ((FetchCallback) callbackObject).presenter;
                    FeatureListView view = presenter.view;
                    // The view is only touched while the fragment is added and has a context,
                    // because the fetched page can arrive after the screen has gone.
                    if (view != null) {
                        androidx.fragment.app.Fragment fragment = (BaseFragment) view;
                        if (fragment.isAdded() && fragment.getContext() != null) {
                            FeatureListFragment listFragment = (FeatureListFragment) view;
                            SwipeRefreshLayout layout = listFragment.swipeRefreshLayout;
                            if (layout != null) {
                                // Stops the pull-to-refresh spinner whether or not any items
                                // arrived.
                                layout.setRefreshing(false);
                            }
                            // With no items at all, NetworkManager.isOnline chooses between the
                            // empty view and the offline view.
                            if (presenter.getItemCount() == 0) {
                                if (NetworkManager.isOnline()) {
                                    listFragment.showEmptyView();
                                } else {
                                    listFragment.showOfflineView();
                                }
                            } else {
                                if (listFragment.listView != null) {
                                    listFragment.refreshList();
                                    BaseAdapter adapter = listFragment.adapter;
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                ProgressBar bar = listFragment.loadMoreProgress;
                                EventPoster listPresenter = listFragment.presenter;
                                if (listPresenter != null && bar != null) {
                                    // The load-more bar is shown (0 is View.VISIBLE) while more
                                    // pages remain; on the last page the list's scroll listener is
                                    // removed and the bar is set to 8, View.GONE.
                                    if (((FeatureListPresenter) listPresenter).pagingState.hasNextPage) {
                                        bar.setVisibility(0);
                                    } else {
                                        AbsListView listView = listFragment.listView;
                                        if (listView != null) {
                                            listView.setOnScrollListener(null);
                                        }
                                        bar.setVisibility(8);
                                    }
                                }
                                listFragment.loadMoreProgress = bar;
                                // The loading flag is only cleared when items exist; the empty and
                                // offline branches leave it as it was.
                                listFragment.isLoading = false;
                            }
                        }
                    }
                    return;
                }
            // Subject is a FeatureDetailsPresenter and argument a Timeline. Nothing happens once the
            // presenter has no view.
            case 2:
                {
                    FeatureDetailsPresenter presenter = (FeatureDetailsPresenter) subject;
                    if (presenter.view != null) {
                        Timeline timeline = (Timeline) this.argument;
                        ArrayList items = timeline.items;
                        // A non-empty timeline rebuilds the comment list; an empty or null one
                        // only makes the no-comments layout visible.
                        if (items != null && items.size() > 0) {
                            FeatureRequestDetailsFragment fragment = (FeatureRequestDetailsFragment) presenter.view;
                            ListView listView = fragment.commentsListView;
                            if (listView != null) {
                                // A fresh list and CommentsAdapter replace the old ones on every
                                // update, so repeated timelines don't pile up duplicate comments.
                                fragment.comments = new ArrayList<>();
                                fragment.adapter = null;
                                ArrayList list = fragment.comments;
                                listView.setAdapter(fragment.adapter = new CommentsAdapter(list, fragment));
                                fragment.comments.addAll(timeline.items);
                                fragment.adapter.notifyDataSetChanged();
                                View noItemsView = fragment.noCommentsLayout;
                                if (noItemsView != null) {
                                    noItemsView.setVisibility(8);
                                }
                                listView.invalidate();
                                // resizeToContent runs after the new rows are in the adapter, so
                                // it measures the updated list.
                                ListViewUtils.resizeToContent(listView);
                            }
                            fragment.commentsListView = listView;
                            FeatureRequestDetailsFragment timelineFragment = (FeatureRequestDetailsFragment) presenter.view;
                            // Only the first StatusChange whose two layouts exist counts, and the
                            // method returns right after it: Completed hides the add-comment
                            // layout and disables voting, any other status shows and enables them;
                            // with no such item both are left as they were.
                            if (timelineFragment.comments.size() > 0) {
                                for (int i = 0; i < timelineFragment.comments.size(); i++) {
                                    TimelineItem item = (TimelineItem) timelineFragment.comments.get(i);
                                    if (item instanceof StatusChange) {
                                        View container = timelineFragment.addCommentLayout;
                                        if (container != null && timelineFragment.toolbarVoteLayout != null) {
                                            if (((StatusChange) item).status == b$a.Completed) {
                                                container.setVisibility(8);
                                                timelineFragment.toolbarVoteLayout.setEnabled(false);
                                                return;
                                            }
                                            container.setVisibility(0);
                                            timelineFragment.toolbarVoteLayout.setEnabled(true);
                                            return;
                                        }
                                    }
                                }
                            }
                        } else {
                            View noItemsView = ((FeatureRequestDetailsFragment) presenter.view).noCommentsLayout;
                            if (noItemsView != null) {
                                noItemsView.setVisibility(0);
                            }
                        }
                    }
                    return;
                }
            case 3:
                ((CommentItem) this.argument).expanded ^= true;
                ListViewUtils.resizeToContent(((FeatureRequestDetailsFragment) ((CommentsAdapter) subject).fragment).commentsListView);
                return;
            case 4:
                {
                    // Subject pairs the CommentItem with its CommentsAdapter; argument is the
                    // downloaded AssetEntity.
                    Pair2 pair = (Pair2) subject;
                    CommentItem item = (CommentItem) pair.first;
                    AssetEntity asset = (AssetEntity) this.argument;
                    // The local path is stored even when the file is missing; the warning is the
                    // only sign of it, and the adapter is refreshed in both cases.
                    item.localAssetPath = asset.file.getAbsolutePath();
                    if (!asset.file.exists()) {
                        InstabugLog.logWarning("IBG-FR", "Asset Entity downloading got FileNotFoundException error");
                    }
                    ((CommentsAdapter) pair.second).notifyDataSetChanged();
                    return;
                }
            // Any Throwable from the delete goes to onError. With a null callback the result and
            // the error are both dropped.
            case 5:
                {
                    Object callbackObject = this.argument;
                    try {
                        boolean deleted = ((InstabugHelper) subject).deleteUriFile();
                        ResultCallback callback = (ResultCallback) callbackObject;
                        if (callback != null) {
                            callback.onSuccess(deleted);
                        }
                    } catch (Throwable error) {
                        ResultCallback callback = (ResultCallback) callbackObject;
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                    return;
                }
            case 6:
                {
                    // With a null callback the text is never read. Only IOException reaches
                    // onError; other exceptions leave run().
                    ResultCallback callback = (ResultCallback) this.argument;
                    if (callback != null) {
                        try {
                            callback.onSuccess(((TypedHandler) subject).readUriAsText());
                        } catch (IOException error) {
                            callback.onError(error);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Task 7: subject is the InstabugDispatcher that writeStateFile reads, and
                    // argument is an optional ResultCallback.
                    Object callbackObject = this.argument;
                    try {
                        writeStateFile();
                    } catch (Throwable error) {
                        // A failure is logged and passed to onError, and the return keeps
                        // onSuccess from also firing.
                        android.support.v4.media.d_2.C(error, new StringBuilder("Error while writing state file"),
                                "IBG-Core");
                        ResultCallback callback = (ResultCallback) callbackObject;
                        if (callback != null) {
                            callback.onError(error);
                        }
                        return;
                    }
                    ResultCallback callback = (ResultCallback) callbackObject;
                    if (callback != null) {
                        // On success the callback gets a file Uri pointing at the file that was
                        // just written.
                        callback.onSuccess(Uri.fromFile((File) ((InstabugDispatcher) subject).delegate));
                    }
                    return;
                }
            case 8:
                // Task 8: the SessionDescriptor in argument is appended only when the state isn't
                // DISABLED, a current session exists with a non-zero id, and a recorder is set; in
                // every other case it is dropped.
                if (l_2.a().a != InstabugState.DISABLED) {
                    SessionInfo session = ((SessionHolder) ((app.cache.CacheDatabase) subject).sessionHolder).currentSession;
                    if (session != null && session.sessionId != 0) {
                        SessionRecorder recorder = (SessionRecorder) ((app.cache.CacheDatabase) subject).recorder;
                        if (recorder != null) {
                            SessionDescriptor descriptor = (SessionDescriptor) this.argument;
                            recorder.getClass();
                            Intrinsics.checkParameterNotNull(descriptor, "sessionDescriptor");
                            recorder.descriptors.append(descriptor);
                        }
                    }
                }
                return;
            case 9:
                ((TaskQueue) subject).enqueue(new DelegateTask(27, this));
                return;
            case 10:
                // Pauses the SDK while disk storage is low and resumes it once enough is free.
                if (android.support.v4.media.d_2.p().j) {
                    // Free bytes are divided by 1048576 (one MiB) and truncated; for example
                    // 52,428,799 free bytes gives 49, which is below 50 and pauses, while exactly
                    // 52,428,800 gives 50 and does not.
                    if (FileIo.getFreeStorage() / 1048576L < 50L) {
                        com.instabug.library.h_2.h();
                        InstabugLog.logWarning("IBG-Core",
                                "Instabug was disabled temporary because of low disk storage '< 50MB' and it will be resumed next session one there is available disk storage");
                        ((ActivityTracker) subject).resumePending = true;
                        return;
                    }
                    // With enough space, a pause caused by low storage is undone: the feature
                    // state goes back to ENABLED, a resume task runs in the background and the
                    // flag is cleared, so a later pass does not resume again.
                    if (PauseFlags.disabledForLowStorage) {
                        d0_2.h().c("INSTABUG", Feature.State.ENABLED);
                        InstabugUtils.executeOnBackground(new ResumeSdkTask(29), "Instabug.resumeSdk");
                        PauseFlags.disabledForLowStorage = false;
                    }
                    g0_2.f().h();
                    SettingsManager.getInstance().getClass();
                    // sdkPaused is cleared on every pass with enough storage, not only after a
                    // low-storage pause.
                    SettingsState.getInstance().sdkPaused = false;
                }
                // Reached when storage is sufficient or when the outer check fails; it hands this
                // runnable to an IndexedTask with code 7.
                com.instabug.library.util.threading.d_2.r(new IndexedTask(7, this));
                return;
            case 11:
                {
                    // Task 11: subject pairs a QueueSink (first) with the AssetDownloadRequest
                    // (second), and argument is the downloaded AssetEntity whose path gets stored.
                    AssetDownloadRequest request = (AssetDownloadRequest) ((Pair2) subject).second;
                    long announcementItemId = request.announcementItemId;
                    long assetId = ((AnnouncementAsset) request.asset).id;
                    String path = ((AssetEntity) this.argument).file.getPath();
                    // Locking on the DAO class keeps this insert-or-update from interleaving with
                    // other code that locks the same class.
                    synchronized (AnnouncementAssetsDao.class) {
                        CacheDatabase database = DatabaseHolder.getInstance().getDatabase();
                        database.beginTransaction();
                        ContentValues values = new ContentValues();
                        values.put("asset_id", Long.valueOf(assetId));
                        values.put("announcement_item_id", Long.valueOf(announcementItemId));
                        values.put("asset_path", path);
                        // A result of -1 means the insert failed; the row is then written through
                        // updateAsset with the same announcement item id, asset id and path
                        // instead.
                        if (database.insert("announcement_assets_table", values) == -1L) {
                            AnnouncementAssetsDao.updateAsset(announcementItemId, assetId, path);
                        }
                        // Marking the transaction successful before endTransaction is what commits
                        // the insert or update.
                        database.setTransactionSuccessful();
                        database.endTransaction();
                        database.close();
                    }
                    ValueSink sink = (ValueSink) ((Pair2) subject).first;
                    AssetEntity asset = (AssetEntity) this.argument;
                    ((QueueSink) sink).push(asset);
                    ((QueueSink) (ValueSink) ((Pair2) subject).first).finish();
                    return;
                }
            case 12:
                {
                    // Task 12: subject is the AnnouncementActivity and argument a Bundle; with one
                    // or fewer started activities the activity is closed at once.
                    int startedActivities = TraceConfig.instance.startedCount;
                    Object activityObject = subject;
                    if (startedActivities <= 1) {
                        InstabugLog.logError("IBG-Surveys", "Announcement Error: StartedActivitiesCount <= 1");
                        ((AnnouncementActivity) activityObject).finish();
                    } else {
                        try {
                            if (!((AnnouncementActivity) activityObject).isFinishing()) {
                                AnnouncementActivity activity = (AnnouncementActivity) activityObject;
                                // When L is set, the announcement comes from the intent extra that
                                // task 13 puts there and is kept in N; when L is not set, the
                                // activity is finished.
                                if (activity.L) {
                                    Announcement announcement = (Announcement) activity.getIntent()
                                            .getSerializableExtra("announcement");
                                    ((AnnouncementActivity) activityObject).N = announcement;
                                    // The announcement is only shown when the Bundle is null, so a
                                    // non-null Bundle skips showAnnouncement.
                                    if ((Bundle) this.argument == null && announcement != null) {
                                        AnnouncementNavigator.showAnnouncement(
                                                ((AnnouncementActivity) activityObject).r(), announcement);
                                    }
                                } else {
                                    activity.finish();
                                }
                            }
                        } catch (Exception error) {
                            android.support.v4.media.d_2.y(error,
                                    new StringBuilder("Announcement has not been shown due to this error: "),
                                    "IBG-Surveys");
                        }
                    }
                    return;
                }
            case 13:
                // Task 13: an inactive announcement is only logged, and an active one is shown
                // only if a current activity exists and the value checked here is non-null.
                if (!((Announcement) this.argument).isActive()) {
                    InstabugLog.logVerbose("IBG-Surveys",
                            "this announcement " + ((Announcement) this.argument).id + " is answered and outdated");
                } else {
                    Activity activity = TraceConfig.instance.getCurrentActivity();
                    if (activity != null && com.instabug.survey.f_2.h() != null) {
                        com.instabug.survey.f_2.h().l();
                        ShowingFlag.markShowing();
                        Announcement announcement = (Announcement) this.argument;
                        announcement.getClass();
                        // shownAt and the SHOW event both take the current time in seconds, read
                        // by two separate calls.
                        long currentTimeSeconds = TimeUtils.currentTimeSeconds();
                        announcement.userInteraction.shownAt = currentTimeSeconds;
                        a$a eventType = a$a.SHOW;
                        long eventTimeSeconds = TimeUtils.currentTimeSeconds();
                        UserInteraction state = announcement.userInteraction;
                        // eventIndex is raised first, so the new event carries the updated count:
                        // an index of 2 before becomes 3, and the event is stored with 3.
                        int showCount = ++state.eventIndex;
                        StateEvent event = new StateEvent(eventType, eventTimeSeconds, showCount);
                        state.events.add(event);
                        ((AnnouncementsManager) subject).isShowing = true;
                        Intent intent = new Intent(activity, AnnouncementActivity.class);
                        intent.putExtra("announcement", (Announcement) this.argument);
                        activity.startActivity(intent);
                    }
                }
                return;
            case 14:
                ((com.instabug.survey.f_2) subject).d((String) this.argument);
                return;
            case 15:
                {
                    // Task 15 has the same guards as task 12 but for SurveyActivity; unlike it,
                    // the low-count path and a caught exception both fall through to finish() at
                    // the end.
                    int startedActivities = TraceConfig.instance.startedCount;
                    Object activityObject = subject;
                    if (startedActivities <= 1) {
                        InstabugLog.logError("IBG-Surveys", "Survey Error: StartedActivitiesCount <= 1");
                    } else {
                        try {
                            if (!((SurveyActivity) activityObject).isFinishing()) {
                                SurveyActivity activity = (SurveyActivity) activityObject;
                                // With L set and no Bundle, a non-null survey is shown with fly-in
                                // and fly-out from the bottom; with L unset the activity is
                                // finished.
                                if (activity.L) {
                                    if ((Bundle) this.argument == null) {
                                        int requestCode = SurveyActivity.requestCode;
                                        if (activity.presenter != null) {
                                            ((SurveyState) ((SurveyActivity) activityObject).presenter).getClass();
                                            int defaultValue = SurveyDefaults.defaultValue;
                                            SurveyConfig.getInstance().getClass();
                                        }
                                        SurveyActivity surveyActivity = (SurveyActivity) activityObject;
                                        Survey survey = surveyActivity.survey;
                                        if (survey != null) {
                                            SurveyNavigator.showSurvey(surveyActivity.r(), survey,
                                                    R.anim.instabug_anim_flyin_from_bottom,
                                                    R.anim.instabug_anim_flyout_to_bottom);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                activity.finish();
                            }
                            // Every path through the try returns by here, so the finish below runs
                            // only after the count check fails or an exception is caught.
                            return;
                        } catch (Exception error) {
                            android.support.v4.media.d_2.y(error,
                                    new StringBuilder("Survey has not been shown due to this error: "), "IBG-Surveys");
                        }
                    }
                    ((SurveyActivity) activityObject).finish();
                    return;
                }
            case 16:
                {
                    // An exception from showFragment doesn't leave run(); the fragment manager is
                    // asked to pop its back stack, the activity is closed and the error is logged.
                    Object activityObject = subject;
                    try {
                        // Task 16: subject is the SurveyActivity and argument the Fragment it
                        // should show.
                        SurveyActivity activity = (SurveyActivity) activityObject;
                        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.argument;
                        int requestCode = SurveyActivity.requestCode;
                        activity.showFragment(fragment);
                    } catch (Exception error) {
                        SurveyActivity activity = (SurveyActivity) activityObject;
                        FragmentManager fragmentManager = activity.r();
                        fragmentManager.getClass();
                        fragmentManager.popBackStack();
                        activity.finish();
                        android.support.v4.media.d_2.y(error,
                                new StringBuilder("Fragment couldn't save it's state due to: "), "IBG-Surveys");
                    }
                    return;
                }
            case 17:
                {
                    Survey survey = (Survey) this.argument;
                    // Task 17 doesn't show the survey here; it hands it to another
                    // DispatchRunnable, code 1 from app.jobs, run on an executor.
                    com.instabug.library.util.threading.d_2.l().execute(new app.jobs.DispatchRunnable(1, survey));
                    return;
                }
            case 18:
                ((EditText) this.argument).addTextChangedListener((TextWatcher) subject);
                return;
            case 19:
                android.support.v4.media.d_2.z(this.argument);
                throw null;
            case 20:
                {
                    // Tasks 20 and 22 treat an unexpected Message code as an assertion failure,
                    // with its what value in the message text.
                    String message = "Unknown handler message received: " + ((Message) this.argument).what;
                    throw new AssertionError(message);
                }
            case 21:
                {
                    Exception error = (Exception) this.argument;
                    // Task 21 wraps the Exception in argument in a RuntimeException, so it can
                    // leave run() without being declared.
                    throw new RuntimeException(error);
                }
            case 22:
                {
                    String message = "Unhandled stats message." + ((Message) this.argument).what;
                    throw new AssertionError(message);
                }
            case 23:
                {
                    // Task 23: subject weakly holds the MainActivity; once it has been cleared
                    // nothing happens, otherwise the initializer gets a new weak reference and the
                    // koinStarter callback, if set, runs with the activity.
                    Instances.INSTANCE.getClass();
                    AppThemeInitializer initializer = Instances.helper;
                    MainActivity activity = (MainActivity) ((WeakReference) subject).get();
                    if (activity != null) {
                        initializer.getClass();
                        initializer.activityRef = new WeakReference<>(activity);
                        functions.ErrorMapper errorMapper = initializer.koinStarter;
                        if (errorMapper != null) {
                            errorMapper.invoke(activity);
                        }
                    }
                    return;
                }
            case 24:
                {
                    // Task 24 anchors the branch picker dialog at the binding's alignBranchPicker
                    // view, which must not be null.
                    LoginFragment loginFragment = (LoginFragment) subject;
                    ButtonContent branchPicker = loginFragment.getBranchPicker();
                    View pickerView = loginFragment.getBinding().alignBranchPicker;
                    Intrinsics.checkExpressionNotNull(pickerView, "binding.alignBranchPicker");
                    ((DialogPresenter) branchPicker).showBranchPicker(pickerView);
                    return;
                }
            case 25:
                {
                    ((PendingAction) subject).execute();
                    return;
                }
            case 26:
                ((q_2) subject).a.subscribe((d1_2) this.argument);
                return;
            case 27:
                {
                    ((Signal) this.argument).getClass();
                    ((SignalSink) subject).getClass();
                    throw null;
                }
            case 28:
                {
                    // Task 28 passes the Throwable in argument downstream, and the finally
                    // disposes the worker even if onError throws.
                    Object observerObject = subject;
                    try {
                        ((SerialObserver) observerObject).downstream.onError((Throwable) this.argument);
                    } finally {
                        ((SerialObserver) observerObject).worker.dispose();
                    }
                    return;
                }
            default:
                ((SerialObserver) subject).downstream.onNext(this.argument);
                return;
        }
    }

    /**
     * Takes the same three values in a different order: the view becomes argument, not subject,
     * and the task code comes last.
     */
    public DispatchRunnable(final View view, final Object subject, final int task) {
        this.task = task;
        this.argument = view;
        this.subject = subject;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original Throwable is thrown as is;
        // the RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Keeps a list of running unit-content download tasks in step with the download status rows stored
 * through UnitDownloadRepository. updateDownloads is the hub: while the network is up and no
 * cleanup or stop is under way, it trims tasks above maxDownloads, starts stored rows up to that
 * limit and marks others queued. syncDownloadStatuses, updateUnitStatus and updateUnitStatuses
 * each write to Realm off the main thread and then call updateDownloads, so a status change is
 * followed by a rebalance. activeDownloads is the shared state, pushed to listEmitter by
 * notifyActiveDownloads, and each unit gets a folder under folderName/groupId/unitId.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import com.ixnolor.android.core.domain.entities.app.Phase;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import app.download.ActiveDownload;
import app.download.ActiveDownloadThrowable;
import app.download.DownloadErrorType;

import app.di.ModuleDefinition2;

import course.db.CourseRealm;

import app.storage.DownloadStateQuery;
import app.storage.ObservableTask;
import app.storage.QueueUnitsAction;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;

import app.common.ui.DiagnosticsJson;

import app.util6.CoreHelpers;
import threading.ThreadChecks;

import platform.FileUtil;
import logging.Logger2;

import app.model2.UnitProgress;

import network.ReachabilityManager;

import app.support.util.SupportHelpers;

import app.assignment.AssignmentRealmTransaction;
import app.anr2.TaskLambda;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import app.serialization.JsonSerialization;

import app.unifiedsearch.ComparatorAdapter;

import app.unit.ui.UnitStateLambda;

import app.attachment.capture.ScopedLambdaFunction;

import stateupdates.StateUpdateAction;

import utils.SurveyUtils;

import util.TextTrimmer;

import app.domain.users.ActionConsumer;
import app.domain.users.TransactionWrapper;

import app.unit.util.UnitUtils;

import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import app.unit.model.UnitContent;

public final class UnitContentDownloader implements downloaders.UnitContentDownloader {
    /**
     * Limit on the tasks counted by CoreHelpers.countActiveDownloads. While that count equals it,
     * updateDownloads returns at once; when the count is above it, the excess is stopped.
     */
    public int maxDownloads;
    /**
     * Seeded into the QueueUnitsAction by syncDownloadStatuses and replaced by whatever the action
     * leaves. buildUnitStatus raises it by one and uses its prior value as maxRetries.
     * updateDownloads resets it to 0 when it finds no stored rows.
     */
    public int totalDownloadCount;
    /**
     * Copied into each task when the task starts and again by removeFinishedDownloads. While it is
     * false, updateDownloads skips completed_metadata_only rows.
     */
    public boolean includeMetadataOnly;
    public final FileUtil fileUtil;
    /** Downloads are held while a sync runs (or the client is too old): scheduleCleanup pauses them all. */
    public boolean cleanupScheduled;
    /**
     * True for the whole of stopDownloads, so the updateDownloads call reached through its own
     * updateUnitStatuses returns early rather than rebalancing midway.
     */
    public boolean stopping;
    /**
     * Root of every unit path built by buildUnitPath and of the id.json folders written by
     * buildUnitStatus.
     */
    public final String folderName;
    public final int highPriorityLimit;
    public final int lowPriorityLimit;
    public final Logger2 logger;
    public final UnitDownloaderDependencies downloadFactory;
    /**
     * Receives activeDownloads from notifyActiveDownloads; while it is null, those notifications
     * are dropped.
     */
    public FlowableEmitter listEmitter;
    public FlowableEmitter statusEmitter;
    /**
     * Every element is cast to UnitContentDownloadTask and matched by unitId. It starts as a
     * synchronized list; removeActiveDownload and removeFinishedDownloads replace it with a new
     * plain list rather than editing it.
     */
    public List<ActiveDownload> activeDownloads;
    public final SchedulerProvider schedulers;
    public final ReachabilityManager reachabilityManager;
    /**
     * The unshared Flowable fed by StatusListener; downloadUpdates is its published, ref-counted
     * form.
     */
    public Flowable downloadSubscription;
    /** Each running download with its stored status, after each change to its progress. */
    public Flowable downloadUpdates;
    public final UnitRepository courseRepository;
    public final JsonSerialization jsonSerializer;
    public final UnitDownloadRepository downloadRepository;
    /** Offline while the network is away. */
    public boolean offline;

    /** The downloader's own failures: rawValue is what it throws. */
    public enum Error {
        GENERAL;

        private final Throwable rawValue = new Throwable("UnitContentDownloader: " + name());

        public Throwable getRawValue() {
            return rawValue;
        }
    }

    public UnitContentDownloader(String _folderName, int highPriorityLimit, int lowPriorityLimit, Logger2 log, FileUtil fileUtil, SchedulerProvider schedulers, ReachabilityManager reachabilityManager, UnitRepository dbCourses, UnitDownloadRepository dbDownloads, UnitDownloaderDependencies activeDownloadFactory, JsonSerialization jsonSerialization) {
        kr.c_2.o(_folderName, "_folderName");
        kr.c_2.o(log, "log");
        kr.c_2.o(fileUtil, "fileUtil");
        kr.c_2.o(schedulers, "schedulers");
        kr.c_2.o(reachabilityManager, "reachabilityManager");
        kr.c_2.o(dbCourses, "dbCourses");
        kr.c_2.o(dbDownloads, "dbDownloads");
        kr.c_2.o(activeDownloadFactory, "activeDownloadFactory");
        kr.c_2.o(jsonSerialization, "jsonSerialization");
        this.folderName = _folderName;
        this.highPriorityLimit = highPriorityLimit;
        this.lowPriorityLimit = lowPriorityLimit;
        this.logger = log;
        this.fileUtil = fileUtil;
        this.schedulers = schedulers;
        this.reachabilityManager = reachabilityManager;
        this.courseRepository = dbCourses;
        this.downloadRepository = dbDownloads;
        this.downloadFactory = activeDownloadFactory;
        this.jsonSerializer = jsonSerialization;
        kr.c_2.l(fileUtil.getFile(_folderName));
        List<ActiveDownload> synchronizedList = Collections.synchronizedList(new ArrayList<>());
        kr.c_2.n(synchronizedList, "synchronizedList(mutableListOf())");
        this.activeDownloads = synchronizedList;
        // The status stream exists before the constructor returns: the view models read downloadUpdates at once.
        this.downloadUpdates = (this.downloadSubscription = Flowable.create(new StatusListener(this, 0), io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)).publish().refCount();
        schedulers.downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(this, 4));
    }

    /**
     * Queues, in one Realm transaction, the units in list that are neither completed nor already
     * running. It stops running tasks whose unit is absent from list, then rebalances. Example:
     * rows for units 5 (completed), 7 (running) and 9 (not_downloaded), with tasks running for
     * units 3 and 7, queue 9 and stop 3, while 7 keeps running. Priority is compared with task
     * unitIds, so it acts as the unit id here.
     */
    public final void syncDownloadStatuses(List<DownloadStatusEntity> list) {
        ArrayList arrayList = new ArrayList();
        for (DownloadStatusEntity priority : list) {
            if (!(priority.getStatus() == UnitDownloadStatusEnum.completed || findActiveDownload(priority.getPriority()) != null)) {
                arrayList.add(Integer.valueOf(priority.getPriority()));
            }
        }
        // With nothing new to queue, the stop step is skipped too, so tasks outside list keep
        // running.
        if (arrayList.isEmpty()) {
            updateDownloads();
            return;
        }
        if (!this.activeDownloads.isEmpty()) {
            // Stop active downloads whose units are not in the given list
            ArrayList arrayList2 = new ArrayList();
            for (ActiveDownload activeDownload : this.activeDownloads) {
                boolean unmatched = true;
                for (DownloadStatusEntity downloadStatusEntity : list) {
                    int priority2 = downloadStatusEntity.getPriority();
                    Integer num = ((UnitContentDownloadTask) activeDownload).unitId;
                    if (num != null && priority2 == num.intValue()) {
                        unmatched = false;
                        break;
                    }
                }
                if (unmatched) {
                    arrayList2.add(activeDownload);
                }
            }
            Iterable<ActiveDownload> iterable = arrayList2;
            for (ActiveDownload activeDownload2 : iterable) {
                // Listeners are notified after each stop, not once at the end.
                stopDownload(activeDownload2);
                notifyActiveDownloads();
            }
        }
        int i = this.totalDownloadCount;
        boolean z = this.includeMetadataOnly;
        UnitDownloadRepository dbDownloads = this.downloadRepository;
        dbDownloads.getClass();
        // The holder carries totalDownloadCount into the action. Whatever value the action leaves
        // in intHolder.element becomes the new count at the line after the transaction.
        kotlin.jvm.internal.Ref.IntRef intHolder = new kotlin.jvm.internal.Ref.IntRef();
        intHolder.element = i;
        QueueUnitsAction action = new QueueUnitsAction(dbDownloads, arrayList, intHolder, z, 0);
        // The write below must not run on the main thread; the check guards that before the
        // transaction opens.
        ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
        SupportHelpers.useRealm(new TransactionWrapper(4, action));
        this.totalDownloadCount = intHolder.element;
        updateDownloads();
    }

    /**
     * Returns the first task whose unitId equals i, or null; tasks with a null unitId never match.
     */
    public final ActiveDownload findActiveDownload(int i) {
        for (ActiveDownload activeDownload : this.activeDownloads) {
            Integer num = ((UnitContentDownloadTask) activeDownload).unitId;
            if (num != null && num.intValue() == i) {
                return activeDownload;
            }
        }
        return null;
    }

    /**
     * Sends the list object itself, not a copy, so subscribers also see later in-place additions.
     */
    public final void notifyActiveDownloads() {
        FlowableEmitter emitter = this.listEmitter;
        if (emitter != null) {
            emitter.onNext(this.activeDownloads);
        }
    }

    /**
     * Drops every task whose unitId equals i by building a fresh list that keeps tasks with a null
     * id, then notifies listeners with the new list.
     */
    public final void removeActiveDownload(int i) {
        this.logger.logDebug("ActiveDownloads BEFORE REMOVING " + i + ": " + this.activeDownloads.size(), "UnitContentDownloader");
        ArrayList<ActiveDownload> remaining = new ArrayList<>();
        for (ActiveDownload activeDownload : this.activeDownloads) {
            Integer num = ((UnitContentDownloadTask) activeDownload).unitId;
            if (num == null || num.intValue() != i) {
                remaining.add(activeDownload);
            }
        }
        this.activeDownloads = CollectionsKt.toMutableList(remaining);
        notifyActiveDownloads();
        this.logger.logDebug("ActiveDownloads AFTER REMOVING " + i + ": " + this.activeDownloads.size(), "UnitContentDownloader");
    }

    /**
     * Writes a JSON object built from the course name, with a null name taken as empty, to
     * folderPath/id.json in UTF-8. No file is written when getFile returns null, and failures in
     * building or writing are logged, not thrown.
     */
    public final void writeCourseIdFile(CourseRealm courseRealm, String folderPath) {
        String str2 = "";
        String name2 = courseRealm.getName();
        if (name2 == null) {
            name2 = str2;
        }
        Map courseInfo = kr.c_2.d0(new es.h_2(name2, "name"));
        try {
            String jSONObject = new JSONObject(courseInfo).toString();
            kr.c_2.n(jSONObject, "JSONObject(courseInfo).toString()");

            File idFile = this.fileUtil.getFile(folderPath + "/id.json");
            if (idFile != null) {
                try {
                    kotlin.io.FilesKt.writeText(idFile, jSONObject, kotlin.text.Charsets.UTF_8);
                } catch (Throwable e) {
                    String value = courseRealm.getName();
                    this.logger.logWarning("\u26d4 **** ERROR: Could not create id.json file for course: " + ((value == null ? "" : value)), "UnitContentDownloader");
                }
            }
        } catch (Throwable e) {
            String value = courseRealm.getName();
            if (value == null) {
                value = str2;
            }
            this.logger.logWarning("\u26d4 **** ERROR: Could not generate json for id.json file for course: " + value, "UnitContentDownloader");
        }
    }

    /**
     * Creates the unit folder from buildUnitPath. An empty path logs a warning and throws
     * Error.GENERAL's single shared Throwable. The mkdirs result is ignored, so an existing or
     * uncreatable folder gives no error.
     */
    public final void createUnitDirectory(DownloadStatusEntity downloadStatusEntity) throws Throwable {
        String unitPath = buildUnitPath(downloadStatusEntity);
        if (unitPath.length() == 0) {
            String err = "\u26d4 **** ERROR: Could not create directory for unit: " + downloadStatusEntity.getPriority() + ". No unit filePath provided.)";
            this.logger.logWarning(err, "UnitContentDownloader");
            throw Error.GENERAL.getRawValue();
        }
        File directory = this.fileUtil.getFile(unitPath);
        if (directory != null) {
            directory.mkdirs();
        }
    }

    /**
     * An empty list returns before any logging or repository work. Otherwise the task runs on the
     * downloader's scheduler, and its result goes to EnqueueUnitsConsumer together with i.
     */
    public final void enqueueUnits(int i, List<Integer> list) {
        kr.c_2.o(list, "unitIds");
        if (list.isEmpty()) {
            return;
        }
        Logger2 logger = this.logger;
        String message = "*** ENQUEUEING -> " + list;
        logger.logDebug(message, "UnitContentDownloader");

        UnitDownloadRepository dbDownloads = this.downloadRepository;
        ObservableTask task = new ObservableTask(dbDownloads, list, 2);
        new vj.b_2(1, task).x(((AppSchedulers) this.schedulers).downloadScheduler()).u(new EnqueueUnitsConsumer(this, i, list), new ActionConsumer(18, this));
    }

    /**
     * Builds the status row for unit within courseRealm and, as side effects, prepares the unit
     * folder and the course id.json. priority is the unit id and groupId the course id; paused,
     * cancelled and completed come from UnitUtils checks. status starts as not_downloaded,
     * maxRetries holds totalDownloadCount from before this call raises it by one, and errorMessage
     * holds the content title.
     */
    public final UnitDownloadStatusJson buildUnitStatus(CourseRealm courseRealm, Unit unit) {
        int i = this.totalDownloadCount;
        kr.c_2.o(unit, "unit");
        UnitDownloadStatusJson result = new UnitDownloadStatusJson();
        result.setPriority(unit.getId());
        result.setPaused(UnitUtils.isTimeTracked(unit));
        result.setCancelled(UnitUtils.isVideoHosted(unit));
        result.setGroupId(courseRealm.getId());
        result.setCompleted(UnitUtils.isSpecialType(unit));
        UnitDownloadStatusEnum udse = UnitDownloadStatusEnum.not_downloaded;
        result.setStatus(udse);
        Iterator it = courseRealm.getTags().iterator();

        int index = 0;
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else {
                if (((Unit) it.next()).getId() == unit.getId()) {
                    break;
                } else {
                    index++;
                }
            }
        }
        result.setRetryCount(index);
        if (index < 0) {
            result.setRetryCount(0);
        }
        result.setMaxRetries(i);
        UnitContent content = unit.getUnitContent();
        result.setErrorMessage(content != null ? content.getTitle() : null);
        result.setRetrying(false);

        // Counts the tags before the first one with this unit's id; if none matches, position ends
        // at the tag count.
        for (Object unit_ : courseRealm.getTags()) {
            if (((Unit) unit_).getId() == unit.getId()) {
                break;
            }
            position++;
        }
        // This overwrites the value set from index. Example: tags for units 4, 7 and 9 give 1 for
        // unit 7, and 3 for unit 8, which is absent.
        result.setRetryCount(position);
        // Set after groupId and priority, which buildUnitPath reads.
        String localUrl = buildUnitPath(result);
        result.setLocalUrl(localUrl);
        this.totalDownloadCount += 1;
        try {
            createUnitDirectory(result);

            int groupId = result.getGroupId();
            writeCourseIdFile(courseRealm, this.folderName + "/" + groupId);
        } catch (Throwable e) {
            String name2 = courseRealm.getName();
            this.logger.logWarning("\u26d4 **** ERROR: Could not create directory for course: " + ((name2 == null ? "" : name2)) + " - unit: " + result.getPriority(), "UnitContentDownloader");
        }
        return result;
    }

    /**
     * Creates a task for the row's unit and registers it in activeDownloads, notifying listeners
     * before any work begins. It then subscribes the task's consumers and connects it. A row
     * status of completed_but_refreshing marks the task as a refresh.
     */
    public final UnitContentDownloadTask startDownload(DownloadStatusEntity downloadStatusEntity) throws ActiveDownloadThrowable {
        UnitProgress videoDownloadEntity = SurveyUtils.toVideoDownloadEntity(downloadStatusEntity, null);
        String unitPath = buildUnitPath(videoDownloadEntity);
        UnitDownloaderDependencies dependencies = this.downloadFactory;
        UnitContentDownloadTask activeDownload = new UnitContentDownloadTask(videoDownloadEntity, unitPath, dependencies.log, dependencies.config, dependencies.fileUtil, dependencies.zipUtil, dependencies.htmlUtil, dependencies.networkParameters, dependencies.schedulers, dependencies.dbCourses, dependencies.coursesRepository, dependencies.fileDownloaderFactory, dependencies.unitContentUrlUtil, dependencies.jsonSerialization);
        this.activeDownloads.add(activeDownload);
        notifyActiveDownloads();
        activeDownload.includeMetadataOnly = this.includeMetadataOnly;
        activeDownload.refreshing = (videoDownloadEntity.getStatus() == UnitDownloadStatusEnum.completed_but_refreshing);
        // A folder failure is swallowed, and the task starts regardless.
        try {
            createUnitDirectory(videoDownloadEntity);
        } catch (Throwable t) {
        }
        Logger2 logger2 = this.logger;
        String message = "\u25b6\ufe0f STARTING -> " + activeDownload;
        logger2.logDebug(message, "UnitContentDownloader");
        ConnectableFlowable flax = activeDownload.flowable;
        kr.c_2.l(flax);
        Flowable observed = flax.publish().refCount();
        AppSchedulers schedulerProvider = (AppSchedulers) this.schedulers;
        // Consumers are attached before the connect call at the end of the method; the task's
        // updates reach them on the downloader's thread, where its other steps run.
        observed.observeOn(schedulerProvider.downloadScheduler()).subscribe(new ActiveDownloadConsumer(this, videoDownloadEntity, activeDownload), new ActiveDownloadConsumer(this, activeDownload, videoDownloadEntity), new com.instabug.bug.h_2(14, this, activeDownload, videoDownloadEntity));
        DownloadErrorType errorType = DownloadErrorType.NetworkError;
        // A throw here leaves the task already in activeDownloads and subscribed; updateDownloads
        // catches and logs it.
        if (activeDownload.started) {
            throw new ActiveDownloadThrowable(errorType);
        }
        activeDownload.started = true;
        ConnectableFlowable disposable = activeDownload.flowable;
        kr.c_2.l(disposable);
        // connect is what starts the task's work; until then its published stream emits nothing.
        kr.c_2.n(disposable.connect(), "_flowable!!.connect()");
        return activeDownload;
    }

    /**
     * Pauses downloads once until cleanupScheduled is cleared. The flag is set before the task is
     * queued, so updateDownloads returns at once from here on and repeat calls do nothing.
     */
    public final void scheduleCleanup() {
        if (this.cleanupScheduled) {
            return;
        }
        this.cleanupScheduled = true;
        ((AppSchedulers) this.schedulers).downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(this, 3));
    }

    /**
     * When the network is reachable and the unit is an assignable type, has a random question or
     * is diagnostics-eligible, the refresh is due once more than 6 TextTrimmer.now() units have
     * passed since getDownloadedAt. Otherwise only craftTypes units can be due, once more than 600
     * units have passed since getExpiresAt. A null timestamp counts as 0, so the elapsed time
     * equals now and the refresh is due.
     */
    public final boolean isRefreshDue(Unit unit, DownloadStatusEntity downloadStatusEntity) {
        long j = 0;
        List allUnitTypes = UnitUtils.allUnitTypes;
        UnitType type = UnitUtils.getType(unit);
        if (!UnitUtils.assignableTypes.contains(type) && !UnitUtils.hasRandomQuestion(unit) && !DiagnosticsJson.isOfflinePackage(unit) || !this.reachabilityManager.isConnected()) {
            UnitType type2 = UnitUtils.getType(unit);
            if (UnitUtils.craftTypes.contains(type2)) {
                long j2 = TextTrimmer.now();
                Long l = downloadStatusEntity.getExpiresAt();
                if (l != null) {
                    j = l.longValue();
                }

                // Example: now 1000 and expiresAt 300 give 700, which is past 600, so the refresh
                // is due; expiresAt 500 gives 500, so it is not.
                if (j2 - j > 600) {
                    return true;
                }
                return false;
            }
            return false;
        }
        long j3 = TextTrimmer.now();
        Long l = downloadStatusEntity.getDownloadedAt();
        if (l != null) {
            j = l.longValue();
        }

        boolean z3 = true;
        // Example: now 1000 and downloadedAt 990 give 10, which is past 6, so the refresh is due.
        if (j3 - j > 6) {
            return z3;
        }
        return false;
    }

    /**
     * Marks the task not running, then removes it from activeDownloads if a matching element is
     * found. It does not notify listeners; callers do that.
     */
    public final void stopDownload(ActiveDownload activeDownload) {
        UnitContentDownloadTask task = (UnitContentDownloadTask) activeDownload;
        task.setRunning(false);
        Object obj = null;
        for (Object candidate : this.activeDownloads) {
            if (kr.c_2.f(candidate, task)) {
                obj = candidate;
                break;
            }
        }
        if (obj != null) {
            this.activeDownloads.remove(task);
        }
        Logger2 logger = this.logger;
        String message = "\u23f9 STOPPED -> " + task + " -> Active downloads remaining: " + this.activeDownloads.size();
        logger.logDebug(message, "UnitContentDownloader");
    }

    /**
     * Stops up to i tasks, taken in downloadPriorityComparator order, and writes udse to the
     * stored rows of the stopped units. Rows already at udse, completed or completed_metadata_only
     * are skipped. Example: five tasks with maxDownloads 3 make updateDownloads call this with 2
     * and queued, so the first two in sorted order stop and their rows become queued.
     */
    public final void stopDownloads(int i, UnitDownloadStatusEnum udse) {
        if (i < 1) {
            return;
        }
        this.stopping = true;
        // With no tasks, stopping is cleared at once and nothing is read or written.
        if (this.activeDownloads.size() < 1) {
            this.stopping = false;
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (ActiveDownload activeDownload1 : this.activeDownloads) {
            Integer num = ((UnitContentDownloadTask) activeDownload1).unitId;
            if (num != null) {
                arrayList.add(num);
            }
        }
        ArrayList activeUnitIds = arrayList;

        UnitDownloadRepository dbDownloads = this.downloadRepository;
        dbDownloads.getClass();

        AssignmentRealmTransaction assignmentTransaction = new AssignmentRealmTransaction(28, dbDownloads, activeUnitIds);
        // Rows for every running unit are loaded in one read, before any task is stopped.
        Object execute = SupportHelpers.useRealm(assignmentTransaction);
        List<DownloadStatusEntity> result = (List<DownloadStatusEntity>) execute;
        ArrayList trackedDownloads = new ArrayList();
        Logger2 logger = this.logger;
        String message = "\u26a0\ufe0f HAVE TO STOP " + i + " DOWNLOADS AND SET STATUS TO " + udse;
        logger.logDebug(message, "UnitContentDownloader");

        // Iterates a sorted copy, so stopDownload can remove from activeDownloads without
        // disturbing the loop.
        List<ActiveDownload> activeDownloadsCopy = CollectionsKt.sortedWith(this.activeDownloads, new ComparatorAdapter(3, ModuleDefinition2.downloadPriorityComparator));
        int count = 0;
        for (ActiveDownload activeDownload : activeDownloadsCopy) {
            Logger2 logger2 = this.logger;
            String message_ = "\u23f8\ufe0f REQUESTED STOP -> " + activeDownload;
            logger2.logDebug(message_, "UnitContentDownloader");
            stopDownload(activeDownload);

            for (DownloadStatusEntity downloadStatusEntity : result) {
                int i2 = downloadStatusEntity.getPriority();
                Integer unitId2 = ((UnitContentDownloadTask) activeDownload).unitId;
                // Only rows of this task's unit count; rows that already hold the target status or
                // a completed one are left alone.
                if (unitId2 == null || i2 != unitId2.intValue() || downloadStatusEntity.getStatus() == udse || downloadStatusEntity.getStatus() == UnitDownloadStatusEnum.completed) {
                    continue;
                }
                UnitDownloadStatusEnum udse3_ = UnitDownloadStatusEnum.completed_metadata_only;
                if (downloadStatusEntity.getStatus() == udse3_) {
                    continue;
                }
                trackedDownloads.add(downloadStatusEntity);
            }

            count += 1;
            // count rises once per stopped task, whether or not a row was collected; with fewer
            // tasks than i, the loop simply ends.
            if (count == i) {
                break;
            }
        }

        // Listeners are told once, after all stops.
        notifyActiveDownloads();

        functions.ErrorMapper action = new UnitStateLambda(19, udse);
        updateUnitStatuses(trackedDownloads, action);
        // Cleared only after updateUnitStatuses, so its closing updateDownloads sees stopping and
        // returns.
        this.stopping = false;
    }

    /**
     * Moves the first task for unit i to index 0 and returns it. Example: tasks for units 3, 5 and
     * 8 with i = 8 become 8, 5, 3. A match in phase STOPPED that is not finished stays put and
     * gives null, as does no match. Listeners are not notified.
     */
    public final ActiveDownload promoteActiveDownload(int i) {
        ListIterator<ActiveDownload> iterator = this.activeDownloads.listIterator();
        ActiveDownload activeDownload = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ActiveDownload next = iterator.next();
            UnitContentDownloadTask task = (UnitContentDownloadTask) next;
            Integer num = task.unitId;
            if (num == null || num.intValue() != i) {
                continue;
            } else {
                if (!(task.progress.phase != Phase.STOPPED || task.isFinished())) {
                    return null;
                }

                // Swap the matching download with the first one
                ActiveDownload first = this.activeDownloads.get(0);
                // The iterator writes the old head into the match's slot, then index 0 takes the
                // match; when the match is at index 0, both writes put back the same task.
                iterator.set(first);
                this.activeDownloads.set(0, next);
                activeDownload = next;
                break;
            }
        }
        return activeDownload;
    }

    /**
     * Gives folderName/groupId/priority, for example units/12/345 for folder units, group 12 and
     * priority 345.
     */
    public final String buildUnitPath(DownloadStatusEntity downloadStatusEntity) {
        int groupId = downloadStatusEntity.getGroupId();
        StringBuilder append = new StringBuilder().append(this.folderName).append("/");
        append.append(groupId);
        return append.toString() + "/" + downloadStatusEntity.getPriority();
    }

    /**
     * Pushes the current includeMetadataOnly into every task first, then replaces activeDownloads
     * with the unfinished tasks and notifies listeners.
     */
    public final void removeFinishedDownloads() {
        List<ActiveDownload> finishedDownloads;

        for (ActiveDownload activeDownload : this.activeDownloads) {
            boolean includeMetadataOnly = this.includeMetadataOnly;
            UnitContentDownloadTask task = (UnitContentDownloadTask) activeDownload;
            task.includeMetadataOnly = includeMetadataOnly;
        }

        Logger2 logger = this.logger;
        String message = "ActiveDownloads BEFORE CLEANUP: " + this.activeDownloads.size();
        logger.logDebug(message, "UnitContentDownloader");

        ArrayList<ActiveDownload> kept = new ArrayList<>();
        for (ActiveDownload activeDownload : this.activeDownloads) {
            if (!((UnitContentDownloadTask) activeDownload).isFinished()) {
                kept.add(activeDownload);
            }
        }
        finishedDownloads = CollectionsKt.toMutableList(kept);
        this.activeDownloads = finishedDownloads;

        notifyActiveDownloads();

        Logger2 logger2 = this.logger;
        String message_ = "ActiveDownloads AFTER CLEANUP: " + this.activeDownloads.size();
        logger2.logDebug(message_, "UnitContentDownloader");
    }

    /**
     * Applies update to the stored row with this entity's priority in one Realm transaction, then
     * rebalances through updateDownloads.
     */
    public final void updateUnitStatus(DownloadStatusEntity downloadStatusEntity, functions.ErrorMapper update) {
        UnitDownloadRepository dbDownloads = this.downloadRepository;
        dbDownloads.getClass();
        int priority = downloadStatusEntity.getPriority();

        StateUpdateAction action = new StateUpdateAction(dbDownloads, priority, update, 2);
        ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");

        SupportHelpers.useRealm(new TransactionWrapper(4, action));

        updateDownloads();
    }

    /**
     * Works like updateUnitStatus for a batch: all the rows' priorities go into a single
     * transaction, followed by one updateDownloads.
     */
    public final void updateUnitStatuses(ArrayList arrayList, functions.ErrorMapper update) {
        UnitDownloadRepository dbDownloads = this.downloadRepository;
        dbDownloads.getClass();

        ArrayList arrayList2 = new ArrayList();
        for (DownloadStatusEntity downloadStatusEntity : (ArrayList<DownloadStatusEntity>) arrayList) {
            arrayList2.add(Integer.valueOf(downloadStatusEntity.getPriority()));
        }

        TaskLambda action = new TaskLambda(13, dbDownloads, (List) arrayList2, update);
        ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");

        SupportHelpers.useRealm(new TransactionWrapper(4, action));

        updateDownloads();
    }

    /**
     * Rebalances tasks against stored rows. It does nothing while offline, while cleanup is
     * scheduled, while stopDownloads runs, or when exactly maxDownloads tasks are active.
     */
    public final void updateDownloads() {
        if (!this.reachabilityManager.isConnected() ||
                this.cleanupScheduled ||
                this.stopping ||
                CoreHelpers.countActiveDownloads(this.activeDownloads) == this.maxDownloads) {
            return;
        }

        int activeDownloadsCount = CoreHelpers.countActiveDownloads(this.activeDownloads);
        int max = this.maxDownloads;

        // Example: 5 active with maxDownloads 3 stop 2, and nothing new starts in this call.
        if (activeDownloadsCount > max) {
            int excess = activeDownloadsCount - max;
            this.logger.logDebug("UpdateDownloads TOO MANY DOWNLOADS: " + activeDownloadsCount + ", MAX: " + max + ", STOPPING: " + excess, "UnitContentDownloader");
            stopDownloads(excess, UnitDownloadStatusEnum.queued);
            return;
        }

        ArrayList queuedDownloads = new ArrayList();
        UnitDownloadRepository dbDownloads = this.downloadRepository;
        dbDownloads.getClass();

        List<UnitProgress> downloads;

        DownloadStateQuery query = new DownloadStateQuery(dbDownloads, 1);
        Object result1 = SupportHelpers.useRealm(query);
        downloads = (List<UnitProgress>) result1;

        // With no rows, the count that buildUnitStatus draws on starts again from 0.
        if (downloads.isEmpty()) {
            this.totalDownloadCount = 0;
        }

        // Start stored downloads until the download limit is reached
        for (UnitProgress download : downloads) {
            if (!io.realm.p0_2.i5(download) || io.realm.RealmObject.isFrozen(download)) {
                continue;
            }
            // Rows that are completed_metadata_only are skipped entirely unless includeMetadataOnly
            // is set (a task then downloads their content too).
            if (download.getStatus() == UnitDownloadStatusEnum.completed_metadata_only) {
                if (!this.includeMetadataOnly) {
                    continue;
                }
            }
            // Rows in any status other than queued, downloading, post_processing or
            // completed_metadata_only, such as not_downloaded, are collected to be marked queued,
            // and they are still started below.
            UnitDownloadStatusEnum udse = download.getStatus();
            if (udse != UnitDownloadStatusEnum.queued
                    && udse != UnitDownloadStatusEnum.downloading
                    && udse != UnitDownloadStatusEnum.post_processing
                    && udse != UnitDownloadStatusEnum.completed_metadata_only
                    || udse == UnitDownloadStatusEnum.completed_metadata_only && !this.includeMetadataOnly) {
                queuedDownloads.add(download);
            }

            // fetchSortOrder is matched against task unitIds, so a row whose unit already has a
            // task is not started twice.
            ActiveDownload activeDownload = findActiveDownload(download.fetchSortOrder());
            if (activeDownload != null) {
                continue;
            }

            try {
                // A failure is logged and the loop continues with the next row.
                startDownload(download);
            } catch (Throwable throwable) {
                Logger2 logger = this.logger;
                String msg = "\u26d4 Error starting download: " + throwable;
                logger.logWarning(msg, "UnitContentDownloader");
            }

            // Rows after the break are neither started nor collected.
            if (CoreHelpers.countActiveDownloads(this.activeDownloads) >= this.maxDownloads) {
                break;
            }
        }

        // updateUnitStatuses ends by calling updateDownloads again, so a second pass runs over the
        // rewritten rows.
        if (!queuedDownloads.isEmpty()) {
            updateUnitStatuses(queuedDownloads, ScopedLambdaFunction.MARK_ALL_QUEUED);
        }
    }
}

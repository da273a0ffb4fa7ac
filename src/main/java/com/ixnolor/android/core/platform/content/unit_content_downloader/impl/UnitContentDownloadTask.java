package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import com.ixnolor.android.core.domain.entities.app.Phase;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;
import com.ixnolor.android.core.domain.entities.unit.UnitType;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import kotlin.collections.CollectionsKt;

import app.diagnostics2.HtmlUtil;
import app.diagnostics2.ZipExtractor;
import app.download.ActiveDownload;
import app.download.AppConfig;
import app.download.DownloadProgress;
import app.login.LoginActionHandler;
import app.serialization.JsonSerialization;
import app.storage.UnitRepository;
import app.ui.CallbackDispatcher;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import app.unit.util.UnitUtils;
import app.unit6.UnitContent;
import app.unit6.UnitContentUrlUtil;
import courses.CoursesRepository;
import logging.Logger2;
import platform.FileUtil;
import schedulers.SchedulerProvider;
import app.network.NetworkParameters;

/**
 * Downloads one unit's content into its folder for offline use. Its flowable runs the steps when
 * the downloader connects it: read the unit, fetch its metadata, find its content URL, download the
 * file (unpacking a package, or packaging a web page with its images, styles and scripts), and
 * emits the progress after each change.
 */
public final class UnitContentDownloadTask implements ActiveDownload {
    private static final AtomicInteger sequences = new AtomicInteger();

    public final String unitPath;
    public final Integer unitId;
    public final Integer courseId;
    public final Logger2 log;
    public final AppConfig config;
    public final FileUtil fileUtil;
    public final ZipExtractor zipUtil;
    public final HtmlUtil htmlUtil;
    public final NetworkParameters networkParameters;
    public final SchedulerProvider schedulers;
    public final UnitRepository dbCourses;
    public final CoursesRepository repository;
    public final FileDownloaderFactory fileDownloaderFactory;
    public final UnitContentUrlUtil vimeoSource;
    public final JsonSerialization jsonSerialization;
    /** The order the tasks were made in. */
    public final int sequence = sequences.incrementAndGet();
    public final ConnectableFlowable<DownloadProgress> flowable;

    public DownloadProgress progress = new DownloadProgress(null, 5);
    public Unit unit;
    public UnitContent unitContent;
    public boolean contentLoaded;
    /** What the finished download stores with the unit's status: its content's details. */
    public UnitContent output;
    /** The stored status says the content is on disk already, or only the unit's data is. */
    public final boolean completed;
    public final boolean metadataOnly;
    /** When the content URL was last checked, from the stored status. */
    public final Long lastCheckTime;
    public boolean includeMetadataOnly;
    /** A download of content already on disk, made again to refresh its URL. */
    public boolean refreshing;
    /** Asked for by the learner opening the unit: such tasks are stopped last. */
    public boolean deferred;
    public boolean started;
    public boolean running = true;
    public boolean cancelled;
    private FileDownloader fileDownloader;
    private HtmlUnitDownloader htmlDownloader;

    public UnitContentDownloadTask(DownloadStatusEntity status, String unitPath, Logger2 log, AppConfig config, FileUtil fileUtil, ZipExtractor zipUtil, HtmlUtil htmlUtil, NetworkParameters networkParameters, SchedulerProvider schedulers, UnitRepository dbCourses, CoursesRepository repository, FileDownloaderFactory fileDownloaderFactory, UnitContentUrlUtil unitContentUrlUtil, JsonSerialization jsonSerialization) {
        this.unitPath = unitPath;
        this.unitId = status.getPriority();
        this.courseId = status.getGroupId();
        this.log = log;
        this.config = config;
        this.fileUtil = fileUtil;
        this.zipUtil = zipUtil;
        this.htmlUtil = htmlUtil;
        this.networkParameters = networkParameters;
        this.schedulers = schedulers;
        this.dbCourses = dbCourses;
        this.repository = repository;
        this.fileDownloaderFactory = fileDownloaderFactory;
        this.vimeoSource = unitContentUrlUtil;
        this.jsonSerialization = jsonSerialization;
        UnitDownloadStatusEnum stored = status.getStatus();
        this.completed = stored == UnitDownloadStatusEnum.completed || stored == UnitDownloadStatusEnum.completed_but_refreshing;
        this.metadataOnly = stored == UnitDownloadStatusEnum.completed_metadata_only;
        this.lastCheckTime = status.getDownloadedAt();
        this.flowable = Flowable.create(new CallbackDispatcher(9, this), BackpressureStrategy.BUFFER).publish();
    }

    /** Reads the unit from the offline store. */
    public final void prepareDownload() {
        refreshUnit();
    }

    public final void refreshUnit() {
        this.unit = (Unit) CollectionsKt.firstOrNull(this.dbCourses.loadCourses(this.unitId));
    }

    public final boolean isRunning() {
        return this.running;
    }

    /** Stopping a task stops the file it is downloading. */
    public final void setRunning(boolean running) {
        this.running = running;
        if (!running) {
            if (this.fileDownloader != null) {
                this.fileDownloader.stop();
            }
            if (this.htmlDownloader != null) {
                this.htmlDownloader.stopped = true;
            }
            if (!isFinished()) {
                this.progress.updatePhase(Phase.STOPPED);
            }
        }
    }

    public final void cancel(boolean cancelled) {
        this.cancelled = cancelled;
        if (cancelled) {
            setRunning(false);
        }
    }

    public final boolean isFinished() {
        Phase phase = this.progress.phase;
        return phase == Phase.COMPLETED || phase == Phase.COMPLETED_METADATA_ONLY || phase == Phase.ERROR_RECOVERABLE || phase == Phase.ERROR_UNRECOVERABLE;
    }

    public final void emitProgress(FlowableEmitter emitter) {
        if (!emitter.isCancelled()) {
            emitter.onNext(this.progress);
        }
    }

    public final void emitError(FlowableEmitter emitter, Throwable error) {
        this.running = false;
        emitProgress(emitter);
        emitter.tryOnError(error);
    }

    public final void emitCompleted(FlowableEmitter emitter) {
        this.running = false;
        emitProgress(emitter);
        emitter.onComplete();
    }

    /** The content is on disk: the unit is downloaded (its folder). */
    public final void emitDownloads(FlowableEmitter emitter) {
        emitDownloads(emitter, this.unitPath);
    }

    /** The content is on disk at path: the unit's folder, or the one file that is its content (what the unit's page opens). */
    public final void emitDownloads(FlowableEmitter emitter, String path) {
        this.progress.updatePhase(Phase.COMPLETED);
        this.progress.data = path;
        this.output = this.unitContent;
        emitCompleted(emitter);
    }

    /** A unit with no file to download: only its data is kept; a page's HTML is saved first (index.html, with what it shows),
     * this called again when that ends (UnitDownloadEmitterTask mode 1), its failures a metadata error (mode 6). */
    public final void emitStatuses(FlowableEmitter emitter) {
        if (this.htmlDownloader == null && UnitUtils.embeddableTypes.contains(UnitUtils.getType(this.unit)) && UnitUtils.getTrimmedContent(this.unit).length() > 0) {
            this.progress.updatePhase(Phase.RETRIEVING_METADATA);
            this.emitProgress(emitter);
            this.htmlDownloader = new HtmlUnitDownloader(UnitUtils.getTrimmedContent(this.unit), this.unitPath, true, this.schedulers, this.fileUtil, this.fileDownloaderFactory, this.htmlUtil);
            this.htmlDownloader.downloadFlowable.subscribe(new UnitDownloadResultConsumer(this, emitter, 5), new UnitDownloadResultConsumer(this, emitter, 6), new UnitDownloadEmitterTask(this, emitter, 1));
            return;
        }
        this.progress.updatePhase(Phase.COMPLETED_METADATA_ONLY);
        this.progress.data = this.unitPath;
        this.output = this.unitContent;
        emitCompleted(emitter);
    }

    /**
     * Downloads the content at url into the unit's folder: a package is unpacked there, a web page
     * is saved with what it shows, any other file is saved as it is.
     */
    public static final void startDownload(UnitContentDownloadTask task, FlowableEmitter emitter, String url) {
        if (!task.running) {
            task.emitError(emitter, app.download.state.Idle.INSTANCE);
            return;
        }
        // A hosted video (YouTube, Vimeo) streams from its address: nothing is downloaded, its content (the address) is kept.
        if (UnitUtils.isVideoHosted(task.unit)) {
            task.emitStatuses(emitter);
            return;
        }
        task.progress.updatePhase(Phase.DOWNLOADING);
        task.emitProgress(emitter);
        UnitType type = UnitUtils.getType(task.unit);
        if (UnitUtils.embeddableTypes.contains(type)) {
            HtmlUnitDownloader html = new HtmlUnitDownloader(UnitUtils.getTrimmedContent(task.unit), task.unitPath, true, task.schedulers, task.fileUtil, task.fileDownloaderFactory, task.htmlUtil);
            task.htmlDownloader = html;
            html.downloadFlowable.subscribe(new UnitDownloadResultConsumer(task, emitter, 5), new UnitDownloadResultConsumer(task, emitter, 6), new UnitDownloadEmitterTask(task, emitter, 0));
            return;
        }
        boolean bundle = UnitUtils.bundleTypes.contains(type);
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        String name = path.substring(path.lastIndexOf('/') + 1);
        String target = task.unitPath + "/" + (bundle ? "package.zip" : name);
        FileDownloader file = task.fileDownloaderFactory.create(url, 0, target);
        task.fileDownloader = file;
        file.downloadFlowable.subscribe(new UnitDownloadResultConsumer(task, emitter, 7), new UnitDownloadResultConsumer(task, emitter, 8), () -> {
            if (bundle) {
                task.unpack(emitter, target);
            } else {
                task.emitDownloads(emitter, target);
            }
        });
        try {
            file.start();
        } catch (Throwable alreadyStarted) {
            task.emitError(emitter, alreadyStarted);
        }
    }

    /** Unpacks the downloaded package into the unit's folder and deletes it. */
    private void unpack(FlowableEmitter emitter, String zipPath) {
        this.progress.updatePhase(Phase.POST_PROCESSING);
        this.emitProgress(emitter);
        Completable.fromAction(() -> {
            File zip = this.fileUtil.getFile(zipPath);
            this.zipUtil.extract(zip, this.fileUtil.getFile(this.unitPath), new LoginActionHandler(5, this, emitter));
            this.fileUtil.deleteFile(zipPath);
        }).subscribeOn(this.schedulers.io()).subscribe(new UnitDownloadEmitterTask(this, emitter, 0), new UnitDownloadResultConsumer(this, emitter, 4));
    }

    @Override
    public final String toString() {
        return "UnitContentDownloadTask(unitId=" + this.unitId + ", courseId=" + this.courseId + ", phase=" + this.progress.phase + ")";
    }
}

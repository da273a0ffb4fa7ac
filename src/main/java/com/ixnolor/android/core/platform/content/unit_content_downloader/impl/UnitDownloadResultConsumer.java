/*
 * One RxJava Consumer class serves several callbacks of a UnitContentDownloadTask, chosen by mode.
 * Each callback writes a Phase to the task's progress and then emits through the captured emitter.
 * Mode 1 handles the refreshed unit and decides whether to finish, refetch the content URL, or
 * start the file download. Modes 3, 5 and 7 forward percents. The remaining modes map a throwable
 * to a recoverable or unrecoverable ActiveDownloadThrowable. Every resulting event goes to the
 * emitter passed in, including errors from the URL fetch, which mode 1 routes to a new mode-0
 * instance.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson;

import optional.Optional;
import util.TextTrimmer;

import app.session4.UnitContentLoader;
import app.session4.VimeoVideoSource;

import app.common.ui.DiagnosticsJson;

import com.ixnolor.android.core.domain.entities.app.Phase;
import app.download.ActiveDownloadThrowable;
import app.download.ApiErrorDownloadError;
import app.download.DownloadErrorType;
import app.download.DownloadProgress;

import app.download.state.Cancelled;
import app.download.state.Idle;
import app.download.state.Paused;


import app.network.CallFailure;
import app.network.HttpFailure;

import io.reactivex.rxjava3.functions.Consumer;

import io.realm.p0_2;

import app.message.single.MessageActionConsumer;

import io.reactivex.rxjava3.core.FlowableEmitter;

import app.model2.UnitDb;

import app.rxview.ObservableDispatch;

import app.unit6.UnitContent;

import app.unit.util.UnitUtils;

import app.unit.model.Unit;
import com.ixnolor.android.core.domain.entities.unit.UnitVideo;

public final class UnitDownloadResultConsumer implements Consumer {
    /**
     * 3, 5 and 7 take Number progress values, 1 takes an Optional, and every other value takes a
     * Throwable. A value of the wrong type fails at the cast in accept.
     */
    public final int mode;
    public final UnitContentDownloadTask owner;
    public final FlowableEmitter emitter;

    public UnitDownloadResultConsumer(UnitContentDownloadTask unitContentDownloadTask, FlowableEmitter emitter, int i) {
        this.mode = i;
        this.owner = unitContentDownloadTask;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0:
                onError((Throwable) o);
                return;
            case 1:
                Intrinsics.checkNotNullParameter((Optional) o, "it");
                UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) this.owner;
                // refreshUnit runs before unit is read, so the checks below see whatever it sets.
                unitContentDownloadTask.refreshUnit();
                Unit unit = unitContentDownloadTask.unit;
                DownloadErrorType downloadErrorType = DownloadErrorType.StorageError;
                FlowableEmitter emitter = (FlowableEmitter) this.emitter;
                if (unit != null) {
                    // A null unit, or a UnitDb for which p0_2.i5 returns false, falls through to
                    // the recoverable StorageError at the end. Units that are not UnitDb skip that
                    // check.
                    if (!(unit instanceof UnitDb) ? true : p0_2.i5((UnitDb) unit)) {
                        // By the end of this block, z means the content URL must be fetched again.
                        boolean z = unitContentDownloadTask.unit != null && UnitUtils.isVideoHosted(unitContentDownloadTask.unit);
                        Unit unit2 = unitContentDownloadTask.unit;
                        // Offline packages and units without hosted video end with z false.
                        if ((unit2 == null ? true : true ^ DiagnosticsJson.isOfflinePackage(unit2)) && z) {
                            // A first download of a hosted video always fetches its URL. On a refresh,
                            // only craft-type or preview-only units refetch, and only once the
                            // last check is more than ten minutes old.
                            if (unitContentDownloadTask.refreshing) {
                                Unit unit3 = unitContentDownloadTask.unit;
                                boolean z2 = unit3 != null && DiagnosticsJson.isOfflinePackage(unit3);
                                Unit unit4 = unitContentDownloadTask.unit;
                                boolean z3 = false;
                                if (unit4 != null) {
                                    UnitType type = UnitUtils.getType(unit4);
                                    if (UnitUtils.craftTypes.contains(type)) {
                                        z3 = true;
                                    }
                                }
                                if (z3 || z2) {
                                    // Refresh only when the last check is older than ten minutes
                                    if (TextTrimmer.now() - (unitContentDownloadTask.lastCheckTime == null ? 0L : unitContentDownloadTask.lastCheckTime.longValue()) > 60 * 10) {
                                        z3 = true;
                                    } else {
                                        z3 = false;
                                    }
                                }
                                // On a refresh, a unit that passes neither test keeps its stored
                                // URL.
                                if (z3) {
                                    z = true;
                                } else {
                                    z = false;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            z = false;
                        }
                        // Units that are neither downloadable nor due a URL fetch only report
                        // their statuses and stop here.
                        boolean downloadable = UnitUtils.isTimeTracked(unit) && !DiagnosticsJson.isOfflinePackage(unit);
                        if (!downloadable && !z) {
                            unitContentDownloadTask.emitStatuses(emitter);
                            return;
                        }
                        // An already completed unit finishes at once unless a URL refetch is due,
                        // which sends it through the download again.
                        if (unitContentDownloadTask.completed && !z) {
                            unitContentDownloadTask.progress.updatePhase(Phase.COMPLETED);
                            unitContentDownloadTask.emitCompleted(emitter);
                            return;
                        }
                        // Metadata-only units finish here unless includeMetadataOnly is set. This
                        // applies even when a refetch is due.
                        if (unitContentDownloadTask.metadataOnly && !unitContentDownloadTask.includeMetadataOnly) {
                            unitContentDownloadTask.progress.updatePhase(Phase.COMPLETED_METADATA_ONLY);
                            unitContentDownloadTask.emitCompleted(emitter);
                            return;
                        }
                        UnitContent unitContent = unitContentDownloadTask.unitContent;
                        String str = unitContent != null ? unitContent.url : null;
                        // A missing stored URL forces a fetch even when z is false.
                        if (z || str == null) {
                            unitContentDownloadTask.progress.updatePhase(Phase.RETRIEVING_URL);
                            Unit unit5 = unitContentDownloadTask.unit;
                            Intrinsics.checkNotNull(unit5);
                            UnitType type2 = UnitUtils.getType(unit5);
                            String trimmedContent = UnitUtils.getTrimmedContent(unit5);
                            app.unit.model.UnitContent content = unit5.getUnitContent();
                            String name = content != null ? content.getName() : null;
                            app.unit.model.UnitContent content2 = unit5.getUnitContent();
                            String tag = content2 != null ? content2.getTag() : null;
                            String title = unit5.getFileUrl();
                            UnitVideo unitEntity = unit5.getVideo();
                            UnitContentLoader unitContentLoader = new UnitContentLoader(type2, unitEntity, title, trimmedContent, (VimeoVideoSource) unitContentDownloadTask.vimeoSource, name, tag);
                            // Results go to MessageActionConsumer. Failures go to mode 0 of this class,
                            // which reports a recoverable ServerError.
                            new ObservableDispatch(1, unitContentLoader).subscribe(new MessageActionConsumer(1, unitContentDownloadTask, unit5, emitter), new UnitDownloadResultConsumer(unitContentDownloadTask, emitter, 0));
                            return;
                        }
                        // With a stored URL and no refetch due, the file download starts directly
                        // from that URL.
                        UnitContentDownloadTask.startDownload(unitContentDownloadTask, emitter, str);
                        return;
                    }
                }
                // Reached only when the unit is missing or fails the UnitDb check above.
                unitContentDownloadTask.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                unitContentDownloadTask.emitError(emitter, new ActiveDownloadThrowable(downloadErrorType));
                return;
            case 2:
                onError((Throwable) o);
                return;
            case 3:
                onProgress(((Number) o).intValue());
                return;
            case 4:
                onError((Throwable) o);
                return;
            case 5:
                onProgress(((Number) o).intValue());
                return;
            case 6:
                onError((Throwable) o);
                return;
            case 7:
                onProgress(((Number) o).intValue());
                return;
            default:
                onError((Throwable) o);
                return;
        }
    }

    /**
     * Each branch either returns after its own emission or breaks with activeDownloadThrowable
     * set, falling through to the single emitError call after the switch.
     */
    public final void onError(Throwable th) {
        ActiveDownloadThrowable activeDownloadThrowable;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(th, "it");
                UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) this.owner;
                unitContentDownloadTask.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                unitContentDownloadTask.emitError((FlowableEmitter) this.emitter, new ActiveDownloadThrowable(DownloadErrorType.ServerError));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(th, "error");
                UnitContentDownloadTask unitContentDownloadTask2 = (UnitContentDownloadTask) this.owner;
                // An error that arrives after the task has completed is reported as completion
                // instead.
                if (unitContentDownloadTask2.completed) {
                    unitContentDownloadTask2.progress.updatePhase(Phase.COMPLETED);
                    unitContentDownloadTask2.emitCompleted((FlowableEmitter) this.emitter);
                    return;
                }
                DownloadProgress downloadProgress = unitContentDownloadTask2.progress;
                ApiErrorCategory apiErrorCategory = null;
                // Only an HttpFailure with an error body supplies a category. Every other
                // throwable, including RequestFailure and CallFailure, leaves it null.
                if (th instanceof HttpFailure) {
                    ApiErrorJson errorBody = ((HttpFailure) th).errorBody;
                    if (errorBody != null) {
                        apiErrorCategory = ((ApiErrorJson) errorBody).type;
                    }
                } else if ((th instanceof app.api.RequestFailure) || (th instanceof CallFailure)) {
                    apiErrorCategory = null;
                }
                downloadProgress.updatePhase(Phase.ERROR_UNRECOVERABLE);
                unitContentDownloadTask2.emitError((FlowableEmitter) this.emitter, new ActiveDownloadThrowable(new ApiErrorDownloadError(apiErrorCategory)));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(th, "error");
                UnitContentDownloadTask unitContentDownloadTask3 = (UnitContentDownloadTask) this.owner;
                // Idle.INSTANCE is what FileDownloader throws when it is stopped, so a stop
                // becomes a recoverable StorageError.
                if (Intrinsics.areEqual(th, Idle.INSTANCE)) {
                    unitContentDownloadTask3.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                    activeDownloadThrowable = new ActiveDownloadThrowable(DownloadErrorType.StorageError);
                    break;
                }
                // Any other download error calls emitDownloads again on the same emitter without
                // reporting an error.
                unitContentDownloadTask3.emitDownloads((FlowableEmitter) this.emitter);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(th, "throwable");
                UnitContentDownloadTask unitContentDownloadTask4 = (UnitContentDownloadTask) this.owner;
                // Compared by equality against the cancel throwable of HtmlUnitDownloader. Only
                // that one is recoverable; everything else is a MetadataError.
                boolean areEqual = Intrinsics.areEqual(th, HtmlUnitDownloader$HtmlUnitDownloaderError.DOWNLOAD_CANCELLED.getThrowable());
                DownloadErrorType downloadErrorType = DownloadErrorType.StorageError;
                if (areEqual) {
                    unitContentDownloadTask4.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                    activeDownloadThrowable = new ActiveDownloadThrowable(downloadErrorType);
                } else {
                    unitContentDownloadTask4.progress.updatePhase(Phase.ERROR_UNRECOVERABLE);
                    activeDownloadThrowable = new ActiveDownloadThrowable(DownloadErrorType.MetadataError);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(th, "throwable");
                UnitContentDownloadTask unitContentDownloadTask5 = (UnitContentDownloadTask) this.owner;
                // Paused gives an unrecoverable PermissionError, Idle or Cancelled gives a
                // recoverable StorageError, and anything else gives an unrecoverable
                // CancelledError.
                if (Intrinsics.areEqual(th, Paused.INSTANCE)) {
                    unitContentDownloadTask5.progress.updatePhase(Phase.ERROR_UNRECOVERABLE);
                    activeDownloadThrowable = new ActiveDownloadThrowable(DownloadErrorType.PermissionError);
                } else {
                    if (!(Intrinsics.areEqual(th, Idle.INSTANCE) ? true : Intrinsics.areEqual(th, Cancelled.INSTANCE))) {
                        unitContentDownloadTask5.progress.updatePhase(Phase.ERROR_UNRECOVERABLE);
                        activeDownloadThrowable = new ActiveDownloadThrowable(DownloadErrorType.CancelledError);
                    } else {
                        unitContentDownloadTask5.progress.updatePhase(Phase.ERROR_RECOVERABLE);
                        activeDownloadThrowable = new ActiveDownloadThrowable(DownloadErrorType.StorageError);
                    }
                }
        }
        ((UnitContentDownloadTask) this.owner).emitError((FlowableEmitter) this.emitter, activeDownloadThrowable);
    }

    /**
     * Modes 3 and 5 set POST_PROCESSING and every other mode sets DOWNLOADING. Each keeps the old
     * percent as previousProgressPercent before storing the new one. Example: at 40, an update of
     * 55 leaves previous 40 and current 55, and emitProgress then sends it.
     */
    public final void onProgress(int i) {
        int i2 = this.mode;
        FlowableEmitter emitter = (FlowableEmitter) this.emitter;
        UnitContentDownloadTask unitContentDownloadTask = (UnitContentDownloadTask) this.owner;
        switch (i2) {
            case 3:
                unitContentDownloadTask.progress.updatePhase(Phase.POST_PROCESSING);
                DownloadProgress downloadProgress = unitContentDownloadTask.progress;
                int i3 = downloadProgress.progressPercent;
                downloadProgress.progressPercent = i;
                downloadProgress.previousProgressPercent = i3;
                unitContentDownloadTask.emitProgress(emitter);
                return;
            case 5:
                unitContentDownloadTask.progress.updatePhase(Phase.POST_PROCESSING);
                DownloadProgress downloadProgress2 = unitContentDownloadTask.progress;
                int i4 = downloadProgress2.progressPercent;
                downloadProgress2.progressPercent = i;
                downloadProgress2.previousProgressPercent = i4;
                unitContentDownloadTask.emitProgress(emitter);
                return;
            default:
                unitContentDownloadTask.progress.updatePhase(Phase.DOWNLOADING);
                DownloadProgress downloadProgress3 = unitContentDownloadTask.progress;
                int i5 = downloadProgress3.progressPercent;
                downloadProgress3.progressPercent = i;
                downloadProgress3.previousProgressPercent = i5;
                unitContentDownloadTask.emitProgress(emitter);
                return;
        }
    }
}

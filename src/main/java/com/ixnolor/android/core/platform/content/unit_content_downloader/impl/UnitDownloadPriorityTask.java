/*
 * Runnable that applies one queue operation to a UnitContentDownloader, chosen by mode: start-up,
 * priority switches, pausing, cleanup, reset, or a plain refresh. Most branches end in
 * updateDownloads after changing maxDownloads or the set of active downloads. Mode 0 schedules a
 * mode-8 task (the default branch) onto the download scheduler and then reads saved download state
 * on the background scheduler. The default branch performs a Realm write after a main-thread
 * check.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.course.CourseAction;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.storage.DownloadStateQuery;
import app.storage.UnitDownloadRepository;

import app.attachment.capture.ScopedLambdaFunction;
import app.attachment.capture.TransactionSubscriber;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.util.List;

import kotlin.collections.q_2;



import app.diagnostics2.LogImpl;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.core.Observable;

import app.model2.UnitProgress;

import app.rxview.ObservableDispatch;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import app.support.util.SupportHelpers;

import threading.ThreadChecks;

import app.domain.users.TransactionWrapper;

public final class UnitDownloadPriorityTask implements Runnable {
    /**
     * 0 start-up, 1 high priority, 2 refresh, 3 pause all, 4 set-up, 5 low priority, 6 clean and
     * refresh, 7 clean only, any other value reset.
     */
    public final int mode;
    public final UnitContentDownloader owner;

    public UnitDownloadPriorityTask(UnitContentDownloader unitContentDownloader, int i) {
        this.mode = i;
        this.owner = unitContentDownloader;
    }

    @Override
    public final void run() {
        int i = this.mode;
        UnitContentDownloader unitContentDownloader = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                ((AppSchedulers) unitContentDownloader.schedulers).downloadScheduler().scheduleDirect(new UnitDownloadPriorityTask(unitContentDownloader, 8));
                UnitDownloadRepository unitDownloadRepository = unitContentDownloader.downloadRepository;
                unitDownloadRepository.getClass();
                DownloadStateQuery downloadStateQuery = new DownloadStateQuery(unitDownloadRepository, 0);
                SchedulerProvider schedulerProvider = unitContentDownloader.schedulers;
                TransactionSubscriber transactionSubscriber = new TransactionSubscriber(downloadStateQuery);
                Observable single = new ObservableDispatch(1, transactionSubscriber);
                // The downloader's scheduler provider must be an AppSchedulers, or this cast throws.
                AppSchedulers appSchedulers = (AppSchedulers) schedulerProvider;
                // The query result goes to a CourseAction built with the downloader and its folder
                // name.
                single.subscribeOn(appSchedulers.background()).observeOn(appSchedulers.background()).subscribe(new CourseAction(3, unitContentDownloader, unitContentDownloader.folderName));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                ((LogImpl) unitContentDownloader.logger).logDebug("▲ HIGH PRIORITY MODE ▲", "UnitContentDownloader");
                // High-priority mode takes highPriorityLimit, while low-priority mode (5) and set-up
                // (4) use lowPriorityLimit. Each sets the limit before calling updateDownloads.
                unitContentDownloader.maxDownloads = unitContentDownloader.highPriorityLimit;
                unitContentDownloader.updateDownloads();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                unitContentDownloader.updateDownloads();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                // Passing the full active count stops every running download and marks each one
                // paused.
                unitContentDownloader.stopDownloads(unitContentDownloader.activeDownloads.size(), UnitDownloadStatusEnum.paused);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                UnitDownloadRepository unitDownloadRepository2 = unitContentDownloader.downloadRepository;
                unitDownloadRepository2.getClass();
                // useRealm returns the list directly, so this branch waits on the query in its own
                // thread.
                UnitProgress unitProgress = (UnitProgress) q_2.F0((List) SupportHelpers.useRealm(new DownloadStateQuery(unitDownloadRepository2, 1)));
                // Example: a fetchMaxAttempts of 3 gives 4, and a null progress gives 1.
                unitContentDownloader.totalDownloadCount = (unitProgress != null ? unitProgress.fetchMaxAttempts() : 0) + 1;
                StatusListener statusListener = new StatusListener(unitContentDownloader, 1);
                BackpressureStrategy strategy = BackpressureStrategy.LATEST;
                Flowable flowable = Flowable.create(statusListener, strategy);
                unitContentDownloader.getClass();
                ConnectableFlowable flowablePublish = flowable.publish();
                flowablePublish.refCount();
                // Set-up runs in low-priority mode.
                unitContentDownloader.maxDownloads = unitContentDownloader.lowPriorityLimit;
                unitContentDownloader.updateDownloads();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                ((LogImpl) unitContentDownloader.logger).logDebug("▼ LOW PRIORITY MODE ▼", "UnitContentDownloader");
                unitContentDownloader.maxDownloads = unitContentDownloader.lowPriorityLimit;
                unitContentDownloader.updateDownloads();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                // Finished entries are removed first, so the refresh that follows sees only the
                // remaining downloads.
                unitContentDownloader.removeFinishedDownloads();
                unitContentDownloader.updateDownloads();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                unitContentDownloader.removeFinishedDownloads();
                return;
            default:
                Intrinsics.checkNotNullParameter(unitContentDownloader, "this$0");
                // Clears the counter that set-up seeds from the saved attempts.
                unitContentDownloader.totalDownloadCount = 0;
                // Stops every active download and marks it not_downloaded; the Realm write below
                // then resets the stored statuses.
                unitContentDownloader.stopDownloads(unitContentDownloader.activeDownloads.size(), UnitDownloadStatusEnum.not_downloaded);
                ScopedLambdaFunction scopedLambdaFunction = ScopedLambdaFunction.RESET_DOWNLOAD_STATUSES;
                // Must pass before the Realm write, so this branch has to run off the main thread.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                SupportHelpers.useRealm(new TransactionWrapper(4, scopedLambdaFunction));
                unitContentDownloader.updateDownloads();
                return;
        }
    }
}

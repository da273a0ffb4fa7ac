/*
 * Wraps a call on a UnitContentDownloadTask as an RxJava Action. mode picks which emit method runs
 * against the captured emitter.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.core.FlowableEmitter;

public final class UnitDownloadEmitterTask implements Action {
    /**
     * 1 runs emitStatuses. 0 and every other value run emitDownloads.
     */
    public final int mode;
    public final UnitContentDownloadTask owner;
    public final FlowableEmitter emitter;

    public UnitDownloadEmitterTask(UnitContentDownloadTask unitContentDownloadTask, FlowableEmitter emitter, int i) {
        this.mode = i;
        this.owner = unitContentDownloadTask;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // Owner and emitter are read into locals and checked non-null before each dispatch, so a
        // null capture fails here rather than inside the task.
        int i = this.mode;
        FlowableEmitter emitter = this.emitter;
        UnitContentDownloadTask unitContentDownloadTask = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unitContentDownloadTask, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                unitContentDownloadTask.emitDownloads(emitter);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unitContentDownloadTask, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                unitContentDownloadTask.emitStatuses(emitter);
                return;
            default:
                Intrinsics.checkNotNullParameter(unitContentDownloadTask, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                unitContentDownloadTask.emitDownloads(emitter);
                return;
        }
    }
}

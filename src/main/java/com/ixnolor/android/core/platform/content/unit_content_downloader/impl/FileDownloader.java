/*
 * Streams one HTTP response body into a file and reports whole-percent progress through a
 * published Flowable that does nothing until start connects it. The constructor builds that
 * flowable from a CallbackDispatcher bound to this instance, subscribed and observed on the io
 * scheduler. Given a response, writeResponse copies it chunk by chunk, emits percents and sends
 * one completion. stop sets a flag that the copy loop polls after each chunk; the loop then
 * cancels the call and fails with Idle. The completed flag is shared by writeResponse and
 * emitState, so at most one of onComplete or tryOnError is issued by these methods.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.platform.content.unit_content_downloader.FileDownloader$Status;

import httpcall.HttpCall;

import app.ui.CallbackDispatcher;

import app.download.state.DownloadState;
import app.download.state.Idle;
import app.download.state.Started;

import io.reactivex.rxjava3.flowables.ConnectableFlowable;

import http.Response;
import http.ResponseBody;

import app.network.ErrorMapper;

import io.reactivex.rxjava3.core.BackpressureStrategy;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.core.FlowableEmitter;

import app.diagnostics2.LogImpl;

import kotlin.random.Random;

import kotlin.random.RandomKt;

import kotlin.ranges.IntRange;

import io.reactivex.rxjava3.core.Flowable;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import platform.FileUtil;
import logging.Logger2;

public final class FileDownloader {
    public final FileUtil fileUtil;
    public final Logger2 log;
    public final ErrorMapper okHttpProvider;
    public final String targetPath;
    public final String url;
    /**
     * Must be assigned before writeResponse sees a stop request, because the loop cancels it then
     * and throws if it is still unset.
     */
    public HttpCall downloadCall;
    /**
     * Cold until start calls connect. publish lets several subscribers share one run instead of
     * each starting its own.
     */
    public final ConnectableFlowable downloadFlowable;
    /**
     * Destination stream. writeResponse writes every chunk to it and closes it on both success and
     * failure, and throws if it was never assigned.
     */
    public FileOutputStream output;
    /**
     * Written by stop and read by the copy loop, possibly on another thread, so it is atomic.
     */
    public final AtomicBoolean stopRequested;
    /**
     * Last whole percent emitted. It is seeded from the constructor, so a resumed download does
     * not re-emit its starting value.
     */
    public int progress;
    public boolean completed;
    /**
     * IDLE until stop or a finished copy changes it. start only proceeds from IDLE.
     */
    public FileDownloader$Status status;

    public FileDownloader(String str, String str2, int i, Logger2 logger2, ErrorMapper errorMapper, FileUtil fileUtil, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(str2, "targetPath");
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(errorMapper, "okHttpProvider");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.url = str;
        this.targetPath = str2;
        this.progress = i;
        this.log = logger2;
        this.okHttpProvider = errorMapper;
        this.fileUtil = fileUtil;
        this.status = FileDownloader$Status.IDLE;
        // LATEST keeps only the newest percent when the subscriber lags, so older ones are
        // dropped.
        Flowable create = Flowable.create(new CallbackDispatcher(10, this), BackpressureStrategy.LATEST);
        AppSchedulers appSchedulers = (AppSchedulers) schedulerProvider;
        // The cast requires the provider to be an AppSchedulers.
        this.downloadFlowable = create.subscribeOn(appSchedulers.io()).observeOn(appSchedulers.io()).publish();
        this.stopRequested = new AtomicBoolean(false);
        IntRange intRange = new IntRange(0, 10000000);
        Random randomDefaults = Random.Default;
        Intrinsics.checkNotNullParameter(randomDefaults, "random");
        try {
            // The drawn number is not used
            RandomKt.nextInt(randomDefaults, intRange);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * j is the number of bytes already on disk before this response. It is added to both the body
     * length and the running count, so percents cover the whole file.
     */
    public final void writeResponse(Response response, long j, FlowableEmitter errorEmitter) {
        try {
            ResponseBody responseBody = response.body;
            // A missing body ends the call with no progress, completion or error emitted.
            if (responseBody == null) {
                return;
            }
            InputStream inputStream = new BufferedInputStream(responseBody.source().inputStream());
            byte[] bArr = new byte[1024];
            // A negative length makes the bodyLength check below suppress all progress events.
            long bodyLength = responseBody.contentLength();
            double contentLength = ((double) bodyLength) + j;
            long j2 = 0;
            try {
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    j2 += read;
                    OutputStream outputStream = this.output;
                    if (outputStream == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("output");
                        throw null;
                    }
                    outputStream.write(bArr, 0, read);
                    // Checked after the chunk is written, so at most the chunk already in flight
                    // reaches the file after stop is called.
                    if (this.stopRequested.get()) {
                        HttpCall call = this.downloadCall;
                        if (call == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadCall");
                            throw null;
                        }
                        call.cancel();
                        // Idle.INSTANCE is the stop signal. The catch below closes both streams
                        // before it propagates.
                        throw Idle.INSTANCE;
                    }
                    // Example: j = 500, a 1500-byte body and 1000 bytes read give (1000 + 500) /
                    // 2000 * 100 = 75. The division is in double because contentLength is a
                    // double, and the cast truncates.
                    int i = (int) (((j2 + j) / contentLength) * 100);
                    // Only changes in the whole percent are emitted, only when the body length is
                    // known, and none once completed is set.
                    if (bodyLength >= 0 && this.progress != i) {
                        this.progress = i;
                        if (!this.completed) {
                            errorEmitter.onNext(Integer.valueOf(i));
                        }
                    }
                }
                // Reached only when read returns -1, after the whole body has been consumed.
                FileDownloader$Status fileDownloader$Status2 = FileDownloader$Status.FINISHED;
                Intrinsics.checkNotNullParameter(fileDownloader$Status2, "<set-?>");
                this.status = fileDownloader$Status2;
                // completed guards the single terminal event shared with emitState.
                if (!this.completed) {
                    this.completed = true;
                    errorEmitter.onComplete();
                }
            } catch (Throwable th) {
                responseBody.close();
                OutputStream outputStream2 = this.output;
                if (outputStream2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("output");
                    throw null;
                }
                outputStream2.close();
                throw th;
            }
            // On success the streams are closed only after onComplete has been sent.
            responseBody.close();
            OutputStream outputStream3 = this.output;
            if (outputStream3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("output");
                throw null;
            }
            outputStream3.close();
        } catch (Throwable th2) {
            // Rethrows the original throwable unchanged, whether it is checked or not.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Sends downloadState as the stream's error only if nothing terminal was sent before and the
     * subscriber has not cancelled. tryOnError does not pass a refused error to the global
     * handler.
     */
    public final void emitState(FlowableEmitter errorEmitter, DownloadState downloadState) {
        if (!this.completed && !errorEmitter.isCancelled()) {
            this.completed = true;
            errorEmitter.tryOnError(downloadState);
        }
    }

    /**
     * A STOPPED or FINISHED downloader cannot be restarted and throws Started. connect subscribes
     * the published flowable upstream, which starts the work on the io scheduler.
     */
    public final void start() throws Started {
        if (this.status != FileDownloader$Status.IDLE) {
            throw Started.INSTANCE;
        }
        ConnectableFlowable connectableFlowable = this.downloadFlowable;
        Intrinsics.checkNotNull(connectableFlowable);
        Intrinsics.checkNotNullExpressionValue(connectableFlowable.connect(), "_downloadFlowable!!.connect()");
    }

    /**
     * Does not interrupt a blocked read; the flag takes effect once the loop finishes its current
     * chunk. Status becomes STOPPED at once, so start refuses from then on.
     */
    public final void stop() {
        this.stopRequested.set(true);
        FileDownloader$Status fileDownloader$Status = FileDownloader$Status.STOPPED;
        Intrinsics.checkNotNullParameter(fileDownloader$Status, "<set-?>");
        this.status = fileDownloader$Status;
        ((LogImpl) this.log).logDebug("STOPPING " + this, "FileDownloader");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased to Throwable, so the original exception is thrown as it is. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

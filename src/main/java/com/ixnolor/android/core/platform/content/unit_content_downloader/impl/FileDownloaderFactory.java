/*
 * Holds the logger, error mapper, file utility and scheduler provider that every download shares,
 * and builds a new FileDownloader from them for each file.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.kotlin.checks.Intrinsics;

import app.network.ErrorMapper;

import schedulers.SchedulerProvider;

import platform.FileUtil;
import logging.Logger2;

public final class FileDownloaderFactory {
    public final Logger2 log;
    public final ErrorMapper okHttpProvider;
    public final FileUtil fileUtil;
    public final SchedulerProvider schedulers;

    public FileDownloaderFactory(Logger2 logger2, ErrorMapper errorMapper, FileUtil fileUtil, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(errorMapper, "okHttpProvider");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.log = logger2;
        this.okHttpProvider = errorMapper;
        this.fileUtil = fileUtil;
        this.schedulers = schedulerProvider;
    }

    /**
     * Takes url, starting progress and target path, but the constructor wants the target path
     * before the progress, so this call reorders them. Only the target path is null-checked.
     */
    public final FileDownloader create(String str, int i, String str2) {
        Intrinsics.checkNotNullParameter(str2, "targetPath");
        return new FileDownloader(str, str2, i, this.log, this.okHttpProvider, this.fileUtil, this.schedulers);
    }
}

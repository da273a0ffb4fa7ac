/*
 * Bundles the twelve collaborators of the unit download code into one object, so they can be
 * passed around together. Each one is rejected if null at construction. The class does no work of
 * its own: every field is final and set once from the matching constructor argument.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.kotlin.checks.Intrinsics;

import app.storage.UnitRepository;

import app.download.AppConfig;

import app.network.NetworkParameters;

import app.diagnostics2.HtmlUtil;
import app.diagnostics2.ZipExtractor;

import courses.CoursesRepository;

import schedulers.SchedulerProvider;

import app.serialization.JsonSerialization;

import app.unit6.UnitContentUrlUtil;

import platform.FileUtil;
import logging.Logger2;

public final class UnitDownloaderDependencies {
    public final AppConfig config;
    public final UnitRepository dbCourses;
    public final ZipExtractor zipUtil;
    public final CoursesRepository coursesRepository;
    public final HtmlUtil htmlUtil;
    public final Logger2 log;
    public final FileUtil fileUtil;
    public final JsonSerialization jsonSerialization;
    public final NetworkParameters networkParameters;
    /**
     * Builds one FileDownloader per file from its own logger, error mapper, file utility and
     * schedulers.
     */
    public final FileDownloaderFactory fileDownloaderFactory;
    /**
     * FileDownloader and UnitDownloadPriorityTask cast their SchedulerProvider to AppSchedulers,
     * so a provider of another type fails at that cast if it reaches them.
     */
    public final SchedulerProvider schedulers;
    public final UnitContentUrlUtil unitContentUrlUtil;

    /**
     * Each argument is stored in the field of the same type, with unitRepository going to
     * dbCourses and zipExtractor to zipUtil. All twelve parameter types differ, so arguments
     * cannot be swapped without a compile error.
     */
    public UnitDownloaderDependencies(Logger2 logger2, AppConfig appConfig, FileUtil fileUtil, ZipExtractor zipExtractor, HtmlUtil htmlUtil, NetworkParameters networkParameters, SchedulerProvider schedulerProvider, UnitRepository unitRepository, CoursesRepository coursesRepository, FileDownloaderFactory fileDownloaderFactory, UnitContentUrlUtil unitContentUrlUtil, JsonSerialization jsonSerialization) {
        Intrinsics.checkNotNullParameter(logger2, "log");
        Intrinsics.checkNotNullParameter(appConfig, "config");
        Intrinsics.checkNotNullParameter(fileUtil, "fileUtil");
        Intrinsics.checkNotNullParameter(zipExtractor, "zipUtil");
        Intrinsics.checkNotNullParameter(htmlUtil, "htmlUtil");
        Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(unitRepository, "dbCourses");
        Intrinsics.checkNotNullParameter(coursesRepository, "coursesRepository");
        Intrinsics.checkNotNullParameter(fileDownloaderFactory, "fileDownloaderFactory");
        Intrinsics.checkNotNullParameter(unitContentUrlUtil, "unitContentUrlUtil");
        Intrinsics.checkNotNullParameter(jsonSerialization, "jsonSerialization");
        this.log = logger2;
        this.config = appConfig;
        this.fileUtil = fileUtil;
        this.zipUtil = zipExtractor;
        this.htmlUtil = htmlUtil;
        this.networkParameters = networkParameters;
        this.schedulers = schedulerProvider;
        this.dbCourses = unitRepository;
        this.coursesRepository = coursesRepository;
        this.fileDownloaderFactory = fileDownloaderFactory;
        this.unitContentUrlUtil = unitContentUrlUtil;
        this.jsonSerialization = jsonSerialization;
    }
}

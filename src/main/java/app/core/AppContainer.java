/*
 * Keeps app-wide services on one shared INSTANCE as public, mutable fields that start out null.
 * Nothing here assigns them, so callers must fill them in before use. koinApplication and appState
 * are static, so every reader shares them whichever instance it goes through.
 */
package app.core;

import android.content.ContentResolver;

import org.koin.core.KoinApplication;

import shared.SharedDependencies;

import app.kotlin.checks.Intrinsics;

import app.download.AppConfig;

import app.fillgaps.FillGapsHelperFactory;

import app.storage.KeyValueStore;

import crash.CrashLog;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;

import schedulers.SchedulerProvider;

import app.serialization.JsonSerialization;

import app.state2.AppState;

/**
 * Registry of app-wide services.
 */
public final class AppContainer {

    public static final AppContainer INSTANCE = new AppContainer();

    public Logger2 logger;
    public AppConfig config;
    public ContentResolver contentResolver;
    public FileUtil fileUtil;
    public JsonSerialization jsonSerialization;
    public FillGapsHelperFactory fillGapsHelperFactory;
    public SchedulerProvider schedulers;
    public CrashLog crashLog;
    public KeyValueStore keyValueStore;
    public EventBus eventBus;
    public SharedDependencies shared;
    /**
     * A Koin application of the registry's own, not registered globally.
     */
    public static KoinApplication koinApplication;
    public static AppState appState;

    /**
     * Reading config before it is set does not return null: the name "config" goes to
     * Intrinsics.throwUninitialized, so setup must assign the field before any call here.
     */
    public final AppConfig getConfig() {
        AppConfig config = this.config;
        if (config == null) {
            Intrinsics.throwUninitialized("config");
            throw null;
        }
        return config;
    }
}

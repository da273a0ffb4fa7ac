package com.instabug.library.core.plugin;

import android.content.Context;

import com.instabug.bug.BugPlugin;

import logging.InstabugLog;

import java.util.ArrayList;

/** The SDK's plugins manager: the feature modules, read and changed under the lock a. */
public final class d_2 {
    public static final Object a = new Object();
    /** The modules; null until the SDK registers them. */
    public static ArrayList b;

    private static final kotlin.jvm.functions.Function1<Object, kotlin.Unit> replayEvents = event -> {
        if (event instanceof events.CoreEvent) {
            ((norlavo.NorlaVoController) replay.ReplayLocator.mainLazy.getValue()).accept(event);
        }
        return kotlin.Unit.INSTANCE;
    };

    private d_2() {
    }

    /** Registers the SDK's feature modules with the application's context (the SDK's build does it once). */
    public static void init(Context context) {
        synchronized (a) {
            if (b == null) {
                ArrayList plugins = new ArrayList();
                a_2 bugReporting = new BugPlugin();
                bugReporting.appContext = context;
                plugins.add(bugReporting);
                plugins.add(new app.crash.CrashModulePlugin(context));
                com.instabug.survey.f_2.register();
                announcementmanager.AnnouncementsManager.register();
                // Session replay takes the core events too (its controller, made on the first one), through one
                // listener however often the modules are registered again (the tests drop them).
                dispatch.EventDispatcher.unregister(replayEvents);
                dispatch.EventDispatcher.register(replayEvents);
                b = plugins;
            }
        }
    }

    /** Whether the modules are registered; a call made before that is logged under the method's name. */
    public static boolean c(String method) {
        if (b != null) {
            return true;
        }
        InstabugLog.error("IBG-Core", "PluginsManager." + method + " was called before the plugins were registered");
        return false;
    }

    /** The registered module of that class, or null. */
    public static a_2 a(Class type) {
        synchronized (a) {
            if (c("getPlugin()")) {
                for (Object plugin : b) {
                    if (type.isInstance(plugin)) {
                        return (a_2) plugin;
                    }
                }
            }
            return null;
        }
    }

    /** Stops every module (the SDK pauses). */
    public static void i() {
        synchronized (a) {
            if (c("stopPlugins()")) {
                for (Object plugin : b) {
                    ((a_2) plugin).stop();
                }
            }
        }
    }

    /** The registered modules that hold data for the sessions' sync (empty before they are registered). */
    public static ArrayList f() {
        synchronized (a) {
            ArrayList processors = new ArrayList();
            if (c("getSessionDataProcessors()")) {
                for (Object plugin : b) {
                    if (plugin instanceof incidentprocessing.IncidentProcessor) {
                        processors.add(plugin);
                    }
                }
            }
            return processors;
        }
    }
}

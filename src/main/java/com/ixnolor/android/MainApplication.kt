/*
 * Sets up application-wide dependencies at start. One Koin context is started globally and another
 * is built standalone, both configured by KoinSetup with different arguments. The shared container
 * is then filled with services resolved by fixed index. After that it starts network monitoring,
 * hooks synchronization to network changes, loads stored state and night mode, and installs the
 * injector as the final step.
 */
package com.ixnolor.android

import android.app.Application
import android.content.ContentResolver
import android.net.ConnectivityManager
import android.os.Build
import crash.CrashLog
import app.event.EventBus
import platform.FileUtil
import logging.Logger2
import di.AppInjector
import app.fillgaps.FillGapsHelperFactory
import io.reactivex.rxjava3.internal.operators.observable.y_2
import app.serialization.JsonSerialization
import app.network5.NetworkReachabilityMonitor
import app.navigation.KoinSetup
import org.koin.core.context.startKoin
import org.koin.dsl.koinApplication
import schedulers.SchedulerProvider
import app.core.AppContainer
import app.instances.Instances
import shared.SharedDependencies
import state.StateStore
import app.storage.KeyValueStore
import app.unit6.ContentAndProgressSynchronizer
import sync.NetworkEvents
import util.StringUtils

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        val injector = AppInjector.instance
        val sharedDependencies = SharedDependencies()
        injector.shared = sharedDependencies
        // startKoin registers this context globally; the koinApplication below is not registered
        // and is stored on AppContainer instead.
        injector.koinApplication = startKoin {
            KoinSetup(this@MainApplication, 0).configure(this)
        }

        val services = AppContainer.INSTANCE
        // The container and the injector share one SharedDependencies instance.
        services.shared = sharedDependencies
        AppContainer.koinApplication = koinApplication {
            KoinSetup(this@MainApplication, 1).configure(this)
        }
        // Each cast throws ClassCastException if the object resolved for that index has another
        // type.
        services.crashLog = StringUtils.resolve(7) as CrashLog
        services.logger = StringUtils.resolve(8) as Logger2
        services.schedulers = StringUtils.resolve(9) as SchedulerProvider
        services.contentResolver = StringUtils.resolve(10) as ContentResolver
        services.eventBus = StringUtils.resolve(11) as EventBus
        services.fileUtil = StringUtils.resolve(12) as FileUtil
        services.jsonSerialization = StringUtils.resolve(13) as JsonSerialization
        services.fillGapsHelperFactory = StringUtils.resolve(14) as FillGapsHelperFactory
        services.keyValueStore = StringUtils.resolve(15) as KeyValueStore

        val synchronizer = StringUtils.resolve(6) as ContentAndProgressSynchronizer
        val monitor = synchronizer.reachabilityMonitor as NetworkReachabilityMonitor
        // register the network callback only once
        if (!monitor.isStarted) {
            val connectivityManager: ConnectivityManager? = monitor.connectivityManager
            if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
                connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback)
            }
            // Marked started even when no callback was registered, below API 24 or without a
            // connectivity manager, so the check above skips registration on later runs too.
            monitor.isStarted = true
        }
        val changes = (synchronizer.networkEvents as NetworkEvents).changes
        y_2(changes, { it }, 0).t { synchronizer.synchronize() }

        val stateStore = Instances.helper as StateStore
        // The store is updated with the source's current value before night mode is applied from
        // the same helper.
        stateStore.update(stateStore.source.current())
        // The stored appearance (light or dark) applies from the start.
        Instances.helper.applyNightMode(this)

        injector.install(this)
    }
}

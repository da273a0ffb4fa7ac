package app.attachment.capture;

import android.content.ContentResolver;

import crash.CrashLog;
import gq.EventBus;
import platform.FileUtil;
import logging.Logger2;
import app.datastore.DataStore;
import app.di.component.KoinComponent;
import app.download.AppConfig;
import app.feedback.DeviceInfoContract;
import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;
import app.feedback.RatingContract;
import app.fillgaps.FillGapsHelperFactory;
import kotlin.jvm.functions.Function0;
import app.serialization.JsonSerialization;
import app.storage.KeyValueStore;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import app.navigation.child.ChildRouterManager;
import app.preferences.Preferences;
import schedulers.SchedulerProvider;
import app.unit6.ContentAndProgressSynchronizer;
import app.unit6.UserSession;

/**
 * A single Function0 that resolves one dependency from the root Koin scope. The index chooses
 * which one and is fixed when the instance is built.
 */
public final class DependencyResolver extends LambdaBase implements Function0 {

    /**
     * Index order is a contract with callers: PlaybackBinder passes 0 and UnitUpdater passes 3.
     * Reordering the cases changes what they receive.
     */
    public final int index;
    public final KoinComponent koin;

    public DependencyResolver(KoinComponent component, int index) {
        super(0);
        this.index = index;
        koin = component;
    }

    /**
     * Resolves again on every call; callers wrap it in a synchronized lazy so it resolves once.
     */
    @Override
    public Object invoke() {
        KoinComponent koin = this.koin;
        switch (index) {
            case 0:
                // No qualifier and no parameters, so every case returns the root scope's single
                // definition for that type. Several indexes share a type; for example 11, 15 and
                // 20 all give Logger2.
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(ImageLoader.class), null);
            case 1:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            case 2:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            case 3:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(JsonSerialization.class), null);
            case 4:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(RatingContract.class), null);
            case 5:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
            case 6:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
            case 7:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(DeviceInfoContract.class), null);
            case 8:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(Preferences.class), null);
            case 9:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null);
            case 10:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(DataStore.class), null);
            case 11:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(Logger2.class), null);
            case 12:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null);
            case 13:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
            case 14:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(ProxyState.class), null);
            case 15:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(Logger2.class), null);
            case 16:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(ImageLoader.class), null);
            case 17:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(HtmlRendererContract.class), null);
            case 18:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(CrashLog.class), null);
            case 19:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(ContentAndProgressSynchronizer.class), null);
            case 20:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(Logger2.class), null);
            case 21:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null);
            case 22:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(ContentResolver.class), null);
            case 23:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(EventBus.class), null);
            case 24:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(FileUtil.class), null);
            case 25:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(JsonSerialization.class), null);
            case 26:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null);
            case 27:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(KeyValueStore.class), null);
            case 28:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null);
            // Any index above 28, and any negative index, resolves UserSession.
            default:
                return koin.getKoin().scopeRegistry.rootScope.get(null, Reflection.getOrCreateKotlinClass(UserSession.class), null);
        }
    }
}

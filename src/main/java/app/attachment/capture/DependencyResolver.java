/*
 * Resolves one dependency from Koin's root scope, with the type chosen by a fixed integer index,
 * and serves as the Function0 that lazy holders such as PlaybackBinder's run on first access. The
 * owning KoinComponent supplies the container through its getKoin, so the lookup follows whatever
 * container that component returns. Each lookup passes no qualifier and no parameters, so it
 * returns the default root-scope definition for the type, and Koin throws when none exists.
 * Several indices resolve the same type, so callers that pick different indices can still receive
 * the same definition.
 */
package app.attachment.capture;

import android.content.ContentResolver;

import crash.CrashLog;
import app.event.EventBus;
import platform.FileUtil;
import logging.Logger2;
import org.koin.core.component.KoinComponent;
import app.download.AppConfig;
import filelinks.FileLinkDetector;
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
 * Nothing is cached here, so calling invoke twice performs two lookups; only the surrounding Lazy
 * keeps the first result.
 */
public final class DependencyResolver extends LambdaBase implements Function0 {

    /**
     * Index order is a contract with callers: PlaybackBinder passes 0 and UnitUpdater passes 3;
     * DocumentUriHandler reads 10 as its FileLinkDetector, UniversalVideoPlayerHost 14 as its WeakRefHolder.
     * Reordering the cases changes what they receive.
     */
    public final int index;
    /**
     * The component whose getKoin supplies the container on each invoke call.
     */
    public final KoinComponent koin;

    public DependencyResolver(KoinComponent component, int index) {
        super(0);
        this.index = index;
        koin = component;
    }

    @Override
    public Object invoke() {
        KoinComponent koin = this.koin;
        // Every case follows the same path: the component's container, its scope registry, the
        // root scope, then get with the Kotlin class that Reflection.getOrCreateKotlinClass makes
        // from the Java class.
        switch (index) {
            // 0 and 16 both resolve ImageLoader.
            case 0:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
            // 1, 2 and 4 all resolve RatingContract.
            case 1:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null);
            case 2:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null);
            // 3 and 25 both resolve JsonSerialization.
            case 3:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JsonSerialization.class), null, null);
            case 4:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RatingContract.class), null, null);
            // 5, 6, 13 and 28 all resolve AppConfig.
            case 5:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            case 6:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            case 7:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceInfoContract.class), null, null);
            case 8:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null);
            case 9:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ChildRouterManager.class), null, null);
            case 10:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FileLinkDetector.class), null, null);
            // 11, 15 and 20 all resolve Logger2.
            case 11:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            // 12 and 21 both resolve SchedulerProvider.
            case 12:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            case 13:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            // WeakRefHolder has no import, so it is a class in this same package.
            case 14:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WeakRefHolder.class), null, null);
            case 15:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 16:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null);
            case 17:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HtmlRendererContract.class), null, null);
            case 18:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CrashLog.class), null, null);
            case 19:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ContentAndProgressSynchronizer.class), null, null);
            case 20:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null);
            case 21:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerProvider.class), null, null);
            // Index 22 needs a ContentResolver definition registered in the root scope.
            case 22:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ContentResolver.class), null, null);
            case 23:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
            case 24:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FileUtil.class), null, null);
            case 25:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JsonSerialization.class), null, null);
            case 26:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FillGapsHelperFactory.class), null, null);
            case 27:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KeyValueStore.class), null, null);
            case 28:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null);
            // Reached by 29 and by any other unmatched index, negative ones included, so an index
            // outside 0 to 28 returns a UserSession rather than throwing.
            default:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserSession.class), null, null);
        }
    }
}

package app.navigation;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import app.download.AppConfig;
import app.kotlin.checks.Intrinsics;
import app.util6.CoreHelpers;

import androidx.appcompat.app.AppCompatDelegate;

import functions.ErrorMapper;

import java.lang.ref.WeakReference;
import java.util.Map;

import koin.KoinApplication;

import kotlin.jvm.internal.Reflection;

import app.instances.ThemeController;
import app.theme.ThemeMode;

import di.AppInjector;

import state.StateStore;


/**
 * Holds the Koin instance and applies the stored appearance mode as the
 * AppCompat default night mode.
 */
public final class AppThemeInitializer implements ThemeController, StateStore {

    public AppConfig appConfig;
    public Map themeMap;
    public WeakReference activityRef = new WeakReference(null);
    public Bitmap cachedBitmap;
    /** Set by ThemeChangeSnapshotActivity; run once MainActivity is drawn in the new theme. */
    public kotlin.jvm.functions.Function0 onThemeApplied;
    public KoinApplication koinInstance;
    public ErrorMapper koinStarter;
    public boolean isInitialized, isConfigured;
    /** The screen orientation stays locked while this is set, also for the next activity. */
    public boolean rotationLocked;
    /** Light or dark, as the device's configuration has it. */
    public ThemeMode configurationAppearance;


    /**
     * Fails while koinInstance is still null, so Koin must be started before any caller gets here.
     */
    public final KoinApplication getKoin() {
        KoinApplication koinApplication = this.koinInstance;
        if (koinApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_koinInstance");
            throw null;
        }
        return koinApplication;
    }

    /** The started Koin application comes from the injector. */
    @Override
    public StateStore.Source getSource() {
        return AppInjector.instance;
    }

    @Override
    public void update(Object koinApplication) {
        this.koinInstance = new KoinApplication((org.koin.core.KoinApplication) koinApplication);
    }

    public final void applyNightMode(Application application) {
        ThemeMode darkMode;
        AppSettingsProvider settings = (AppSettingsProvider) this.getKoin().koin.getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class), null, null);
        Configuration configuration = application.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "application.resources.configuration");
        darkMode = CoreHelpers.resolveDarkMode(configuration);
        ThemeMode appearanceMode = ((AppSettingsStore) settings).getAppearanceMode();
        // Nothing changes when the stored mode is DEFAULT or already matches the mode read from
        // the current configuration.
        if (Intrinsics.areEqual(appearanceMode, ThemeMode.DEFAULT) || Intrinsics.areEqual(appearanceMode, darkMode)) {
            return;
        }
        // AppCompat applies a known mode (-1 to 3) to every live activity and logs any other.
        AppCompatDelegate.setDefaultNightMode(appearanceMode.getMode());
    }
}

/*
 * Supplies the content of a bottom sheet where the user picks a light, dark or automatic
 * appearance. The constructor inflates the layout, syncs the controls to the stored setting, then
 * wires the two option views and the automatic switch to applyThemeMode. applyThemeMode saves the
 * choice, posts a theme change action on the EventBus when the visible theme has to change, and
 * calls refreshOptions to redraw the controls.
 */
package profile;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.discussion.KoinServiceProvider;
import app.event.EventBus;
import filters.ExceptionFilter;
import app.feedback.BottomSheet;
import app.feedback.SheetContent;
import app.logging.ArgumentListsKt;
import app.navigation.AppSettingsProvider;
import app.support.util.SupportHelpers;
import app.theme.ThemeMode;
import app.ui.binding.LayoutThemeSettingsBinding;
import app.util6.CoreHelpers;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class ThemeSettingsSheet implements SheetContent, KoinComponent {
    public final Context context;
    public final LayoutThemeSettingsBinding binding;
    public final ConstraintLayout root;
    /**
     * Both dependencies, the settings store here and the event bus below, are looked up through
     * Koin on first use. The synchronized lazy makes concurrent first reads resolve only once.
     */
    public final Lazy appearanceSetting = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 13));
    public final Lazy broadcaster = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceProvider(this, 14));
    // False while the switch is updated programmatically, so its listener ignores that change
    public boolean initialized;

    public ThemeSettingsSheet(Context context) {
        this.context = context;
        LayoutThemeSettingsBinding inflate = LayoutThemeSettingsBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        this.root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(this.root, "binding.root");
        // Runs before any listener is set, so setting the switch here cannot trigger a theme
        // change.
        refreshOptions();
        final WeakReference<ThemeSettingsSheet> weakReference = new WeakReference<>(this);
        View lightOption = inflate.lightOption;
        final FrameLayout frameLayout = inflate.lightOptionTopView;
        // The reference still resolves inside the constructor, so the touch listener is attached
        // and given the option's top view.
        lightOption.setOnTouchListener(weakReference.get() != null ? new LongPressTouchListener(frameLayout) : null);
        // Click handlers reach the sheet only through the weak reference and do nothing once it
        // has been cleared.
        lightOption.setOnClickListener(view -> {
            ThemeSettingsSheet themeSettingsSheet = weakReference.get();
            if (themeSettingsSheet != null) {
                themeSettingsSheet.applyThemeMode(ThemeMode.LIGHT);
            }
        });
        final View darkOption = inflate.darkOption;
        final FrameLayout frameLayout2 = inflate.darkOptionTopView;
        darkOption.setOnTouchListener(weakReference.get() != null ? new LongPressTouchListener(frameLayout2) : null);
        darkOption.setOnClickListener(view -> {
            ThemeSettingsSheet themeSettingsSheet = weakReference.get();
            if (themeSettingsSheet != null) {
                themeSettingsSheet.applyThemeMode(ThemeMode.DARK);
            }
        });
        inflate.switchAutomatic.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            ThemeSettingsSheet themeSettingsSheet = weakReference.get();
            if (this.initialized && themeSettingsSheet != null) {
                // Turning the switch off stores the mode the current configuration shows. That
                // keeps the look on screen, and because matchesSystem comes out true, no change
                // action is posted.
                themeSettingsSheet.applyThemeMode(isChecked ? ThemeMode.AUTOMATIC : themeSettingsSheet.getConfigThemeMode());
            }
        });
        this.initialized = true;
    }

    public final void applyThemeMode(ThemeMode stringUtils) {
        Lazy lazy = this.appearanceSetting;
        // Read before the store is overwritten, to tell whether the choice actually changed.
        ThemeMode appearanceMode = ((AppSettingsProvider) lazy.getValue()).getAppearanceMode();
        ((AppSettingsProvider) lazy.getValue()).setAppearanceMode(stringUtils);
        boolean matchesSystem = false;
        // For AUTOMATIC, the test is whether the configuration's mode, as a night mode value,
        // equals the UiModeManager night mode. If that service is unavailable, matchesSystem stays
        // false.
        if (Intrinsics.areEqual(stringUtils, ThemeMode.AUTOMATIC)) {
            UiModeManager uiModeManager = ContextCompat.getSystemService(this.context, UiModeManager.class);
            if (uiModeManager != null) {
                int nightMode = uiModeManager.getNightMode();
                if (getConfigThemeMode().toNightMode() == nightMode) {
                    matchesSystem = true;
                }
            }
        } else {
            matchesSystem = Intrinsics.areEqual(getConfigThemeMode(), stringUtils);
        }
        // Posts only when the mode changed and the new choice differs from what the configuration
        // already shows. Example: with the configuration dark and LIGHT stored, picking DARK is a
        // change but matches, so nothing is posted; picking LIGHT afterwards under the same
        // configuration posts.
        if (!Intrinsics.areEqual(appearanceMode, stringUtils) && !matchesSystem) {
            ArgumentListsKt.postAction((EventBus) this.broadcaster.getValue(), "com.epignosishq.action.THEME_CHANGE_TRIGGERED");
        }
        refreshOptions();
    }

    public final ThemeMode getConfigThemeMode() {
        return CoreHelpers.resolveDarkMode(this.context.getResources().getConfiguration());
    }

    public final void refreshOptions() {
        LayoutThemeSettingsBinding layoutThemeSettingsBinding = this.binding;
        View followSystemOption = layoutThemeSettingsBinding.followSystemOption;
        Intrinsics.checkNotNullExpressionValue(followSystemOption, "binding.followSystemOption");
        // The follow system row shows only on API 29 and above; 0 and 8 are View.VISIBLE and
        // View.GONE.
        followSystemOption.setVisibility(Build.VERSION.SDK_INT >= 29 ? 0 : 8);
        this.initialized = false;
        layoutThemeSettingsBinding.switchAutomatic.setChecked(Intrinsics.areEqual(((AppSettingsProvider) this.appearanceSetting.getValue()).getAppearanceMode(), ThemeMode.AUTOMATIC));
        this.initialized = true;
        ThemeMode appearanceMode = ((AppSettingsProvider) this.appearanceSetting.getValue()).getAppearanceMode();
        boolean isDark;
        // AUTOMATIC shows whichever theme the current configuration resolves to. Any other mode
        // value throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(appearanceMode, ThemeMode.AUTOMATIC)) {
            isDark = Intrinsics.areEqual(getConfigThemeMode(), ThemeMode.DARK);
        } else if (Intrinsics.areEqual(appearanceMode, ThemeMode.DARK)) {
            isDark = true;
        } else if (Intrinsics.areEqual(appearanceMode, ThemeMode.LIGHT)) {
            isDark = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Exactly one radio button is checked, and only its border is visible, both derived from
        // the single isDark value.
        layoutThemeSettingsBinding.radioLightOption.setChecked(!isDark);
        View imageLightOptionBorder = layoutThemeSettingsBinding.imageLightOptionBorder;
        Intrinsics.checkNotNullExpressionValue(imageLightOptionBorder, "binding.imageLightOptionBorder");
        imageLightOptionBorder.setVisibility(!isDark ? 0 : 8);
        layoutThemeSettingsBinding.radioDarkOption.setChecked(isDark);
        View view = layoutThemeSettingsBinding.imageDarkOptionBorder;
        Intrinsics.checkNotNullExpressionValue(view, "binding.imageDarkOptionBorder");
        view.setVisibility(!isDark ? 8 : 0);
    }

    @Override
    public final View getView() {
        return this.root;
    }

    @Override
    public final void setCallbacks(BottomSheet bottomSheet) {
        // The sheet argument is only checked for null and is not kept.
        Intrinsics.checkNotNullParameter(bottomSheet, "sheet");
    }

    @Override
    public final void setSheet(DefaultSheetView defaultSheetView) {
        Intrinsics.checkNotNullParameter(defaultSheetView, "sheet");
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.scopeOf(this);
    }
}

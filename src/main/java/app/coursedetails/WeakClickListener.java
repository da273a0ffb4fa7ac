/*
 * Click listener that reaches its target through a weak reference, so the click is dropped once
 * the target has been collected. Mode 0 updates the course fragment's completion sheet. Modes 1
 * and 2 apply the dark and light theme to a settings sheet. Any other mode pushes Unit into the
 * unit-test fragment's loadTrigger subject.
 */
package app.coursedetails;

import android.view.View;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import qs.SheetHelper;

import app.kotlin.checks.Intrinsics;

import java.lang.ref.WeakReference;

import kotlin.Unit;


import profile.ThemeSettingsSheet;

import app.rx.factory.Observables;

import subjects.AnswerSubject;

import app.theme.ThemeMode;

import test.unit.UnitTestBeginEndFragment;

public final class WeakClickListener implements View.OnClickListener {
    public final int mode;
    public final WeakReference reference;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        WeakReference weakReference = this.reference;
        switch (i) {
            case 0:
                CourseDetailsFragment.Companion companion = CourseDetailsFragment.Companion;
                // The reference itself is checked for null on each click rather than in the
                // constructor.
                Intrinsics.checkNotNullParameter(weakReference, "$weakSelf");
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) weakReference.get();
                if (courseDetailsFragment != null) {
                    // The completion sheet may be absent, and then the click has no effect.
                    DefaultSheetView defaultSheetView = courseDetailsFragment.getCompletionSheet();
                    if (defaultSheetView != null) {
                        SheetHelper.update(defaultSheetView, false, null, 3);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(weakReference, "$weakThis");
                ThemeSettingsSheet themeSettingsSheet = (ThemeSettingsSheet) weakReference.get();
                if (themeSettingsSheet != null) {
                    themeSettingsSheet.applyThemeMode(ThemeMode.DARK);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(weakReference, "$weakThis");
                ThemeSettingsSheet themeSettingsSheet2 = (ThemeSettingsSheet) weakReference.get();
                if (themeSettingsSheet2 != null) {
                    themeSettingsSheet2.applyThemeMode(ThemeMode.LIGHT);
                    return;
                }
                return;
            default:
                UnitTestBeginEndFragment.Companion companion4 = UnitTestBeginEndFragment.Companion;
                Intrinsics.checkNotNullParameter(weakReference, "$weakSelf");
                UnitTestBeginEndFragment unitTestBeginEndFragment = (UnitTestBeginEndFragment) weakReference.get();
                if (unitTestBeginEndFragment != null) {
                    // loadTrigger can be null, in which case the click is ignored.
                    AnswerSubject answerSubject = unitTestBeginEndFragment.loadTrigger;
                    if (answerSubject != null) {
                        answerSubject.onNext(Unit.INSTANCE);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Mode and reference are fixed here; onClick resolves the reference afresh on every click.
     */
    public WeakClickListener(WeakReference weakReference, int i) {
        this.mode = i;
        this.reference = weakReference;
    }
}

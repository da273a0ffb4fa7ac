/*
 * Zero-argument callback that animates one of the fragment's bottom-bar containers in or out.
 * caseIndex picks the container: 0 is the download-all container and any other value is the
 * download-progress container. Both paths pass the same two flags, the bottom bar container's ID
 * and the completion callback to animateBottomBar. invoke then returns Unit.
 */
package app.course;

import android.widget.FrameLayout;

import kotlin.Unit;

import app.kotlin.checks.Intrinsics;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

import kotlin.reflect.KProperty;

public final class DownloadButtonRunnable extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final CourseUnitListFragment fragment;
    public final boolean showDownloadAll;
    public final boolean isEnabled;
    public final Function0 onDone;

    /**
     * The arguments arrive in a different order from the fields: fragment, showDownloadAll,
     * isEnabled, completion callback, then the case index.
     */
    public DownloadButtonRunnable(CourseUnitListFragment courseUnitListFragment, boolean z, boolean z2, Function0 function0, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = courseUnitListFragment;
        this.showDownloadAll = z;
        this.isEnabled = z2;
        this.onDone = function0;
    }

    public final void updateDownloadButton() {
        int i = this.caseIndex;
        CourseUnitListFragment courseUnitListFragment = this.fragment;
        switch (i) {
            case 0:
                FrameLayout frameLayout = courseUnitListFragment.getBinding().containerDownloadAll;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.containerDownloadAll");
                // The container and the bottom bar ID are read from the binding at call time, so
                // this must run while the fragment's view binding exists.
                courseUnitListFragment.animateBottomBar(frameLayout, this.showDownloadAll, this.isEnabled, this.fragment.getBinding().containerBottomBar.getId(), this.onDone);
                return;
            default:
                FrameLayout frameLayout2 = courseUnitListFragment.getBinding().containerDownloadProgress;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.containerDownloadProgress");
                courseUnitListFragment.animateBottomBar(frameLayout2, this.showDownloadAll, this.isEnabled, this.fragment.getBinding().containerBottomBar.getId(), this.onDone);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                updateDownloadButton();
                return unit;
            default:
                updateDownloadButton();
                return unit;
        }
    }
}

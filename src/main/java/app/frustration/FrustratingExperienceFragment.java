/*
 * Fragment built on x_2 that supplies the text for a frustrating-experience report. The header and
 * hint strings are looked up through z0, and the close and send buttons get their own content
 * descriptions. The presenter comes from SheetHelper.createPresenter, and y0 is hidden once the
 * base B0 setup has run.
 */
package app.frustration;

import android.os.Bundle;
import android.view.View;

import app.kotlin.checks.Intrinsics;
import bug.reporting.ui.ReportPresenter;
import helpers.SheetHelper;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;

public final class FrustratingExperienceFragment extends x_2 {
    @Override
    public final void B0(View view, Bundle bundle) {
        super.B0(view, bundle);
        // Runs after super.B0 so the base setup is finished first; 8 is View.GONE, so y0 also
        // stops taking layout space.
        y0.setVisibility(8);
    }

    @Override
    public final ReportPresenter D0() {
        return SheetHelper.createPresenter(this);
    }

    @Override
    public final int I0() {
        return R.string.ibg_core_ic_close_frustrating_experience_content_description;
    }

    @Override
    public final int L0() {
        return R.string.ibg_frustrating_experience_send_content_description;
    }

    @Override
    public final String k() {
        String string = z0(R.string.frustrating_experience_header);
        Intrinsics.checkNotNullExpressionValue(string, "getLocalizedString(R.str…rating_experience_header)");
        return string;
    }

    @Override
    public final String v() {
        String string = z0(R.string.IBGFrustratingExperienceHint);
        Intrinsics.checkNotNullExpressionValue(string, "getLocalizedString(R.str…rustratingExperienceHint)");
        return string;
    }
}

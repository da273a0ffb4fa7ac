/*
 * Click listener whose mode, fixed at construction, picks one of two actions on its
 * CourseDetailsFragment. Mode 0 passes the fragment's context to FileIo.handle. Any other mode
 * opens the download sheet with no argument.
 */
package app.coursedetails;

import android.view.View;

import app.config.FileIo;

import app.kotlin.checks.Intrinsics;


public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CourseDetailsFragment courseDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                CourseDetailsFragment.Companion companion = CourseDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(courseDetailsFragment, "this$0");
                FileIo.handle(courseDetailsFragment.requireContext());
                return;
            // Every mode other than 0 lands here, so values such as 1 or -3 all open the download
            // sheet.
            default:
                CourseDetailsFragment.Companion companion2 = CourseDetailsFragment.Companion;
                Intrinsics.checkNotNullParameter(courseDetailsFragment, "this$0");
                courseDetailsFragment.showDownloadSheet(null);
                return;
        }
    }

    public ActionClickListener(CourseDetailsFragment courseDetailsFragment, int i) {
        this.mode = i;
        this.fragment = courseDetailsFragment;
    }
}

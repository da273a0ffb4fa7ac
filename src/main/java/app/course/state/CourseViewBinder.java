/*
 * Binds course data to card views, sheet views and buttons. From a course or a course state it
 * picks labels, tint colours and clickability, words the expiry, tints the progress bar by
 * completion status and loads course images. It is one shared instance whose four Koin-backed
 * values are held in lazies and reused after the first read. bindCourseCard and bindDescription
 * both fill their binding's progress views through bindProgress and its picture through loadImage.
 * bindButtonState and setExpiryText are standalone static helpers.
 */
package app.course.state;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.y_2;
import androidx.lifecycle.LifecycleOwner;

import app.courses.Course;
import app.courses.StringResource;
import app.feedback.DatePrettyPrinter;
import app.feedback.HtmlRendererContract;
import app.feedback.ImageLoader;
import app.attachment.capture.DeviceInfo;
import app.attachment.capture.TimeFormatter;
import app.mask.WebViewUtils;
import app.navigation.KoinResolver;
import app.support.util.SupportHelpers;
import app.ui.binding.GamificationBadgeDbColumnInfo;
import app.ui.binding.SheetBinding;
import app.util3.CommonUtils;

import bug.report.SessionIdQueries;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;

import filters.ExceptionFilter;

import images.ViewUtils;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import logging.InstabugLog;

public final class CourseViewBinder implements KoinComponent {
    /**
     * Created in the static block before the lazies, and each lazy's KoinResolver is given this
     * instance.
     */
    public static final CourseViewBinder INSTANCE;
    public static final Lazy formatterLazy;
    public static final Lazy resourcesLazy;
    public static final Lazy imageLoaderLazy;
    public static final Lazy htmlRendererLazy;

    static {
        CourseViewBinder courseViewBinder = new CourseViewBinder();
        INSTANCE = courseViewBinder;
        // Passed to every lazy, so each value is created under a lock at most once, even when
        // several threads read it first at the same moment.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        final int i = 16;
        formatterLazy = SupportHelpers.createLazy(lazyThreadSafetyMode, new KoinResolver(courseViewBinder, i));
        final int i2 = 17;
        resourcesLazy = SupportHelpers.createLazy(lazyThreadSafetyMode, new KoinResolver(courseViewBinder, i2));
        final int i3 = 18;
        imageLoaderLazy = SupportHelpers.createLazy(lazyThreadSafetyMode, new KoinResolver(courseViewBinder, i3));
        final int i4 = 19;
        htmlRendererLazy = SupportHelpers.createLazy(lazyThreadSafetyMode, new KoinResolver(courseViewBinder, i4));
    }

    /**
     * Maps a course state to the button's label, background tint and clickability. NotStarted,
     * Completed and Started each get a fixed label and tint and stay clickable. NotAvailable is
     * made unclickable. Any other state clears the label but stays clickable. state must not be
     * null.
     */
    public static void bindButtonState(Button button, SessionIdQueries state) {
        StringResource text;
        Integer color;
        boolean isClickable;

        Intrinsics.checkNotNullParameter(state, "state");
        if (Intrinsics.areEqual(state, NotStartedState.INSTANCE)) {
            text = new StringResource(R.string.course_start, null);
            isClickable = true;
            color = Integer.valueOf(R.color.resume_button_start);
        } else {
            StringResource text2;
            Integer color2;
            if (state instanceof CompletedState) {
                text = new StringResource(R.string.course_goto, null);
                isClickable = true;
                color = Integer.valueOf(R.color.resume_button_go_to);
            } else if (state instanceof StartedState) {
                text = new StringResource(R.string.course_resume, null);
                isClickable = true;
                color = Integer.valueOf(R.color.resume_button_resume);
            } else if (state instanceof NotAvailableState) {
                // A course that has not started shows its starts-in text in the start colour. One
                // that has started and expired shows the expired label in the failed colour. One
                // that has started and not expired gets neither a label nor a tint.
                Course course = ((NotAvailableState) state).course;
                if (!course.isStarted) {
                    text2 = course.getStartsIn();
                    color2 = Integer.valueOf(R.color.resume_button_start);
                } else if (course.isExpired) {
                    text2 = new StringResource(R.string.course_expired, null);
                    color2 = Integer.valueOf(R.color.progress_failed);
                } else {
                    color2 = null;
                    text2 = null;
                }
                isClickable = false;
                text = text2;
                color = color2;
            } else {
                text = null;
                isClickable = true;
                color = null;
            }
        }

        if (text != null) {
            Context context = button.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "button.context");
            button.setText(text.resolve(context));
        } else {
            // The text is cleared rather than kept, so a reused button shows no stale label from
            // an earlier state.
            button.setText("");
        }

        // With no colour the tint is left as it was, so a NotAvailable course with no label keeps
        // whatever tint the button already had.
        if (color != null) {
            int intValue = color.intValue();
            Resources resources = button.getResources();
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(ResourcesCompat.getColor(resources, intValue, null)));
        }

        // Clickability is set on every path, and the fallback branch re-enables it.
        button.setClickable(isClickable);
    }

    /**
     * Shows an availability or expiry label on view with a matching background tint, or leaves the
     * view hidden when there is nothing to show.
     */
    public static void setExpiryText(AppCompatTextView view, Course course, boolean expiryOnly) {
        TextView textView = view;
        // Hidden first, so every early return, and every path that ends with no text or no colour,
        // leaves the view GONE. It becomes VISIBLE only at the very end.
        textView.setVisibility(View.GONE);
        boolean isStarted;
        // With expiryOnly set, only started courses that have not expired get a label.
        if (expiryOnly && ((isStarted = course.isStarted) == false || (isStarted && course.isExpired))) {
            return;
        }
        StringResource str;
        Integer num;
        Course course2 = course;
        // Courses with no expiry: not started shows the starts-in text in the start colour,
        // started and expired shows the expired label, and started and unexpired shows nothing.
        if (!course.hasExpiry) {
            if (!course.isStarted) {
                str = course2.getStartsIn();
                num = Integer.valueOf(R.color.resume_button_start);
            } else if (!course2.isExpired) {
                num = null;
                str = null;
            } else {
                str = new StringResource(R.string.course_expired, null);
                num = Integer.valueOf(R.color.progress_failed);
            }
        } else if (course2.isExpired) {
            // An expired course that has an expiry stays hidden.
            return;
        } else {
            if (!course2.hasExpiry) {
                num = null;
                str = null;
            } else {
                Long expiryDate = course2.expiryDate;
                // A null expiryDate gives no label, so the view stays hidden even though the
                // colour below is set.
                if (expiryDate == null) {
                    str = null;
                } else if (InstabugLog.toMinutes(expiryDate.longValue()) < 2) {
                    str = new StringResource(R.string.course_expires_now, null);
                } else if (InstabugLog.toHours(expiryDate.longValue()) < 1) {
                    str = new StringResource(R.string.course_expires_m, (int) InstabugLog.toMinutes(expiryDate.longValue()));
                } else if (InstabugLog.toHours(expiryDate.longValue()) == 1) {
                    str = new StringResource(R.string.course_expires_h, 1);
                } else if (InstabugLog.toHours(expiryDate.longValue()) < 12) {
                    str = new StringResource(R.string.course_expires_h, (int) InstabugLog.toHours(expiryDate.longValue()));
                } else if (InstabugLog.isTomorrow(course2.expiryTime)) {
                    str = new StringResource(R.string.course_expires_tomorrow, null);
                } else if (TimeUnit.SECONDS.toDays(expiryDate.longValue()) < 1) {
                    str = new StringResource(R.string.course_expires_today, null);
                } else {
                    // Further out, expiryTime is formatted by the course's lazily held date
                    // formatter, which must be a TimeFormatter for the cast to succeed.
                    long j = course2.expiryTime;
                    DatePrettyPrinter datePrettyPrinter = (DatePrettyPrinter) course2.dateFormatter.getValue();
                    str = new StringResource(R.string.course_expires_on, ((TimeFormatter) datePrettyPrinter).formatDate(j));
                }
                // Every label in this branch, from now to a formatted date, shares the failed
                // colour.
                num = Integer.valueOf(R.color.progress_failed);
            }
        }

        // A label and a colour are both needed to show the view; if either is missing it stays
        // hidden.
        if (str == null || num == null) {
            return;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        view.setText(str.resolve(context));
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ResourcesCompat.getColor(textView.getResources(), num.intValue(), null)));
        textView.setVisibility(View.VISIBLE);
    }

    public static void loadImage(AppCompatImageView image, String url) {
        // The image loader is resolved on the first call and reused after that.
        ViewUtils.loadImage((ImageLoader) imageLoaderLazy.getValue(), url, image);
    }

    /**
     * Fills a course card: it hides the title, sets the badge text, then binds progress and image.
     * The badge text is marked expanded only when the subtitle is non-empty; a null or empty
     * subtitle passes false.
     */
    public final void bindCourseCard(Course course, GamificationBadgeDbColumnInfo binding) {
        Intrinsics.checkNotNullParameter(course, "course");
        View textTitle = binding.textTitle;
        Intrinsics.checkNotNullExpressionValue(textTitle, "binding.textTitle");
        textTitle.setVisibility(View.GONE);
        String subtitle = course.subtitle;
        boolean isIconsOnly = subtitle == null || subtitle.length() == 0;
        String str = course.badge;
        binding.textDescription.setTextAndExpanded(str, !isIconsOnly);
        ProgressBar progressbar = binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "binding.progressbar");
        TextView progressPercentage = binding.progressPercentage;
        Intrinsics.checkNotNullExpressionValue(progressPercentage, "binding.progressPercentage");
        ImageView imageStatus = binding.imageStatus;
        Intrinsics.checkNotNullExpressionValue(imageStatus, "binding.imageStatus");
        bindProgress(progressbar, progressPercentage, imageStatus, course);
        ShapeableImageView image = binding.image;
        Intrinsics.checkNotNullExpressionValue(image, "binding.image");
        loadImage(image, course.imageUrl);
    }

    /**
     * Fills a sheet with the course description rendered through the HTML renderer, plus the
     * progress views and the image.
     */
    public final void bindDescription(Course course, SheetBinding binding) {
        Intrinsics.checkNotNullParameter(course, "course");
        HtmlRendererContract htmlRendererContract = (HtmlRendererContract) htmlRendererLazy.getValue();
        String str = course.description;
        AppCompatTextView textDescription = (AppCompatTextView) binding.textDescription;
        Intrinsics.checkNotNullExpressionValue(textDescription, "binding.textDescription");
        Intrinsics.checkNotNullExpressionValue(textDescription, "binding.textDescription");
        // The description is rendered in this owner's lifecycle scope. If the view has no
        // lifecycle owner, nothing is bound at all: no description, no progress and no image.
        LifecycleOwner owner = ExceptionFilter.findLifecycleOwner(textDescription);

        if (owner != null) {
            CommonUtils.bindText(htmlRendererContract, str, textDescription, true, WebViewUtils.lifecycleScope(owner), null, 48);
            ProgressBar progressbar = (ProgressBar) binding.progressbar;
            Intrinsics.checkNotNullExpressionValue(progressbar, "binding.progressbar");
            AppCompatTextView progressPercentage = (AppCompatTextView) binding.progressPercentage;
            Intrinsics.checkNotNullExpressionValue(progressPercentage, "binding.progressPercentage");
            AppCompatImageView imageStatus = (AppCompatImageView) binding.imageStatus;
            Intrinsics.checkNotNullExpressionValue(imageStatus, "binding.imageStatus");
            bindProgress(progressbar, progressPercentage, imageStatus, course);
            AppCompatImageView image = (AppCompatImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(image, "binding.image");
            loadImage(image, course.imageUrl);
        }
    }

    /**
     * Sets the progress value, tints the bar by completion status, and shows either a status icon
     * or a percentage label. The status picks both the colour and which of tvPercentage and
     * imageStatus is visible.
     */
    public final void bindProgress(ProgressBar progressBar, TextView tvPercentage, ImageView imageStatus, Course course) {
        Drawable drawable;
        String label;
        int completedRes;
        Object[] objArr;
        progressBar.setProgress(course.progress);

        // Resolved on every call, but its context is used only when the progress bar returns none.
        DeviceInfo serialData = (DeviceInfo) resourcesLazy.getValue();
        CourseCompletionStatus status = course.completionStatus;
        int progressDrawableRes;
        Context context = progressBar.getContext();
        if (context == null) {
            context = serialData.context;
        }
        // Progress colour by completion status.
        switch (status) {
            case completed:
                progressDrawableRes = R.color.progress_completed;
                break;
            case incomplete:
                progressDrawableRes = R.color.progress_pending;
                break;
            case failed:
                progressDrawableRes = R.color.progress_failed;
                break;
            case not_attempted:
            case unknown:
                progressDrawableRes = R.color.progress_not_started;
                break;
            default:
                // Any status not listed above fails with an exception rather than falling back to
                // a colour.
                throw new y_2(12, 0);
        }
        int progressColor = ContextCompat.getColor(context, progressDrawableRes);
        int backgroundColor = ContextCompat.getColor(context, R.color.progress_background);
        Drawable progressDrawable = progressBar.getProgressDrawable();
        // Only a LayerDrawable progress drawable is tinted; any other kind keeps its own colours.
        if (progressDrawable instanceof LayerDrawable) {
            drawable = (LayerDrawable) progressDrawable;
        } else {
            drawable = null;
        }
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        if (layerDrawable != null) {
            // SRC blending replaces each layer's pixels with the flat colour. The progress layer
            // gets the status colour and the background layer gets the shared background colour.
            layerDrawable.findDrawableByLayerId(android.R.id.progress).setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(progressColor, BlendModeCompat.SRC));
            layerDrawable.findDrawableByLayerId(android.R.id.background).setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(backgroundColor, BlendModeCompat.SRC));
        }

        switch (status) {
            case completed:
                // INVISIBLE keeps the percentage label's space in the layout while the icon is
                // shown.
                tvPercentage.setVisibility(View.INVISIBLE);
                completedRes = R.drawable.ic_status_completed;
                break;
            case failed:
                tvPercentage.setVisibility(View.INVISIBLE);
                completedRes = R.drawable.ic_status_not_passed;
                break;
            case not_attempted:
            case incomplete:
            case unknown:
                // Unfinished statuses hide the icon (GONE) and show the percentage instead, then
                // return before the icon code below.
                tvPercentage.setVisibility(View.VISIBLE);
                imageStatus.setVisibility(View.GONE);
                objArr = new Object[1];
                objArr[0] = Integer.valueOf(course.progress);
                // Formats the progress with a literal percent sign, so a progress of 42 gives
                // "42%".
                label = String.format("%s%%", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                tvPercentage.setText(label);
                return;
            default:
                return;
        }

        imageStatus.setImageResource(completedRes);
        imageStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the Koin instance that ExceptionFilter.defaultKoin supplies for this component, as
     * KoinComponent requires.
     */
    @Override
    public final Koin getKoin() {
        return ExceptionFilter.defaultKoin(this);
    }

}

/*
 * Builds a course-details sheet header with a title, an image loaded from a URL, and an optional
 * video player. The constructor inflates the layout, requires every view in it, and picks the
 * image target. It also starts animating the loading indicator. Loading the image and attaching
 * the player wait until setCallbacks, when a sheet exists. onDismiss mutes playback when a player
 * was given. The header never reports itself as dismissable.
 */
package app.sheet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.g2_2;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feedback.BottomSheet;
import app.feedback.DismissableSheetContent;
import app.feedback.ImageLoader;
import app.kotlin.checks.Intrinsics;
import app.ui.animation.AppUtils;
import app.ui.binding.SheetBinding;
import app.unit.ui.UnitStateLambda;
import app.attachment.capture.DependencyResolver;
import app.support.util.SupportHelpers;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.UniversalVideoPlayerView;
import com.ixnolor.android.core.application.util.view.VideoPlayerControls;

import kotlin.Lazy;
import views.ErrorReporter;
import images.ViewUtils;
import kotlin.LazyThreadSafetyMode;
import filters.ExceptionFilter;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class CourseDetailsSheetView implements DismissableSheetContent, KoinComponent {
    public final String imageUrl;

    /**
     * Created on the first getValue call in setCallbacks; SYNCHRONIZED mode makes concurrent first
     * calls share one instance.
     */
    public final Lazy imageRequest;
    /**
     * Chosen once in the constructor: the small shapeable image when a player exists, the large
     * image otherwise. setCallbacks loads into this same view.
     */
    public final AppCompatImageView imageTarget;
    public final SheetBinding binding;
    /**
     * May be null. In that case no video is attached and onDismiss does nothing.
     */
    public final UniversalVideoPlayerView videoPlayer;

    public final ConstraintLayout root;

    public CourseDetailsSheetView(String text, String imageUrl, UniversalVideoPlayerView videoPlayer, Context context) {
        Intrinsics.o(text, "text");
        Intrinsics.o(imageUrl, "image");
        this.imageUrl = imageUrl;
        this.videoPlayer = videoPlayer;
        this.imageRequest = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 16));
        View inflate = LayoutInflater.from(context).inflate(R.layout.sheet_header_course_details, null, false);
        // Views are looked up one after another, and id is reassigned before each lookup so the
        // shared throw at the end names whichever view came back null.
        int id = R.id.container_video;
        FrameLayout frameLayout = (FrameLayout) ErrorReporter.B(inflate, id);
        if (frameLayout != null) {
            id = R.id.flow_title;
            Flow flow = (Flow) ErrorReporter.B(inflate, id);
            if (flow != null) {
                id = R.id.image_view_large;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ErrorReporter.B(inflate, id);
                if (appCompatImageView != null) {
                    id = R.id.image_view_small;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ErrorReporter.B(inflate, id);
                    if (shapeableImageView != null) {
                        id = R.id.loading_indicator_view;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ErrorReporter.B(inflate, id);
                        if (appCompatImageView2 != null) {
                            id = R.id.space_title;
                            View spaceTitle = ErrorReporter.B(inflate, id);
                            if (spaceTitle != null) {
                                id = R.id.text_view_title;
                                AppCompatTextView textView = (AppCompatTextView) ErrorReporter.B(inflate, id);
                                if (textView != null) {
                                    SheetBinding binding = new SheetBinding((ConstraintLayout) inflate, frameLayout, flow, appCompatImageView, shapeableImageView, appCompatImageView2, spaceTitle, textView);

                                    this.binding = binding;

                                    AppCompatImageView imageView = videoPlayer != null ? shapeableImageView : appCompatImageView;
                                    this.imageTarget = imageView;

                                    ConstraintLayout constraintLayout = binding.b();
                                    Intrinsics.n(constraintLayout, "binding.root");
                                    this.root = constraintLayout;

                                    textView.setText(text);

                                    // The indicator animates from construction onward, before any
                                    // image has been requested.
                                    Drawable drawable = appCompatImageView2.getDrawable();
                                    Intrinsics.n(drawable, "binding.loadingIndicatorView.drawable");
                                    AppUtils.startAnimation(drawable);

                                    imageView.addOnLayoutChangeListener(new g2_2(5, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup result above is null; id names the view whose lookup came back
        // null.
        Resources resources = inflate.getResources();
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getResourceName(id));
        throw new NullPointerException("Missing required view with ID: ".concat(sb.toString()));
    }

    @Override
    public final void setCallbacks(BottomSheet sheet) {
        Intrinsics.o(sheet, "sheet");
        // The image is requested here rather than in the constructor, so nothing is fetched until
        // a sheet attaches this content. The loader comes from the lazy imageRequest, and the last
        // argument is a UnitStateLambda bound to this instance.
        ViewUtils.loadImage(
            (ImageLoader) imageRequest.getValue(),
            imageUrl,
            imageTarget,
            null,
            new UnitStateLambda(15, this)
        );

        // The player is placed into the video container only when one was given at construction.
        UniversalVideoPlayerView player = videoPlayer;
        if (player != null) {
            FrameLayout container = (FrameLayout) binding.containerVideo;
            Intrinsics.n(container, "binding.containerVideo");
            player.attachTo(container);
        }
    }

    @Override
    public final View getView() {
        return root;
    }

    @Override
    public final void setSheet(DefaultSheetView view) {
        Intrinsics.o(view, "sheet");
    }

    @Override
    public final boolean isDismissable() {
        // Always false, whatever the content or player.
        return false;
    }

    @Override
    public final Koin getKoin() {
        return ExceptionFilter.Y(this);
    }

    @Override
    public final void onDismiss() {
        // Dismissing mutes through the controls returned by companion.playerView(), not through this
        // instance's player. Nothing happens without a player or when those controls are null.
        UniversalVideoPlayerView videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            VideoPlayerControls controls = UniversalVideoPlayerView.companion.playerView();
            if (controls != null) {
                controls.setMuted(true);
            }
        }
    }
}

/*
 * Turns the inflated view into a PlayerBinding in one pass of id lookups. It checks the speed
 * controller subtree and its eight children, then the player view, then the subtitle controller
 * and its switch. The first lookup that comes back null ends bind through reportMissingId, so a
 * binding is never built half-filled. INSTANCE reaches bind through b, which casts its Object
 * argument to View.
 */
package app.units.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import app.ui.binding.MediaCardBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.VariantFrameBinding;

import com.engineeringacademy.android.R;

import org.jetbrains.annotations.NotNull;

import ps.b_2;

import qs.j_2;

public final class VideoAndAudioBinder extends j_2 implements b_2 {

    public static final VideoAndAudioBinder INSTANCE = new VideoAndAudioBinder();

    public VideoAndAudioBinder() {
        super(1, PlayerBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitVideoAndAudioBinding;", 0);
    }

    @Override
    @NotNull
    public final Object b(Object p1) {
        View p1_ = (View) p1;

        kr.c_2.o(p1_, "p0");
        return bind(p1_);
    }

    @NotNull
    public static PlayerBinding bind(@NotNull View view) {
        // region ID: MediaCardBinding

        int id = R.id.playback_speed_controller;

        // Children of the speed controller are searched inside this view, not the root, so their
        // ids must sit under playback_speed_controller in the layout.
        View playbackSpeedControllerBinding = ha.c_2.B(view, id);
        // Order matters: the earliest missing id in this sequence is the one reported, and later
        // ids are never looked up.
        if (playbackSpeedControllerBinding == null) {
            return reportMissingId(view, id);
        }

        // region ID: ImageView
        id = R.id.default_speed_image_view;

        // Failures inside this subtree pass the controller as the view whose resources name the
        // id.
        ImageView defaultSpeedImageView = (ImageView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (defaultSpeedImageView == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: CardView

        id = R.id.main_button;

        CardView mainButton = (CardView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (mainButton == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: TextView

        id = R.id.selected_speed_text_view;

        TextView selectedSpeedTextView = (TextView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (selectedSpeedTextView == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: CardView

        id = R.id.speed_option_0_50;

        CardView speedOption050 = (CardView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (speedOption050 == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: CardView

        id = R.id.speed_option_1_00;

        CardView speedOption100 = (CardView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (speedOption100 == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: CardView

        id = R.id.speed_option_1_25;

        CardView speedOption125 = (CardView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (speedOption125 == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: CardView

        id = R.id.speed_option_1_50;

        CardView speedOption150 = (CardView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (speedOption150 == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        // region ID: CardView

        id = R.id.speed_option_2_00;

        // After this last check all eight children exist. The controller root is then cast to
        // ConstraintLayout for MediaCardBinding, and a different root type fails with
        // ClassCastException rather than the missing-id error.
        CardView speedOption200 = (CardView) ha.c_2.B(playbackSpeedControllerBinding, id);
        if (speedOption200 == null) {
            return reportMissingId(playbackSpeedControllerBinding, id);
        }
        // endregion

        MediaCardBinding playbackSpeedControllerBinding_ = new MediaCardBinding(
                (ConstraintLayout) playbackSpeedControllerBinding, defaultSpeedImageView, mainButton,
                selectedSpeedTextView, speedOption050, speedOption100, speedOption125, speedOption150,
                speedOption200
        );

        // endregion

        id = R.id.player_view;

        // The player view is searched from the root again, only after the whole speed controller
        // subtree has passed.
        PlayerView playerView = (PlayerView) ha.c_2.B(view, id);
        if (playerView == null) {
            return reportMissingId(view, id);
        }

        id = R.id.subtitle_controller;

        View subtitleControllerBinding = ha.c_2.B(view, id);
        if (subtitleControllerBinding == null) {
            return reportMissingId(view, id);
        }

        id = R.id.button_subtitle;

        // The switch is searched under subtitle_controller, which itself must be a FrameLayout for
        // the cast below.
        Switch buttonSubtitle = (Switch) ha.c_2.B(subtitleControllerBinding, id);
        if (buttonSubtitle == null) {
            return reportMissingId(subtitleControllerBinding, id);
        }

        VariantFrameBinding subtitleControllerBinding_ = new VariantFrameBinding(4,
                buttonSubtitle, (FrameLayout) subtitleControllerBinding);

        // The root must be a ConstraintLayout. The binding receives the two nested bindings and
        // the player view, not the individual speed option cards.
        return new PlayerBinding((ConstraintLayout) view, playbackSpeedControllerBinding_,
                playerView, subtitleControllerBinding_);
    }

    /**
     * Typed as returning PlayerBinding only so each failure in bind reads return
     * reportMissingId(...). It never returns: it throws NullPointerException with the id's
     * package:type/entry resource name, such as one ending in id/player_view when that view is
     * missing.
     */
    @NotNull
    private static PlayerBinding reportMissingId(@NotNull View view, int id) {
        String resourceName = view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

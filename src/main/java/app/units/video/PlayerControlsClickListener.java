/*
 * Handles clicks on the player's controls, with kind selecting the control. Kind 0 forwards the
 * click to the player view, 1 toggles fullscreen, 2 handles subtitles, and any higher kind shows
 * or hides the speed options. Every branch reads and changes the owning PlaybackController, so the
 * listener holds no state besides kind.
 */
package app.units.video;

import android.view.View;
import android.widget.Switch;

import androidx.media3.ui.PlayerView;

import app.lifecycle2.DialogCallback;

import app.diagnostics4.LaunchTracer;

import app.dialog.AlertDialogFragment;
import app.dialog.DialogPresenter;

import app.unit.model.UnitFile;

import options.PickerType;

import pickers.PickerDialogs;

import app.feedback.ButtonContent;

public final class PlayerControlsClickListener implements View.OnClickListener {

    public final int kind;

    public final PlaybackController owner;

    public PlayerControlsClickListener(PlaybackController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlaybackController owner = this.owner;

        switch (kind) {
            case 0: {
                LaunchTracer tracer = PlaybackController.Companion;

                kr.c_2.o(owner, "this$0");
                // Clicks arriving while the owner reports it is animating are dropped, so the
                // player view gets no forwarded click during that time.
                if (!owner.isAnimating()) {
                    owner.getBinding().playerView.performClick();
                }
                return;
            }
            case 1: {
                LaunchTracer tracer = PlaybackController.Companion;

                kr.c_2.o(owner, "this$0");
                // If the speed options are open, the controller is shown before fullscreen is
                // flipped. The new value is the opposite of the saved fullscreen state, so two
                // clicks return to the start.
                if (owner.isSpeedOptionsShown()) {
                    owner.getBinding().playerView.showController();
                }
                owner.setFullscreen(!owner.getViewModel().state.isShowingInFullScreen, true);
                return;
            }
            case 2: {
                LaunchTracer tracer = PlaybackController.Companion;

                kr.c_2.o(owner, "this$0");
                if (owner.isSpeedOptionsShown()) {
                    owner.getBinding().playerView.showController();
                }
                if (!owner.getSubtitleTracks().isEmpty()) {
                    // A single track is toggled directly, several tracks open a picker
                    if (owner.getSubtitleTracks().size() == 1) {
                        // The single track is passed with the negated saved flag, so each click
                        // turns subtitles on or off.
                        owner.setSubtitlesEnabled(!owner.getViewModel().state.areSubtitlesEnabled,
                                (UnitFile) owner.getSubtitleTracks().get(0));
                    } else {
                        ((Switch) owner.getBinding().overlayBinding.view)
                                .setChecked(owner.getViewModel().state.areSubtitlesEnabled);
                        // A Switch flips its own checked state when clicked, so the line above
                        // puts it back to the saved state while the picker decides. The old dialog
                        // is dismissed first so only one picker stays open.
                        AlertDialogFragment previousDialog = owner.subtitlesDialog;
                        if (previousDialog != null) {
                            previousDialog.dismiss();
                        }
                        kotlin.Lazy presenterLazy = owner.dialogPresenter;
                        // The picker starts at the saved selected subtitles position and is kept
                        // in subtitlesDialog so the next click can dismiss it.
                        owner.subtitlesDialog = PickerDialogs.showPicker(
                                (ButtonContent) presenterLazy.getValue(), owner.getSubtitleOptions(),
                                PickerType.SUBTITLES, owner.getViewModel().state.selectedSubtitlesPosition,
                                "SubtitlesPicker", false, 48);
                        // The Lazy yields the same presenter used for the picker, so the
                        // negative-click callback lands on the presenter that showed it.
                        ButtonContent presenter = (ButtonContent) presenterLazy.getValue();
                        DialogCallback callback = new DialogCallback(14, owner);
                        ((DialogPresenter) presenter).onNegativeClick = callback;
                    }
                }
                return;
            }
            default: {
                LaunchTracer tracer = PlaybackController.Companion;

                kr.c_2.o(owner, "this$0");
                if (owner.isSpeedOptionsShown()) {
                    owner.hideSpeedOptions(true);
                } else {
                    owner.showSpeedOptions();
                }
                return;
            }
        }
    }
}

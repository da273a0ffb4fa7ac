/*
 * Forwards a click to onFullScreenButtonClicked on the control view given at construction, along
 * with the clicked view; kind 0 and every other kind take the same call.
 */
package app.player;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final androidx.media3.ui.PlayerControlView owner;

    public ClickHandler(androidx.media3.ui.PlayerControlView datamodel, int kind) {
        this.kind = kind;
        this.owner = datamodel;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        androidx.media3.ui.PlayerControlView owner = this.owner;
        switch (kind) {
            case 0:
                media3ui.PlayerControlViewFields.onFullScreenButtonClicked(owner, v);
                return;
            default:
                media3ui.PlayerControlViewFields.onFullScreenButtonClicked(owner, v);
        }
    }
}

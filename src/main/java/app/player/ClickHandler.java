package app.player;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final app.player.RegistryEntry owner;

    public ClickHandler(RegistryEntry datamodel, int kind) {
        this.kind = kind;
        this.owner = datamodel;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        app.player.RegistryEntry owner = this.owner;
        // Kind 0 and every other kind make the same call, so the kind value never changes the
        // result.
        switch (kind) {
            case 0:
                app.player.RegistryEntry.handleButtonClick(owner);
                return;
            default:
                app.player.RegistryEntry.handleButtonClick(owner);
        }
    }
}

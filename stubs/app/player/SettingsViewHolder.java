// Stands in for media3-ui's PlayerControlView settings-list view holder (package-private there) under the name the
// copied click lambda (ActionClickListener kind 1) uses: the control view it belongs to, and d(), its adapter position.
package app.player;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.w1_2;

public final class SettingsViewHolder extends w1_2 {
    public final PlayerControlView entry;

    public SettingsViewHolder(PlayerControlView entry, View itemView) {
        super(itemView);
        this.entry = entry;
    }
}

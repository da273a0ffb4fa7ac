// Stands in for media3-ui's PlayerControlView track-selection adapter (package-private there) under the name the copied
// click lambdas (ActionClickListener kinds 0 and 2) use: the control view the adapter belongs to.
package app.player;

import androidx.media3.ui.PlayerControlView;

public abstract class FragmentRecord {
    public final PlayerControlView entry;

    public FragmentRecord(PlayerControlView entry) {
        this.entry = entry;
    }
}

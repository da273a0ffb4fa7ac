/*
 * Groups a ConstraintLayout root, a PlayerView and two nested child bindings, one MediaCardBinding
 * and one VariantFrameBinding, under one root for a player screen.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Each nested binding has its own root and variant, which its own class interprets.
     */
    public final MediaCardBinding innerBinding;

    public final PlayerView playerView;

    public final VariantFrameBinding overlayBinding;

    public PlayerBinding(ConstraintLayout root,
            MediaCardBinding innerBinding,
            PlayerView playerView,
            VariantFrameBinding overlayBinding
    ) {
        this.root = root;
        this.innerBinding = innerBinding;
        this.playerView = playerView;
        this.overlayBinding = overlayBinding;
    }

    @Override
    public View getRoot() {
        return root;
    }

}

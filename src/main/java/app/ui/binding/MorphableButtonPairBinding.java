/*
 * Binds a pair of MorphableButtons and uses the end button as the root view of the binding.
 */
package app.ui.binding;

import android.view.View;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import androidx.viewbinding.ViewBinding;

public final class MorphableButtonPairBinding implements ViewBinding {

    public final MorphableButton endButton;

    public final MorphableButton startButton;

    public MorphableButtonPairBinding(MorphableButton endButton,
            MorphableButton startButton) {
        this.endButton = endButton;
        this.startButton = startButton;
    }

    @Override
    public View getRoot() {
        // endButton is returned as the root, and startButton is never returned by getRoot.
        return endButton;
    }
}

package app.ui.binding;

import android.view.View;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a MorphableButton. startButton is a second button held beside it and is never
 * returned by getRoot.
 */
public final class MorphableButtonPairBinding implements ViewBinding {

    public final MorphableButton rootView;

    public final MorphableButton startButton;

    public MorphableButtonPairBinding(MorphableButton rootView,
            MorphableButton startButton) {
        this.rootView = rootView;
        this.startButton = startButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

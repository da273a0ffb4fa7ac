package app.morph;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Holds one MorphableButton, fixed for the holder's lifetime.
 */
public final class MorphableButtonHolder {
    public final MorphableButton view;

    public MorphableButtonHolder(MorphableButton morphableButton) {
        kr.c_2.o(morphableButton, "view");
        this.view = morphableButton;
    }
}

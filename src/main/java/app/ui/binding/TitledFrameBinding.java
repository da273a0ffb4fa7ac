package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a frame layout holding a single text view.
 */
@SuppressWarnings("unused")
public final class TitledFrameBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final FrameLayout root;

    @NonNull public final TextView text;

    /**
     * textMessage is stored as text. The constructor only keeps references.
     */
    public TitledFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView textMessage)
    {
        this.root = rootView;
        this.text = textMessage;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the forgot-domain screen (fragment_forgot_domain).
 */
public final class FragmentTorbeLioBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView buttonBack;
    public final Button buttonOk;
    public final AppCompatTextView textExample;
    public final TextView textFootnote;

    public FragmentTorbeLioBinding(FrameLayout root, ImageView buttonBack, Button buttonOk, AppCompatTextView textExample, TextView textFootnote) {
        this.root = root;
        this.buttonBack = buttonBack;
        this.buttonOk = buttonOk;
        this.textExample = textExample;
        this.textFootnote = textFootnote;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds the message dialog layout's views as final fields set once by the constructor. inflate
 * builds the layout detached, adds it to the parent when asked and passes the root to bind. bind
 * leaves the lookup to the dialog's binder object and casts its result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.dialog.DialogMessageBinder;

/** Binding of layout dialog_message_default (MessageDialog). */
public final class DialogMessageDefaultBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LinearLayout container;
    public final AppCompatCheckBox dialogCheckBox;
    public final FrameLayout frame;
    public final AppCompatImageView imageView;
    public final ShapeableImageView imageViewSmall;
    public final AppCompatTextView messageTextView;
    public final ProgressBar progressBar;
    public final Space spacer;
    public final AppCompatTextView titleTextView;

    /**
     * Stores the views exactly as passed and checks none of them.
     */
    public DialogMessageDefaultBinding(ConstraintLayout root, LinearLayout container, AppCompatCheckBox dialogCheckBox,
            FrameLayout frame, AppCompatImageView imageView, ShapeableImageView imageViewSmall,
            AppCompatTextView messageTextView, ProgressBar progressBar, Space spacer, AppCompatTextView titleTextView) {
        this.root = root;
        this.container = container;
        this.dialogCheckBox = dialogCheckBox;
        this.frame = frame;
        this.imageView = imageView;
        this.imageViewSmall = imageViewSmall;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, which narrows the ViewBinding return type
        // for callers.
        return root;
    }

    public static DialogMessageDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the root gets its layout params; attaching happens
        // below, so bind always receives the inflated layout's own root.
        View root = inflater.inflate(R.layout.dialog_message_default, parent, false);
        // With attachToParent true, parent has to be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMessageDefaultBinding bind(View view) {
        // The binder's invoke result is cast without a check, so it has to be a
        // DialogMessageDefaultBinding or the cast throws ClassCastException.
        return (DialogMessageDefaultBinding) DialogMessageBinder.INSTANCE.invoke(view);
    }
}

/*
 * Binds a file-info layout rooted at a ConstraintLayout: title, subtitle, file type and file size
 * texts, an image and two frame containers. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first one missing. It then passes the found views to
 * the single constructor, which sets variant to 0. Several fields are typed as View even though
 * the constructor receives TextViews or an ImageView, so callers that need text methods must cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/**
 * Binding for a file info layout with title, subtitle, type and size.
 */
@SuppressWarnings("unused")
public final class FileInfoBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        // With only a default branch, getRoot returns root for every value of variant.
        switch (variant) {
            default:
                return root;
        }
    }
    /**
     * Only one constructor exists and it sets 0, so this field is always 0 in this class.
     */
    public final int variant;
    @NonNull public final ConstraintLayout root;

    @NonNull public final View textFileSize;

    @NonNull public final View textFileType;

    @NonNull
    public final TextView textTitle;

    @NonNull public final TextView textSubtitle;

    @NonNull public final View image;

    @NonNull public final FrameLayout viewFileType;

    @NonNull public final View viewSubtitle;

    public FileInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView image,
            @NonNull TextView textFileSize,
            @NonNull TextView textFileType,
            @NonNull TextView textSubtitle,
            @NonNull TextView textTitle,
            @NonNull FrameLayout viewFileType,
            @NonNull FrameLayout viewSubtitle)
    {
        this.variant = 0;
        this.root = rootView;
        this.image = image;
        this.textFileSize = textFileSize;
        this.textFileType = textFileType;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.viewFileType = viewFileType;
        this.viewSubtitle = viewSubtitle;
    }

    @NonNull
    public static FileInfoBinding bind(@NonNull View rootView) {

        int id;
        // The flow helper and the subtitle image are both required by bind, which throws when
        // either is missing, yet neither is passed to the binding.
        id = R.id.flow_vertical;
        Flow flowVertical = ViewBindings.findChildViewById(rootView, id);
        if (flowVertical == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // This id is taken from another package's R class rather than the app's own, so the
        // layout's image view must carry that exact id or bind throws.
        id = com.instabug.all.R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if(image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_subtitile;
        ImageView imageSubtitle = ViewBindings.findChildViewById(rootView, id);
        if(imageSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_file_size;
        TextView textFileSize = ViewBindings.findChildViewById(rootView, id);
        if(textFileSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_file_type;
        TextView textFileType = ViewBindings.findChildViewById(rootView, id);
        if(textFileType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_subtitle;
        TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if(textSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.text_title;
        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if(textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.view_file_type;
        FrameLayout viewFileType = ViewBindings.findChildViewById(rootView, id);
        if(viewFileType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.view_subtitle;
        FrameLayout viewSubtitle = ViewBindings.findChildViewById(rootView, id);
        if(viewSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root cast runs last, after all eight lookups succeed; a root that is not a
        // ConstraintLayout throws ClassCastException here. The arguments must follow the
        // constructor's order, where four TextViews sit side by side and a swap would compile
        // without error.
        return new FileInfoBinding(
                (ConstraintLayout) rootView,
                image,
                textFileSize,
                textFileType,
                textSubtitle,
                textTitle,
                viewFileType,
                viewSubtitle
        );
    }
}

/*
 * Inflates the camera menu layout and binds its photo, video and cancel buttons in one step.
 * inflate checks each button in order and throws, naming the first one absent. getRoot returns the
 * LinearLayout root typed as such.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.engineeringacademy.android.R;

/** View binding of the assignment's camera menu sheet (layout_camera_menu): photo, video, cancel. */
public final class LayoutCameraMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonPhoto;
    public final Button buttonVideo;
    public final Button buttonCancel;

    public LayoutCameraMenuBinding(LinearLayout rootView, Button buttonPhoto, Button buttonVideo, Button buttonCancel) {
        this.rootView = rootView;
        this.buttonPhoto = buttonPhoto;
        this.buttonVideo = buttonVideo;
        this.buttonCancel = buttonCancel;
    }

    public static LayoutCameraMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is created detached and its root
        // layout_ attributes get no LayoutParams, so the caller must add it to a container itself.
        View view = inflater.inflate(R.layout.layout_camera_menu, null, false);
        int id = R.id.button_photo;
        // findChildViewById searches only the root's descendants, not the root itself.
        Button photo = ViewBindings.findChildViewById(view, id);
        if (photo != null) {
            id = R.id.button_video;
            Button video = ViewBindings.findChildViewById(view, id);
            if (video != null) {
                // The cancel button's ID here is button_camera_cancel, not button_cancel as in the
                // post menu.
                id = R.id.button_camera_cancel;
                Button cancel = ViewBindings.findChildViewById(view, id);
                if (cancel != null) {
                    return new LayoutCameraMenuBinding((LinearLayout) view, photo, video, cancel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

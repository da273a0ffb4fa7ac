package errors;

import android.view.View;

/** Told when a floating notification has been hidden and taken off the screen. */
public interface ErrorMapper {
    void onHidden(View view);
}

package views;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.rx.observable.SharedStream;
import io.reactivex.rxjava3.core.Observable;

/** View and stream helpers that the screens call and no other helper class gives. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The observable's items as a shared stream; the int is the callers' flags word (0: none), unused. */
    public static <T> SharedStream<T> toStream(Observable<T> source, int flags) {
        return new SharedStream<>(source);
    }

    /** Colours the view's badge: its shape background takes the colour, any other view is filled with it. */
    public static void setColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}

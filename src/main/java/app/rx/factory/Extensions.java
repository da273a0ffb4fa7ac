package app.rx.factory;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.engineeringacademy.android.R;

import io.reactivex.rxjava3.core.Observable;

import views.ErrorReporter;

/** Observables the assignment page's helpers build: none, or the one item. */
public final class Extensions {
    private Extensions() {
    }

    public static <T> Observable<T> empty() {
        return Observable.empty();
    }

    public static <T> Observable<T> just(T item) {
        return Observable.just(item);
    }

    /**
     * The screen a context shows: the fragment in the one activity's main_container, or null when
     * the context has no FragmentActivity behind it.
     */
    public static Fragment findActivity(Context context) {
        Activity activity = ErrorReporter.findActivity(context);
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}

/*
 * Locates and tears down the fragment tagged "UniversalVideoPlayerFragment" in the current
 * activity. activity() reads the activity from a WeakRefHolder resolved through a new lazy on each
 * call. fragment() looks up the tag in that activity's support fragment manager, and playerView()
 * narrows the fragment to VideoPlayerControls. release() hands the fragment's view to a view
 * helper, pauses the controls and then removes the fragment in a transaction, ignoring any
 * failure.
 */
package app.player2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.attachment.capture.DependencyResolver;
import app.attachment.capture.WeakRefHolder;
import app.support.util.SupportHelpers;

import com.ixnolor.android.core.application.util.view.VideoPlayerControls;

import org.koin.core.component.KoinComponent;

import filters.ExceptionFilter;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public final class UniversalVideoPlayerHost implements KoinComponent {

    public int variant;

    public UniversalVideoPlayerHost(int variant) {
        this.variant = variant;
    }

    /**
     * Because a new lazy is built on every call, nothing is cached here; the result is whatever
     * the holder's reference holds now, which may be null.
     */
    public final FragmentActivity activity() {
        Lazy lazy = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 14));

        return (FragmentActivity) ((WeakRefHolder) lazy.getValue()).ref.get();
    }

    public final Fragment fragment() {
        FragmentActivity activity = this.activity();
        // activity is already typed FragmentActivity, so this check fails only when it is null.
        boolean isFragmentActivity = activity instanceof FragmentActivity;
        Fragment result = null;
        if (!isFragmentActivity) {
            activity = null;
        }
        FragmentManager manager;
        if (activity != null) {
            manager = activity.getSupportFragmentManager();
        }
        else {
            manager = null;
        }
        // null when there is no activity or no fragment with that tag.
        return manager != null ? manager.findFragmentByTag("UniversalVideoPlayerFragment") : result;
    }

    public final VideoPlayerControls playerView() {
        Fragment f = this.fragment();
        return f instanceof VideoPlayerControls ? (VideoPlayerControls) f : null;
    }

    public final void release() {
        Fragment f = this.fragment();
        if (f != null) {
            View view = f.getView();
            if (view != null) {
                androidhelpers.ViewHelpers.B(view);
            }
        }

        VideoPlayerControls controls = this.playerView();
        if (controls != null) {
            // The player is paused before its fragment is removed below.
            controls.pause();
        }

        // The fragment is looked up again, so if it has gone by now the removal is skipped.
        Fragment f1 = this.fragment();
        if (f1 != null) {
            try {
                FragmentActivity activity = this.activity();
                if (!(activity instanceof FragmentActivity)) {
                    activity = null;
                }
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    if (manager != null) {
                        FragmentTransaction inProgress = manager.beginTransaction();
                        inProgress.remove(f1);
                        // commit() called after the activity has saved its state throws
                        // IllegalStateException, which the catch below absorbs.
                        inProgress.commit();
                    }
                }
            } catch (Throwable e) {
                // failures while removing the player fragment are ignored
            }
        }
    }

    @Override
    public final Koin getKoin() {
        // Both variants return the scope for this object.
        switch (this.variant) {
            case 0:
                return ExceptionFilter.scopeOf(this);
            default:
                return ExceptionFilter.scopeOf(this);
        }
    }

    public UniversalVideoPlayerHost(int variant, int ignored) {
        // Maps variant 1 to 1 and every other value to 0, and the second argument is dropped; for
        // example (5, 7) gives variant 0.
        this(variant != 1 ? 0 : 1);
    }
}

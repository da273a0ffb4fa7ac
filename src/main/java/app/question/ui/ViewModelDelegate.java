package app.question.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;
import app.logging.ArgumentListsKt;
import kotlin.reflect.KProperty;
import toolbar2.ToolbarAttachmentViewModel;
import androidx.fragment.app.FragmentManager;

/**
 * Creates a cached view model for a view group, resolved from the
 * fragment that hosts the view. The kind selects the view model type:
 * 0 for {@link WebViewViewModel}, any other value for
 * {@link ToolbarAttachmentViewModel}.
 */
public final class ViewModelDelegate {

    // cache the instance here to avoid recreation.
    public ViewModel cachedViewModel;

    /**
     * Fixed at construction, so one delegate always resolves the same view model type.
     */
    public final int kind;

    public ViewModelDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Create and return a new instance of the view model.
     *
     * @param thisRef the view group that owns the reference
     * @return the view model, or null if the view has no fragment
     */
    public final ViewModel createViewModel(final ViewGroup thisRef) {
        ViewModel viewModel = null;

        switch (kind) {
            case 0: {
                Fragment fragment = null;

                // attempt to find the fragment that the view is bound to
                try {
                    // Any Throwable from the lookup is swallowed and leaves fragment null, so a
                    // detached view yields null instead of failing.
                    fragment = FragmentManager.findFragment(thisRef);
                } catch (final Throwable th) {
                    // the view is not attached to a fragment, leave it null
                }

                return fragment != null
                        ? ArgumentListsKt.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(WebViewViewModel.class), null)
                        : viewModel;
            }
            default: {
                Fragment fragment = null;

                // attempt to find the fragment that the view is bound to
                try {
                    fragment = FragmentManager.findFragment(thisRef);
                } catch (final Throwable th) {
                    // the view is not attached to a fragment, leave it null
                }

                return fragment != null
                        ? ArgumentListsKt.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(ToolbarAttachmentViewModel.class), null)
                        : viewModel;
            }
        }
    }

    /**
     * Returns the view model instance bound to the view, this
     * method caches the reference once created.
     *
     * @param thisRef the view group that owns the reference
     * @param property the property descriptor object
     * @return the view model
     */
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T getValue(final ViewGroup thisRef, final KProperty<?> property) {
        // return the cached instance if available, otherwise create and cache
        ViewModel cachedViewModel = this.cachedViewModel;

        // A null result is not cached, so each call retries until the view's fragment is found.
        // From then on the first instance is returned.
        if (cachedViewModel == null) {
            cachedViewModel = createViewModel(thisRef);
            // The cache ignores thisRef, so later calls with another view group still get the
            // first instance.
            this.cachedViewModel = cachedViewModel;
        }

        return (T) cachedViewModel;
    }
}

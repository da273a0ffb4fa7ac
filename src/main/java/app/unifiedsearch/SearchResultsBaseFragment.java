/*
 * Base for fragments that show search results in fragment_search_results, with a lazily resolved
 * view model that is marked active each time the fragment starts.
 */
package app.unifiedsearch;

import com.engineeringacademy.android.R;

import app.attachment.capture.RatingPresenter;
import app.coursedetails.BaseRefreshFragment;
import app.support.util.SupportHelpers;
import app.feedback.RatingContract;
import profile.ProfileKoinProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class SearchResultsBaseFragment extends BaseRefreshFragment {

    public final Lazy viewModel;
    public final Integer peekHeightDp;

    public SearchResultsBaseFragment() {
        super(R.layout.fragment_search_results);
        viewModel = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProfileKoinProvider(this, 18));
        // Returned as the custom top offset; the stored value is 40 and no unit conversion happens
        // here.
        peekHeightDp = 40;
    }

    @Override
    public final Integer getCustomTopOffset() {
        return peekHeightDp;
    }

    @Override
    public final void onStart() {
        // super.onStart runs first; the view model is resolved through Koin on the first start and
        // cast to RatingPresenter before setActive(true).
        super.onStart();
        ((RatingPresenter) (RatingContract) viewModel.getValue()).setActive(true);
    }
}

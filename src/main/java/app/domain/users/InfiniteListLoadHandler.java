/*
 * Callbacks for a DomainUsersFragment, with kind choosing the effect: kind 0 resets the infinite
 * scroller on a reload, kind 1 records whether the fragment is initialized, and any other kind
 * hides the soft keyboard. Each call returns Unit.
 */
package app.domain.users;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListController;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListReload;

import functions.ErrorMapper;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class InfiniteListLoadHandler extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final DomainUsersFragment fragment;

    public InfiniteListLoadHandler(DomainUsersFragment domainUsersFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = domainUsersFragment;
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((InfiniteListReload) p1, "it");
                InfiniteListController infiniteScroller = this.fragment.infiniteScroller;
                if (infiniteScroller != null) {
                    infiniteScroller.reset();
                    return unit;
                }
                // Reached when infiniteScroller was never assigned. It throws instead of
                // returning, so a reload before setup fails loudly.
                Intrinsics.throwUninitializedPropertyAccessException("infiniteScroller");
                throw null;
            case 1:
                // The Boolean is stored without a null check, so a null value is kept as is.
                this.fragment.initialized = (Boolean) p1;
                return unit;
            default:
                Intrinsics.checkNotNullParameter((Unit) p1, "it");
                // requireActivity throws when the fragment is not attached to an activity.
                util.ViewUtils.hideKeyboard(this.fragment.requireActivity());
                return unit;
        }
    }
}

/*
 * Feeds infinite-list commands into the subjects of a DomainUsersInput. Kind 0 turns a Unit signal
 * into the LOADING sentinel, and kinds 1 and 2 forward reloads and other actions to
 * updateTableView. Any other kind pushes a user ID to lastUserId. Each invoke returns Unit.
 */
package app.domain.users;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListAction;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListReload;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListSentinel;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteListUpdate;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import functions.ErrorMapper;

import kotlin.collections.q_2;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class UpdateCommandHandler extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final DomainUsersInput input;

    public UpdateCommandHandler(DomainUsersInput domainUsersInput, int i) {
        super(1);
        this.kind = i;
        this.input = domainUsersInput;
    }

    /**
     * Kind 2 forwards every action. The fallback branch reacts only to InfiniteListUpdate and
     * ignores reloads and sentinels.
     */
    public final void handleUpdate(InfiniteListAction infiniteListAction) {
        int i = this.kind;
        if (i == 2) {
            Intrinsics.checkNotNullParameter(infiniteListAction, "updateCommand");
            this.input.updateTableView.onNext(infiniteListAction);
        } else {
            Intrinsics.checkNotNullParameter(infiniteListAction, "updateCommand");
            if (infiniteListAction instanceof InfiniteListUpdate) {
                // The item picked by q_2.N0 from the update's users counts only if it is a
                // DomainUserJson. A null or other item leaves lastUserId unchanged.
                Object item = q_2.N0(((InfiniteListUpdate) infiniteListAction).getUsers());
                if (item != null && item instanceof DomainUserJson) {
                    this.input.lastUserId.onNext(((DomainUserJson) item).getUserId());
                }
            }
        }
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Unit) p1, "it");
                // The Unit is consumed; subscribers of updateTableView see only the LOADING
                // sentinel.
                this.input.updateTableView.onNext(InfiniteListSentinel.LOADING);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((InfiniteListReload) p1, "updateCommand");
                this.input.updateTableView.onNext((InfiniteListReload) p1);
                return unit;
            case 2:
                handleUpdate((InfiniteListAction) p1);
                return unit;
            default:
                handleUpdate((InfiniteListAction) p1);
                return unit;
        }
    }
}

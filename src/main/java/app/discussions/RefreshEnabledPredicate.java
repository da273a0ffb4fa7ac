/*
 * Decides whether a refresh request may go ahead, for either of two RefreshParams types, based on
 * the shared predicate state.
 */
package app.discussions;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import lambdas.LambdaBase;
import jvm.PredicateState;

public final class RefreshEnabledPredicate extends LambdaBase implements ErrorMapper {
    public final int classId;
    public final PredicateState state;

    public RefreshEnabledPredicate(PredicateState predicateState, int i) {
        this.classId = i;
        this.state = predicateState;
        super(1);
    }

    @Override // functions.ErrorMapper
    public final Object invoke(Object obj) {
        PredicateState predicateState = this.state;
        switch (this.classId) {
            case 0:
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams, "refreshParams");
                // Blocked only when the state is not enabled and the user did not trigger the
                // refresh; for example, enabled false with triggeredByUser true still returns
                // TRUE.
                return !predicateState.enabled && !refreshParams.triggeredByUser ? Boolean.FALSE : Boolean.TRUE;
            default:
                discussion.RefreshParams refreshParams2 = (discussion.RefreshParams) obj;
                Intrinsics.checkNotNullParameter(refreshParams2, "refreshParams");
                // Stricter for the other type: when the state is not enabled, both reload and
                // triggeredByUser must be true, so a user refresh without reload returns FALSE.
                return !predicateState.enabled && (!refreshParams2.reload || !refreshParams2.triggeredByUser) ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}

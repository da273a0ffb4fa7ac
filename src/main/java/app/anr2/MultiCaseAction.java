/*
 * One function object whose behavior depends on kind. Kind 0 is a counter-limit predicate, 1
 * mutates SessionAnalytics according to index, and 2 caches a fragment in a TabPagerAdapter. Kinds
 * 3, 4 and any other value make an ApiService call. payload and index mean something different in
 * each branch. A caller must therefore pair each kind with the matching payload type, or the casts
 * throw ClassCastException.
 */
package app.anr2;

import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson;
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson;

import java.lang.ref.WeakReference;

import app.monitoring.SessionAnalytics;

import app.api.ApiService;

import base.Pair2;
import kotlin.Unit;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import app.tabs.TabPagerAdapter;

import kotlin.jvm.internal.Ref.IntRef;

import io.reactivex.rxjava3.core.Observable;

import app.coursedetails.BaseRefreshFragment;

public final class MultiCaseAction extends lambdas.LambdaBase implements ErrorMapper {
    public final int kind;
    public final int index;
    public final Object payload;

    /**
     * Reached from invoke only for kinds 3 and up. Kind 3 updates a reply, 4 updates a discussion,
     * and any other value searches domain users with payload as the query string and index as the
     * second argument.
     */
    public final Observable callApi(ApiService apiService) {
        switch (this.kind) {
            case 3:
                Intrinsics.checkParameter(apiService, "it");
                return apiService.updateReply(this.index, (DiscussionReplyToSendJson) this.payload);
            case 4:
                Intrinsics.checkParameter(apiService, "it");
                return apiService.updateDiscussion(this.index, (DiscussionTopicToPostJson) this.payload);
            default:
                Intrinsics.checkParameter(apiService, "it");
                return apiService.searchDomainUsers((String) this.payload, this.index);
        }
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0:
                Pair2 pair2 = (Pair2) target;
                Intrinsics.checkParameter(pair2, "it");
                // Keeps an element while the shared counter is at most index. With index 3,
                // elements are kept at counts 0 to 3 and dropped from 4 onward. In readStackTrace
                // the same IntRef is also handed to the preceding onEach step.
                return ((IntRef) this.payload).element > this.index ? Boolean.FALSE : true;
            case 1:
                SessionAnalytics analytics = (SessionAnalytics) target;
                Intrinsics.checkParameter(analytics, "$this$mutateAnalytics");
                // Codes 129 and 131 set a flag or bump a counter directly, 130 forwards the
                // analytics to the ErrorMapper in payload, and any other code changes nothing.
                switch (this.index) {
                    case 129:
                        analytics.aggregateStorageViolation = true;
                        break;
                    case 130:
                        ((ErrorMapper) this.payload).invoke(analytics);
                        break;
                    case 131:
                        analytics.samplingDrops++;
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                BaseRefreshFragment fragment = (BaseRefreshFragment) target;
                Intrinsics.checkParameter(fragment, "it");
                ((TabPagerAdapter) this.payload).fragmentCache.put(this.index, new WeakReference<>(fragment));
                return Unit.INSTANCE;
            case 3:
                return callApi((ApiService) target);
            case 4:
                return callApi((ApiService) target);
            default:
                return callApi((ApiService) target);
        }
    }

    /**
     * The two constructors differ only in argument order, accepting both (payload, index, kind)
     * and (index, payload, kind).
     */
    public MultiCaseAction(Object payload, int i, int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.index = i;
    }

    public MultiCaseAction(int i, Object payload, int kind) {
        super(1);
        this.kind = kind;
        this.index = i;
        this.payload = payload;
    }
}

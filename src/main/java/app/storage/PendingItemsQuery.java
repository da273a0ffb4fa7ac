/*
 * Realm callback over DiscussionTopicEntity rows, its work chosen by the int given at
 * construction. With 0 it marks the first stored topic pinned and returns Unit. With 1 it returns
 * MainDispatcher.copyFromRealm of all topics. Any other value turns each topic into a discussion
 * topic through ViewUtils.toDiscussionTopic and returns them in a new ArrayList. Only branch 0
 * changes data, so only it must run inside a Realm write transaction.
 */
package app.storage;

import app.kotlin.checks.Intrinsics;
import app.discussion.store.DiscussionTopicEntity;
import app.async.scope.MainDispatcher;
import functions.ErrorMapper;
import io.realm.Realm;
import io.realm.RealmResults;
import lambdas.LambdaBase;
import kotlin.Unit;
import views.ViewUtils;

import java.util.ArrayList;

public final class PendingItemsQuery extends LambdaBase implements ErrorMapper {
    public final int arity;
    public final ProfileRepository source;

    public PendingItemsQuery(ProfileRepository profileRepository, int i10) {
        super(1);
        this.arity = i10;
        this.source = profileRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.arity;
        ProfileRepository profileRepository = this.source;
        switch (i10) {
            case 0: {
                Intrinsics.checkNotNullParameter((Realm) obj, "it");
                // Only the first stored topic is pinned; if there is none, nothing
                // changes.
                DiscussionTopicEntity topic = (DiscussionTopicEntity) kotlin.collections.q_2.F0(((Realm) obj).b0(DiscussionTopicEntity.class).d());
                if (topic != null) {
                    topic.setPinned(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Realm realm1 = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm1, "realm");
                profileRepository.getClass();
                // Reads the same rows as the default branch and differs only in how they are
                // returned.
                return MainDispatcher.copyFromRealm(realm1.b0(DiscussionTopicEntity.class).d());
            }
            default: {
                Realm realm2 = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm2, "realm");
                profileRepository.getClass();
                RealmResults realmResultsFindAll2 = realm2.b0(DiscussionTopicEntity.class).d();
                // The list follows the results' order, one entry per topic, with null as the
                // second argument each time; an empty table gives an empty list.
                ArrayList mutableList = new ArrayList<>(kotlin.collections.n_2.n0(realmResultsFindAll2));
                io.realm.internal.q_2 it = new io.realm.q_2(realmResultsFindAll2);
                while (it.hasNext()) {
                    DiscussionTopicEntity next = (DiscussionTopicEntity) it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    mutableList.add(ViewUtils.toDiscussionTopic(next, null));
                }
                return mutableList;
            }
        }
    }
}

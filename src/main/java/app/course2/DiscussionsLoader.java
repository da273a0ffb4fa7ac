/*
 * Builds a stream from the users repository's observation of the user, passed through
 * LocalizedMessage.logger. The flag is forwarded unchanged to observeUser.
 */
package app.course2;

import app.kotlin.checks.Intrinsics;
import network.ReachabilityManager;
import app.sync.DiscussionSync;
import app.sync.UsersRepository;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

public final class DiscussionsLoader {
    public final DiscussionSync discussionsRepository;
    public final UsersRepository usersRepository;

    /**
     * The reachability manager is only null-checked and is not stored.
     */
    public DiscussionsLoader(ReachabilityManager reachabilityManager, UsersRepository usersRepository, DiscussionSync discussionSync) {
        Intrinsics.checkParameter(reachabilityManager, "reachabilityManager");
        Intrinsics.checkParameter(usersRepository, "usersRepository");
        Intrinsics.checkParameter(discussionSync, "discussionsRepository");
        this.usersRepository = usersRepository;
        this.discussionsRepository = discussionSync;
    }

    public final io.reactivex.rxjava3.internal.operators.observable.a_2 loadDiscussions(boolean z) {
        o0_2 users = this.usersRepository.observeUser(z);
        return new l0_2(users, LocalizedMessage.logger, 0).A();
    }
}

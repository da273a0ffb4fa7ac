/*
 * Holds one of five subscribe bodies selected by kind, each working on two captured objects and an
 * RxJava emitter. Kind 0 converts server course data to CourseRealm objects, writes them through
 * UnitSyncBlock and then signals Unit. Kind 2 emits the list returned by an
 * AssignmentRealmTransaction over the given ids, and any other kind above 3 searches a
 * UserAccountsStore for a matching account and emits it in an Optional. Kinds 1 and 3 pass the
 * emitter to a TaskLambda run by SupportHelpers.useRealm, and e itself makes no emitter call for
 * them.
 */
package app.storage;

import app.anr2.ContinuationLambda;
import app.anr2.TaskLambda;
import app.common.ui.DiagnosticsJson;
import app.course.model.CourseInfo;
import app.domain.users.TransactionWrapper;
import app.profile.Identifiable;
import app.support.util.SupportHelpers;
import com.ixnolor.android.core.platform.data.entities.generated.user.UserAccountJson;
import java.util.ArrayList;
import java.util.List;
import session3.UserAccountsStore;
import threading.ThreadChecks;
import optional.Optional;

public final class ObservableTask implements pq.n_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Stores first and second in argument order; the constructor at the end of the class takes
     * them the other way round.
     */
    public ObservableTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void e(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0: {
                List coursesFromServer = (List) obj2;
                UnitRepository unitRepository = (UnitRepository) obj;
                kr.c_2.o(coursesFromServer, "$coursesFromServer");
                kr.c_2.o(unitRepository, "this$0");
                Iterable iterable = (Iterable) coursesFromServer;
                ArrayList arrayList = new ArrayList<>(kotlin.collections.n_2.n0(iterable));
                for (CourseInfo courseInfo : (Iterable<CourseInfo>) iterable) {
                    arrayList.add(DiagnosticsJson.toCourseRealm(courseInfo, null));
                }
                UnitSyncBlock syncBlock = new UnitSyncBlock(unitRepository, arrayList, 1);
                // The thread check comes after the conversion loop and before useRealm, so the
                // conversion has already run when the check is reached.
                ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                SupportHelpers.useRealm(new TransactionWrapper(4, syncBlock));
                // Unit is emitted only after useRealm returns; an exception from the write leaves
                // e before either onNext or onComplete.
                emitter.onNext(kotlin.Unit.INSTANCE);
                emitter.onComplete();
                return;
            }
            case 1: {
                UnitRepository unitRepository2 = (UnitRepository) obj;
                String query = (String) obj2;
                kr.c_2.o(unitRepository2, "this$0");
                kr.c_2.o(query, "$query");
                // No emitter call happens here; any onNext or onComplete for kind 1 has to come
                // from the TaskLambda, which receives the emitter.
                SupportHelpers.useRealm(new TaskLambda(11, unitRepository2, query, emitter));
                return;
            }
            case 2: {
                UnitDownloadRepository unitDownloadRepository = (UnitDownloadRepository) obj;
                List ids = (List) obj2;
                kr.c_2.o(unitDownloadRepository, "this$0");
                kr.c_2.o(ids, "$ids");
                // Emission waits for the list that useRealm returns, and onComplete follows
                // immediately.
                emitter.onNext((List) SupportHelpers.useRealm(new app.assignment.AssignmentRealmTransaction(28, unitDownloadRepository, ids)));
                emitter.onComplete();
                return;
            }
            case 3: {
                RepositoryContext repositoryContext = (RepositoryContext) obj2;
                Integer id = (Integer) obj;
                kr.c_2.o(repositoryContext, "this$0");
                SupportHelpers.useRealm(new TaskLambda(15, repositoryContext, id, emitter));
                return;
            }
            default: {
                UserAccountsStore userAccountsStore = (UserAccountsStore) obj2;
                Identifiable account = (Identifiable) obj;
                kr.c_2.o(userAccountsStore, "this$0");
                kr.c_2.o(account, "$account");
                Object found = null;
                // Linear scan that stops at the first account SupportHelpers.isSameEntry accepts,
                // so with duplicates the earliest in accounts wins; no match leaves found null and
                // the Optional wraps null.
                for (Object candidate : userAccountsStore.accounts) {
                    if (SupportHelpers.isSameEntry(account, (UserAccountJson) candidate)) {
                        found = candidate;
                        break;
                    }
                }
                UserAccountJson userAccountJson = (UserAccountJson) found;
                emitter.onNext(new Optional(userAccountJson));
                emitter.onComplete();
                return;
            }
        }
    }

    /**
     * Here obj goes to second and obj2 to first. Case 3 reads repositoryContext from first and id
     * from second, so it is built as ObservableTask(id, repositoryContext, 3) here or as
     * ObservableTask(3, repositoryContext, id) with the first constructor.
     */
    public ObservableTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}

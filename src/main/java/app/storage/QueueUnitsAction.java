/*
 * Two unrelated callbacks share this class, chosen by the int given at construction. With 0 it is
 * a Realm write step that queues units. It selects UnitProgress rows for the given ids and orders
 * them twice with Sort.DESCENDING. It then hands each row the shared IntRef counter through
 * setMaxAttempts and moves eligible statuses to queued. Any other value takes a KotlinTypeRefiner,
 * asks the receiver TypeConstructor for its declaration descriptor and returns null.
 */
package app.storage;

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import app.model2.UnitProgress;
import kotlin.jvm.internal.Ref.IntRef;
import lambdas.LambdaBase;
import kotlin.Unit;

import java.util.List;

public final class QueueUnitsAction extends LambdaBase implements ErrorMapper {
    public final int arity;
    public final Object receiver;
    public final List unitIds;
    public final Object counter;
    public final boolean includeMetadataOnly;

    public QueueUnitsAction(Object receiver, List list, Object counter, boolean z10, int i10) {
        super(1);
        this.arity = i10;
        this.receiver = receiver;
        this.unitIds = list;
        this.counter = counter;
        this.includeMetadataOnly = z10;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.arity;
        Object obj2 = this.receiver;
        switch (i10) {
            case 0: {
                Realm realm = (Realm) obj;
                Intrinsics.checkNotNullParameter(realm, "realm");
                // An empty unitIds list adds no id filter, so every unit row is considered.
                RealmQuery realmQuery = UnitDownloadRepository.buildFilteredQuery((UnitDownloadRepository) obj2, realm, this.unitIds);
                Sort sort = Sort.DESCENDING;
                realmQuery.h("supportsDownloadableContent", sort);
                RealmResults results = realmQuery.d();
                results.a.b();
                // Re-query the sorted results, by class when known, otherwise by class name
                Class modelClass = results.b;
                RealmQuery sortedQuery;
                if (modelClass == null) {
                    sortedQuery = new RealmQuery<>(results, results.c);
                } else {
                    sortedQuery = new RealmQuery<>(results, modelClass);
                }
                sortedQuery.h("orderWithinCourse", sort);
                RealmResults realmResultsFindAllSorted = sortedQuery.d();
                io.realm.internal.q_2 it = new io.realm.q_2(realmResultsFindAllSorted);
                while (it.hasNext()) {
                    UnitProgress unitProgress = (UnitProgress) it.next();
                    // The counter is read and bumped for every row, queued or not. For example,
                    // starting at 5 with three rows, they get 5, 6 and 7, and the caller's IntRef
                    // ends at 8.
                    IntRef intRef = (IntRef) this.counter;
                    unitProgress.setMaxAttempts(intRef.element);
                    UnitDownloadStatusEnum status = unitProgress.getStatus();

                    // Queued: not_downloaded, paused_with_error_will_retry, and
                    // completed_metadata_only unless includeMetadataOnly is true. Completed,
                    // paused_with_error_will_not_retry and every other status stay as they are.
                    if (status == UnitDownloadStatusEnum.not_downloaded || status == UnitDownloadStatusEnum.paused_with_error_will_retry || (status == UnitDownloadStatusEnum.completed_metadata_only && !this.includeMetadataOnly)) {
                        unitProgress.setStatus(UnitDownloadStatusEnum.queued);
                    }
                    intRef.element++;
                }
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) obj, "refiner");
                ((TypeConstructor) obj2).getDeclarationDescriptor();
                return null;
        }
    }
}

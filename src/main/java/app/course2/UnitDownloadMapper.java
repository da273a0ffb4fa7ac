/*
 * Maps steps of unit content loading for UnitContentRepository. Variant 0 turns a Unit signal into
 * a fresh observeUnitContent source for the same unit id. Any other variant refreshes the unit
 * held in an incoming es.h_2 pair.
 */
package app.course2;

import app.storage.ListLoader;
import app.storage.UnitRepository;
import app.unit.util.UnitUtils;
import app.unit.model.Unit;
import app.support.util.SupportHelpers;
import app.domain.users.TransactionWrapper;
import app.model2.UnitDb;
import io.reactivex.rxjava3.functions.Function;
import threading.ThreadChecks;

public final class UnitDownloadMapper implements Function<Object, Object> {
    // 0 reloads the unit content, otherwise refreshes the unit stored in the database
    public final int variant;
    public final UnitContentRepository unitContentRepository;
    public final int unitId;

    public UnitDownloadMapper(UnitContentRepository unitContentRepository, int i, int i2) {
        this.variant = i2;
        this.unitContentRepository = unitContentRepository;
        this.unitId = i;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        int i2 = this.unitId;
        UnitContentRepository unitContentRepository = this.unitContentRepository;
        switch (i) {
            case 0:
                kr.c_2.o((kotlin.Unit) obj, "it");
                return unitContentRepository.observeUnitContent(i2);
            default:
                es.h_2 pair = (es.h_2) obj;
                kr.c_2.o(pair, "pair");
                Unit unitCopy = (Unit) pair.b;
                // Only a present unit that is not local, not contentless and not done is
                // refreshed. Otherwise the original unit is passed on in a new pair.
                if (unitCopy != null && !UnitUtils.isLocal(unitCopy) && !UnitUtils.isContentless(unitCopy) && !unitCopy.isDone()) {
                    UnitRepository dbCourses = unitContentRepository.dbCourses;
                    dbCourses.getClass();
                    ListLoader updateTask = new ListLoader(dbCourses, i2, 2);
                    // This Realm write must not run on the main thread; observeUnitContent wraps
                    // this mapper before main is set on its chain.
                    ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
                    SupportHelpers.useRealm(new TransactionWrapper(4, updateTask));
                    UnitDb unitDb = (UnitDb) kotlin.collections.q_2.F0(unitContentRepository.dbCourses.loadCourses(i2));
                    // The unit becomes a copy of the entry that kotlin.collections.q_2.F0 returns
                    // from dbCourses.loadCourses, or null when that entry is null. A refresh can
                    // therefore drop the unit from the pair.
                    unitCopy = unitDb != null ? UnitUtils.copyUnit(unitDb) : null;
                }
                return new es.h_2(pair.a, unitCopy);
        }
    }
}

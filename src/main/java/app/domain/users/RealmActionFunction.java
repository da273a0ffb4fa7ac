/*
 * Packs several unrelated one-argument actions into one class: caseIndex chooses the action, and
 * four generic slots hold values whose types depend on that index. invoke is the entry point.
 * Index 0 builds the user-search stream for a SearchPresenter, indices 1 to 3 hand a Realm to
 * applyToRealm, and any other index inspects a Kotlin type refiner. applyToRealm switches on the
 * same index: 1 applies unit-view updates to stored courses, 2 loads and emits a folder's
 * messages, and the rest delete matching recent searches. Each slot is cast to the type its case
 * expects, so the constructor arguments and the index must agree.
 */
package app.domain.users;

import app.di.ModuleDefinitions;
import app.async.scope.MainDispatcher;
import app.kotlin.checks.Intrinsics;
import app.rx.observable.SourcePublisher;
import app.storage.MessageRepository;
import app.storage.RecentSearchRepository;
import app.storage.UnitRepository;
import app.textview.EditorActionObservable;
import app.ui.animation.AppUtils;
import unitmodel.CourseUnit;
import app.unit.model.UnitUpdate2;

import admin.DataMapper;

import mappers.MessageConverters;

import functions.ErrorMapper;

import com.ixnolor.android.core.domain.entities.app.RecentSearchContext;
import com.ixnolor.android.core.domain.entities.message.MessageFolder;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson;

import course.db.CourseRealm;

import util.ViewUtils;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.s_2;
import io.realm.BaseRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.n_2;

import lambdas.LambdaBase;

import messages.MessageDb;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import app.support.SupportUtils;

import io.reactivex.rxjava3.core.Observer;

import queries.SearchQueries;

import kotlin.Unit;

public final class RealmActionFunction extends LambdaBase implements ErrorMapper {
    /**
     * Chooses the branch in invoke and, for 1 to 3, again in applyToRealm, where index 3 falls to
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Owner of the action: UnitRepository for 1, MessageRepository for 2, RecentSearchRepository
     * for 3, SearchPresenter for 0, and possibly a ClassDescriptor for other indices.
     */
    public final Object source;
    /**
     * Index 1: list of course ids; 2: message id or null; 3: RecentSearchContext; 0:
     * EditorActionObservable.
     */
    public final Object filter;
    /**
     * Index 1: list of UnitUpdate2; 2: MessageFolder; 3: list passed to the recent-search query;
     * 0: SourcePublisher.
     */
    public final Object recipients;
    /**
     * Destination of results: a list that collects responses for 1, an Observer for 2 and 3, and
     * an ErrorMapper called per search result for 0.
     */
    public final Object output;

    public RealmActionFunction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.caseIndex = i;
        this.source = obj;
        this.filter = obj2;
        this.recipients = obj3;
        this.output = obj4;
    }

    /**
     * Casts the slots to the types its branch needs, so a slot of the wrong type fails with
     * ClassCastException.
     */
    public final void applyToRealm(Realm realm) {
        int i = this.caseIndex;
        Object obj = this.output;
        Object obj2 = this.recipients;
        Object obj3 = this.filter;
        Object obj4 = this.source;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RealmResults results = UnitRepository.queryCoursesByIds((UnitRepository) obj4, realm, (List) obj3).d();
                q_2 realmCollectionIterator = new io.realm.q_2(results);
                while (realmCollectionIterator.hasNext()) {
                    CourseRealm courseRealm = (CourseRealm) realmCollectionIterator.next();
                    Iterator it = ((List) obj2).iterator();
                    UnitUpdate2 unitUpdate2;
                    // Takes the first update whose getIndex equals the course id; later duplicates
                    // are ignored, and a course with no update adds nothing to output.
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (courseRealm.getId() == ((UnitUpdate2) next).getIndex()) {
                                unitUpdate2 = (UnitUpdate2) next;
                                break;
                            }
                        } else {
                            unitUpdate2 = null;
                            break;
                        }
                    }
                    if (unitUpdate2 != null) {
                        Intrinsics.checkNotNullExpressionValue(courseRealm, "course");
                        // The response's course id is the update's index; getTimestamp is cast to
                        // int and getCount is used as the unit id to look up.
                        UnitViewedUpdateResponseJson unitViewedUpdateResponseJson = new UnitViewedUpdateResponseJson();
                        unitViewedUpdateResponseJson.setCourseId(unitUpdate2.getIndex());
                        int timestamp = (int) unitUpdate2.getTimestamp();
                        int unitId = unitUpdate2.getCount();
                        // Dynamic objects are rejected; a proxy that fails the RealmObject.i5
                        // check throws; otherwise the proxy's realm becomes the owner, and a
                        // non-proxy leaves it null.
                        if ((Object) courseRealm instanceof DynamicRealmObject) {
                            throw new IllegalStateException("the object is an instance of DynamicRealmObject. Use DynamicRealmObject.getDynamicRealm() instead.");
                        }
                        Realm courseOwnerRealm;
                        if (courseRealm instanceof RealmObjectProxy) {
                            BaseRealm baseRealm = ((RealmObjectProxy) courseRealm).v3().c;
                            baseRealm.b();
                            if (RealmObject.i5(courseRealm)) {
                                courseOwnerRealm = (Realm) baseRealm;
                            } else {
                                throw new IllegalStateException("the object is already deleted.");
                            }
                        } else {
                            courseOwnerRealm = null;
                        }
                        ArrayList units = courseRealm.getTags();
                        CourseUnit courseUnit;
                        // Both branches take the first tag whose id equals unitId, or null when
                        // none does, so the owner realm does not change the chosen unit.
                        if (courseOwnerRealm == null) {
                            Iterator it2 = units.iterator();
                            do {
                                if (!it2.hasNext()) {
                                    courseUnit = null;
                                    break;
                                }
                                courseUnit = (CourseUnit) it2.next();
                            } while (courseUnit.getId() != unitId);
                        } else {
                            Iterator it2 = units.iterator();
                            while (true) {
                                Object next2;
                                if (it2.hasNext()) {
                                    next2 = it2.next();
                                    if (((CourseUnit) next2).getId() != unitId) {
                                        continue;
                                    }
                                } else {
                                    next2 = null;
                                }
                                courseUnit = (CourseUnit) next2;
                                break;
                            }
                        }
                        Integer lastTimestamp = courseRealm.getLastTimestamp();
                        int intValue = lastTimestamp != null ? lastTimestamp.intValue() : 0;
                        Integer num;
                        // Accepted only if the timestamp is strictly newer, a unit matched, and
                        // its excluded flag is not TRUE (null counts as not excluded). Example:
                        // stored 100, update 150 with a matching unit: the course gets 150 and
                        // that unit id, and the response reports success with that id. With update
                        // 100 or 90, nothing is written, and the response reports failure with the
                        // stored last unit id, which may be null.
                        if (timestamp > intValue && courseUnit != null && !Intrinsics.areEqual(app.unit.util.UnitUtils.isExcluded(courseUnit), Boolean.TRUE)) {
                            courseRealm.setLastTimestamp(timestamp);
                            courseRealm.setLastUnitId(courseUnit.getId());
                            unitViewedUpdateResponseJson.setSuccess(Boolean.TRUE);
                            num = Integer.valueOf(courseUnit.getId());
                        } else {
                            unitViewedUpdateResponseJson.setSuccess(Boolean.FALSE);
                            num = courseRealm.getLastUnitId();
                        }
                        unitViewedUpdateResponseJson.setLastUnitViewed(num);
                        ((List) obj).add(unitViewedUpdateResponseJson);
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(realm, "realm");
                MessageRepository messageRepository = (MessageRepository) obj4;
                Integer messageId = (Integer) obj3;
                MessageFolder messageFolder = (MessageFolder) obj2;
                messageRepository.getClass();
                // Queries the folder, passes the id to the query only when it is non-null, passes
                // "timestamp" with Sort.DESCENDING, and converts each MessageDb with a null second
                // argument.
                RealmQuery query = MessageRepository.queryByFolder(realm, messageFolder);
                if (messageId != null) {
                    query.c(messageId, "id");
                }
                query.h("timestamp", Sort.DESCENDING);
                RealmResults messages = query.d();
                ArrayList arrayList = new ArrayList(n_2.n0(messages));
                q_2 realmCollectionIterator2 = new io.realm.q_2(messages);
                while (realmCollectionIterator2.hasNext()) {
                    MessageDb messageDb = (MessageDb) realmCollectionIterator2.next();
                    Intrinsics.checkNotNullExpressionValue(messageDb, "it");
                    arrayList.add(MessageConverters.toMessage(messageDb, null));
                }
                // One onNext carries the whole list, even when it is empty, and is followed by
                // onComplete.
                io.reactivex.rxjava3.internal.operators.observable.i_2 emitter = (io.reactivex.rxjava3.internal.operators.observable.i_2) ((Observer) obj);
                emitter.onNext(arrayList);
                emitter.onComplete();
                return;
            default:
                Intrinsics.checkNotNullParameter(realm, "realm");
                RecentSearchRepository recentSearchRepository = (RecentSearchRepository) obj4;
                RecentSearchContext recentSearchContext = (RecentSearchContext) obj3;
                List list = (List) obj2;
                recentSearchRepository.getClass();
                RealmResults searches = RecentSearchRepository.buildQuery(realm, recentSearchContext, list).d();
                // When anything matches, all matching rows are deleted and true is emitted;
                // otherwise false is emitted. onComplete follows in both cases.
                if (!searches.isEmpty()) {
                    searches.deleteAllFromRealm();
                    Observer observer = (Observer) obj;
                    Boolean bool = Boolean.TRUE;
                    ((io.reactivex.rxjava3.internal.operators.observable.i_2) observer).onNext(bool);
                } else {
                    Observer observer2 = (Observer) obj;
                    Boolean bool2 = Boolean.FALSE;
                    ((io.reactivex.rxjava3.internal.operators.observable.i_2) observer2).onNext(bool2);
                }
                ((io.reactivex.rxjava3.internal.operators.observable.i_2) ((Observer) obj)).onComplete();
                return;
        }
    }

    @Override // callbacks.ErrorMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                // Search results for the term come through the presenter's useCase. They are
                // combined with the editor actions, wrapped with error tracking that reports to
                // the SourcePublisher, passed with DataMapper.USERS_FROM_RESPONSE_ALT, given a
                // fallback and then mapped again.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "searchTerm");
                SearchPresenter searchPresenter = (SearchPresenter) obj2;
                pq.l_2 searchResults = SearchQueries.search(searchPresenter.useCase, str, null, 12);
                s_2 searchSource = SupportUtils.applyErrorTracking(AppUtils.applyOptionalSource((EditorActionObservable) this.filter, searchResults), (SourcePublisher) this.recipients);
                DataMapper dataMapper = DataMapper.USERS_FROM_RESPONSE_ALT;
                // Each result, on the main thread (the list takes it), goes through output on its way; the stream is returned.
                return ViewUtils.withFallback(new l0_2(searchSource, dataMapper, 0), kotlin.collections.s_2.a).map(ModuleDefinitions.variant11::b).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(((ErrorMapper) this.output)::invoke);
            // Indices 1 to 3 need a Realm argument and reuse caseIndex inside applyToRealm; each
            // returns Unit.
            case 1:
                applyToRealm((Realm) obj);
                return unit;
            case 2:
                applyToRealm((Realm) obj);
                return unit;
            case 3:
                applyToRealm((Realm) obj);
                return unit;
            default:
                // For any other index the argument must be a KotlinTypeRefiner. getModule runs
                // only when the source is a ClassDescriptor, its result is not kept, and the
                // method returns null.
                Intrinsics.checkNotNullParameter((kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner) obj, "kotlinTypeRefiner");
                ClassDescriptor moduleHolder = obj2 instanceof ClassDescriptor ? (ClassDescriptor) obj2 : null;
                if (moduleHolder != null) {
                    DescriptorUtilsKt.getModule(moduleHolder);
                }
                return null;
        }
    }
}

/*
 * Routes Realm's per-class persistence and schema work for a fixed set of 53 model classes, each
 * paired with a proxy class. Every method tests the incoming Class, or a proxy's superclass,
 * against those classes in one fixed order. It then either does the work inline with
 * OsObjectBuilder or low-level Table calls, or hands it to the proxy's static helpers. An unknown
 * class ends in getMissingProxyClassException, or in a RealmException for name lookup. The copy
 * and insert paths share a caller-supplied identity cache, so an object reached twice is written
 * once. Proxy construction always sits between b(...) and a() on the thread-local context from
 * BaseRealm.h.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Each model class needs a matching branch in copyOrUpdate, createColumnInfo, getClazzImpl,
 * getExpectedObjectSchemaInfoMap, getSimpleClassNameImpl, both insert methods, isEmbedded,
 * newInstance and updateEmbeddedObject, plus an entry in MODEL_CLASSES. It also needs one in
 * hasPrimaryKeyImpl when it has a key, so adding or removing a class means editing all of these
 * together. In every chain RecentSearch is tested last, in the form "if not RecentSearch, throw",
 * so a new class must be placed before that test or it will be rejected.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this mediator accepts. It is filled once in the static block and
     * never reassigned. getModelClasses returns this same instance, so every caller shares it, and
     * any attempt to modify it throws UnsupportedOperationException.
     */
    public static final Set MODEL_CLASSES;

    static {
        // The initial capacity matches the 53 adds below. Order does not matter here, because
        // membership is only ever tested through the set.
        HashSet modelClasses = new HashSet<>(53);
        modelClasses.add(app.discussion.store.DiscussionTopicPermissions.class);
        modelClasses.add(app.discussion.store.DiscussionTopicEntity.class);
        modelClasses.add(app.model2.Counters.class);
        modelClasses.add(app.model2.TextBlock.class);
        modelClasses.add(app.model2.PairLink.class);
        modelClasses.add(app.model2.UnitUpdateDb.class);
        modelClasses.add(app.model2.CourseRuleDb.class);
        modelClasses.add(app.model2.QuizSettings.class);
        modelClasses.add(app.model2.UnitProgress.class);
        modelClasses.add(app.model2.FlaggedTimestamp.class);
        modelClasses.add(app.model2.TextItem.class);
        modelClasses.add(app.model2.NamedItem.class);
        modelClasses.add(app.model2.UnitDetailsDb.class);
        modelClasses.add(app.model2.Course.class);
        modelClasses.add(app.model2.Quota.class);
        modelClasses.add(app.model2.QuestionUpdateDb.class);
        modelClasses.add(app.model2.QuestionDb.class);
        modelClasses.add(app.model2.Attempt.class);
        modelClasses.add(app.model2.ContentRef.class);
        modelClasses.add(app.model2.Profile.class);
        modelClasses.add(app.model2.Progress.class);
        modelClasses.add(app.model2.SessionSummary.class);
        modelClasses.add(app.model2.UnitSession.class);
        modelClasses.add(app.model2.ToggleTimestamp.class);
        modelClasses.add(app.model2.MultisessionDb.class);
        modelClasses.add(app.model2.UnitMultisessionDb.class);
        modelClasses.add(app.model2.Holder.class);
        modelClasses.add(app.model2.Pairing.class);
        modelClasses.add(app.model2.StateItem.class);
        modelClasses.add(app.model2.Token.class);
        modelClasses.add(app.model2.UnitDb.class);
        modelClasses.add(app.model2.QuestionItem.class);
        modelClasses.add(app.model2.ParentLink.class);
        modelClasses.add(app.model2.ContentItem.class);
        modelClasses.add(app.model2.CaptionSettingsDb.class);
        modelClasses.add(app.model2.AssignmentReply.class);
        modelClasses.add(app.model2.LinkedItem.class);
        modelClasses.add(app.model2.AnswersDb.class);
        modelClasses.add(app.model2.KeyValueEntry.class);
        modelClasses.add(app.model.stringlists.StringListsObject.class);
        modelClasses.add(app.model.stringlists.RecipientRecord.class);
        modelClasses.add(model.MessageSenderDb.class);
        modelClasses.add(messages.MessageDb.class);
        modelClasses.add(app.storage.model.CachedItem.class);
        modelClasses.add(app.storage.model.DiscussionTopicDb.class);
        modelClasses.add(app.storage.model.MessageRecipients.class);
        modelClasses.add(app.domain.gamification.GamificationStats.class);
        modelClasses.add(app.domain.gamification.GamificationBadgeDb.class);
        modelClasses.add(course.db.Dimensions.class);
        modelClasses.add(course.db.CourseRealm.class);
        modelClasses.add(course.db.ScheduleWindow.class);
        modelClasses.add(records.TitledRecord.class);
        modelClasses.add(app.search2.RecentSearch.class);
        // Only this read-only view is published, and the mutable HashSet cannot be reached outside
        // this block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns a managed object of the same model class for the given object.
     * DiscussionTopicEntity, Counters, UnitUpdateDb and UnitProgress are copied inline; every
     * other class goes to its proxy's static copy method. The cache maps each source object to its
     * managed counterpart and grows as copies are made, so a caller copying a graph must pass one
     * map through every nested call. Any class outside MODEL_CLASSES ends in
     * getMissingProxyClassException.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed objects are proxies whose superclass is the model class
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        // copy receives the result of the delegating branches. result is what every branch leaves
        // behind for the single return at the end of the method.
        RealmObject copy;
        Object result;
        // The test is inverted: DiscussionTopicPermissions is handled by the else at the bottom of
        // the method. Every other class enters this large block and is narrowed down step by step.
        if (!clazz.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
            if (clazz.equals(app.discussion.store.DiscussionTopicEntity.class)) {
                // columnInfo.e is the field paired with getId() in both the lookup and the
                // builders, and fields e through t are all written by this branch. The cast throws
                // ClassCastException if the registered column info is of another type.
                UserProfileDbColumnInfo columnInfo = (UserProfileDbColumnInfo) realm.C.a(app.discussion.store.DiscussionTopicEntity.class);
                app.discussion.store.DiscussionTopicEntity profile = (app.discussion.store.DiscussionTopicEntity) object;
                OsObjectSchemaInfo schemaInfo = UserProfileDbRealmProxy.t;
                // Breaking out of this labelled block skips every copy step. profile, and so the
                // returned result, is then the very object that was passed in.
                profileCopy: {
                    // Only proxy instances for which RealmObject.h5 returns false get the
                    // ownership checks. A plain unmanaged model object goes straight on to the
                    // cache and copy steps.
                    if (profile instanceof RealmObjectProxy && !RealmObject.h5(profile)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) profile;
                        if (proxy.v3().c != null) {
                            BaseRealm otherRealm = proxy.v3().c;
                            // When the owning realm's b differs from this realm's b, the copy is
                            // refused with IllegalArgumentException before anything is read or
                            // written.
                            if (otherRealm.b != realm.b) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            // When the owning realm's c.c equals this realm's c.c, the object is
                            // treated as already belonging here and is returned without a copy.
                            if (otherRealm.c.c.equals(realm.c.c)) {
                                break profileCopy;
                            }
                        }
                    }
                    // The same thread-local context object is used for the existing-row lookup. It
                    // is read again from BaseRealm.h after a new row is built.
                    ThreadLocal contexts = BaseRealm.h;
                    d_2 objectContext = (d_2) contexts.get();
                    // A hit means this source object was already copied earlier in the same
                    // operation, for example through a link from another object. The earlier
                    // managed copy is reused and no second row is written.
                    RealmObjectProxy cached = (RealmObjectProxy) cache.get(profile);
                    if (cached != null) {
                        profile = (app.discussion.store.DiscussionTopicEntity) cached;
                    } else {
                        boolean canUpdate;
                        app.discussion.store.DiscussionTopicEntity existing;
                        // With update set, a row is looked up on columnInfo.e with getId(); a
                        // result of -1 sends the object down the create path even though update
                        // was requested. Example: update=true and no row for id 7 gives
                        // canUpdate=false and existing=null, so a new row is built. With update
                        // false the lookup is skipped entirely.
                        if (update) {
                            Table table = realm.V(app.discussion.store.DiscussionTopicEntity.class);
                            long rowKey = table.f(columnInfo.e, profile.getId());
                            if (rowKey != -1L) {
                                try {
                                    // b(...) runs before the proxy constructor and a() runs in
                                    // finally. The context is therefore reset even when the
                                    // constructor throws, and the next use on this thread starts
                                    // clean.
                                    objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                    existing = new UserProfileDbRealmProxy();
                                    // The proxy is cached before any column is written. A link
                                    // that leads back to this same source object during the nested
                                    // copies below then resolves to this proxy instead of
                                    // recursing again.
                                    cache.put(profile, existing);
                                } finally {
                                    objectContext.a();
                                }
                                canUpdate = update;
                            } else {
                                canUpdate = false;
                                existing = null;
                            }
                        } else {
                            canUpdate = update;
                            existing = null;
                        }
                        // realm.C is read once into schema and reused for each nested column-info
                        // cast on both the update and create paths.
                        u0_2 schema = realm.C;
                        // Update path: every column of the existing row, the three links included,
                        // goes to one OsObjectBuilder, and X() applies them. The proxy cached
                        // during the lookup is returned, so no new object is created.
                        if (canUpdate) {
                            Table table = realm.V(app.discussion.store.DiscussionTopicEntity.class);
                            // The caller's flags set is passed unchanged to this builder and to
                            // every nested copy below.
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.P(columnInfo.e, profile.getId());
                            builder.U(columnInfo.f, profile.getLabel());
                            builder.U(columnInfo.g, profile.getTitle());
                            builder.U(columnInfo.h, profile.getUrl());
                            builder.U(columnInfo.i, profile.getCode());
                            builder.U(columnInfo.j, profile.getSummary());
                            app.domain.gamification.GamificationStats gamificationData = profile.getOwner();
                            // A null link is passed to R on its column. A non-null link is first
                            // turned into its managed counterpart, taken from the cache when it is
                            // already there, and passed to S.
                            if (gamificationData == null) {
                                builder.R(columnInfo.k);
                            } else {
                                app.domain.gamification.GamificationStats cachedGamification = (app.domain.gamification.GamificationStats) cache.get(gamificationData);
                                if (cachedGamification != null) {
                                    builder.S(columnInfo.k, cachedGamification);
                                } else {
                                    // On this path the nested GamificationStats copy always
                                    // receives true as its update argument, whatever value the
                                    // caller passed.
                                    builder.S(columnInfo.k, GamificationDbRealmProxy.p5(realm, (GamificationDbColumnInfo) schema.a(app.domain.gamification.GamificationStats.class), gamificationData, true, cache, flags));
                                }
                            }
                            builder.U(columnInfo.l, profile.getSlug());
                            course.db.Dimensions courseProgress = profile.getParent();
                            if (courseProgress == null) {
                                builder.R(columnInfo.m);
                            } else {
                                course.db.Dimensions cachedCourseProgress = (course.db.Dimensions) cache.get(courseProgress);
                                if (cachedCourseProgress != null) {
                                    builder.S(columnInfo.m, cachedCourseProgress);
                                } else {
                                    // CourseProgressDbRealmProxy.n5 takes no update argument, so
                                    // Dimensions links are handed over the same way on the update
                                    // and create paths.
                                    builder.S(columnInfo.m, CourseProgressDbRealmProxy.n5(realm, (CourseProgressColumnInfo) schema.a(course.db.Dimensions.class), courseProgress, cache, flags));
                                }
                            }
                            builder.P(columnInfo.n, profile.getReplyCount());
                            builder.U(columnInfo.o, profile.getBody());
                            builder.U(columnInfo.p, profile.getAuthorName());
                            builder.P(columnInfo.q, profile.getViewCountValue());
                            app.discussion.store.DiscussionTopicPermissions permissions = profile.getMeta();
                            if (permissions == null) {
                                builder.R(columnInfo.r);
                            } else {
                                app.discussion.store.DiscussionTopicPermissions cachedPermissions = (app.discussion.store.DiscussionTopicPermissions) cache.get(permissions);
                                if (cachedPermissions != null) {
                                    builder.S(columnInfo.r, cachedPermissions);
                                } else {
                                    // DiscussionTopicPermissions copies also take no update
                                    // argument. The shared cache and flags make a permissions
                                    // object linked from several entities map to one managed copy.
                                    builder.S(columnInfo.r, UserProfilePermissionsDbRealmProxy.w5(realm, (UserProfilePermissionsDbColumnInfo) schema.a(app.discussion.store.DiscussionTopicPermissions.class), permissions, cache, flags));
                                }
                            }
                            builder.N(columnInfo.s, profile.isLocked());
                            builder.N(columnInfo.t, profile.isPinned());
                            // X() is called only after every column, including the three links,
                            // has been given to the builder.
                            builder.X();
                            // existing is the proxy cached during the lookup. canUpdate is true
                            // only when that lookup found a row, so existing is not null here.
                            profile = existing;
                        } else {
                            // On the create path the cache is checked once more, and only a miss
                            // leads to a new row.
                            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(profile);
                            if (cachedCopy != null) {
                                profile = (app.discussion.store.DiscussionTopicEntity) cachedCopy;
                            } else {
                                // Only the non-link columns go into the builder here. The three
                                // links are assigned after the new proxy exists and is cached,
                                // because each linked object may first need copying itself, and
                                // that copy can lead back to this entity.
                                Table table = realm.V(app.discussion.store.DiscussionTopicEntity.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.P(columnInfo.e, profile.getId());
                                builder.U(columnInfo.f, profile.getLabel());
                                builder.U(columnInfo.g, profile.getTitle());
                                builder.U(columnInfo.h, profile.getUrl());
                                builder.U(columnInfo.i, profile.getCode());
                                builder.U(columnInfo.j, profile.getSummary());
                                builder.U(columnInfo.l, profile.getSlug());
                                builder.P(columnInfo.n, profile.getReplyCount());
                                builder.U(columnInfo.o, profile.getBody());
                                builder.U(columnInfo.p, profile.getAuthorName());
                                builder.P(columnInfo.q, profile.getViewCountValue());
                                builder.N(columnInfo.s, profile.isLocked());
                                builder.N(columnInfo.t, profile.isPinned());
                                // The UncheckedRow from W() is wrapped in a fresh proxy, using the
                                // same b(...) then a() order as the lookup path.
                                UncheckedRow row = builder.W();
                                d_2 newContext = (d_2) contexts.get();
                                newContext.b(realm, row, schema.a(app.discussion.store.DiscussionTopicEntity.class), false, Collections.emptyList());
                                UserProfileDbRealmProxy newProfile = new UserProfileDbRealmProxy();
                                newContext.a();
                                // The new proxy is cached before the links are resolved. A nested
                                // copy that reaches this same source object then gets newProfile
                                // back and does not build a second row.
                                cache.put(profile, newProfile);
                                app.domain.gamification.GamificationStats gamificationData = profile.getOwner();
                                app.domain.gamification.GamificationStats linkedGamification;
                                if (gamificationData == null) {
                                    linkedGamification = null;
                                } else {
                                    linkedGamification = (app.domain.gamification.GamificationStats) cache.get(gamificationData);
                                    if (linkedGamification == null) {
                                        // On the create path the caller's update flag is forwarded
                                        // to the nested GamificationStats copy. The update path
                                        // above passes true instead.
                                        linkedGamification = GamificationDbRealmProxy.p5(realm, (GamificationDbColumnInfo) schema.a(app.domain.gamification.GamificationStats.class), gamificationData, update, cache, flags);
                                    }
                                }
                                // The resolved GamificationStats, or null, goes to newProfile.C5.
                                // B5 and D5 below receive the Dimensions and
                                // DiscussionTopicPermissions links in the same way.
                                newProfile.C5(linkedGamification);
                                course.db.Dimensions courseProgress = profile.getParent();
                                course.db.Dimensions linkedCourseProgress;
                                if (courseProgress == null) {
                                    linkedCourseProgress = null;
                                } else {
                                    linkedCourseProgress = (course.db.Dimensions) cache.get(courseProgress);
                                    if (linkedCourseProgress == null) {
                                        linkedCourseProgress = CourseProgressDbRealmProxy.n5(realm, (CourseProgressColumnInfo) schema.a(course.db.Dimensions.class), courseProgress, cache, flags);
                                    }
                                }
                                newProfile.B5(linkedCourseProgress);
                                app.discussion.store.DiscussionTopicPermissions permissions = profile.getMeta();
                                if (permissions == null) {
                                    newProfile.D5(null);
                                } else {
                                    app.discussion.store.DiscussionTopicPermissions cachedPermissions = (app.discussion.store.DiscussionTopicPermissions) cache.get(permissions);
                                    // A cached permissions copy is used when present; otherwise w5
                                    // copies it with the same cache and flags.
                                    newProfile.D5(cachedPermissions == null ? UserProfilePermissionsDbRealmProxy.w5(realm, (UserProfilePermissionsDbColumnInfo) schema.a(app.discussion.store.DiscussionTopicPermissions.class), permissions, cache, flags) : cachedPermissions);
                                }
                                profile = newProfile;
                            }
                        }
                    }
                }
                // profile now holds one of four things: the input itself, a cached copy, the
                // updated existing proxy, or the new proxy. The cast only confirms it is a
                // DiscussionTopicEntity.
                result = clazz.cast(profile);
            } else {
                // existingViewedUpdate is declared outside the branch but is set only by the
                // Counters lookup below.
                app.model2.Counters existingViewedUpdate = null;
                if (clazz.equals(app.model2.Counters.class)) {
                    // Counters goes through the same steps as DiscussionTopicEntity, with three
                    // scalar columns e, f and g and no links.
                    UnitViewedUpdateDbColumnInfo columnInfo = (UnitViewedUpdateDbColumnInfo) realm.C.a(app.model2.Counters.class);
                    app.model2.Counters viewedUpdate = (app.model2.Counters) object;
                    OsObjectSchemaInfo schemaInfo = UnitViewedUpdateDbRealmProxy.g;
                    viewedCopy: {
                        // These are the same ownership checks as in the DiscussionTopicEntity
                        // branch. A mismatch of b throws, and an equal c.c breaks out and returns
                        // the input unchanged.
                        if (viewedUpdate instanceof RealmObjectProxy && !RealmObject.h5(viewedUpdate)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) viewedUpdate;
                            if (proxy.v3().c != null) {
                                BaseRealm otherRealm = proxy.v3().c;
                                if (otherRealm.b != realm.b) {
                                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                                }
                                if (otherRealm.c.c.equals(realm.c.c)) {
                                    break viewedCopy;
                                }
                            }
                        }
                        ThreadLocal contexts = BaseRealm.h;
                        d_2 objectContext = (d_2) contexts.get();
                        RealmObjectProxy cached = (RealmObjectProxy) cache.get(viewedUpdate);
                        if (cached != null) {
                            viewedUpdate = (app.model2.Counters) cached;
                        } else {
                            if (update) {
                                Table table = realm.V(app.model2.Counters.class);
                                long rowKey = table.f(columnInfo.e, viewedUpdate.getId());
                                if (rowKey == -1L) {
                                    // Here update itself is set to false when no row has the id,
                                    // so the next if takes the create path. Because update is a
                                    // parameter, the caller's own value is not affected.
                                    update = false;
                                } else {
                                    try {
                                        // The existing row is wrapped between b(...) and a(), and
                                        // cached before its columns are rewritten.
                                        objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                        existingViewedUpdate = new UnitViewedUpdateDbRealmProxy();
                                        cache.put(viewedUpdate, existingViewedUpdate);
                                    } finally {
                                        objectContext.a();
                                    }
                                }
                            }
                            // The update path rewrites e, f and g on the existing row and returns
                            // the proxy cached during the lookup.
                            if (update) {
                                Table table = realm.V(app.model2.Counters.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.P(columnInfo.e, viewedUpdate.getId());
                                builder.P(columnInfo.f, viewedUpdate.getFirstNumber());
                                builder.Q(columnInfo.g, viewedUpdate.getFirstLong());
                                builder.X();
                                viewedUpdate = existingViewedUpdate;
                            } else {
                                // The create path checks the cache once more, and only a miss
                                // builds a row with the same three columns.
                                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(viewedUpdate);
                                if (cachedCopy != null) {
                                    viewedUpdate = (app.model2.Counters) cachedCopy;
                                } else {
                                    Table table = realm.V(app.model2.Counters.class);
                                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                    builder.P(columnInfo.e, viewedUpdate.getId());
                                    builder.P(columnInfo.f, viewedUpdate.getFirstNumber());
                                    builder.Q(columnInfo.g, viewedUpdate.getFirstLong());
                                    UncheckedRow row = builder.W();
                                    d_2 newContext = (d_2) contexts.get();
                                    newContext.b(realm, row, realm.C.a(app.model2.Counters.class), false, Collections.emptyList());
                                    app.model2.Counters newViewedUpdate = new UnitViewedUpdateDbRealmProxy();
                                    newContext.a();
                                    // The source object is mapped to the new proxy, so later
                                    // references to it in this operation reuse this row.
                                    cache.put(viewedUpdate, newViewedUpdate);
                                    viewedUpdate = newViewedUpdate;
                                }
                            }
                        }
                    }
                    result = clazz.cast(viewedUpdate);
                } else {
                    RealmObject videoCopy;
                    // TextBlock copies go to UnitVideoSourceDbRealmProxy.k5, which takes no update
                    // flag.
                    if (clazz.equals(app.model2.TextBlock.class)) {
                        videoCopy = UnitVideoSourceDbRealmProxy.k5(realm, (UnitVideoSourceDbColumnInfo) realm.C.a(app.model2.TextBlock.class), (app.model2.TextBlock) object, cache, flags);
                        result = clazz.cast(videoCopy);
                    } else if (!clazz.equals(app.model2.PairLink.class)) {
                        if (clazz.equals(app.model2.UnitUpdateDb.class)) {
                            // UnitUpdateDb follows the DiscussionTopicEntity flow, keyed by
                            // getId() on columnInfo.e. It adds a to-many list of QuestionUpdateDb
                            // objects in column k and a single Pairing link in column l.
                            UnitUpdateDbColumnInfo columnInfo = (UnitUpdateDbColumnInfo) realm.C.a(app.model2.UnitUpdateDb.class);
                            app.model2.UnitUpdateDb unitUpdate = (app.model2.UnitUpdateDb) object;
                            OsObjectSchemaInfo schemaInfo = UnitUpdateDbRealmProxy.expectedObjectSchemaInfo;
                            unitUpdateCopy: {
                                // These are the same ownership checks as the other inline
                                // branches, throwing for a different b and returning the input
                                // unchanged for an equal c.c.
                                if (unitUpdate instanceof RealmObjectProxy && !RealmObject.h5(unitUpdate)) {
                                    RealmObjectProxy proxy = (RealmObjectProxy) unitUpdate;
                                    if (proxy.v3().c != null) {
                                        BaseRealm otherRealm = proxy.v3().c;
                                        if (otherRealm.b != realm.b) {
                                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                                        }
                                        if (otherRealm.c.c.equals(realm.c.c)) {
                                            break unitUpdateCopy;
                                        }
                                    }
                                }
                                ThreadLocal contexts = BaseRealm.h;
                                d_2 objectContext = (d_2) contexts.get();
                                RealmObjectProxy cached = (RealmObjectProxy) cache.get(unitUpdate);
                                if (cached != null) {
                                    unitUpdate = (app.model2.UnitUpdateDb) cached;
                                } else {
                                    boolean canUpdate;
                                    app.model2.UnitUpdateDb existing;
                                    // As with entities, a lookup result of -1 turns the call into
                                    // a create even though update was requested.
                                    if (update) {
                                        Table table = realm.V(app.model2.UnitUpdateDb.class);
                                        long rowKey = table.f(columnInfo.e, unitUpdate.getId());
                                        if (rowKey != -1L) {
                                            try {
                                                objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                                existing = new UnitUpdateDbRealmProxy();
                                                cache.put(unitUpdate, existing);
                                            } finally {
                                                objectContext.a();
                                            }
                                            canUpdate = update;
                                        } else {
                                            canUpdate = false;
                                            existing = null;
                                        }
                                    } else {
                                        canUpdate = update;
                                        existing = null;
                                    }
                                    u0_2 schema = realm.C;
                                    if (canUpdate) {
                                        Table table = realm.V(app.model2.UnitUpdateDb.class);
                                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                        builder.P(columnInfo.e, unitUpdate.getId());
                                        builder.P(columnInfo.f, unitUpdate.getRevision());
                                        builder.Q(columnInfo.g, unitUpdate.getTimestamp2());
                                        builder.Q(columnInfo.h, unitUpdate.getDueTimestampValue());
                                        builder.U(columnInfo.i, unitUpdate.getStatusName());
                                        builder.O(columnInfo.j, unitUpdate.getScoreValueField());
                                        // On update the whole list column is replaced. Each source
                                        // element is mapped, in source order, to its cached copy
                                        // or a fresh copy made with update=true, and the new
                                        // RealmList goes to T. A null source list is written as an
                                        // empty RealmList rather than left alone. Example: source
                                        // [q1, q2] with q1 already cached writes [cached q1, new
                                        // copy of q2].
                                        RealmList questionUpdates = unitUpdate.getQuestionUpdates();
                                        if (questionUpdates != null) {
                                            RealmList copiedUpdates = new RealmList();
                                            for (int i = 0; i < questionUpdates.size(); i++) {
                                                app.model2.QuestionUpdateDb questionUpdate = (app.model2.QuestionUpdateDb) questionUpdates.get(i);
                                                app.model2.QuestionUpdateDb cachedQuestionUpdate = (app.model2.QuestionUpdateDb) cache.get(questionUpdate);
                                                if (cachedQuestionUpdate == null) {
                                                    cachedQuestionUpdate = QuestionUpdateDbRealmProxy.n5(realm, (QuestionUpdateDbColumnInfo) schema.a(app.model2.QuestionUpdateDb.class), questionUpdate, true, cache, flags);
                                                }
                                                copiedUpdates.add(cachedQuestionUpdate);
                                            }
                                            builder.T(columnInfo.k, copiedUpdates);
                                        } else {
                                            builder.T(columnInfo.k, new RealmList());
                                        }
                                        app.model2.Pairing extra = unitUpdate.getReply();
                                        if (extra == null) {
                                            builder.R(columnInfo.l);
                                        } else {
                                            app.model2.Pairing cachedExtra = (app.model2.Pairing) cache.get(extra);
                                            if (cachedExtra != null) {
                                                builder.S(columnInfo.l, cachedExtra);
                                            } else {
                                                long extraColumn = columnInfo.l;
                                                ExtraDbColumnInfo extraColumnInfo = (ExtraDbColumnInfo) schema.a(app.model2.Pairing.class);
                                                // The Pairing link is copied through
                                                // ExtraDbRealmProxy.n5 with update fixed to true on
                                                // this path. That call takes the realm, not column
                                                // info.
                                                builder.S(extraColumn, ExtraDbRealmProxy.n5(realm, extra, true, cache, flags));
                                            }
                                        }
                                        builder.U(columnInfo.m, unitUpdate.getReplyTypeName());
                                        builder.U(columnInfo.n, unitUpdate.getNote());
                                        builder.P(columnInfo.o, unitUpdate.getVersion());
                                        // X() runs only after the list, the link and every scalar
                                        // column have been given to the builder.
                                        builder.X();
                                        unitUpdate = existing;
                                    } else {
                                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(unitUpdate);
                                        if (cachedCopy != null) {
                                            unitUpdate = (app.model2.UnitUpdateDb) cachedCopy;
                                        } else {
                                            // The create path sets only the scalar columns through
                                            // the builder. The list and the link are filled
                                            // afterwards on the new proxy.
                                            Table table = realm.V(app.model2.UnitUpdateDb.class);
                                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                            builder.P(columnInfo.e, unitUpdate.getId());
                                            builder.P(columnInfo.f, unitUpdate.getRevision());
                                            builder.Q(columnInfo.g, unitUpdate.getTimestamp2());
                                            builder.Q(columnInfo.h, unitUpdate.getDueTimestampValue());
                                            builder.U(columnInfo.i, unitUpdate.getStatusName());
                                            builder.O(columnInfo.j, unitUpdate.getScoreValueField());
                                            builder.U(columnInfo.m, unitUpdate.getReplyTypeName());
                                            builder.U(columnInfo.n, unitUpdate.getNote());
                                            builder.P(columnInfo.o, unitUpdate.getVersion());
                                            UncheckedRow row = builder.W();
                                            d_2 newContext = (d_2) contexts.get();
                                            newContext.b(realm, row, schema.a(app.model2.UnitUpdateDb.class), false, Collections.emptyList());
                                            UnitUpdateDbRealmProxy newUnitUpdate = new UnitUpdateDbRealmProxy();
                                            newContext.a();
                                            // The new proxy is cached before the list and link are
                                            // resolved, so a nested copy that leads back here
                                            // reuses it.
                                            cache.put(unitUpdate, newUnitUpdate);
                                            RealmList questionUpdates = unitUpdate.getQuestionUpdates();
                                            if (questionUpdates != null) {
                                                // The new proxy's own list is cleared and then
                                                // refilled in source order. When the source list is
                                                // null, this step is skipped.
                                                RealmList targetList = newUnitUpdate.getQuestionUpdates();
                                                targetList.clear();
                                                for (int i = 0; i < questionUpdates.size(); i++) {
                                                    app.model2.QuestionUpdateDb questionUpdate = (app.model2.QuestionUpdateDb) questionUpdates.get(i);
                                                    app.model2.QuestionUpdateDb cachedQuestionUpdate = (app.model2.QuestionUpdateDb) cache.get(questionUpdate);
                                                    if (cachedQuestionUpdate == null) {
                                                        // On the create path the caller's update flag is
                                                        // forwarded to each nested QuestionUpdateDb copy.
                                                        cachedQuestionUpdate = QuestionUpdateDbRealmProxy.n5(realm, (QuestionUpdateDbColumnInfo) schema.a(app.model2.QuestionUpdateDb.class), questionUpdate, update, cache, flags);
                                                    }
                                                    targetList.add(cachedQuestionUpdate);
                                                }
                                            }
                                            app.model2.Pairing extra = unitUpdate.getReply();
                                            app.model2.Pairing linkedExtra;
                                            if (extra == null) {
                                                linkedExtra = null;
                                            } else {
                                                linkedExtra = (app.model2.Pairing) cache.get(extra);
                                                if (linkedExtra == null) {
                                                    ExtraDbColumnInfo extraColumnInfo = (ExtraDbColumnInfo) schema.a(app.model2.Pairing.class);
                                                    // The caller's update flag is also forwarded to the
                                                    // nested Pairing copy. The result, or null, is set
                                                    // with setReply.
                                                    linkedExtra = ExtraDbRealmProxy.n5(realm, extra, update, cache, flags);
                                                }
                                            }
                                            newUnitUpdate.setReply(linkedExtra);
                                            unitUpdate = newUnitUpdate;
                                        }
                                    }
                                }
                            }
                            result = clazz.cast(unitUpdate);
                        } else if (clazz.equals(app.model2.CourseRuleDb.class)) {
                            // CourseRuleDb and QuizSettings copies go to their proxies'
                            // copyOrUpdate, with the caller's update flag forwarded.
                            copy = UnitRulesDbRealmProxy.copyOrUpdate(realm, (UnitRulesDbColumnInfo) realm.C.a(app.model2.CourseRuleDb.class), (app.model2.CourseRuleDb) object, update, cache, flags);
                            result = clazz.cast(copy);
                        } else if (clazz.equals(app.model2.QuizSettings.class)) {
                            copy = UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) realm.C.a(app.model2.QuizSettings.class), (app.model2.QuizSettings) object, update, cache, flags);
                            result = clazz.cast(copy);
                        } else if (clazz.equals(app.model2.UnitProgress.class)) {
                            // UnitProgress follows the Counters flow, but its key comes from
                            // fetchSortOrder() on columnInfo.e. It writes the eighteen columns e
                            // through v and has no links.
                            UnitDownloadStatusDbColumnInfo columnInfo = (UnitDownloadStatusDbColumnInfo) realm.C.a(app.model2.UnitProgress.class);
                            app.model2.UnitProgress downloadStatus = (app.model2.UnitProgress) object;
                            OsObjectSchemaInfo schemaInfo = UnitDownloadStatusDbRealmProxy.expectedObjectSchemaInfo;
                            statusCopy: {
                                // These are the same ownership checks as the other inline
                                // branches.
                                if (downloadStatus instanceof RealmObjectProxy && !RealmObject.h5(downloadStatus)) {
                                    RealmObjectProxy proxy = (RealmObjectProxy) downloadStatus;
                                    if (proxy.v3().c != null) {
                                        BaseRealm otherRealm = proxy.v3().c;
                                        if (otherRealm.b != realm.b) {
                                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                                        }
                                        if (otherRealm.c.c.equals(realm.c.c)) {
                                            break statusCopy;
                                        }
                                    }
                                }
                                ThreadLocal contexts = BaseRealm.h;
                                d_2 objectContext = (d_2) contexts.get();
                                RealmObjectProxy cached = (RealmObjectProxy) cache.get(downloadStatus);
                                if (cached != null) {
                                    downloadStatus = (app.model2.UnitProgress) cached;
                                } else {
                                    app.model2.UnitProgress existing;
                                    if (update) {
                                        Table table = realm.V(app.model2.UnitProgress.class);
                                        // The lookup uses fetchSortOrder() as the key. update with
                                        // no matching row sets update=false and existing=null, so
                                        // the create path below runs. Example: update=true and no
                                        // row for sort order 4 creates a new row holding 4 in
                                        // column e.
                                        long rowKey = table.f(columnInfo.e, downloadStatus.fetchSortOrder());
                                        if (rowKey == -1L) {
                                            update = false;
                                            existing = null;
                                        } else {
                                            try {
                                                objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                                existing = new UnitDownloadStatusDbRealmProxy();
                                                cache.put(downloadStatus, existing);
                                            } finally {
                                                objectContext.a();
                                            }
                                        }
                                    } else {
                                        existing = null;
                                    }
                                    // The update path writes all eighteen columns to the existing
                                    // row and returns the cached proxy.
                                    if (update) {
                                        Table table = realm.V(app.model2.UnitProgress.class);
                                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                        builder.P(columnInfo.e, downloadStatus.fetchSortOrder());
                                        builder.U(columnInfo.f, downloadStatus.fetchTag());
                                        builder.U(columnInfo.g, downloadStatus.fetchTitle());
                                        builder.N(columnInfo.h, downloadStatus.fetchEnabled());
                                        builder.Q(columnInfo.i, downloadStatus.fetchTimestamp());
                                        builder.N(columnInfo.j, downloadStatus.fetchStarted());
                                        builder.N(columnInfo.k, downloadStatus.fetchFinished());
                                        builder.N(columnInfo.l, downloadStatus.fetchLocked());
                                        builder.P(columnInfo.m, downloadStatus.fetchGroupId());
                                        builder.N(columnInfo.n, downloadStatus.fetchVisible());
                                        builder.U(columnInfo.o, downloadStatus.fetchDescription());
                                        builder.U(columnInfo.p, downloadStatus.fetchCode());
                                        builder.P(columnInfo.q, downloadStatus.fetchScore());
                                        builder.U(columnInfo.r, downloadStatus.fetchStatus());
                                        builder.P(columnInfo.s, downloadStatus.fetchAttempts());
                                        builder.P(columnInfo.t, downloadStatus.fetchMaxAttempts());
                                        builder.N(columnInfo.u, downloadStatus.fetchPassed());
                                        builder.Q(columnInfo.v, downloadStatus.fetchDuration());
                                        builder.X();
                                        downloadStatus = existing;
                                    } else {
                                        // The create path checks the cache once more, and only a
                                        // miss builds a new row.
                                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(downloadStatus);
                                        if (cachedCopy != null) {
                                            downloadStatus = (app.model2.UnitProgress) cachedCopy;
                                        } else {
                                            Table table = realm.V(app.model2.UnitProgress.class);
                                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                            builder.P(columnInfo.e, downloadStatus.fetchSortOrder());
                                            builder.U(columnInfo.f, downloadStatus.fetchTag());
                                            builder.U(columnInfo.g, downloadStatus.fetchTitle());
                                            builder.N(columnInfo.h, downloadStatus.fetchEnabled());
                                            builder.Q(columnInfo.i, downloadStatus.fetchTimestamp());
                                            builder.N(columnInfo.j, downloadStatus.fetchStarted());
                                            builder.N(columnInfo.k, downloadStatus.fetchFinished());
                                            builder.N(columnInfo.l, downloadStatus.fetchLocked());
                                            builder.P(columnInfo.m, downloadStatus.fetchGroupId());
                                            builder.N(columnInfo.n, downloadStatus.fetchVisible());
                                            builder.U(columnInfo.o, downloadStatus.fetchDescription());
                                            builder.U(columnInfo.p, downloadStatus.fetchCode());
                                            builder.P(columnInfo.q, downloadStatus.fetchScore());
                                            builder.U(columnInfo.r, downloadStatus.fetchStatus());
                                            builder.P(columnInfo.s, downloadStatus.fetchAttempts());
                                            builder.P(columnInfo.t, downloadStatus.fetchMaxAttempts());
                                            builder.N(columnInfo.u, downloadStatus.fetchPassed());
                                            builder.Q(columnInfo.v, downloadStatus.fetchDuration());
                                            UncheckedRow row = builder.W();
                                            d_2 newContext = (d_2) contexts.get();
                                            newContext.b(realm, row, realm.C.a(app.model2.UnitProgress.class), false, Collections.emptyList());
                                            app.model2.UnitProgress newStatus = new UnitDownloadStatusDbRealmProxy();
                                            newContext.a();
                                            // The source object is mapped to the new proxy so
                                            // later references in this operation reuse it.
                                            cache.put(downloadStatus, newStatus);
                                            downloadStatus = newStatus;
                                        }
                                    }
                                }
                            }
                            result = clazz.cast(downloadStatus);
                        } else {
                            if (clazz.equals(app.model2.FlaggedTimestamp.class)) {
                                // The remaining classes are delegated, each with its column info
                                // cast to the type its proxy expects. The calls for
                                // FlaggedTimestamp, TextItem, NamedItem, Quota, Attempt, Profile,
                                // Progress, SessionSummary, ToggleTimestamp, StateItem, Token,
                                // ContentItem, KeyValueEntry, StringListsObject, MessageSenderDb,
                                // GamificationBadgeDb, Dimensions and ScheduleWindow pass no
                                // update flag. Every other call forwards the caller's update
                                // value.
                                copy = UnitDelayAvailabilityDbRealmProxy.l5(realm, (e4_2) realm.C.a(app.model2.FlaggedTimestamp.class), (app.model2.FlaggedTimestamp) object, cache, flags);
                            } else if (clazz.equals(app.model2.TextItem.class)) {
                                copy = UnitCompatibilityProxy.copyOrUpdate(realm, (UnitCompatibilityDbColumnInfo) realm.C.a(app.model2.TextItem.class), (app.model2.TextItem) object, cache, flags);
                            } else if (clazz.equals(app.model2.NamedItem.class)) {
                                copy = TerseUnitDbRealmProxy.l5(realm, (TerseUnitDbColumnInfo) realm.C.a(app.model2.NamedItem.class), (app.model2.NamedItem) object, cache, flags);
                            } else if (clazz.equals(app.model2.UnitDetailsDb.class)) {
                                copy = ScormExtraDbRealmProxy.copyOrUpdate(realm, (ScormExtraDbColumnInfo) realm.C.a(app.model2.UnitDetailsDb.class), (app.model2.UnitDetailsDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.Course.class)) {
                                copy = ScormDbProxy.copy(realm, (ScormDbColumnInfo) realm.C.a(app.model2.Course.class), (app.model2.Course) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.Quota.class)) {
                                copy = ScoreDbRealmProxy.m5(realm, (ScoreDbColumnInfo) realm.C.a(app.model2.Quota.class), (app.model2.Quota) object, cache, flags);
                            } else if (clazz.equals(app.model2.QuestionUpdateDb.class)) {
                                copy = QuestionUpdateDbRealmProxy.n5(realm, (QuestionUpdateDbColumnInfo) realm.C.a(app.model2.QuestionUpdateDb.class), (app.model2.QuestionUpdateDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.QuestionDb.class)) {
                                copy = QuestionDbProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) realm.C.a(app.model2.QuestionDb.class), (app.model2.QuestionDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.Attempt.class)) {
                                copy = PrerequisiteDbRealmProxy.m5(realm, (PrerequisiteDbColumnInfo) realm.C.a(app.model2.Attempt.class), (app.model2.Attempt) object, cache, flags);
                            } else if (clazz.equals(app.model2.ContentRef.class)) {
                                copy = ObjectivesDbRealmProxy.copyOrUpdate(realm, (ObjectivesDbColumnInfo) realm.C.a(app.model2.ContentRef.class), (app.model2.ContentRef) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.Profile.class)) {
                                copy = InteractionsDbRealmProxy.copyOrUpdate(realm, (InteractionsDbColumnInfo) realm.C.a(app.model2.Profile.class), (app.model2.Profile) object, cache, flags);
                            } else if (clazz.equals(app.model2.Progress.class)) {
                                copy = InstructorReplyDbRealmProxy.m5(realm, (InstructorReplyDbColumnInfo) realm.C.a(app.model2.Progress.class), (app.model2.Progress) object, cache, flags);
                            } else if (clazz.equals(app.model2.SessionSummary.class)) {
                                copy = InstructorDbRealmProxy.o5(realm, (InstructorDbColumnInfo) realm.C.a(app.model2.SessionSummary.class), (app.model2.SessionSummary) object, cache, flags);
                            } else if (clazz.equals(app.model2.UnitSession.class)) {
                                copy = SessionRealmProxy.copyOrUpdate(realm, (SessionColumnInfo) realm.C.a(app.model2.UnitSession.class), (app.model2.UnitSession) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.ToggleTimestamp.class)) {
                                copy = RegistrationProxy.copyOrUpdate(realm, (ILTRegistrationDbColumnInfo) realm.C.a(app.model2.ToggleTimestamp.class), (app.model2.ToggleTimestamp) object, cache, flags);
                            } else if (clazz.equals(app.model2.MultisessionDb.class)) {
                                copy = MultisessionDbRealmProxy.copyOrUpdate(realm, (MultisessionDbColumnInfo) realm.C.a(app.model2.MultisessionDb.class), (app.model2.MultisessionDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.UnitMultisessionDb.class)) {
                                ILTDbColumnInfo iltColumnInfo = (ILTDbColumnInfo) realm.C.a(app.model2.UnitMultisessionDb.class);
                                copy = ILTDbRealmProxy.m5(realm, (app.model2.UnitMultisessionDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.Holder.class)) {
                                ExtraParamsDbColumnInfo extraParamsColumnInfo = (ExtraParamsDbColumnInfo) realm.C.a(app.model2.Holder.class);
                                copy = ExtraParamsDbProxy.copyOrUpdate(realm, (app.model2.Holder) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.Pairing.class)) {
                                ExtraDbColumnInfo extraColumnInfo = (ExtraDbColumnInfo) realm.C.a(app.model2.Pairing.class);
                                copy = ExtraDbRealmProxy.n5(realm, (app.model2.Pairing) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.StateItem.class)) {
                                copy = CraftExtraDbRealmProxy.l5(realm, (CraftExtraDbColumnInfo) realm.C.a(app.model2.StateItem.class), (app.model2.StateItem) object, cache, flags);
                            } else if (clazz.equals(app.model2.Token.class)) {
                                copy = CraftDbRealmProxy.k5(realm, (CraftDbColumnInfo) realm.C.a(app.model2.Token.class), (app.model2.Token) object, cache, flags);
                            } else if (clazz.equals(app.model2.UnitDb.class)) {
                                copy = CourseUnitDbRealmProxy.copyOrUpdate(realm, (CourseUnitDbColumnInfo) realm.C.a(app.model2.UnitDb.class), (app.model2.UnitDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.QuestionItem.class)) {
                                copy = ChildQuestionDbRealmProxy.copyOrUpdate(realm, (ChildQuestionDbColumnInfo) realm.C.a(app.model2.QuestionItem.class), (app.model2.QuestionItem) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.ParentLink.class)) {
                                copy = ChildAnswerDbRealmProxy.copyOrUpdate(realm, (ChildAnswerDbColumnInfo) realm.C.a(app.model2.ParentLink.class), (app.model2.ParentLink) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.ContentItem.class)) {
                                copy = CaptionsEntryDbRealmProxy.l5(realm, (CaptionsEntryDbColumnInfo) realm.C.a(app.model2.ContentItem.class), (app.model2.ContentItem) object, cache, flags);
                            } else if (clazz.equals(app.model2.CaptionSettingsDb.class)) {
                                copy = CaptionsDbRealmProxy.copy(realm, (CaptionsDbColumnInfo) realm.C.a(app.model2.CaptionSettingsDb.class), (app.model2.CaptionSettingsDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.AssignmentReply.class)) {
                                copy = AssignmentReplyDbRealmProxy.o5(realm, (e2_2) realm.C.a(app.model2.AssignmentReply.class), (app.model2.AssignmentReply) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.LinkedItem.class)) {
                                copy = AssignmentDbRealmProxy.copyOrUpdate(realm, (AssignmentDbColumnInfo) realm.C.a(app.model2.LinkedItem.class), (app.model2.LinkedItem) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.AnswersDb.class)) {
                                copy = AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realm.C.a(app.model2.AnswersDb.class), (app.model2.AnswersDb) object, update, cache, flags);
                            } else if (clazz.equals(app.model2.KeyValueEntry.class)) {
                                copy = AnswerDbRealmProxy.copyOrUpdate(realm, (AnswerDbColumnInfo) realm.C.a(app.model2.KeyValueEntry.class), (app.model2.KeyValueEntry) object, cache, flags);
                            } else if (clazz.equals(app.model.stringlists.StringListsObject.class)) {
                                copy = MessageRecipientsDbRealmProxy.copyOrUpdate(realm, (MessageRecipientsDbColumnInfo) realm.C.a(app.model.stringlists.StringListsObject.class), (app.model.stringlists.StringListsObject) object, cache, flags);
                            } else if (clazz.equals(app.model.stringlists.RecipientRecord.class)) {
                                copy = MessageRecipientInfoDbRealmProxy.s5(realm, (MessageRecipientInfoDbColumnInfo) realm.C.a(app.model.stringlists.RecipientRecord.class), (app.model.stringlists.RecipientRecord) object, update, cache, flags);
                            } else if (clazz.equals(model.MessageSenderDb.class)) {
                                copy = MessageSenderDbRealmProxy.o5(realm, (MessageSenderDbColumnInfo) realm.C.a(model.MessageSenderDb.class), (model.MessageSenderDb) object, cache, flags);
                            } else if (clazz.equals(messages.MessageDb.class)) {
                                copy = MessageDbRealmProxy.copyOrUpdate(realm, (MessageDbColumnInfo) realm.C.a(messages.MessageDb.class), (messages.MessageDb) object, update, cache, flags);
                            } else if (clazz.equals(app.storage.model.CachedItem.class)) {
                                copy = DiscussionReplyDbRealmProxy.copyOrUpdate(realm, (DiscussionReplyDbColumnInfo) realm.C.a(app.storage.model.CachedItem.class), (app.storage.model.CachedItem) object, update, cache, flags);
                            } else if (clazz.equals(app.storage.model.DiscussionTopicDb.class)) {
                                // From DiscussionTopicDb onward, column info is read through
                                // realm.N().a rather than realm.C.a.
                                copy = DiscussionDbRealmProxy.copyOrUpdate(realm, (DiscussionDbColumnInfo) realm.N().a(app.storage.model.DiscussionTopicDb.class), (app.storage.model.DiscussionTopicDb) object, update, cache, flags);
                            } else if (clazz.equals(app.storage.model.MessageRecipients.class)) {
                                DiscussionAudienceOptionsDbColumnInfo audienceColumnInfo = (DiscussionAudienceOptionsDbColumnInfo) realm.N().a(app.storage.model.MessageRecipients.class);
                                copy = DiscussionAudienceOptionsDbRealmProxy.copyOrUpdate(realm, (app.storage.model.MessageRecipients) object, update, cache, flags);
                            } else if (clazz.equals(app.domain.gamification.GamificationStats.class)) {
                                copy = GamificationDbRealmProxy.p5(realm, (GamificationDbColumnInfo) realm.N().a(app.domain.gamification.GamificationStats.class), (app.domain.gamification.GamificationStats) object, update, cache, flags);
                            } else if (clazz.equals(app.domain.gamification.GamificationBadgeDb.class)) {
                                copy = GamificationBadgeDbRealmProxy.p5(realm, (GamificationBadgeDbColumnInfo) realm.N().a(app.domain.gamification.GamificationBadgeDb.class), (app.domain.gamification.GamificationBadgeDb) object, cache, flags);
                            } else if (clazz.equals(course.db.Dimensions.class)) {
                                copy = CourseProgressDbRealmProxy.n5(realm, (CourseProgressColumnInfo) realm.N().a(course.db.Dimensions.class), (course.db.Dimensions) object, cache, flags);
                            } else if (clazz.equals(course.db.CourseRealm.class)) {
                                copy = CourseDbRealmProxy.copyOrUpdate(realm, (CourseDbColumnInfo) realm.N().a(course.db.CourseRealm.class), (course.db.CourseRealm) object, update, cache, flags);
                            } else if (clazz.equals(course.db.ScheduleWindow.class)) {
                                copy = AvailabilityDbRealmProxy.copyOrUpdate(realm, (AvailabilityDbColumnInfo) realm.N().a(course.db.ScheduleWindow.class), (course.db.ScheduleWindow) object, cache, flags);
                            } else if (clazz.equals(records.TitledRecord.class)) {
                                copy = AttachmentDbRealmProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) realm.N().a(records.TitledRecord.class), (records.TitledRecord) object, update, cache, flags);
                            } else {
                                if (!clazz.equals(app.search2.RecentSearch.class)) {
                                    // Only a class that matched none of the tests above reaches
                                    // this throw.
                                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                                }
                                copy = RecentSearchDbRealmProxy.p5(realm, (RecentSearchDbColumnInfo) realm.N().a(app.search2.RecentSearch.class), (app.search2.RecentSearch) object, update, cache, flags);
                            }
                            // One cast covers every delegating branch in this chain.
                            result = clazz.cast(copy);
                        }
                    } else {
                        UnitVideoDbColumnInfo videoColumnInfo = (UnitVideoDbColumnInfo) realm.C.a(app.model2.PairLink.class);
                        // PairLink copies go to UnitVideoDbRealmProxy.l5 with the caller's update
                        // flag. That call takes the realm and the object, not column info.
                        videoCopy = UnitVideoDbRealmProxy.l5(realm, (app.model2.PairLink) object, update, cache, flags);
                        result = clazz.cast(videoCopy);
                    }
                }
            }
        } else {
            // DiscussionTopicPermissions is the first entry in MODEL_CLASSES. It is copied by
            // UserProfilePermissionsDbRealmProxy.w5 with no update flag, the same call the
            // DiscussionTopicEntity branch uses for its permissions link.
            copy = UserProfilePermissionsDbRealmProxy.w5(realm, (UserProfilePermissionsDbColumnInfo) realm.C.a(app.discussion.store.DiscussionTopicPermissions.class), (app.discussion.store.DiscussionTopicPermissions) object, cache, flags);
            result = clazz.cast(copy);
        }
        // result holds the object from whichever branch ran. Every path that does not throw
        // assigns it first.
        return (RealmModel) result;
    }

    /**
     * Builds the column info object for one model class from the given OsSchemaInfo. The concrete
     * type returned for a class is the type the casts in copyOrUpdate and the bulk insert expect
     * for it, so the two must change together. A null class throws NullPointerException before any
     * comparison, and any class outside the set throws the missing-proxy exception.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
            // Each branch names its proxy's expected schema field, the same field
            // getExpectedObjectSchemaInfoMap stores for that class. The returned object is built
            // from the schemaInfo argument only.
            OsObjectSchemaInfo expectedInfo = UserProfilePermissionsDbRealmProxy.q;
            return new UserProfilePermissionsDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.discussion.store.DiscussionTopicEntity.class)) {
            OsObjectSchemaInfo expectedInfo = UserProfileDbRealmProxy.t;
            return new UserProfileDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Counters.class)) {
            OsObjectSchemaInfo expectedInfo = UnitViewedUpdateDbRealmProxy.g;
            return new UnitViewedUpdateDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.TextBlock.class)) {
            OsObjectSchemaInfo expectedInfo = UnitVideoSourceDbRealmProxy.e;
            return new UnitVideoSourceDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.PairLink.class)) {
            OsObjectSchemaInfo expectedInfo = UnitVideoDbRealmProxy.f;
            return new UnitVideoDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.UnitUpdateDb.class)) {
            OsObjectSchemaInfo expectedInfo = UnitUpdateDbRealmProxy.expectedObjectSchemaInfo;
            return new UnitUpdateDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.CourseRuleDb.class)) {
            OsObjectSchemaInfo expectedInfo = UnitRulesDbRealmProxy.schemaInfo;
            return new UnitRulesDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.QuizSettings.class)) {
            OsObjectSchemaInfo expectedInfo = UnitOptionsDbRealmProxy.expectedObjectSchemaInfo;
            return new UnitOptionsDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.UnitProgress.class)) {
            OsObjectSchemaInfo expectedInfo = UnitDownloadStatusDbRealmProxy.expectedObjectSchemaInfo;
            return new UnitDownloadStatusDbColumnInfo(schemaInfo);
        }
        // FlaggedTimestamp uses column info type e4_2, matching the cast in copyOrUpdate and the
        // inline bulk insert.
        if (clazz.equals(app.model2.FlaggedTimestamp.class)) {
            OsObjectSchemaInfo expectedInfo = UnitDelayAvailabilityDbRealmProxy.f;
            return new e4_2(schemaInfo);
        }
        if (clazz.equals(app.model2.TextItem.class)) {
            OsObjectSchemaInfo expectedInfo = UnitCompatibilityProxy.schemaInfo;
            return new UnitCompatibilityDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.NamedItem.class)) {
            OsObjectSchemaInfo expectedInfo = TerseUnitDbRealmProxy.f;
            return new TerseUnitDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.UnitDetailsDb.class)) {
            OsObjectSchemaInfo expectedInfo = ScormExtraDbRealmProxy.expectedObjectSchemaInfo;
            return new ScormExtraDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Course.class)) {
            OsObjectSchemaInfo expectedInfo = ScormDbProxy.expectedObjectSchemaInfo;
            return new ScormDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Quota.class)) {
            OsObjectSchemaInfo expectedInfo = ScoreDbRealmProxy.g;
            return new ScoreDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.QuestionUpdateDb.class)) {
            OsObjectSchemaInfo expectedInfo = QuestionUpdateDbRealmProxy.h;
            return new QuestionUpdateDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.QuestionDb.class)) {
            OsObjectSchemaInfo expectedInfo = QuestionDbProxy.expectedObjectSchemaInfo;
            return new QuestionDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Attempt.class)) {
            OsObjectSchemaInfo expectedInfo = PrerequisiteDbRealmProxy.g;
            return new PrerequisiteDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.ContentRef.class)) {
            OsObjectSchemaInfo expectedInfo = ObjectivesDbRealmProxy.expectedObjectSchemaInfo;
            return new ObjectivesDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Profile.class)) {
            OsObjectSchemaInfo expectedInfo = InteractionsDbRealmProxy.expectedObjectSchemaInfo;
            return new InteractionsDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Progress.class)) {
            OsObjectSchemaInfo expectedInfo = InstructorReplyDbRealmProxy.g;
            return new InstructorReplyDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.SessionSummary.class)) {
            OsObjectSchemaInfo expectedInfo = InstructorDbRealmProxy.i;
            return new InstructorDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.UnitSession.class)) {
            OsObjectSchemaInfo expectedInfo = SessionRealmProxy.expectedObjectSchemaInfo;
            return new SessionColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.ToggleTimestamp.class)) {
            OsObjectSchemaInfo expectedInfo = RegistrationProxy.schemaInfo;
            return new ILTRegistrationDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.MultisessionDb.class)) {
            OsObjectSchemaInfo expectedInfo = MultisessionDbRealmProxy.schemaInfo;
            return new MultisessionDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.UnitMultisessionDb.class)) {
            OsObjectSchemaInfo expectedInfo = ILTDbRealmProxy.g;
            return new ILTDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Holder.class)) {
            OsObjectSchemaInfo expectedInfo = ExtraParamsDbProxy.expectedObjectSchemaInfo;
            return new ExtraParamsDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Pairing.class)) {
            OsObjectSchemaInfo expectedInfo = ExtraDbRealmProxy.f;
            return new ExtraDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.StateItem.class)) {
            OsObjectSchemaInfo expectedInfo = CraftExtraDbRealmProxy.f;
            return new CraftExtraDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.Token.class)) {
            OsObjectSchemaInfo expectedInfo = CraftDbRealmProxy.e;
            return new CraftDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.UnitDb.class)) {
            OsObjectSchemaInfo expectedInfo = CourseUnitDbRealmProxy.expectedObjectSchemaInfo;
            return new CourseUnitDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.QuestionItem.class)) {
            OsObjectSchemaInfo expectedInfo = ChildQuestionDbRealmProxy.expectedObjectSchemaInfo;
            return new ChildQuestionDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.ParentLink.class)) {
            OsObjectSchemaInfo expectedInfo = ChildAnswerDbRealmProxy.expectedObjectSchemaInfo;
            return new ChildAnswerDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.ContentItem.class)) {
            OsObjectSchemaInfo expectedInfo = CaptionsEntryDbRealmProxy.h;
            return new CaptionsEntryDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.CaptionSettingsDb.class)) {
            OsObjectSchemaInfo expectedInfo = CaptionsDbRealmProxy.expectedObjectSchemaInfo;
            return new CaptionsDbColumnInfo(schemaInfo);
        }
        // AssignmentReply uses column info type e2_2, matching the cast in its copyOrUpdate
        // branch.
        if (clazz.equals(app.model2.AssignmentReply.class)) {
            OsObjectSchemaInfo expectedInfo = AssignmentReplyDbRealmProxy.g;
            return new e2_2(schemaInfo);
        }
        if (clazz.equals(app.model2.LinkedItem.class)) {
            OsObjectSchemaInfo expectedInfo = AssignmentDbRealmProxy.schemaInfo;
            return new AssignmentDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.AnswersDb.class)) {
            OsObjectSchemaInfo expectedInfo = AnswersDbRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
            return new AnswersDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model2.KeyValueEntry.class)) {
            OsObjectSchemaInfo expectedInfo = AnswerDbRealmProxy.expectedObjectSchemaInfo;
            return new AnswerDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model.stringlists.StringListsObject.class)) {
            OsObjectSchemaInfo expectedInfo = MessageRecipientsDbRealmProxy.expectedObjectSchemaInfo;
            return new MessageRecipientsDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.model.stringlists.RecipientRecord.class)) {
            OsObjectSchemaInfo expectedInfo = MessageRecipientInfoDbRealmProxy.l;
            return new MessageRecipientInfoDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(model.MessageSenderDb.class)) {
            OsObjectSchemaInfo expectedInfo = MessageSenderDbRealmProxy.i;
            return new MessageSenderDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(messages.MessageDb.class)) {
            OsObjectSchemaInfo expectedInfo = MessageDbRealmProxy.expectedObjectSchemaInfo;
            return new MessageDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.storage.model.CachedItem.class)) {
            OsObjectSchemaInfo expectedInfo = DiscussionReplyDbRealmProxy.expectedObjectSchema;
            return new DiscussionReplyDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.storage.model.DiscussionTopicDb.class)) {
            OsObjectSchemaInfo expectedInfo = DiscussionDbRealmProxy.schemaInfo;
            return new DiscussionDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.storage.model.MessageRecipients.class)) {
            OsObjectSchemaInfo expectedInfo = DiscussionAudienceOptionsDbRealmProxy.expectedObjectSchemaInfo;
            return new DiscussionAudienceOptionsDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.domain.gamification.GamificationStats.class)) {
            OsObjectSchemaInfo expectedInfo = GamificationDbRealmProxy.j;
            return new GamificationDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(app.domain.gamification.GamificationBadgeDb.class)) {
            OsObjectSchemaInfo expectedInfo = GamificationBadgeDbRealmProxy.j;
            return new GamificationBadgeDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(course.db.Dimensions.class)) {
            OsObjectSchemaInfo expectedInfo = CourseProgressDbRealmProxy.h;
            return new CourseProgressColumnInfo(schemaInfo);
        }
        if (clazz.equals(course.db.CourseRealm.class)) {
            OsObjectSchemaInfo expectedInfo = CourseDbRealmProxy.schemaInfo;
            return new CourseDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(course.db.ScheduleWindow.class)) {
            OsObjectSchemaInfo expectedInfo = AvailabilityDbRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO;
            return new AvailabilityDbColumnInfo(schemaInfo);
        }
        if (clazz.equals(records.TitledRecord.class)) {
            OsObjectSchemaInfo expectedInfo = AttachmentDbRealmProxy.expectedObjectSchemaInfo;
            return new AttachmentDbColumnInfo(schemaInfo);
        }
        // RecentSearch is the only class left after this test, so anything else throws here.
        if (!clazz.equals(app.search2.RecentSearch.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedInfo = RecentSearchDbRealmProxy.h;
        return new RecentSearchDbColumnInfo(schemaInfo);
    }

    /**
     * Maps a stored class name back to its model class. It is the inverse of
     * getSimpleClassNameImpl, and most stored names differ from the Java class names:
     * "UnitVideoDb" gives PairLink and "ILTSessionDb" gives UnitSession. Matching uses
     * String.equals, so names are exact and case-sensitive.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // A null name and an empty name both throw NullPointerException, with the same message
        // used for a null class elsewhere in this class.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("UserProfilePermissionsDb")) {
            return app.discussion.store.DiscussionTopicPermissions.class;
        }
        if (className.equals("UserProfileDb")) {
            return app.discussion.store.DiscussionTopicEntity.class;
        }
        if (className.equals("UnitViewedUpdateDb")) {
            return app.model2.Counters.class;
        }
        if (className.equals("UnitVideoSourceDb")) {
            return app.model2.TextBlock.class;
        }
        if (className.equals("UnitVideoDb")) {
            return app.model2.PairLink.class;
        }
        if (className.equals("UnitUpdateDb")) {
            return app.model2.UnitUpdateDb.class;
        }
        if (className.equals("UnitRulesDb")) {
            return app.model2.CourseRuleDb.class;
        }
        if (className.equals("UnitOptionsDb")) {
            return app.model2.QuizSettings.class;
        }
        if (className.equals("UnitDownloadStatusDb")) {
            return app.model2.UnitProgress.class;
        }
        if (className.equals("UnitDelayAvailabilityDb")) {
            return app.model2.FlaggedTimestamp.class;
        }
        if (className.equals("UnitCompatibilityDb")) {
            return app.model2.TextItem.class;
        }
        if (className.equals("TerseUnitDb")) {
            return app.model2.NamedItem.class;
        }
        if (className.equals("ScormExtraDb")) {
            return app.model2.UnitDetailsDb.class;
        }
        if (className.equals("ScormDb")) {
            return app.model2.Course.class;
        }
        if (className.equals("ScoreDb")) {
            return app.model2.Quota.class;
        }
        if (className.equals("QuestionUpdateDb")) {
            return app.model2.QuestionUpdateDb.class;
        }
        if (className.equals("QuestionDb")) {
            return app.model2.QuestionDb.class;
        }
        if (className.equals("PrerequisiteDb")) {
            return app.model2.Attempt.class;
        }
        if (className.equals("ObjectivesDb")) {
            return app.model2.ContentRef.class;
        }
        if (className.equals("InteractionsDb")) {
            return app.model2.Profile.class;
        }
        if (className.equals("InstructorReplyDb")) {
            return app.model2.Progress.class;
        }
        if (className.equals("InstructorDb")) {
            return app.model2.SessionSummary.class;
        }
        // Stored names do not follow the Java package or class name. For example "ILTSessionDb",
        // "ILTRegistrationDb", "ILTMultisessionDb" and "ILTDb" map to UnitSession,
        // ToggleTimestamp, MultisessionDb and UnitMultisessionDb.
        if (className.equals("ILTSessionDb")) {
            return app.model2.UnitSession.class;
        }
        if (className.equals("ILTRegistrationDb")) {
            return app.model2.ToggleTimestamp.class;
        }
        if (className.equals("ILTMultisessionDb")) {
            return app.model2.MultisessionDb.class;
        }
        if (className.equals("ILTDb")) {
            return app.model2.UnitMultisessionDb.class;
        }
        if (className.equals("ExtraParamsDb")) {
            return app.model2.Holder.class;
        }
        if (className.equals("ExtraDb")) {
            return app.model2.Pairing.class;
        }
        if (className.equals("CraftExtraDb")) {
            return app.model2.StateItem.class;
        }
        if (className.equals("CraftDb")) {
            return app.model2.Token.class;
        }
        if (className.equals("CourseUnitDb")) {
            return app.model2.UnitDb.class;
        }
        if (className.equals("ChildQuestionDb")) {
            return app.model2.QuestionItem.class;
        }
        if (className.equals("ChildAnswerDb")) {
            return app.model2.ParentLink.class;
        }
        if (className.equals("CaptionsEntryDb")) {
            return app.model2.ContentItem.class;
        }
        if (className.equals("CaptionsDb")) {
            return app.model2.CaptionSettingsDb.class;
        }
        if (className.equals("AssignmentReplyDb")) {
            return app.model2.AssignmentReply.class;
        }
        if (className.equals("AssignmentDb")) {
            return app.model2.LinkedItem.class;
        }
        if (className.equals("AnswersDb")) {
            return app.model2.AnswersDb.class;
        }
        if (className.equals("AnswerDb")) {
            return app.model2.KeyValueEntry.class;
        }
        if (className.equals("MessageRecipientsDb")) {
            return app.model.stringlists.StringListsObject.class;
        }
        if (className.equals("MessageRecipientInfoDb")) {
            return app.model.stringlists.RecipientRecord.class;
        }
        if (className.equals("MessageSenderDb")) {
            return model.MessageSenderDb.class;
        }
        if (className.equals("MessageDb")) {
            return messages.MessageDb.class;
        }
        if (className.equals("DiscussionReplyDb")) {
            return app.storage.model.CachedItem.class;
        }
        if (className.equals("DiscussionDb")) {
            return app.storage.model.DiscussionTopicDb.class;
        }
        if (className.equals("DiscussionAudienceOptionsDb")) {
            return app.storage.model.MessageRecipients.class;
        }
        if (className.equals("GamificationDb")) {
            return app.domain.gamification.GamificationStats.class;
        }
        if (className.equals("GamificationBadgeDb")) {
            return app.domain.gamification.GamificationBadgeDb.class;
        }
        if (className.equals("CourseProgressDb")) {
            return course.db.Dimensions.class;
        }
        if (className.equals("CourseDb")) {
            return course.db.CourseRealm.class;
        }
        if (className.equals("AvailabilityDb")) {
            return course.db.ScheduleWindow.class;
        }
        if (className.equals("AttachmentDb")) {
            return records.TitledRecord.class;
        }
        // A name matching none of the entries throws RealmException. For example, "Foo" produces
        // the message "'Foo' is not part of the schema for this Realm."
        if (!className.equals("RecentSearchDb")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return app.search2.RecentSearch.class;
    }

    /**
     * Builds a new map on each call, pairing every one of the 53 model classes with its proxy's
     * expected OsObjectSchemaInfo. These are the same static fields named in createColumnInfo.
     * Callers receive their own HashMap, so changing it does not affect later calls.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // The initial capacity matches the 53 entries put below.
        HashMap infoMap = new HashMap<>(53);
        infoMap.put(app.discussion.store.DiscussionTopicPermissions.class, UserProfilePermissionsDbRealmProxy.q);
        infoMap.put(app.discussion.store.DiscussionTopicEntity.class, UserProfileDbRealmProxy.t);
        infoMap.put(app.model2.Counters.class, UnitViewedUpdateDbRealmProxy.g);
        infoMap.put(app.model2.TextBlock.class, UnitVideoSourceDbRealmProxy.e);
        infoMap.put(app.model2.PairLink.class, UnitVideoDbRealmProxy.f);
        infoMap.put(app.model2.UnitUpdateDb.class, UnitUpdateDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.CourseRuleDb.class, UnitRulesDbRealmProxy.schemaInfo);
        infoMap.put(app.model2.QuizSettings.class, UnitOptionsDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.UnitProgress.class, UnitDownloadStatusDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.FlaggedTimestamp.class, UnitDelayAvailabilityDbRealmProxy.f);
        infoMap.put(app.model2.TextItem.class, UnitCompatibilityProxy.schemaInfo);
        infoMap.put(app.model2.NamedItem.class, TerseUnitDbRealmProxy.f);
        infoMap.put(app.model2.UnitDetailsDb.class, ScormExtraDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.Course.class, ScormDbProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.Quota.class, ScoreDbRealmProxy.g);
        infoMap.put(app.model2.QuestionUpdateDb.class, QuestionUpdateDbRealmProxy.h);
        infoMap.put(app.model2.QuestionDb.class, QuestionDbProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.Attempt.class, PrerequisiteDbRealmProxy.g);
        infoMap.put(app.model2.ContentRef.class, ObjectivesDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.Profile.class, InteractionsDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.Progress.class, InstructorReplyDbRealmProxy.g);
        infoMap.put(app.model2.SessionSummary.class, InstructorDbRealmProxy.i);
        infoMap.put(app.model2.UnitSession.class, SessionRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.ToggleTimestamp.class, RegistrationProxy.schemaInfo);
        infoMap.put(app.model2.MultisessionDb.class, MultisessionDbRealmProxy.schemaInfo);
        infoMap.put(app.model2.UnitMultisessionDb.class, ILTDbRealmProxy.g);
        infoMap.put(app.model2.Holder.class, ExtraParamsDbProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.Pairing.class, ExtraDbRealmProxy.f);
        infoMap.put(app.model2.StateItem.class, CraftExtraDbRealmProxy.f);
        infoMap.put(app.model2.Token.class, CraftDbRealmProxy.e);
        infoMap.put(app.model2.UnitDb.class, CourseUnitDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.QuestionItem.class, ChildQuestionDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.ParentLink.class, ChildAnswerDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.ContentItem.class, CaptionsEntryDbRealmProxy.h);
        infoMap.put(app.model2.CaptionSettingsDb.class, CaptionsDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model2.AssignmentReply.class, AssignmentReplyDbRealmProxy.g);
        infoMap.put(app.model2.LinkedItem.class, AssignmentDbRealmProxy.schemaInfo);
        infoMap.put(app.model2.AnswersDb.class, AnswersDbRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        infoMap.put(app.model2.KeyValueEntry.class, AnswerDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model.stringlists.StringListsObject.class, MessageRecipientsDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.model.stringlists.RecipientRecord.class, MessageRecipientInfoDbRealmProxy.l);
        infoMap.put(model.MessageSenderDb.class, MessageSenderDbRealmProxy.i);
        infoMap.put(messages.MessageDb.class, MessageDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.storage.model.CachedItem.class, DiscussionReplyDbRealmProxy.expectedObjectSchema);
        infoMap.put(app.storage.model.DiscussionTopicDb.class, DiscussionDbRealmProxy.schemaInfo);
        infoMap.put(app.storage.model.MessageRecipients.class, DiscussionAudienceOptionsDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.domain.gamification.GamificationStats.class, GamificationDbRealmProxy.j);
        infoMap.put(app.domain.gamification.GamificationBadgeDb.class, GamificationBadgeDbRealmProxy.j);
        infoMap.put(course.db.Dimensions.class, CourseProgressDbRealmProxy.h);
        infoMap.put(course.db.CourseRealm.class, CourseDbRealmProxy.schemaInfo);
        infoMap.put(course.db.ScheduleWindow.class, AvailabilityDbRealmProxy.EXPECTED_OBJECT_SCHEMA_INFO);
        infoMap.put(records.TitledRecord.class, AttachmentDbRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(app.search2.RecentSearch.class, RecentSearchDbRealmProxy.h);
        return infoMap;
    }

    /**
     * Returns the shared read-only set itself, not a copy.
     */
    @Override
    public final Set getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the stored name for a model class, the reverse of getClazzImpl. The round trip
     * Counters to "UnitViewedUpdateDb" to Counters must hold for every class, so a rename here
     * needs the matching change there. There is no null check: a null class throws
     * NullPointerException at the first equals call, and an unknown class throws the missing-proxy
     * exception.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        if (clazz.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
            return "UserProfilePermissionsDb";
        }
        if (clazz.equals(app.discussion.store.DiscussionTopicEntity.class)) {
            return "UserProfileDb";
        }
        if (clazz.equals(app.model2.Counters.class)) {
            return "UnitViewedUpdateDb";
        }
        if (clazz.equals(app.model2.TextBlock.class)) {
            return "UnitVideoSourceDb";
        }
        if (clazz.equals(app.model2.PairLink.class)) {
            return "UnitVideoDb";
        }
        if (clazz.equals(app.model2.UnitUpdateDb.class)) {
            return "UnitUpdateDb";
        }
        if (clazz.equals(app.model2.CourseRuleDb.class)) {
            return "UnitRulesDb";
        }
        if (clazz.equals(app.model2.QuizSettings.class)) {
            return "UnitOptionsDb";
        }
        if (clazz.equals(app.model2.UnitProgress.class)) {
            return "UnitDownloadStatusDb";
        }
        if (clazz.equals(app.model2.FlaggedTimestamp.class)) {
            return "UnitDelayAvailabilityDb";
        }
        if (clazz.equals(app.model2.TextItem.class)) {
            return "UnitCompatibilityDb";
        }
        if (clazz.equals(app.model2.NamedItem.class)) {
            return "TerseUnitDb";
        }
        if (clazz.equals(app.model2.UnitDetailsDb.class)) {
            return "ScormExtraDb";
        }
        if (clazz.equals(app.model2.Course.class)) {
            return "ScormDb";
        }
        if (clazz.equals(app.model2.Quota.class)) {
            return "ScoreDb";
        }
        if (clazz.equals(app.model2.QuestionUpdateDb.class)) {
            return "QuestionUpdateDb";
        }
        if (clazz.equals(app.model2.QuestionDb.class)) {
            return "QuestionDb";
        }
        if (clazz.equals(app.model2.Attempt.class)) {
            return "PrerequisiteDb";
        }
        if (clazz.equals(app.model2.ContentRef.class)) {
            return "ObjectivesDb";
        }
        if (clazz.equals(app.model2.Profile.class)) {
            return "InteractionsDb";
        }
        if (clazz.equals(app.model2.Progress.class)) {
            return "InstructorReplyDb";
        }
        if (clazz.equals(app.model2.SessionSummary.class)) {
            return "InstructorDb";
        }
        if (clazz.equals(app.model2.UnitSession.class)) {
            return "ILTSessionDb";
        }
        if (clazz.equals(app.model2.ToggleTimestamp.class)) {
            return "ILTRegistrationDb";
        }
        if (clazz.equals(app.model2.MultisessionDb.class)) {
            return "ILTMultisessionDb";
        }
        if (clazz.equals(app.model2.UnitMultisessionDb.class)) {
            return "ILTDb";
        }
        if (clazz.equals(app.model2.Holder.class)) {
            return "ExtraParamsDb";
        }
        if (clazz.equals(app.model2.Pairing.class)) {
            return "ExtraDb";
        }
        if (clazz.equals(app.model2.StateItem.class)) {
            return "CraftExtraDb";
        }
        if (clazz.equals(app.model2.Token.class)) {
            return "CraftDb";
        }
        if (clazz.equals(app.model2.UnitDb.class)) {
            return "CourseUnitDb";
        }
        if (clazz.equals(app.model2.QuestionItem.class)) {
            return "ChildQuestionDb";
        }
        if (clazz.equals(app.model2.ParentLink.class)) {
            return "ChildAnswerDb";
        }
        if (clazz.equals(app.model2.ContentItem.class)) {
            return "CaptionsEntryDb";
        }
        if (clazz.equals(app.model2.CaptionSettingsDb.class)) {
            return "CaptionsDb";
        }
        if (clazz.equals(app.model2.AssignmentReply.class)) {
            return "AssignmentReplyDb";
        }
        if (clazz.equals(app.model2.LinkedItem.class)) {
            return "AssignmentDb";
        }
        if (clazz.equals(app.model2.AnswersDb.class)) {
            return "AnswersDb";
        }
        if (clazz.equals(app.model2.KeyValueEntry.class)) {
            return "AnswerDb";
        }
        if (clazz.equals(app.model.stringlists.StringListsObject.class)) {
            return "MessageRecipientsDb";
        }
        if (clazz.equals(app.model.stringlists.RecipientRecord.class)) {
            return "MessageRecipientInfoDb";
        }
        if (clazz.equals(model.MessageSenderDb.class)) {
            return "MessageSenderDb";
        }
        if (clazz.equals(messages.MessageDb.class)) {
            return "MessageDb";
        }
        if (clazz.equals(app.storage.model.CachedItem.class)) {
            return "DiscussionReplyDb";
        }
        if (clazz.equals(app.storage.model.DiscussionTopicDb.class)) {
            return "DiscussionDb";
        }
        if (clazz.equals(app.storage.model.MessageRecipients.class)) {
            return "DiscussionAudienceOptionsDb";
        }
        if (clazz.equals(app.domain.gamification.GamificationStats.class)) {
            return "GamificationDb";
        }
        if (clazz.equals(app.domain.gamification.GamificationBadgeDb.class)) {
            return "GamificationBadgeDb";
        }
        if (clazz.equals(course.db.Dimensions.class)) {
            return "CourseProgressDb";
        }
        if (clazz.equals(course.db.CourseRealm.class)) {
            return "CourseDb";
        }
        if (clazz.equals(course.db.ScheduleWindow.class)) {
            return "AvailabilityDb";
        }
        if (clazz.equals(records.TitledRecord.class)) {
            return "AttachmentDb";
        }
        if (!clazz.equals(app.search2.RecentSearch.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "RecentSearchDb";
    }

    /**
     * Returns true for 14 classes. Because of isAssignableFrom, subclasses of those classes, proxy
     * subclasses included, count as well. The classes whose inline code here looks up a row by key
     * before creating one are all listed: DiscussionTopicEntity, Counters, UnitUpdateDb and
     * UnitProgress. The inline classes that always create a fresh row are not listed:
     * DiscussionTopicPermissions, TextBlock, PairLink and FlaggedTimestamp. An unknown class
     * returns false instead of throwing, and a null class throws NullPointerException from
     * isAssignableFrom.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return app.discussion.store.DiscussionTopicEntity.class.isAssignableFrom(clazz) || app.model2.Counters.class.isAssignableFrom(clazz)
                || app.model2.UnitUpdateDb.class.isAssignableFrom(clazz) || app.model2.UnitProgress.class.isAssignableFrom(clazz)
                || app.model2.QuestionDb.class.isAssignableFrom(clazz) || app.model2.UnitDb.class.isAssignableFrom(clazz)
                || app.model2.QuestionItem.class.isAssignableFrom(clazz) || app.model.stringlists.RecipientRecord.class.isAssignableFrom(clazz)
                || messages.MessageDb.class.isAssignableFrom(clazz) || app.storage.model.CachedItem.class.isAssignableFrom(clazz)
                || app.storage.model.DiscussionTopicDb.class.isAssignableFrom(clazz) || course.db.CourseRealm.class.isAssignableFrom(clazz)
                || records.TitledRecord.class.isAssignableFrom(clazz) || app.search2.RecentSearch.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object and returns the row key from its proxy's static helper. Each helper takes
     * the realm, the object and the shared cache of object-to-row-key entries, though the name
     * varies by class. UnitDetailsDb, KeyValueEntry, CachedItem, CourseRealm and TitledRecord use
     * helpers named insertOrUpdate, and the rest use insert or short names.
     */
    @Override
    public final long insert(Realm realm, RealmObject object, HashMap cache) {
        Class superclass;
        // A proxy is resolved to its superclass, so managed and unmanaged instances of the same
        // model class take the same branch.
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
            return UserProfilePermissionsDbRealmProxy.x5(realm, (app.discussion.store.DiscussionTopicPermissions) object, cache);
        }
        if (superclass.equals(app.discussion.store.DiscussionTopicEntity.class)) {
            return UserProfileDbRealmProxy.A5(realm, (app.discussion.store.DiscussionTopicEntity) object, cache);
        }
        if (superclass.equals(app.model2.Counters.class)) {
            return UnitViewedUpdateDbRealmProxy.p5(realm, (app.model2.Counters) object, cache);
        }
        if (superclass.equals(app.model2.TextBlock.class)) {
            return UnitVideoSourceDbRealmProxy.l5(realm, (app.model2.TextBlock) object, cache);
        }
        if (superclass.equals(app.model2.PairLink.class)) {
            return UnitVideoDbRealmProxy.m5(realm, (app.model2.PairLink) object, cache);
        }
        if (superclass.equals(app.model2.UnitUpdateDb.class)) {
            return UnitUpdateDbRealmProxy.insert(realm, (app.model2.UnitUpdateDb) object, cache);
        }
        if (superclass.equals(app.model2.CourseRuleDb.class)) {
            return UnitRulesDbRealmProxy.insert(realm, (app.model2.CourseRuleDb) object, cache);
        }
        if (superclass.equals(app.model2.QuizSettings.class)) {
            return UnitOptionsDbRealmProxy.insert(realm, (app.model2.QuizSettings) object, cache);
        }
        if (superclass.equals(app.model2.UnitProgress.class)) {
            return UnitDownloadStatusDbRealmProxy.insert(realm, (app.model2.UnitProgress) object, cache);
        }
        if (superclass.equals(app.model2.FlaggedTimestamp.class)) {
            return UnitDelayAvailabilityDbRealmProxy.m5(realm, (app.model2.FlaggedTimestamp) object, cache);
        }
        if (superclass.equals(app.model2.TextItem.class)) {
            return UnitCompatibilityProxy.insert(realm, (app.model2.TextItem) object, cache);
        }
        if (superclass.equals(app.model2.NamedItem.class)) {
            return TerseUnitDbRealmProxy.m5(realm, (app.model2.NamedItem) object, cache);
        }
        if (superclass.equals(app.model2.UnitDetailsDb.class)) {
            return ScormExtraDbRealmProxy.insertOrUpdate(realm, (app.model2.UnitDetailsDb) object, cache);
        }
        if (superclass.equals(app.model2.Course.class)) {
            return ScormDbProxy.insert(realm, (app.model2.Course) object, cache);
        }
        if (superclass.equals(app.model2.Quota.class)) {
            return ScoreDbRealmProxy.n5(realm, (app.model2.Quota) object, cache);
        }
        if (superclass.equals(app.model2.QuestionUpdateDb.class)) {
            return QuestionUpdateDbRealmProxy.o5(realm, (app.model2.QuestionUpdateDb) object, cache);
        }
        if (superclass.equals(app.model2.QuestionDb.class)) {
            return QuestionDbProxy.insert(realm, (app.model2.QuestionDb) object, cache);
        }
        if (superclass.equals(app.model2.Attempt.class)) {
            return PrerequisiteDbRealmProxy.n5(realm, (app.model2.Attempt) object, cache);
        }
        if (superclass.equals(app.model2.ContentRef.class)) {
            return ObjectivesDbRealmProxy.insert(realm, (app.model2.ContentRef) object, cache);
        }
        if (superclass.equals(app.model2.Profile.class)) {
            return InteractionsDbRealmProxy.insert(realm, (app.model2.Profile) object, cache);
        }
        if (superclass.equals(app.model2.Progress.class)) {
            return InstructorReplyDbRealmProxy.n5(realm, (app.model2.Progress) object, cache);
        }
        if (superclass.equals(app.model2.SessionSummary.class)) {
            return InstructorDbRealmProxy.p5(realm, (app.model2.SessionSummary) object, cache);
        }
        if (superclass.equals(app.model2.UnitSession.class)) {
            return SessionRealmProxy.insert(realm, (app.model2.UnitSession) object, cache);
        }
        if (superclass.equals(app.model2.ToggleTimestamp.class)) {
            return RegistrationProxy.insert(realm, (app.model2.ToggleTimestamp) object, cache);
        }
        if (superclass.equals(app.model2.MultisessionDb.class)) {
            return MultisessionDbRealmProxy.insert(realm, (app.model2.MultisessionDb) object, cache);
        }
        if (superclass.equals(app.model2.UnitMultisessionDb.class)) {
            return ILTDbRealmProxy.n5(realm, (app.model2.UnitMultisessionDb) object, cache);
        }
        if (superclass.equals(app.model2.Holder.class)) {
            return ExtraParamsDbProxy.insert(realm, (app.model2.Holder) object, cache);
        }
        if (superclass.equals(app.model2.Pairing.class)) {
            return ExtraDbRealmProxy.o5(realm, (app.model2.Pairing) object, cache);
        }
        if (superclass.equals(app.model2.StateItem.class)) {
            return CraftExtraDbRealmProxy.m5(realm, (app.model2.StateItem) object, cache);
        }
        if (superclass.equals(app.model2.Token.class)) {
            return CraftDbRealmProxy.l5(realm, (app.model2.Token) object, cache);
        }
        if (superclass.equals(app.model2.UnitDb.class)) {
            return CourseUnitDbRealmProxy.insert(realm, (app.model2.UnitDb) object, cache);
        }
        if (superclass.equals(app.model2.QuestionItem.class)) {
            return ChildQuestionDbRealmProxy.insert(realm, (app.model2.QuestionItem) object, cache);
        }
        if (superclass.equals(app.model2.ParentLink.class)) {
            return ChildAnswerDbRealmProxy.insert(realm, (app.model2.ParentLink) object, cache);
        }
        if (superclass.equals(app.model2.ContentItem.class)) {
            return CaptionsEntryDbRealmProxy.m5(realm, (app.model2.ContentItem) object, cache);
        }
        if (superclass.equals(app.model2.CaptionSettingsDb.class)) {
            return CaptionsDbRealmProxy.insert(realm, (app.model2.CaptionSettingsDb) object, cache);
        }
        if (superclass.equals(app.model2.AssignmentReply.class)) {
            return AssignmentReplyDbRealmProxy.p5(realm, (app.model2.AssignmentReply) object, cache);
        }
        if (superclass.equals(app.model2.LinkedItem.class)) {
            return AssignmentDbRealmProxy.insert(realm, (app.model2.LinkedItem) object, cache);
        }
        if (superclass.equals(app.model2.AnswersDb.class)) {
            return AnswersDbRealmProxy.insert(realm, (app.model2.AnswersDb) object, cache);
        }
        if (superclass.equals(app.model2.KeyValueEntry.class)) {
            return AnswerDbRealmProxy.insertOrUpdate(realm, (app.model2.KeyValueEntry) object, cache);
        }
        if (superclass.equals(app.model.stringlists.StringListsObject.class)) {
            return MessageRecipientsDbRealmProxy.insert(realm, (app.model.stringlists.StringListsObject) object, cache);
        }
        if (superclass.equals(app.model.stringlists.RecipientRecord.class)) {
            return MessageRecipientInfoDbRealmProxy.t5(realm, (app.model.stringlists.RecipientRecord) object, cache);
        }
        if (superclass.equals(model.MessageSenderDb.class)) {
            return MessageSenderDbRealmProxy.p5(realm, (model.MessageSenderDb) object, cache);
        }
        if (superclass.equals(messages.MessageDb.class)) {
            return MessageDbRealmProxy.insert(realm, (messages.MessageDb) object, cache);
        }
        if (superclass.equals(app.storage.model.CachedItem.class)) {
            return DiscussionReplyDbRealmProxy.insertOrUpdate(realm, (app.storage.model.CachedItem) object, cache);
        }
        if (superclass.equals(app.storage.model.DiscussionTopicDb.class)) {
            return DiscussionDbRealmProxy.insert(realm, (app.storage.model.DiscussionTopicDb) object, cache);
        }
        if (superclass.equals(app.storage.model.MessageRecipients.class)) {
            return DiscussionAudienceOptionsDbRealmProxy.insert(realm, (app.storage.model.MessageRecipients) object, cache);
        }
        if (superclass.equals(app.domain.gamification.GamificationStats.class)) {
            return GamificationDbRealmProxy.q5(realm, (app.domain.gamification.GamificationStats) object, cache);
        }
        if (superclass.equals(app.domain.gamification.GamificationBadgeDb.class)) {
            return GamificationBadgeDbRealmProxy.q5(realm, (app.domain.gamification.GamificationBadgeDb) object, cache);
        }
        if (superclass.equals(course.db.Dimensions.class)) {
            return CourseProgressDbRealmProxy.o5(realm, (course.db.Dimensions) object, cache);
        }
        if (superclass.equals(course.db.CourseRealm.class)) {
            return CourseDbRealmProxy.insertOrUpdate(realm, (course.db.CourseRealm) object, cache);
        }
        if (superclass.equals(course.db.ScheduleWindow.class)) {
            return AvailabilityDbRealmProxy.insert(realm, (course.db.ScheduleWindow) object, cache);
        }
        if (superclass.equals(records.TitledRecord.class)) {
            return AttachmentDbRealmProxy.insertOrUpdate(realm, (records.TitledRecord) object, cache);
        }
        // RecentSearch is the only class left here, so any other class throws the missing-proxy
        // exception.
        if (!superclass.equals(app.search2.RecentSearch.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        return RecentSearchDbRealmProxy.q5(realm, (app.search2.RecentSearch) object, cache);
    }

    /**
     * Inserts a collection whose elements all share the first element's class, with one cache for
     * the whole call. The first element uses the same helper as the single-object insert, and the
     * rest go through one bulk pass for that class. A later element of another class throws
     * ClassCastException at the inline casts. The delegated bulk helpers receive the iterator
     * already past the first element.
     */
    @Override
    public final void insert(Realm realm, Collection objects) {
        Iterator iterator = objects.iterator();
        // The cache is sized to the collection and lives only for this call. It maps each written
        // object to a row key or object key, so duplicates and shared links are written once.
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection skips all of this and never reads the realm.
        if (iterator.hasNext()) {
            // The first object decides the class; the remaining objects are inserted in bulk
            RealmModel firstObject = (RealmModel) iterator.next();
            Class superclass;
            if (firstObject instanceof RealmObjectProxy) {
                superclass = firstObject.getClass().getSuperclass();
            } else {
                superclass = firstObject.getClass();
            }
            if (superclass.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
                UserProfilePermissionsDbRealmProxy.x5(realm, (app.discussion.store.DiscussionTopicPermissions) firstObject, cache);
            } else if (superclass.equals(app.discussion.store.DiscussionTopicEntity.class)) {
                UserProfileDbRealmProxy.A5(realm, (app.discussion.store.DiscussionTopicEntity) firstObject, cache);
            } else if (superclass.equals(app.model2.Counters.class)) {
                UnitViewedUpdateDbRealmProxy.p5(realm, (app.model2.Counters) firstObject, cache);
            } else if (superclass.equals(app.model2.TextBlock.class)) {
                UnitVideoSourceDbRealmProxy.l5(realm, (app.model2.TextBlock) firstObject, cache);
            } else if (superclass.equals(app.model2.PairLink.class)) {
                UnitVideoDbRealmProxy.m5(realm, (app.model2.PairLink) firstObject, cache);
            } else if (superclass.equals(app.model2.UnitUpdateDb.class)) {
                UnitUpdateDbRealmProxy.insert(realm, (app.model2.UnitUpdateDb) firstObject, cache);
            } else if (superclass.equals(app.model2.CourseRuleDb.class)) {
                UnitRulesDbRealmProxy.insert(realm, (app.model2.CourseRuleDb) firstObject, cache);
            } else if (superclass.equals(app.model2.QuizSettings.class)) {
                UnitOptionsDbRealmProxy.insert(realm, (app.model2.QuizSettings) firstObject, cache);
            } else if (superclass.equals(app.model2.UnitProgress.class)) {
                UnitDownloadStatusDbRealmProxy.insert(realm, (app.model2.UnitProgress) firstObject, cache);
            } else if (superclass.equals(app.model2.FlaggedTimestamp.class)) {
                UnitDelayAvailabilityDbRealmProxy.m5(realm, (app.model2.FlaggedTimestamp) firstObject, cache);
            } else if (superclass.equals(app.model2.TextItem.class)) {
                UnitCompatibilityProxy.insert(realm, (app.model2.TextItem) firstObject, cache);
            } else if (superclass.equals(app.model2.NamedItem.class)) {
                TerseUnitDbRealmProxy.m5(realm, (app.model2.NamedItem) firstObject, cache);
            } else if (superclass.equals(app.model2.UnitDetailsDb.class)) {
                ScormExtraDbRealmProxy.insertOrUpdate(realm, (app.model2.UnitDetailsDb) firstObject, cache);
            } else if (superclass.equals(app.model2.Course.class)) {
                ScormDbProxy.insert(realm, (app.model2.Course) firstObject, cache);
            } else if (superclass.equals(app.model2.Quota.class)) {
                ScoreDbRealmProxy.n5(realm, (app.model2.Quota) firstObject, cache);
            } else if (superclass.equals(app.model2.QuestionUpdateDb.class)) {
                QuestionUpdateDbRealmProxy.o5(realm, (app.model2.QuestionUpdateDb) firstObject, cache);
            } else if (superclass.equals(app.model2.QuestionDb.class)) {
                QuestionDbProxy.insert(realm, (app.model2.QuestionDb) firstObject, cache);
            } else if (superclass.equals(app.model2.Attempt.class)) {
                PrerequisiteDbRealmProxy.n5(realm, (app.model2.Attempt) firstObject, cache);
            } else if (superclass.equals(app.model2.ContentRef.class)) {
                ObjectivesDbRealmProxy.insert(realm, (app.model2.ContentRef) firstObject, cache);
            } else if (superclass.equals(app.model2.Profile.class)) {
                InteractionsDbRealmProxy.insert(realm, (app.model2.Profile) firstObject, cache);
            } else if (superclass.equals(app.model2.Progress.class)) {
                InstructorReplyDbRealmProxy.n5(realm, (app.model2.Progress) firstObject, cache);
            } else if (superclass.equals(app.model2.SessionSummary.class)) {
                InstructorDbRealmProxy.p5(realm, (app.model2.SessionSummary) firstObject, cache);
            } else if (superclass.equals(app.model2.UnitSession.class)) {
                SessionRealmProxy.insert(realm, (app.model2.UnitSession) firstObject, cache);
            } else if (superclass.equals(app.model2.ToggleTimestamp.class)) {
                RegistrationProxy.insert(realm, (app.model2.ToggleTimestamp) firstObject, cache);
            } else if (superclass.equals(app.model2.MultisessionDb.class)) {
                MultisessionDbRealmProxy.insert(realm, (app.model2.MultisessionDb) firstObject, cache);
            } else if (superclass.equals(app.model2.UnitMultisessionDb.class)) {
                ILTDbRealmProxy.n5(realm, (app.model2.UnitMultisessionDb) firstObject, cache);
            } else if (superclass.equals(app.model2.Holder.class)) {
                ExtraParamsDbProxy.insert(realm, (app.model2.Holder) firstObject, cache);
            } else if (superclass.equals(app.model2.Pairing.class)) {
                ExtraDbRealmProxy.o5(realm, (app.model2.Pairing) firstObject, cache);
            } else if (superclass.equals(app.model2.StateItem.class)) {
                CraftExtraDbRealmProxy.m5(realm, (app.model2.StateItem) firstObject, cache);
            } else if (superclass.equals(app.model2.Token.class)) {
                CraftDbRealmProxy.l5(realm, (app.model2.Token) firstObject, cache);
            } else if (superclass.equals(app.model2.UnitDb.class)) {
                CourseUnitDbRealmProxy.insert(realm, (app.model2.UnitDb) firstObject, cache);
            } else if (superclass.equals(app.model2.QuestionItem.class)) {
                ChildQuestionDbRealmProxy.insert(realm, (app.model2.QuestionItem) firstObject, cache);
            } else if (superclass.equals(app.model2.ParentLink.class)) {
                ChildAnswerDbRealmProxy.insert(realm, (app.model2.ParentLink) firstObject, cache);
            } else if (superclass.equals(app.model2.ContentItem.class)) {
                CaptionsEntryDbRealmProxy.m5(realm, (app.model2.ContentItem) firstObject, cache);
            } else if (superclass.equals(app.model2.CaptionSettingsDb.class)) {
                CaptionsDbRealmProxy.insert(realm, (app.model2.CaptionSettingsDb) firstObject, cache);
            } else if (superclass.equals(app.model2.AssignmentReply.class)) {
                AssignmentReplyDbRealmProxy.p5(realm, (app.model2.AssignmentReply) firstObject, cache);
            } else if (superclass.equals(app.model2.LinkedItem.class)) {
                AssignmentDbRealmProxy.insert(realm, (app.model2.LinkedItem) firstObject, cache);
            } else if (superclass.equals(app.model2.AnswersDb.class)) {
                AnswersDbRealmProxy.insert(realm, (app.model2.AnswersDb) firstObject, cache);
            } else if (superclass.equals(app.model2.KeyValueEntry.class)) {
                AnswerDbRealmProxy.insertOrUpdate(realm, (app.model2.KeyValueEntry) firstObject, cache);
            } else if (superclass.equals(app.model.stringlists.StringListsObject.class)) {
                MessageRecipientsDbRealmProxy.insert(realm, (app.model.stringlists.StringListsObject) firstObject, cache);
            } else if (superclass.equals(app.model.stringlists.RecipientRecord.class)) {
                MessageRecipientInfoDbRealmProxy.t5(realm, (app.model.stringlists.RecipientRecord) firstObject, cache);
            } else if (superclass.equals(model.MessageSenderDb.class)) {
                MessageSenderDbRealmProxy.p5(realm, (model.MessageSenderDb) firstObject, cache);
            } else if (superclass.equals(messages.MessageDb.class)) {
                MessageDbRealmProxy.insert(realm, (messages.MessageDb) firstObject, cache);
            } else if (superclass.equals(app.storage.model.CachedItem.class)) {
                DiscussionReplyDbRealmProxy.insertOrUpdate(realm, (app.storage.model.CachedItem) firstObject, cache);
            } else if (superclass.equals(app.storage.model.DiscussionTopicDb.class)) {
                DiscussionDbRealmProxy.insert(realm, (app.storage.model.DiscussionTopicDb) firstObject, cache);
            } else if (superclass.equals(app.storage.model.MessageRecipients.class)) {
                DiscussionAudienceOptionsDbRealmProxy.insert(realm, (app.storage.model.MessageRecipients) firstObject, cache);
            } else if (superclass.equals(app.domain.gamification.GamificationStats.class)) {
                GamificationDbRealmProxy.q5(realm, (app.domain.gamification.GamificationStats) firstObject, cache);
            } else if (superclass.equals(app.domain.gamification.GamificationBadgeDb.class)) {
                GamificationBadgeDbRealmProxy.q5(realm, (app.domain.gamification.GamificationBadgeDb) firstObject, cache);
            } else if (superclass.equals(course.db.Dimensions.class)) {
                CourseProgressDbRealmProxy.o5(realm, (course.db.Dimensions) firstObject, cache);
            } else if (superclass.equals(course.db.CourseRealm.class)) {
                CourseDbRealmProxy.insertOrUpdate(realm, (course.db.CourseRealm) firstObject, cache);
            } else if (superclass.equals(course.db.ScheduleWindow.class)) {
                AvailabilityDbRealmProxy.insert(realm, (course.db.ScheduleWindow) firstObject, cache);
            } else if (superclass.equals(records.TitledRecord.class)) {
                AttachmentDbRealmProxy.insertOrUpdate(realm, (records.TitledRecord) firstObject, cache);
            } else {
                if (!superclass.equals(app.search2.RecentSearch.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
                RecentSearchDbRealmProxy.q5(realm, (app.search2.RecentSearch) firstObject, cache);
            }
            // A one-element collection stops after the first write. Otherwise seven classes are
            // written inline with the low-level Table calls: DiscussionTopicPermissions,
            // DiscussionTopicEntity, Counters, TextBlock, PairLink, UnitUpdateDb and
            // FlaggedTimestamp. The rest pass the iterator and cache to their proxy.
            if (iterator.hasNext()) {
                if (superclass.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
                    OsObjectSchemaInfo schemaInfo = UserProfilePermissionsDbRealmProxy.q;
                    // The table, its tablePtr and the column info are fetched once and reused for
                    // every element in the loop.
                    Table table = realm.V(app.discussion.store.DiscussionTopicPermissions.class);
                    long tablePtr = table.a;
                    UserProfilePermissionsDbColumnInfo columnInfo = (UserProfilePermissionsDbColumnInfo) realm.C.a(app.discussion.store.DiscussionTopicPermissions.class);
                    while (iterator.hasNext()) {
                        app.discussion.store.DiscussionTopicPermissions permissions = (app.discussion.store.DiscussionTopicPermissions) iterator.next();
                        // An element already in the cache, such as a repeat of an earlier element,
                        // is skipped, so each distinct object gives at most one row.
                        if (cache.containsKey(permissions)) {
                            continue;
                        }
                        // A proxy whose owning realm has the same c.c as this realm gets no new
                        // row. Its object key is cached instead, so later links to it use that
                        // key.
                        if (permissions instanceof RealmObjectProxy && !RealmObject.h5(permissions)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) permissions;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(permissions, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        // DiscussionTopicPermissions has no primary key, so each uncached element
                        // gets a new row from OsObject.createRow. Two distinct objects with
                        // identical values therefore become two rows.
                        long rowKey = OsObject.createRow(table);
                        cache.put(permissions, rowKey);
                        // Thirteen nullable Boolean columns, e through q, follow one pattern: a
                        // non-null value is stored with nativeSetBoolean, and null with
                        // nativeSetNull.
                        Boolean first = permissions.getCanEdit();
                        long firstColumn = columnInfo.e;
                        if (first != null) {
                            Table.nativeSetBoolean(tablePtr, firstColumn, rowKey, first, false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstColumn, rowKey, false);
                        }
                        Boolean second = permissions.getCanLock();
                        long secondColumn = columnInfo.f;
                        if (second != null) {
                            Table.nativeSetBoolean(tablePtr, secondColumn, rowKey, second, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondColumn, rowKey, false);
                        }
                        Boolean third = permissions.getCanReply();
                        long thirdColumn = columnInfo.g;
                        if (third != null) {
                            Table.nativeSetBoolean(tablePtr, thirdColumn, rowKey, third, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thirdColumn, rowKey, false);
                        }
                        Boolean fourth = permissions.getCanMove();
                        long fourthColumn = columnInfo.h;
                        if (fourth != null) {
                            Table.nativeSetBoolean(tablePtr, fourthColumn, rowKey, fourth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fourthColumn, rowKey, false);
                        }
                        Boolean fifth = permissions.getCanPin();
                        long fifthColumn = columnInfo.i;
                        if (fifth != null) {
                            Table.nativeSetBoolean(tablePtr, fifthColumn, rowKey, fifth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fifthColumn, rowKey, false);
                        }
                        Boolean sixth = permissions.getCanModerate();
                        long sixthColumn = columnInfo.j;
                        if (sixth != null) {
                            Table.nativeSetBoolean(tablePtr, sixthColumn, rowKey, sixth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, sixthColumn, rowKey, false);
                        }
                        Boolean seventh = permissions.getCanEditTitle();
                        long seventhColumn = columnInfo.k;
                        if (seventh != null) {
                            Table.nativeSetBoolean(tablePtr, seventhColumn, rowKey, seventh, false);
                        } else {
                            Table.nativeSetNull(tablePtr, seventhColumn, rowKey, false);
                        }
                        Boolean eighth = permissions.getCanSubscribe();
                        long eighthColumn = columnInfo.l;
                        if (eighth != null) {
                            Table.nativeSetBoolean(tablePtr, eighthColumn, rowKey, eighth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, eighthColumn, rowKey, false);
                        }
                        Boolean ninth = permissions.getCanVote();
                        long ninthColumn = columnInfo.m;
                        if (ninth != null) {
                            Table.nativeSetBoolean(tablePtr, ninthColumn, rowKey, ninth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, ninthColumn, rowKey, false);
                        }
                        Boolean tenth = permissions.getCanShare();
                        long tenthColumn = columnInfo.n;
                        if (tenth != null) {
                            Table.nativeSetBoolean(tablePtr, tenthColumn, rowKey, tenth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, tenthColumn, rowKey, false);
                        }
                        Boolean eleventh = permissions.getCanReport();
                        long eleventhColumn = columnInfo.o;
                        if (eleventh != null) {
                            Table.nativeSetBoolean(tablePtr, eleventhColumn, rowKey, eleventh, false);
                        } else {
                            Table.nativeSetNull(tablePtr, eleventhColumn, rowKey, false);
                        }
                        Boolean twelfth = permissions.getCanDelete();
                        long twelfthColumn = columnInfo.p;
                        if (twelfth != null) {
                            Table.nativeSetBoolean(tablePtr, twelfthColumn, rowKey, twelfth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, twelfthColumn, rowKey, false);
                        }
                        Boolean thirteenth = permissions.getCanAttach();
                        long thirteenthColumn = columnInfo.q;
                        if (thirteenth != null) {
                            Table.nativeSetBoolean(tablePtr, thirteenthColumn, rowKey, thirteenth, false);
                            // continue skips the nativeSetNull below, which runs only when the
                            // last value is null.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, thirteenthColumn, rowKey, false);
                    }
                } else if (superclass.equals(app.discussion.store.DiscussionTopicEntity.class)) {
                    OsObjectSchemaInfo schemaInfo = UserProfileDbRealmProxy.t;
                    Table table = realm.V(app.discussion.store.DiscussionTopicEntity.class);
                    long tablePtr = table.a;
                    UserProfileDbColumnInfo columnInfo = (UserProfileDbColumnInfo) realm.C.a(app.discussion.store.DiscussionTopicEntity.class);
                    // pkColumn is columnInfo.e, the column searched with getId() for every element
                    // of the loop.
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        app.discussion.store.DiscussionTopicEntity profile = (app.discussion.store.DiscussionTopicEntity) iterator.next();
                        if (cache.containsKey(profile)) {
                            continue;
                        }
                        if (profile instanceof RealmObjectProxy && !RealmObject.h5(profile)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) profile;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(profile, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        long rowKey;
                        // A row with the same getId() is reused when found, and otherwise created
                        // with that key, so inserting an id that already exists overwrites the
                        // other columns of that row. Example: two distinct objects both with id 3
                        // both write the row for id 3, and the second one's values remain.
                        if (Integer.valueOf(profile.getId()) != null) {
                            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, profile.getId());
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, profile.getId());
                        }
                        // The row key is cached before any link is written, so a link chain
                        // leading back to this object resolves to this row.
                        cache.put(profile, rowKey);
                        // The text columns follow one pattern: a non-null value is stored with
                        // nativeSetString, and null with nativeSetNull.
                        String firstText = profile.getLabel();
                        if (firstText != null) {
                            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, firstText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
                        }
                        String secondText = profile.getTitle();
                        long secondTextColumn = columnInfo.g;
                        if (secondText != null) {
                            Table.nativeSetString(tablePtr, secondTextColumn, rowKey, secondText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondTextColumn, rowKey, false);
                        }
                        String thirdText = profile.getUrl();
                        long thirdTextColumn = columnInfo.h;
                        if (thirdText != null) {
                            Table.nativeSetString(tablePtr, thirdTextColumn, rowKey, thirdText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thirdTextColumn, rowKey, false);
                        }
                        String fourthText = profile.getCode();
                        long fourthTextColumn = columnInfo.i;
                        if (fourthText != null) {
                            Table.nativeSetString(tablePtr, fourthTextColumn, rowKey, fourthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fourthTextColumn, rowKey, false);
                        }
                        String fifthText = profile.getSummary();
                        long fifthTextColumn = columnInfo.j;
                        if (fifthText != null) {
                            Table.nativeSetString(tablePtr, fifthTextColumn, rowKey, fifthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fifthTextColumn, rowKey, false);
                        }
                        app.domain.gamification.GamificationStats gamificationData = profile.getOwner();
                        // A linked object is looked up in the cache first. On a miss it is
                        // inserted through GamificationDbRealmProxy.q5, and the key that call
                        // returns is linked. A null link is cleared with nativeNullifyLink.
                        if (gamificationData != null) {
                            Long gamificationKey = (Long) cache.get(gamificationData);
                            if (gamificationKey == null) {
                                gamificationKey = GamificationDbRealmProxy.q5(realm, gamificationData, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.k, rowKey, gamificationKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.k, rowKey);
                        }
                        String sixthText = profile.getSlug();
                        long sixthTextColumn = columnInfo.l;
                        if (sixthText != null) {
                            Table.nativeSetString(tablePtr, sixthTextColumn, rowKey, sixthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, sixthTextColumn, rowKey, false);
                        }
                        course.db.Dimensions courseProgress = profile.getParent();
                        if (courseProgress != null) {
                            Long courseProgressKey = (Long) cache.get(courseProgress);
                            if (courseProgressKey == null) {
                                // A Dimensions link not yet in the cache is inserted through
                                // CourseProgressDbRealmProxy.o5 on this same cache before it is
                                // linked.
                                courseProgressKey = CourseProgressDbRealmProxy.o5(realm, courseProgress, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.m, rowKey, courseProgressKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.m, rowKey);
                        }
                        Number firstNumber = profile.getReplyCount();
                        long firstNumberColumn = columnInfo.n;
                        if (firstNumber != null) {
                            // Number values are stored through longValue(), so only the long part
                            // of the value reaches the column.
                            Table.nativeSetLong(tablePtr, firstNumberColumn, rowKey, firstNumber.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstNumberColumn, rowKey, false);
                        }
                        String seventhText = profile.getBody();
                        long seventhTextColumn = columnInfo.o;
                        if (seventhText != null) {
                            Table.nativeSetString(tablePtr, seventhTextColumn, rowKey, seventhText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, seventhTextColumn, rowKey, false);
                        }
                        String eighthText = profile.getAuthorName();
                        long eighthTextColumn = columnInfo.p;
                        if (eighthText != null) {
                            Table.nativeSetString(tablePtr, eighthTextColumn, rowKey, eighthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, eighthTextColumn, rowKey, false);
                        }
                        Number secondNumber = profile.getViewCountValue();
                        long secondNumberColumn = columnInfo.q;
                        if (secondNumber != null) {
                            Table.nativeSetLong(tablePtr, secondNumberColumn, rowKey, secondNumber.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondNumberColumn, rowKey, false);
                        }
                        app.discussion.store.DiscussionTopicPermissions permissions = profile.getMeta();
                        if (permissions != null) {
                            Long permissionsKey = (Long) cache.get(permissions);
                            if (permissionsKey == null) {
                                // A permissions object not yet written is inserted with
                                // UserProfilePermissionsDbRealmProxy.x5. A permissions object
                                // shared by several entities in the collection becomes one row.
                                permissionsKey = UserProfilePermissionsDbRealmProxy.x5(realm, permissions, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.r, rowKey, permissionsKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
                        }
                        // Both Boolean flags store null with nativeSetNull instead of a default.
                        Boolean firstFlag = profile.isLocked();
                        long firstFlagColumn = columnInfo.s;
                        if (firstFlag != null) {
                            Table.nativeSetBoolean(tablePtr, firstFlagColumn, rowKey, firstFlag, false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstFlagColumn, rowKey, false);
                        }
                        Boolean secondFlag = profile.isPinned();
                        long secondFlagColumn = columnInfo.t;
                        if (secondFlag != null) {
                            Table.nativeSetBoolean(tablePtr, secondFlagColumn, rowKey, secondFlag, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondFlagColumn, rowKey, false);
                        }
                    }
                } else if (superclass.equals(app.model2.Counters.class)) {
                    // Counters rows are found or created by getId() in the same way as entities.
                    // Columns f and g are then set from getFirstNumber() and getFirstLong(), with
                    // no null branch.
                    OsObjectSchemaInfo schemaInfo = UnitViewedUpdateDbRealmProxy.g;
                    Table table = realm.V(app.model2.Counters.class);
                    long tablePtr = table.a;
                    UnitViewedUpdateDbColumnInfo columnInfo = (UnitViewedUpdateDbColumnInfo) realm.C.a(app.model2.Counters.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        app.model2.Counters viewedUpdate = (app.model2.Counters) iterator.next();
                        if (cache.containsKey(viewedUpdate)) {
                            continue;
                        }
                        if (viewedUpdate instanceof RealmObjectProxy && !RealmObject.h5(viewedUpdate)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) viewedUpdate;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(viewedUpdate, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        long rowKey;
                        if (Integer.valueOf(viewedUpdate.getId()) != null) {
                            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, viewedUpdate.getId());
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, viewedUpdate.getId());
                        }
                        cache.put(viewedUpdate, rowKey);
                        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, viewedUpdate.getFirstNumber(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, viewedUpdate.getFirstLong(), false);
                    }
                } else if (superclass.equals(app.model2.TextBlock.class)) {
                    // TextBlock has no key: each uncached element creates a row holding one
                    // nullable text column, e.
                    OsObjectSchemaInfo schemaInfo = UnitVideoSourceDbRealmProxy.e;
                    Table table = realm.V(app.model2.TextBlock.class);
                    long tablePtr = table.a;
                    UnitVideoSourceDbColumnInfo columnInfo = (UnitVideoSourceDbColumnInfo) realm.C.a(app.model2.TextBlock.class);
                    while (iterator.hasNext()) {
                        app.model2.TextBlock videoSource = (app.model2.TextBlock) iterator.next();
                        if (cache.containsKey(videoSource)) {
                            continue;
                        }
                        if (videoSource instanceof RealmObjectProxy && !RealmObject.h5(videoSource)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) videoSource;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(videoSource, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        long rowKey = OsObject.createRow(table);
                        cache.put(videoSource, rowKey);
                        String text = videoSource.fetchText();
                        long textColumn = columnInfo.e;
                        if (text != null) {
                            Table.nativeSetString(tablePtr, textColumn, rowKey, text, false);
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, textColumn, rowKey, false);
                    }
                } else if (superclass.equals(app.model2.PairLink.class)) {
                    // PairLink rows hold two links, e and f, to TextBlock rows. A source used for
                    // both links, or shared between elements, is inserted once, and its cached key
                    // is reused. Example: when fetchFirst() and fetchSecond() return the same
                    // object s, one TextBlock row is written and both columns link to it.
                    OsObjectSchemaInfo schemaInfo = UnitVideoDbRealmProxy.f;
                    Table table = realm.V(app.model2.PairLink.class);
                    long tablePtr = table.a;
                    UnitVideoDbColumnInfo columnInfo = (UnitVideoDbColumnInfo) realm.C.a(app.model2.PairLink.class);
                    while (iterator.hasNext()) {
                        app.model2.PairLink video = (app.model2.PairLink) iterator.next();
                        if (cache.containsKey(video)) {
                            continue;
                        }
                        if (video instanceof RealmObjectProxy && !RealmObject.h5(video)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) video;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(video, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        long rowKey = OsObject.createRow(table);
                        cache.put(video, rowKey);
                        app.model2.TextBlock firstSource = video.fetchFirst();
                        if (firstSource != null) {
                            Long firstSourceKey = (Long) cache.get(firstSource);
                            if (firstSourceKey == null) {
                                firstSourceKey = UnitVideoSourceDbRealmProxy.l5(realm, firstSource, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.e, rowKey, firstSourceKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.e, rowKey);
                        }
                        app.model2.TextBlock secondSource = video.fetchSecond();
                        if (secondSource != null) {
                            Long secondSourceKey = (Long) cache.get(secondSource);
                            if (secondSourceKey == null) {
                                secondSourceKey = UnitVideoSourceDbRealmProxy.l5(realm, secondSource, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.f, rowKey, secondSourceKey, false);
                            // continue skips the nativeNullifyLink below, which runs only when the
                            // second source is null.
                            continue;
                        }
                        Table.nativeNullifyLink(tablePtr, columnInfo.f, rowKey);
                    }
                } else if (superclass.equals(app.model2.UnitUpdateDb.class)) {
                    // UnitUpdateDb is found or created by getId(). It then writes scalar columns,
                    // a list column k of QuestionUpdateDb keys, and a Pairing link in column l.
                    OsObjectSchemaInfo schemaInfo = UnitUpdateDbRealmProxy.expectedObjectSchemaInfo;
                    Table table = realm.V(app.model2.UnitUpdateDb.class);
                    long tablePtr = table.a;
                    UnitUpdateDbColumnInfo columnInfo = (UnitUpdateDbColumnInfo) realm.C.a(app.model2.UnitUpdateDb.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        app.model2.UnitUpdateDb unitUpdate = (app.model2.UnitUpdateDb) iterator.next();
                        if (cache.containsKey(unitUpdate)) {
                            continue;
                        }
                        if (unitUpdate instanceof RealmObjectProxy && !RealmObject.h5(unitUpdate)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) unitUpdate;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(unitUpdate, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        long rowKey;
                        if (Integer.valueOf(unitUpdate.getId()) != null) {
                            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, unitUpdate.getId());
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, unitUpdate.getId());
                        }
                        cache.put(unitUpdate, rowKey);
                        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, unitUpdate.getRevision(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, unitUpdate.getTimestamp2(), false);
                        Number secondLong = unitUpdate.getDueTimestampValue();
                        long secondLongColumn = columnInfo.h;
                        if (secondLong != null) {
                            Table.nativeSetLong(tablePtr, secondLongColumn, rowKey, secondLong.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondLongColumn, rowKey, false);
                        }
                        String firstText = unitUpdate.getStatusName();
                        long firstTextColumn = columnInfo.i;
                        if (firstText != null) {
                            Table.nativeSetString(tablePtr, firstTextColumn, rowKey, firstText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstTextColumn, rowKey, false);
                        }
                        // A Float is stored with nativeSetFloat, and null with nativeSetNull.
                        Float decimal = unitUpdate.getScoreValueField();
                        long decimalColumn = columnInfo.j;
                        if (decimal != null) {
                            Table.nativeSetFloat(tablePtr, decimalColumn, rowKey, decimal, false);
                        } else {
                            Table.nativeSetNull(tablePtr, decimalColumn, rowKey, false);
                        }
                        long unitUpdateRowKey;
                        // unitUpdateRowKey is assigned inside the argument as the OsList is built
                        // over column k of this row. The columns after the list use that name.
                        OsList questionUpdateList = new OsList(table.p(unitUpdateRowKey = rowKey), columnInfo.k);
                        RealmList questionUpdates = unitUpdate.getQuestionUpdates();
                        if (questionUpdates != null && questionUpdates.size() == questionUpdateList.V()) {
                            // Same length: overwrite the existing rows in place
                            int size = questionUpdates.size();
                            app.model2.QuestionUpdateDb questionUpdate;
                            Long questionUpdateKey;
                            // On each pass the body runs first, picking the element and its cached
                            // key. The update expression then inserts the element through
                            // QuestionUpdateDbRealmProxy.o5 when the key was missing. It passes
                            // the key, the OsList and the index to
                            // util.StringUtils.setRowAndAdvance, whose return value becomes the
                            // next index. Example: with size 2 and element 0 uncached, o5 runs for
                            // element 0 before its key is handed over, then index 1 is processed
                            // the same way.
                            for (int index = 0; index < size; index = util.StringUtils.setRowAndAdvance(questionUpdateKey == null ? Long.valueOf(QuestionUpdateDbRealmProxy.o5(realm, questionUpdate, cache))
                                    : questionUpdateKey, questionUpdateList, index, index, 1)) {
                                questionUpdate = (app.model2.QuestionUpdateDb) questionUpdates.get(index);
                                questionUpdateKey = (Long) cache.get(questionUpdate);
                            }
                        } else {
                            // When the sizes differ or the source is null, H() is called on the
                            // stored list, and a null source leaves it at that point. Otherwise
                            // each element's key, cached or newly inserted, is appended with k in
                            // source order.
                            questionUpdateList.H();
                            if (questionUpdates != null) {
                                for (app.model2.QuestionUpdateDb questionUpdate : (Iterable<app.model2.QuestionUpdateDb>) questionUpdates) {
                                    Long questionUpdateKey = (Long) cache.get(questionUpdate);
                                    if (questionUpdateKey == null) {
                                        questionUpdateKey = QuestionUpdateDbRealmProxy.o5(realm, questionUpdate, cache);
                                    }
                                    questionUpdateList.k(questionUpdateKey);
                                }
                            }
                        }
                        app.model2.Pairing extra = unitUpdate.getReply();
                        // The Pairing link is resolved from the cache, or inserted through
                        // ExtraDbRealmProxy.o5 on a miss. A null reply is cleared with
                        // nativeNullifyLink.
                        if (extra != null) {
                            Long extraKey = (Long) cache.get(extra);
                            if (extraKey == null) {
                                extraKey = ExtraDbRealmProxy.o5(realm, extra, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.l, unitUpdateRowKey, extraKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.l, unitUpdateRowKey);
                        }
                        String secondText = unitUpdate.getReplyTypeName();
                        long secondTextColumn = columnInfo.m;
                        if (secondText != null) {
                            Table.nativeSetString(tablePtr, secondTextColumn, unitUpdateRowKey, secondText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondTextColumn, unitUpdateRowKey, false);
                        }
                        String thirdText = unitUpdate.getNote();
                        long thirdTextColumn = columnInfo.n;
                        if (thirdText != null) {
                            Table.nativeSetString(tablePtr, thirdTextColumn, unitUpdateRowKey, thirdText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thirdTextColumn, unitUpdateRowKey, false);
                        }
                        Number secondNumber = unitUpdate.getVersion();
                        long secondNumberColumn = columnInfo.o;
                        if (secondNumber != null) {
                            Table.nativeSetLong(tablePtr, secondNumberColumn, unitUpdateRowKey, secondNumber.longValue(), false);
                            // continue skips the nativeSetNull below, which runs only when
                            // getVersion() is null.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, secondNumberColumn, unitUpdateRowKey, false);
                    }
                } else if (superclass.equals(app.model2.CourseRuleDb.class)) {
                    // The delegating bulk helpers receive the iterator where this method left it
                    // and the same cache, so they start at the second element.
                    UnitRulesDbRealmProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.model2.QuizSettings.class)) {
                    UnitOptionsDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (superclass.equals(app.model2.UnitProgress.class)) {
                    UnitDownloadStatusDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.FlaggedTimestamp.class)) {
                    // FlaggedTimestamp has no key, so each uncached element gets a fresh row.
                    // Column e holds a nullable Boolean, and column f a nullable Number stored
                    // through longValue().
                    OsObjectSchemaInfo schemaInfo = UnitDelayAvailabilityDbRealmProxy.f;
                    Table table = realm.V(app.model2.FlaggedTimestamp.class);
                    long tablePtr = table.a;
                    e4_2 columnInfo = (e4_2) realm.C.a(app.model2.FlaggedTimestamp.class);
                    while (iterator.hasNext()) {
                        app.model2.FlaggedTimestamp delayAvailability = (app.model2.FlaggedTimestamp) iterator.next();
                        if (cache.containsKey(delayAvailability)) {
                            continue;
                        }
                        if (delayAvailability instanceof RealmObjectProxy && !RealmObject.h5(delayAvailability)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) delayAvailability;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(delayAvailability, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        long rowKey = OsObject.createRow(table);
                        cache.put(delayAvailability, rowKey);
                        Boolean flag = delayAvailability.fetchFlag();
                        long flagColumn = columnInfo.e;
                        if (flag != null) {
                            Table.nativeSetBoolean(tablePtr, flagColumn, rowKey, flag, false);
                        } else {
                            Table.nativeSetNull(tablePtr, flagColumn, rowKey, false);
                        }
                        Number number = delayAvailability.fetchTimestamp();
                        long numberColumn = columnInfo.f;
                        if (number != null) {
                            Table.nativeSetLong(tablePtr, numberColumn, rowKey, number.longValue(), false);
                            // continue skips the nativeSetNull below, which runs only when
                            // fetchTimestamp() is null.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, numberColumn, rowKey, false);
                    }
                } else if (superclass.equals(app.model2.TextItem.class)) {
                    UnitCompatibilityProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.NamedItem.class)) {
                    TerseUnitDbRealmProxy.n5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.UnitDetailsDb.class)) {
                    ScormExtraDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Course.class)) {
                    ScormDbProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Quota.class)) {
                    ScoreDbRealmProxy.o5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.QuestionUpdateDb.class)) {
                    QuestionUpdateDbRealmProxy.p5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.QuestionDb.class)) {
                    QuestionDbProxy.insertOrUpdate(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Attempt.class)) {
                    PrerequisiteDbRealmProxy.o5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.ContentRef.class)) {
                    ObjectivesDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Profile.class)) {
                    InteractionsDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Progress.class)) {
                    InstructorReplyDbRealmProxy.o5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.SessionSummary.class)) {
                    InstructorDbRealmProxy.q5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.UnitSession.class)) {
                    SessionRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(app.model2.ToggleTimestamp.class)) {
                    RegistrationProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.MultisessionDb.class)) {
                    MultisessionDbRealmProxy.insert(realm, iterator, cache);
                } else if (superclass.equals(app.model2.UnitMultisessionDb.class)) {
                    ILTDbRealmProxy.o5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Holder.class)) {
                    ExtraParamsDbProxy.insertBatch(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Pairing.class)) {
                    ExtraDbRealmProxy.p5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.StateItem.class)) {
                    CraftExtraDbRealmProxy.n5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.Token.class)) {
                    CraftDbRealmProxy.m5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.UnitDb.class)) {
                    CourseUnitDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.QuestionItem.class)) {
                    ChildQuestionDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (superclass.equals(app.model2.ParentLink.class)) {
                    ChildAnswerDbRealmProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.model2.ContentItem.class)) {
                    CaptionsEntryDbRealmProxy.n5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.CaptionSettingsDb.class)) {
                    CaptionsDbRealmProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.model2.AssignmentReply.class)) {
                    AssignmentReplyDbRealmProxy.q5(realm, iterator, cache);
                } else if (superclass.equals(app.model2.LinkedItem.class)) {
                    AssignmentDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.AnswersDb.class)) {
                    AnswersDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(app.model2.KeyValueEntry.class)) {
                    AnswerDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (superclass.equals(app.model.stringlists.StringListsObject.class)) {
                    MessageRecipientsDbRealmProxy.insertBatch(realm, iterator, cache);
                } else if (superclass.equals(app.model.stringlists.RecipientRecord.class)) {
                    MessageRecipientInfoDbRealmProxy.u5(realm, iterator, cache);
                } else if (superclass.equals(model.MessageSenderDb.class)) {
                    MessageSenderDbRealmProxy.q5(realm, iterator, cache);
                } else if (superclass.equals(messages.MessageDb.class)) {
                    MessageDbRealmProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.storage.model.CachedItem.class)) {
                    DiscussionReplyDbRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (superclass.equals(app.storage.model.DiscussionTopicDb.class)) {
                    DiscussionDbRealmProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.storage.model.MessageRecipients.class)) {
                    DiscussionAudienceOptionsDbRealmProxy.insertAll(realm, iterator, cache);
                } else if (superclass.equals(app.domain.gamification.GamificationStats.class)) {
                    GamificationDbRealmProxy.r5(realm, iterator, cache);
                } else if (superclass.equals(app.domain.gamification.GamificationBadgeDb.class)) {
                    GamificationBadgeDbRealmProxy.r5(realm, iterator, cache);
                } else if (superclass.equals(course.db.Dimensions.class)) {
                    CourseProgressDbRealmProxy.p5(realm, iterator, cache);
                } else if (superclass.equals(course.db.CourseRealm.class)) {
                    CourseDbRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (superclass.equals(course.db.ScheduleWindow.class)) {
                    AvailabilityDbRealmProxy.insertList(realm, iterator, cache);
                } else if (superclass.equals(records.TitledRecord.class)) {
                    AttachmentDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    if (!superclass.equals(app.search2.RecentSearch.class)) {
                        // As in the first-element dispatch, only RecentSearch remains here.
                        // Reaching this line with another class is not possible, because the first
                        // dispatch has already thrown for it.
                        throw RealmProxyMediator.getMissingProxyClassException(superclass);
                    }
                    RecentSearchDbRealmProxy.r5(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * Returns false for each of the 53 model classes, so none of them is treated as embedded, and
     * throws the missing-proxy exception for any other class. A null class throws
     * NullPointerException at the first equals call.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
            return false;
        }
        if (clazz.equals(app.discussion.store.DiscussionTopicEntity.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Counters.class)) {
            return false;
        }
        if (clazz.equals(app.model2.TextBlock.class)) {
            return false;
        }
        if (clazz.equals(app.model2.PairLink.class)) {
            return false;
        }
        if (clazz.equals(app.model2.UnitUpdateDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.CourseRuleDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.QuizSettings.class)) {
            return false;
        }
        if (clazz.equals(app.model2.UnitProgress.class)) {
            return false;
        }
        if (clazz.equals(app.model2.FlaggedTimestamp.class)) {
            return false;
        }
        if (clazz.equals(app.model2.TextItem.class)) {
            return false;
        }
        if (clazz.equals(app.model2.NamedItem.class)) {
            return false;
        }
        if (clazz.equals(app.model2.UnitDetailsDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Course.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Quota.class)) {
            return false;
        }
        if (clazz.equals(app.model2.QuestionUpdateDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.QuestionDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Attempt.class)) {
            return false;
        }
        if (clazz.equals(app.model2.ContentRef.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Profile.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Progress.class)) {
            return false;
        }
        if (clazz.equals(app.model2.SessionSummary.class)) {
            return false;
        }
        if (clazz.equals(app.model2.UnitSession.class)) {
            return false;
        }
        if (clazz.equals(app.model2.ToggleTimestamp.class)) {
            return false;
        }
        if (clazz.equals(app.model2.MultisessionDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.UnitMultisessionDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Holder.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Pairing.class)) {
            return false;
        }
        if (clazz.equals(app.model2.StateItem.class)) {
            return false;
        }
        if (clazz.equals(app.model2.Token.class)) {
            return false;
        }
        if (clazz.equals(app.model2.UnitDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.QuestionItem.class)) {
            return false;
        }
        if (clazz.equals(app.model2.ParentLink.class)) {
            return false;
        }
        if (clazz.equals(app.model2.ContentItem.class)) {
            return false;
        }
        if (clazz.equals(app.model2.CaptionSettingsDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.AssignmentReply.class)) {
            return false;
        }
        if (clazz.equals(app.model2.LinkedItem.class)) {
            return false;
        }
        if (clazz.equals(app.model2.AnswersDb.class)) {
            return false;
        }
        if (clazz.equals(app.model2.KeyValueEntry.class)) {
            return false;
        }
        if (clazz.equals(app.model.stringlists.StringListsObject.class)) {
            return false;
        }
        if (clazz.equals(app.model.stringlists.RecipientRecord.class)) {
            return false;
        }
        if (clazz.equals(model.MessageSenderDb.class)) {
            return false;
        }
        if (clazz.equals(messages.MessageDb.class)) {
            return false;
        }
        if (clazz.equals(app.storage.model.CachedItem.class)) {
            return false;
        }
        if (clazz.equals(app.storage.model.DiscussionTopicDb.class)) {
            return false;
        }
        if (clazz.equals(app.storage.model.MessageRecipients.class)) {
            return false;
        }
        if (clazz.equals(app.domain.gamification.GamificationStats.class)) {
            return false;
        }
        if (clazz.equals(app.domain.gamification.GamificationBadgeDb.class)) {
            return false;
        }
        if (clazz.equals(course.db.Dimensions.class)) {
            return false;
        }
        if (clazz.equals(course.db.CourseRealm.class)) {
            return false;
        }
        if (clazz.equals(course.db.ScheduleWindow.class)) {
            return false;
        }
        if (clazz.equals(records.TitledRecord.class)) {
            return false;
        }
        if (!clazz.equals(app.search2.RecentSearch.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Creates the proxy for clazz between b(...) on the thread-local context, which receives the
     * realm, row, column info, default-value flag and excluded fields, and a() in the finally
     * block. a() runs whether a proxy is returned or an exception escapes. b(...) runs before the
     * null check, so a null clazz still passes through b(...) and a() before NullPointerException
     * reaches the caller.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        d_2 objectContext = (d_2) BaseRealm.h.get();
        try {
            // baseRealm is declared as Object and cast to BaseRealm. Any other type throws
            // ClassCastException before a proxy is built, and a() still runs.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
                // Each branch returns a new proxy built with its no-argument constructor.
                // clazz.cast only confirms the proxy is a subclass of the requested model class.
                return (RealmModel) clazz.cast(new UserProfilePermissionsDbRealmProxy());
            }
            if (clazz.equals(app.discussion.store.DiscussionTopicEntity.class)) {
                return (RealmModel) clazz.cast(new UserProfileDbRealmProxy());
            }
            if (clazz.equals(app.model2.Counters.class)) {
                return (RealmModel) clazz.cast(new UnitViewedUpdateDbRealmProxy());
            }
            if (clazz.equals(app.model2.TextBlock.class)) {
                return (RealmModel) clazz.cast(new UnitVideoSourceDbRealmProxy());
            }
            if (clazz.equals(app.model2.PairLink.class)) {
                return (RealmModel) clazz.cast(new UnitVideoDbRealmProxy());
            }
            if (clazz.equals(app.model2.UnitUpdateDb.class)) {
                return (RealmModel) clazz.cast(new UnitUpdateDbRealmProxy());
            }
            if (clazz.equals(app.model2.CourseRuleDb.class)) {
                return (RealmModel) clazz.cast(new UnitRulesDbRealmProxy());
            }
            if (clazz.equals(app.model2.QuizSettings.class)) {
                return (RealmModel) clazz.cast(new UnitOptionsDbRealmProxy());
            }
            if (clazz.equals(app.model2.UnitProgress.class)) {
                return (RealmModel) clazz.cast(new UnitDownloadStatusDbRealmProxy());
            }
            if (clazz.equals(app.model2.FlaggedTimestamp.class)) {
                return (RealmModel) clazz.cast(new UnitDelayAvailabilityDbRealmProxy());
            }
            if (clazz.equals(app.model2.TextItem.class)) {
                return (RealmModel) clazz.cast(new UnitCompatibilityProxy());
            }
            if (clazz.equals(app.model2.NamedItem.class)) {
                return (RealmModel) clazz.cast(new TerseUnitDbRealmProxy());
            }
            if (clazz.equals(app.model2.UnitDetailsDb.class)) {
                return (RealmModel) clazz.cast(new ScormExtraDbRealmProxy());
            }
            if (clazz.equals(app.model2.Course.class)) {
                return (RealmModel) clazz.cast(new ScormDbProxy());
            }
            if (clazz.equals(app.model2.Quota.class)) {
                return (RealmModel) clazz.cast(new ScoreDbRealmProxy());
            }
            if (clazz.equals(app.model2.QuestionUpdateDb.class)) {
                return (RealmModel) clazz.cast(new QuestionUpdateDbRealmProxy());
            }
            if (clazz.equals(app.model2.QuestionDb.class)) {
                return (RealmModel) clazz.cast(new QuestionDbProxy());
            }
            if (clazz.equals(app.model2.Attempt.class)) {
                return (RealmModel) clazz.cast(new PrerequisiteDbRealmProxy());
            }
            if (clazz.equals(app.model2.ContentRef.class)) {
                return (RealmModel) clazz.cast(new ObjectivesDbRealmProxy());
            }
            if (clazz.equals(app.model2.Profile.class)) {
                return (RealmModel) clazz.cast(new InteractionsDbRealmProxy());
            }
            if (clazz.equals(app.model2.Progress.class)) {
                return (RealmModel) clazz.cast(new InstructorReplyDbRealmProxy());
            }
            if (clazz.equals(app.model2.SessionSummary.class)) {
                return (RealmModel) clazz.cast(new InstructorDbRealmProxy());
            }
            if (clazz.equals(app.model2.UnitSession.class)) {
                return (RealmModel) clazz.cast(new SessionRealmProxy());
            }
            if (clazz.equals(app.model2.ToggleTimestamp.class)) {
                return (RealmModel) clazz.cast(new RegistrationProxy());
            }
            if (clazz.equals(app.model2.MultisessionDb.class)) {
                return (RealmModel) clazz.cast(new MultisessionDbRealmProxy());
            }
            if (clazz.equals(app.model2.UnitMultisessionDb.class)) {
                return (RealmModel) clazz.cast(new ILTDbRealmProxy());
            }
            if (clazz.equals(app.model2.Holder.class)) {
                return (RealmModel) clazz.cast(new ExtraParamsDbProxy());
            }
            if (clazz.equals(app.model2.Pairing.class)) {
                return (RealmModel) clazz.cast(new ExtraDbRealmProxy());
            }
            if (clazz.equals(app.model2.StateItem.class)) {
                return (RealmModel) clazz.cast(new CraftExtraDbRealmProxy());
            }
            if (clazz.equals(app.model2.Token.class)) {
                return (RealmModel) clazz.cast(new CraftDbRealmProxy());
            }
            if (clazz.equals(app.model2.UnitDb.class)) {
                return (RealmModel) clazz.cast(new CourseUnitDbRealmProxy());
            }
            if (clazz.equals(app.model2.QuestionItem.class)) {
                return (RealmModel) clazz.cast(new ChildQuestionDbRealmProxy());
            }
            if (clazz.equals(app.model2.ParentLink.class)) {
                return (RealmModel) clazz.cast(new ChildAnswerDbRealmProxy());
            }
            if (clazz.equals(app.model2.ContentItem.class)) {
                return (RealmModel) clazz.cast(new CaptionsEntryDbRealmProxy());
            }
            if (clazz.equals(app.model2.CaptionSettingsDb.class)) {
                return (RealmModel) clazz.cast(new CaptionsDbRealmProxy());
            }
            if (clazz.equals(app.model2.AssignmentReply.class)) {
                return (RealmModel) clazz.cast(new AssignmentReplyDbRealmProxy());
            }
            if (clazz.equals(app.model2.LinkedItem.class)) {
                return (RealmModel) clazz.cast(new AssignmentDbRealmProxy());
            }
            if (clazz.equals(app.model2.AnswersDb.class)) {
                return (RealmModel) clazz.cast(new AnswersDbRealmProxy());
            }
            if (clazz.equals(app.model2.KeyValueEntry.class)) {
                return (RealmModel) clazz.cast(new AnswerDbRealmProxy());
            }
            if (clazz.equals(app.model.stringlists.StringListsObject.class)) {
                return (RealmModel) clazz.cast(new MessageRecipientsDbRealmProxy());
            }
            if (clazz.equals(app.model.stringlists.RecipientRecord.class)) {
                return (RealmModel) clazz.cast(new MessageRecipientInfoDbRealmProxy());
            }
            if (clazz.equals(model.MessageSenderDb.class)) {
                return (RealmModel) clazz.cast(new MessageSenderDbRealmProxy());
            }
            if (clazz.equals(messages.MessageDb.class)) {
                return (RealmModel) clazz.cast(new MessageDbRealmProxy());
            }
            if (clazz.equals(app.storage.model.CachedItem.class)) {
                return (RealmModel) clazz.cast(new DiscussionReplyDbRealmProxy());
            }
            if (clazz.equals(app.storage.model.DiscussionTopicDb.class)) {
                return (RealmModel) clazz.cast(new DiscussionDbRealmProxy());
            }
            if (clazz.equals(app.storage.model.MessageRecipients.class)) {
                return (RealmModel) clazz.cast(new DiscussionAudienceOptionsDbRealmProxy());
            }
            if (clazz.equals(app.domain.gamification.GamificationStats.class)) {
                return (RealmModel) clazz.cast(new GamificationDbRealmProxy());
            }
            if (clazz.equals(app.domain.gamification.GamificationBadgeDb.class)) {
                return (RealmModel) clazz.cast(new GamificationBadgeDbRealmProxy());
            }
            if (clazz.equals(course.db.Dimensions.class)) {
                return (RealmModel) clazz.cast(new CourseProgressDbRealmProxy());
            }
            if (clazz.equals(course.db.CourseRealm.class)) {
                return (RealmModel) clazz.cast(new CourseDbRealmProxy());
            }
            if (clazz.equals(course.db.ScheduleWindow.class)) {
                return (RealmModel) clazz.cast(new AvailabilityDbRealmProxy());
            }
            if (clazz.equals(records.TitledRecord.class)) {
                return (RealmModel) clazz.cast(new AttachmentDbRealmProxy());
            }
            if (!clazz.equals(app.search2.RecentSearch.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // RecentSearch is the last class tested; anything else has already thrown the
            // missing-proxy exception above.
            return (RealmModel) clazz.cast(new RecentSearchDbRealmProxy());
        } finally {
            objectContext.a();
        }
    }

    /**
     * A fixed true. Nothing in this class reads it.
     */
    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * Every branch throws. A known class gets getNotEmbeddedClassException with a fully qualified
     * name whose last segment matches that class's name from getSimpleClassNameImpl, and any other
     * class gets getMissingProxyClassException. Only managedObject is read, and its superclass
     * decides the branch.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // None of the model classes is embedded, so every known class is rejected
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(app.discussion.store.DiscussionTopicPermissions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.user.UserProfilePermissionsDb");
        }
        if (superclass.equals(app.discussion.store.DiscussionTopicEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileDb");
        }
        if (superclass.equals(app.model2.Counters.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateDb");
        }
        if (superclass.equals(app.model2.TextBlock.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoSourceDb");
        }
        if (superclass.equals(app.model2.PairLink.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoDb");
        }
        if (superclass.equals(app.model2.UnitUpdateDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateDb");
        }
        if (superclass.equals(app.model2.CourseRuleDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesDb");
        }
        if (superclass.equals(app.model2.QuizSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitOptionsDb");
        }
        if (superclass.equals(app.model2.UnitProgress.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusDb");
        }
        if (superclass.equals(app.model2.FlaggedTimestamp.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDelayAvailabilityDb");
        }
        if (superclass.equals(app.model2.TextItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitCompatibilityDb");
        }
        if (superclass.equals(app.model2.NamedItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.TerseUnitDb");
        }
        if (superclass.equals(app.model2.UnitDetailsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraDb");
        }
        if (superclass.equals(app.model2.Course.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ScormDb");
        }
        if (superclass.equals(app.model2.Quota.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ScoreDb");
        }
        if (superclass.equals(app.model2.QuestionUpdateDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateDb");
        }
        if (superclass.equals(app.model2.QuestionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionDb");
        }
        if (superclass.equals(app.model2.Attempt.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.PrerequisiteDb");
        }
        if (superclass.equals(app.model2.ContentRef.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ObjectivesDb");
        }
        if (superclass.equals(app.model2.Profile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.InteractionsDb");
        }
        if (superclass.equals(app.model2.Progress.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorReplyDb");
        }
        if (superclass.equals(app.model2.SessionSummary.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorDb");
        }
        if (superclass.equals(app.model2.UnitSession.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTSessionDb");
        }
        if (superclass.equals(app.model2.ToggleTimestamp.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationDb");
        }
        if (superclass.equals(app.model2.MultisessionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTMultisessionDb");
        }
        if (superclass.equals(app.model2.UnitMultisessionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTDb");
        }
        if (superclass.equals(app.model2.Holder.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraParamsDb");
        }
        if (superclass.equals(app.model2.Pairing.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraDb");
        }
        if (superclass.equals(app.model2.StateItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraDb");
        }
        if (superclass.equals(app.model2.Token.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CraftDb");
        }
        if (superclass.equals(app.model2.UnitDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitDb");
        }
        if (superclass.equals(app.model2.QuestionItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ChildQuestionDb");
        }
        if (superclass.equals(app.model2.ParentLink.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerDb");
        }
        if (superclass.equals(app.model2.ContentItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsEntryDb");
        }
        if (superclass.equals(app.model2.CaptionSettingsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsDb");
        }
        if (superclass.equals(app.model2.AssignmentReply.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AssignmentReplyDb");
        }
        if (superclass.equals(app.model2.LinkedItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AssignmentDb");
        }
        if (superclass.equals(app.model2.AnswersDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersDb");
        }
        if (superclass.equals(app.model2.KeyValueEntry.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerDb");
        }
        if (superclass.equals(app.model.stringlists.StringListsObject.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsDb");
        }
        if (superclass.equals(app.model.stringlists.RecipientRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoDb");
        }
        if (superclass.equals(model.MessageSenderDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderDb");
        }
        if (superclass.equals(messages.MessageDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.MessageDb");
        }
        if (superclass.equals(app.storage.model.CachedItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyDb");
        }
        if (superclass.equals(app.storage.model.DiscussionTopicDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionDb");
        }
        if (superclass.equals(app.storage.model.MessageRecipients.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionAudienceOptionsDb");
        }
        if (superclass.equals(app.domain.gamification.GamificationStats.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationDb");
        }
        if (superclass.equals(app.domain.gamification.GamificationBadgeDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationBadgeDb");
        }
        if (superclass.equals(course.db.Dimensions.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressDb");
        }
        if (superclass.equals(course.db.CourseRealm.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.CourseDb");
        }
        if (superclass.equals(course.db.ScheduleWindow.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.AvailabilityDb");
        }
        if (superclass.equals(records.TitledRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentDb");
        }
        if (superclass.equals(app.search2.RecentSearch.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.app.RecentSearchDb");
        }
        // Reached only for a superclass outside the schema.
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

    /**
     * The class keeps no instance fields, so any one instance can serve every call.
     */
    public DefaultRealmModuleMediator() {}
}

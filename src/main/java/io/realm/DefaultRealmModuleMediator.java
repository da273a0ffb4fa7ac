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
 * Dispatches each persistence operation to the code for one of the 53 model classes listed below.
 * Each method tests the classes in roughly the same order. For a class outside this module it
 * throws, except hasPrimaryKeyImpl, which answers false.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returned as is by getModelClasses. It is wrapped unmodifiable below, so callers cannot add
     * or remove classes after class loading.
     */
    public static final Set MODEL_CLASSES;

    static {
        // The capacity 53 equals the number of classes added below. A new model class has to be
        // added here, in the schema info map and in every dispatch chain in this class.
        HashSet modelClasses = new HashSet<>(53);
        modelClasses.add(user.UserProfilePermissionsDb.class);
        modelClasses.add(user.UserProfileDb.class);
        modelClasses.add(unit.UnitViewedUpdateDb.class);
        modelClasses.add(unit.UnitVideoSourceDb.class);
        modelClasses.add(unit.UnitVideoDb.class);
        modelClasses.add(unit.UnitUpdateDb.class);
        modelClasses.add(unit.UnitRulesDb.class);
        modelClasses.add(unit.UnitOptionsDb.class);
        modelClasses.add(unit.UnitDownloadStatusDb.class);
        modelClasses.add(unit.UnitDelayAvailabilityDb.class);
        modelClasses.add(unit.UnitCompatibilityDb.class);
        modelClasses.add(unit.TerseUnitDb.class);
        modelClasses.add(unit.ScormExtraDb.class);
        modelClasses.add(unit.ScormDb.class);
        modelClasses.add(unit.ScoreDb.class);
        modelClasses.add(unit.QuestionUpdateDb.class);
        modelClasses.add(unit.QuestionDb.class);
        modelClasses.add(unit.PrerequisiteDb.class);
        modelClasses.add(unit.ObjectivesDb.class);
        modelClasses.add(unit.InteractionsDb.class);
        modelClasses.add(unit.InstructorReplyDb.class);
        modelClasses.add(unit.InstructorDb.class);
        modelClasses.add(unit.ILTSessionDb.class);
        modelClasses.add(unit.ILTRegistrationDb.class);
        modelClasses.add(unit.ILTMultisessionDb.class);
        modelClasses.add(unit.ILTDb.class);
        modelClasses.add(unit.ExtraParamsDb.class);
        modelClasses.add(unit.ExtraDb.class);
        modelClasses.add(unit.CraftExtraDb.class);
        modelClasses.add(unit.CraftDb.class);
        modelClasses.add(unit.CourseUnitDb.class);
        modelClasses.add(unit.ChildQuestionDb.class);
        modelClasses.add(unit.ChildAnswerDb.class);
        modelClasses.add(unit.CaptionsEntryDb.class);
        modelClasses.add(unit.CaptionsDb.class);
        modelClasses.add(unit.AssignmentReplyDb.class);
        modelClasses.add(unit.AssignmentDb.class);
        modelClasses.add(unit.AnswersDb.class);
        modelClasses.add(unit.AnswerDb.class);
        modelClasses.add(recipients.MessageRecipientsDb.class);
        modelClasses.add(recipients.MessageRecipientInfoDb.class);
        modelClasses.add(message.MessageSenderDb.class);
        modelClasses.add(message.MessageDb.class);
        modelClasses.add(discussion.DiscussionReplyDb.class);
        modelClasses.add(discussion.DiscussionDb.class);
        modelClasses.add(discussion.DiscussionAudienceOptionsDb.class);
        modelClasses.add(gamification.GamificationDb.class);
        modelClasses.add(gamification.GamificationBadgeDb.class);
        modelClasses.add(course.CourseProgressDb.class);
        modelClasses.add(course.CourseDb.class);
        modelClasses.add(course.AvailabilityDb.class);
        modelClasses.add(attachment.AttachmentDb.class);
        modelClasses.add(app.RecentSearchDb.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies an object into this Realm and returns the managed result. With update true, the
     * inline branches that look up a primary key overwrite the existing row with the same id
     * instead of creating one. The cache maps each source object to its managed copy for the whole
     * call, so an object reached twice, or through a cycle of links, is copied only once.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed objects are proxies whose superclass is the model class
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        RealmObject copy;
        Object result;
        // The test is negated: UserProfilePermissionsDb is handled by the outermost else at the
        // bottom of this method, and every other class enters this branch.
        if (!clazz.equals(user.UserProfilePermissionsDb.class)) {
            if (clazz.equals(user.UserProfileDb.class)) {
                u4_2 columnInfo = (u4_2) realm.C.a(user.UserProfileDb.class);
                user.UserProfileDb profile = (user.UserProfileDb) object;
                OsObjectSchemaInfo schemaInfo = v4_2.t;
                profileCopy: {
                    // Only proxies go through the ownership checks. An unmanaged object, or a
                    // proxy for which h5 returns true, goes straight to the cache lookup and copy.
                    if (profile instanceof RealmObjectProxy && !RealmObject.h5(profile)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) profile;
                        if (proxy.v3().c != null) {
                            BaseRealm otherRealm = proxy.v3().c;
                            // A source object whose Realm has a different b is refused before
                            // anything is written. The message treats it as belonging to another
                            // thread.
                            if (otherRealm.b != realm.b) {
                                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                            }
                            // If the owning Realm's c.c equals this Realm's, the labelled break
                            // skips all copying, and the original object is returned unchanged.
                            if (otherRealm.c.c.equals(realm.c.c)) {
                                break profileCopy;
                            }
                        }
                    }
                    ThreadLocal contexts = BaseRealm.h;
                    d_2 objectContext = (d_2) contexts.get();
                    // A copy made earlier in this call takes precedence, so every reference to the
                    // same source object ends up pointing at one row.
                    RealmObjectProxy cached = (RealmObjectProxy) cache.get(profile);
                    if (cached != null) {
                        profile = (user.UserProfileDb) cached;
                    } else {
                        boolean canUpdate;
                        user.UserProfileDb existing;
                        // The primary-key lookup runs only when update was requested. Without
                        // update, a new row is always built.
                        if (update) {
                            Table table = realm.V(user.UserProfileDb.class);
                            long rowKey = table.f(columnInfo.e, profile.getId());
                            // -1 means no row has this id. The update then falls back to the
                            // create path below.
                            if (rowKey != -1L) {
                                try {
                                    // The thread-local context is filled only while the proxy over
                                    // the existing row is constructed. The finally clears it even
                                    // if construction throws.
                                    objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                    existing = new v4_2();
                                    // The existing proxy is cached before any field is written. A
                                    // nested object that links back to this profile then resolves
                                    // to the existing row instead of being copied again.
                                    cache.put(profile, existing);
                                } finally {
                                    objectContext.a();
                                }
                                // canUpdate is true only when a matching row exists. If it is
                                // false but update was requested, the create path below still
                                // passes update on to the nested copies.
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
                        // Update path: every column is written, links included. A null link is not
                        // skipped; it goes through builder.R for its column.
                        if (canUpdate) {
                            Table table = realm.V(user.UserProfileDb.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.P(columnInfo.e, profile.getId());
                            builder.U(columnInfo.f, profile.getFirstText());
                            builder.U(columnInfo.g, profile.getSecondText());
                            builder.U(columnInfo.h, profile.getThirdText());
                            builder.U(columnInfo.i, profile.getFourthText());
                            builder.U(columnInfo.j, profile.getFifthText());
                            gamification.GamificationDb gamificationData = profile.getGamification();
                            if (gamificationData == null) {
                                builder.R(columnInfo.k);
                            } else {
                                gamification.GamificationDb cachedGamification = (gamification.GamificationDb) cache.get(gamificationData);
                                if (cachedGamification != null) {
                                    builder.S(columnInfo.k, cachedGamification);
                                } else {
                                    // In the update path the nested copy always receives true for
                                    // update, whatever flag this call was given.
                                    builder.S(columnInfo.k, j1_2.p5(realm, (i1_2) schema.a(gamification.GamificationDb.class), gamificationData, true, cache, flags));
                                }
                            }
                            builder.U(columnInfo.l, profile.getSixthText());
                            course.CourseProgressDb courseProgress = profile.getCourseProgress();
                            if (courseProgress == null) {
                                builder.R(columnInfo.m);
                            } else {
                                course.CourseProgressDb cachedCourseProgress = (course.CourseProgressDb) cache.get(courseProgress);
                                if (cachedCourseProgress != null) {
                                    builder.S(columnInfo.m, cachedCourseProgress);
                                } else {
                                    builder.S(columnInfo.m, f1_2.n5(realm, (e1_2) schema.a(course.CourseProgressDb.class), courseProgress, cache, flags));
                                }
                            }
                            builder.P(columnInfo.n, profile.getFirstNumber());
                            builder.U(columnInfo.o, profile.getSeventhText());
                            builder.U(columnInfo.p, profile.getEighthText());
                            builder.P(columnInfo.q, profile.getSecondNumber());
                            user.UserProfilePermissionsDb permissions = profile.getPermissions();
                            if (permissions == null) {
                                builder.R(columnInfo.r);
                            } else {
                                user.UserProfilePermissionsDb cachedPermissions = (user.UserProfilePermissionsDb) cache.get(permissions);
                                if (cachedPermissions != null) {
                                    builder.S(columnInfo.r, cachedPermissions);
                                } else {
                                    builder.S(columnInfo.r, x4_2.w5(realm, (w4_2) schema.a(user.UserProfilePermissionsDb.class), permissions, cache, flags));
                                }
                            }
                            builder.N(columnInfo.s, profile.getFirstFlag());
                            builder.N(columnInfo.t, profile.getSecondFlag());
                            // The update path finishes the builder with X(). The create path below
                            // finishes it with W(), which returns the new row.
                            builder.X();
                            // The caller receives the proxy over the existing row, not the source
                            // object.
                            profile = existing;
                        } else {
                            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(profile);
                            if (cachedCopy != null) {
                                profile = (user.UserProfileDb) cachedCopy;
                            } else {
                                // Create path: only scalar columns go into the builder. Links are
                                // set on the new proxy after it has been cached, so a linked
                                // object that points back here finds this copy instead of
                                // recursing.
                                Table table = realm.V(user.UserProfileDb.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.P(columnInfo.e, profile.getId());
                                builder.U(columnInfo.f, profile.getFirstText());
                                builder.U(columnInfo.g, profile.getSecondText());
                                builder.U(columnInfo.h, profile.getThirdText());
                                builder.U(columnInfo.i, profile.getFourthText());
                                builder.U(columnInfo.j, profile.getFifthText());
                                builder.U(columnInfo.l, profile.getSixthText());
                                builder.P(columnInfo.n, profile.getFirstNumber());
                                builder.U(columnInfo.o, profile.getSeventhText());
                                builder.U(columnInfo.p, profile.getEighthText());
                                builder.P(columnInfo.q, profile.getSecondNumber());
                                builder.N(columnInfo.s, profile.getFirstFlag());
                                builder.N(columnInfo.t, profile.getSecondFlag());
                                UncheckedRow row = builder.W();
                                d_2 newContext = (d_2) contexts.get();
                                // Same context pattern as above, wrapped around the construction
                                // of the proxy for the freshly created row.
                                newContext.b(realm, row, schema.a(user.UserProfileDb.class), false, Collections.emptyList());
                                v4_2 newProfile = new v4_2();
                                newContext.a();
                                // The new proxy is cached before the links are copied. A
                                // back-reference from gamification, progress or permissions
                                // therefore resolves to newProfile.
                                cache.put(profile, newProfile);
                                gamification.GamificationDb gamificationData = profile.getGamification();
                                gamification.GamificationDb linkedGamification;
                                if (gamificationData == null) {
                                    linkedGamification = null;
                                } else {
                                    linkedGamification = (gamification.GamificationDb) cache.get(gamificationData);
                                    if (linkedGamification == null) {
                                        // Nested copies share this call's cache and flags, so the
                                        // whole object graph uses one mapping from source objects
                                        // to copies.
                                        linkedGamification = j1_2.p5(realm, (i1_2) schema.a(gamification.GamificationDb.class), gamificationData, update, cache, flags);
                                    }
                                }
                                // Passing null here leaves the new profile without gamification
                                // when the source has none.
                                newProfile.C5(linkedGamification);
                                course.CourseProgressDb courseProgress = profile.getCourseProgress();
                                course.CourseProgressDb linkedCourseProgress;
                                if (courseProgress == null) {
                                    linkedCourseProgress = null;
                                } else {
                                    linkedCourseProgress = (course.CourseProgressDb) cache.get(courseProgress);
                                    if (linkedCourseProgress == null) {
                                        linkedCourseProgress = f1_2.n5(realm, (e1_2) schema.a(course.CourseProgressDb.class), courseProgress, cache, flags);
                                    }
                                }
                                newProfile.B5(linkedCourseProgress);
                                user.UserProfilePermissionsDb permissions = profile.getPermissions();
                                if (permissions == null) {
                                    // A null permissions link is set explicitly on the new object,
                                    // like the other two links above.
                                    newProfile.D5(null);
                                } else {
                                    user.UserProfilePermissionsDb cachedPermissions = (user.UserProfilePermissionsDb) cache.get(permissions);
                                    newProfile.D5(cachedPermissions == null ? x4_2.w5(realm, (w4_2) schema.a(user.UserProfilePermissionsDb.class), permissions, cache, flags) : cachedPermissions);
                                }
                                profile = newProfile;
                            }
                        }
                    }
                }
                // After the break this is the original managed object; otherwise it is the copy or
                // the updated existing object.
                result = clazz.cast(profile);
            } else {
                unit.UnitViewedUpdateDb existingViewedUpdate = null;
                if (clazz.equals(unit.UnitViewedUpdateDb.class)) {
                    s4_2 columnInfo = (s4_2) realm.C.a(unit.UnitViewedUpdateDb.class);
                    unit.UnitViewedUpdateDb viewedUpdate = (unit.UnitViewedUpdateDb) object;
                    OsObjectSchemaInfo schemaInfo = t4_2.g;
                    viewedCopy: {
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
                            viewedUpdate = (unit.UnitViewedUpdateDb) cached;
                        } else {
                            // This branch reuses the update parameter itself. A missing row turns
                            // it false, so the create path below runs.
                            if (update) {
                                Table table = realm.V(unit.UnitViewedUpdateDb.class);
                                long rowKey = table.f(columnInfo.e, viewedUpdate.getId());
                                if (rowKey == -1L) {
                                    update = false;
                                } else {
                                    try {
                                        objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                        existingViewedUpdate = new t4_2();
                                        // Cached before the columns are overwritten, as in the
                                        // profile branch.
                                        cache.put(viewedUpdate, existingViewedUpdate);
                                    } finally {
                                        objectContext.a();
                                    }
                                }
                            }
                            // UnitViewedUpdateDb has only scalar columns, so both paths write the
                            // same three values and copy no links.
                            if (update) {
                                Table table = realm.V(unit.UnitViewedUpdateDb.class);
                                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                builder.P(columnInfo.e, viewedUpdate.getId());
                                builder.P(columnInfo.f, viewedUpdate.getFirstNumber());
                                builder.Q(columnInfo.g, viewedUpdate.getFirstLong());
                                builder.X();
                                // The caller receives the proxy over the existing row.
                                viewedUpdate = existingViewedUpdate;
                            } else {
                                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(viewedUpdate);
                                if (cachedCopy != null) {
                                    viewedUpdate = (unit.UnitViewedUpdateDb) cachedCopy;
                                } else {
                                    Table table = realm.V(unit.UnitViewedUpdateDb.class);
                                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                    builder.P(columnInfo.e, viewedUpdate.getId());
                                    builder.P(columnInfo.f, viewedUpdate.getFirstNumber());
                                    builder.Q(columnInfo.g, viewedUpdate.getFirstLong());
                                    UncheckedRow row = builder.W();
                                    d_2 newContext = (d_2) contexts.get();
                                    newContext.b(realm, row, realm.C.a(unit.UnitViewedUpdateDb.class), false, Collections.emptyList());
                                    unit.UnitViewedUpdateDb newViewedUpdate = new t4_2();
                                    newContext.a();
                                    // Cached so a later reference to the same source object in
                                    // this call reuses the new row.
                                    cache.put(viewedUpdate, newViewedUpdate);
                                    viewedUpdate = newViewedUpdate;
                                }
                            }
                        }
                    }
                    result = clazz.cast(viewedUpdate);
                } else {
                    RealmObject videoCopy;
                    if (clazz.equals(unit.UnitVideoSourceDb.class)) {
                        // Classes without an inline branch are copied by their own routine. Some
                        // routines take the update flag and some do not; each call must match the
                        // signature of that routine.
                        videoCopy = r4_2.k5(realm, (q4_2) realm.C.a(unit.UnitVideoSourceDb.class), (unit.UnitVideoSourceDb) object, cache, flags);
                        result = clazz.cast(videoCopy);
                    } else if (!clazz.equals(unit.UnitVideoDb.class)) {
                        if (clazz.equals(unit.UnitUpdateDb.class)) {
                            m4_2 columnInfo = (m4_2) realm.C.a(unit.UnitUpdateDb.class);
                            unit.UnitUpdateDb unitUpdate = (unit.UnitUpdateDb) object;
                            OsObjectSchemaInfo schemaInfo = n4_2.p;
                            // Same structure as the profile branch: checks for already-managed
                            // objects, cache, optional primary-key lookup, then update or create.
                            unitUpdateCopy: {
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
                                    unitUpdate = (unit.UnitUpdateDb) cached;
                                } else {
                                    boolean canUpdate;
                                    unit.UnitUpdateDb existing;
                                    if (update) {
                                        Table table = realm.V(unit.UnitUpdateDb.class);
                                        long rowKey = table.f(columnInfo.e, unitUpdate.getId());
                                        // Only an existing row enables the update path; otherwise
                                        // the object is created as new.
                                        if (rowKey != -1L) {
                                            try {
                                                objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                                existing = new n4_2();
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
                                        Table table = realm.V(unit.UnitUpdateDb.class);
                                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                        builder.P(columnInfo.e, unitUpdate.getId());
                                        builder.P(columnInfo.f, unitUpdate.getFirstNumber());
                                        builder.Q(columnInfo.g, unitUpdate.getFirstLong());
                                        builder.Q(columnInfo.h, unitUpdate.getSecondLong());
                                        builder.U(columnInfo.i, unitUpdate.getFirstText());
                                        builder.O(columnInfo.j, unitUpdate.getDecimal());
                                        // A null source list is not skipped. An empty RealmList is
                                        // passed to builder.T instead.
                                        RealmList questionUpdates = unitUpdate.getQuestionUpdates();
                                        if (questionUpdates != null) {
                                            RealmList copiedUpdates = new RealmList();
                                            // Elements are resolved through the cache first, so an
                                            // element shared with another part of the graph maps
                                            // to the same copy. The copied list keeps the source
                                            // order.
                                            for (int i = 0; i < questionUpdates.size(); i++) {
                                                unit.QuestionUpdateDb questionUpdate = (unit.QuestionUpdateDb) questionUpdates.get(i);
                                                unit.QuestionUpdateDb cachedQuestionUpdate = (unit.QuestionUpdateDb) cache.get(questionUpdate);
                                                if (cachedQuestionUpdate == null) {
                                                    // As in the profile branch, nested copies from the
                                                    // update path always receive true for update.
                                                    cachedQuestionUpdate = t3_2.n5(realm, (s3_2) schema.a(unit.QuestionUpdateDb.class), questionUpdate, true, cache, flags);
                                                }
                                                copiedUpdates.add(cachedQuestionUpdate);
                                            }
                                            builder.T(columnInfo.k, copiedUpdates);
                                        } else {
                                            builder.T(columnInfo.k, new RealmList());
                                        }
                                        unit.ExtraDb extra = unitUpdate.getExtra();
                                        // A null extra goes through builder.R, so the update path
                                        // writes this column even when there is no extra.
                                        if (extra == null) {
                                            builder.R(columnInfo.l);
                                        } else {
                                            unit.ExtraDb cachedExtra = (unit.ExtraDb) cache.get(extra);
                                            if (cachedExtra != null) {
                                                builder.S(columnInfo.l, cachedExtra);
                                            } else {
                                                long extraColumn = columnInfo.l;
                                                u2_2 extraColumnInfo = (u2_2) schema.a(unit.ExtraDb.class);
                                                // The shared cache and flags are passed on, so an
                                                // ExtraDb already copied in this call is not copied
                                                // twice.
                                                builder.S(extraColumn, v2_2.n5(realm, extra, true, cache, flags));
                                            }
                                        }
                                        builder.U(columnInfo.m, unitUpdate.getSecondText());
                                        builder.U(columnInfo.n, unitUpdate.getThirdText());
                                        builder.P(columnInfo.o, unitUpdate.getSecondNumber());
                                        builder.X();
                                        // The caller receives the proxy over the existing row.
                                        unitUpdate = existing;
                                    } else {
                                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(unitUpdate);
                                        if (cachedCopy != null) {
                                            unitUpdate = (unit.UnitUpdateDb) cachedCopy;
                                        } else {
                                            // Create path: scalars only; the list and the extra
                                            // link are attached to the new proxy after it has been
                                            // cached.
                                            Table table = realm.V(unit.UnitUpdateDb.class);
                                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                            builder.P(columnInfo.e, unitUpdate.getId());
                                            builder.P(columnInfo.f, unitUpdate.getFirstNumber());
                                            builder.Q(columnInfo.g, unitUpdate.getFirstLong());
                                            builder.Q(columnInfo.h, unitUpdate.getSecondLong());
                                            builder.U(columnInfo.i, unitUpdate.getFirstText());
                                            builder.O(columnInfo.j, unitUpdate.getDecimal());
                                            builder.U(columnInfo.m, unitUpdate.getSecondText());
                                            builder.U(columnInfo.n, unitUpdate.getThirdText());
                                            builder.P(columnInfo.o, unitUpdate.getSecondNumber());
                                            UncheckedRow row = builder.W();
                                            d_2 newContext = (d_2) contexts.get();
                                            newContext.b(realm, row, schema.a(unit.UnitUpdateDb.class), false, Collections.emptyList());
                                            n4_2 newUnitUpdate = new n4_2();
                                            newContext.a();
                                            // Cached before the list is filled, so a question
                                            // update that links back to this object resolves to
                                            // the new copy.
                                            cache.put(unitUpdate, newUnitUpdate);
                                            RealmList questionUpdates = unitUpdate.getQuestionUpdates();
                                            if (questionUpdates != null) {
                                                // The new object's own list is cleared, then filled
                                                // in source order. A null source list leaves it as
                                                // it is.
                                                RealmList targetList = newUnitUpdate.getQuestionUpdates();
                                                targetList.clear();
                                                for (int i = 0; i < questionUpdates.size(); i++) {
                                                    unit.QuestionUpdateDb questionUpdate = (unit.QuestionUpdateDb) questionUpdates.get(i);
                                                    unit.QuestionUpdateDb cachedQuestionUpdate = (unit.QuestionUpdateDb) cache.get(questionUpdate);
                                                    if (cachedQuestionUpdate == null) {
                                                        // In the create path the caller's update flag is
                                                        // passed on unchanged.
                                                        cachedQuestionUpdate = t3_2.n5(realm, (s3_2) schema.a(unit.QuestionUpdateDb.class), questionUpdate, update, cache, flags);
                                                    }
                                                    targetList.add(cachedQuestionUpdate);
                                                }
                                            }
                                            unit.ExtraDb extra = unitUpdate.getExtra();
                                            unit.ExtraDb linkedExtra;
                                            if (extra == null) {
                                                linkedExtra = null;
                                            } else {
                                                linkedExtra = (unit.ExtraDb) cache.get(extra);
                                                if (linkedExtra == null) {
                                                    u2_2 extraColumnInfo = (u2_2) schema.a(unit.ExtraDb.class);
                                                    linkedExtra = v2_2.n5(realm, extra, update, cache, flags);
                                                }
                                            }
                                            // Null is set when the source has no extra.
                                            newUnitUpdate.w5(linkedExtra);
                                            unitUpdate = newUnitUpdate;
                                        }
                                    }
                                }
                            }
                            result = clazz.cast(unitUpdate);
                        } else if (clazz.equals(unit.UnitRulesDb.class)) {
                            copy = l4_2.v5(realm, (k4) realm.C.a(unit.UnitRulesDb.class), (unit.UnitRulesDb) object, update, cache, flags);
                            result = clazz.cast(copy);
                        } else if (clazz.equals(unit.UnitOptionsDb.class)) {
                            copy = j4_2.X5(realm, (i4_2) realm.C.a(unit.UnitOptionsDb.class), (unit.UnitOptionsDb) object, update, cache, flags);
                            result = clazz.cast(copy);
                        } else if (clazz.equals(unit.UnitDownloadStatusDb.class)) {
                            // Same structure again. This class has many scalar columns and no
                            // links, so both paths write the same list of values.
                            g4_2 columnInfo = (g4_2) realm.C.a(unit.UnitDownloadStatusDb.class);
                            unit.UnitDownloadStatusDb downloadStatus = (unit.UnitDownloadStatusDb) object;
                            OsObjectSchemaInfo schemaInfo = h4_2.v;
                            statusCopy: {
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
                                    downloadStatus = (unit.UnitDownloadStatusDb) cached;
                                } else {
                                    unit.UnitDownloadStatusDb existing;
                                    if (update) {
                                        Table table = realm.V(unit.UnitDownloadStatusDb.class);
                                        long rowKey = table.f(columnInfo.e, downloadStatus.getId());
                                        // Like the viewed-update branch, a missing row switches
                                        // the update parameter off, and the object is created as
                                        // new.
                                        if (rowKey == -1L) {
                                            update = false;
                                            existing = null;
                                        } else {
                                            try {
                                                objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                                                existing = new h4_2();
                                                cache.put(downloadStatus, existing);
                                            } finally {
                                                objectContext.a();
                                            }
                                        }
                                    } else {
                                        existing = null;
                                    }
                                    // Both paths write the same columns in the same order. A new
                                    // column has to be added to both.
                                    if (update) {
                                        Table table = realm.V(unit.UnitDownloadStatusDb.class);
                                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                        builder.P(columnInfo.e, downloadStatus.getId());
                                        builder.U(columnInfo.f, downloadStatus.getFirstText());
                                        builder.U(columnInfo.g, downloadStatus.getSecondText());
                                        builder.N(columnInfo.h, downloadStatus.getFirstFlag());
                                        builder.Q(columnInfo.i, downloadStatus.getFirstLong());
                                        builder.N(columnInfo.j, downloadStatus.getSecondFlag());
                                        builder.N(columnInfo.k, downloadStatus.getThirdFlag());
                                        builder.N(columnInfo.l, downloadStatus.getFourthFlag());
                                        builder.P(columnInfo.m, downloadStatus.getFirstNumber());
                                        builder.N(columnInfo.n, downloadStatus.getFifthFlag());
                                        builder.U(columnInfo.o, downloadStatus.getThirdText());
                                        builder.U(columnInfo.p, downloadStatus.getFourthText());
                                        builder.P(columnInfo.q, downloadStatus.getSecondNumber());
                                        builder.U(columnInfo.r, downloadStatus.getFifthText());
                                        builder.P(columnInfo.s, downloadStatus.getThirdNumber());
                                        builder.P(columnInfo.t, downloadStatus.getFourthNumber());
                                        builder.N(columnInfo.u, downloadStatus.getSixthFlag());
                                        builder.Q(columnInfo.v, downloadStatus.getSecondLong());
                                        builder.X();
                                        // The caller receives the proxy over the existing row.
                                        downloadStatus = existing;
                                    } else {
                                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(downloadStatus);
                                        if (cachedCopy != null) {
                                            downloadStatus = (unit.UnitDownloadStatusDb) cachedCopy;
                                        } else {
                                            Table table = realm.V(unit.UnitDownloadStatusDb.class);
                                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                                            builder.P(columnInfo.e, downloadStatus.getId());
                                            builder.U(columnInfo.f, downloadStatus.getFirstText());
                                            builder.U(columnInfo.g, downloadStatus.getSecondText());
                                            builder.N(columnInfo.h, downloadStatus.getFirstFlag());
                                            builder.Q(columnInfo.i, downloadStatus.getFirstLong());
                                            builder.N(columnInfo.j, downloadStatus.getSecondFlag());
                                            builder.N(columnInfo.k, downloadStatus.getThirdFlag());
                                            builder.N(columnInfo.l, downloadStatus.getFourthFlag());
                                            builder.P(columnInfo.m, downloadStatus.getFirstNumber());
                                            builder.N(columnInfo.n, downloadStatus.getFifthFlag());
                                            builder.U(columnInfo.o, downloadStatus.getThirdText());
                                            builder.U(columnInfo.p, downloadStatus.getFourthText());
                                            builder.P(columnInfo.q, downloadStatus.getSecondNumber());
                                            builder.U(columnInfo.r, downloadStatus.getFifthText());
                                            builder.P(columnInfo.s, downloadStatus.getThirdNumber());
                                            builder.P(columnInfo.t, downloadStatus.getFourthNumber());
                                            builder.N(columnInfo.u, downloadStatus.getSixthFlag());
                                            builder.Q(columnInfo.v, downloadStatus.getSecondLong());
                                            UncheckedRow row = builder.W();
                                            d_2 newContext = (d_2) contexts.get();
                                            newContext.b(realm, row, realm.C.a(unit.UnitDownloadStatusDb.class), false, Collections.emptyList());
                                            unit.UnitDownloadStatusDb newStatus = new h4_2();
                                            newContext.a();
                                            // Cached so a repeated reference in this call reuses
                                            // the new row.
                                            cache.put(downloadStatus, newStatus);
                                            downloadStatus = newStatus;
                                        }
                                    }
                                }
                            }
                            result = clazz.cast(downloadStatus);
                        } else {
                            // All remaining classes delegate to their own routine. The column-info
                            // cast and the routine must belong to the class tested in the same
                            // branch.
                            if (clazz.equals(unit.UnitDelayAvailabilityDb.class)) {
                                copy = f4_2.l5(realm, (e4_2) realm.C.a(unit.UnitDelayAvailabilityDb.class), (unit.UnitDelayAvailabilityDb) object, cache, flags);
                            } else if (clazz.equals(unit.UnitCompatibilityDb.class)) {
                                copy = d4_2.k5(realm, (c4_2) realm.C.a(unit.UnitCompatibilityDb.class), (unit.UnitCompatibilityDb) object, cache, flags);
                            } else if (clazz.equals(unit.TerseUnitDb.class)) {
                                copy = b4_2.l5(realm, (a4_2) realm.C.a(unit.TerseUnitDb.class), (unit.TerseUnitDb) object, cache, flags);
                            } else if (clazz.equals(unit.ScormExtraDb.class)) {
                                copy = z3_2.s5(realm, (y3_2) realm.C.a(unit.ScormExtraDb.class), (unit.ScormExtraDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ScormDb.class)) {
                                copy = x3_2.x5(realm, (w3_2) realm.C.a(unit.ScormDb.class), (unit.ScormDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ScoreDb.class)) {
                                copy = v3_2.m5(realm, (u3_2) realm.C.a(unit.ScoreDb.class), (unit.ScoreDb) object, cache, flags);
                            } else if (clazz.equals(unit.QuestionUpdateDb.class)) {
                                copy = t3_2.n5(realm, (s3_2) realm.C.a(unit.QuestionUpdateDb.class), (unit.QuestionUpdateDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.QuestionDb.class)) {
                                copy = r3_2.x5(realm, (q3_2) realm.C.a(unit.QuestionDb.class), (unit.QuestionDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.PrerequisiteDb.class)) {
                                copy = p3_2.m5(realm, (o3_2) realm.C.a(unit.PrerequisiteDb.class), (unit.PrerequisiteDb) object, cache, flags);
                            } else if (clazz.equals(unit.ObjectivesDb.class)) {
                                copy = n3_2.m5(realm, (m3_2) realm.C.a(unit.ObjectivesDb.class), (unit.ObjectivesDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.InteractionsDb.class)) {
                                copy = l3_2.q5(realm, (k3_2) realm.C.a(unit.InteractionsDb.class), (unit.InteractionsDb) object, cache, flags);
                            } else if (clazz.equals(unit.InstructorReplyDb.class)) {
                                copy = j3_2.m5(realm, (i3_2) realm.C.a(unit.InstructorReplyDb.class), (unit.InstructorReplyDb) object, cache, flags);
                            } else if (clazz.equals(unit.InstructorDb.class)) {
                                copy = h3_2.o5(realm, (g3_2) realm.C.a(unit.InstructorDb.class), (unit.InstructorDb) object, cache, flags);
                            } else if (clazz.equals(unit.ILTSessionDb.class)) {
                                copy = f3.E5(realm, (e3_2) realm.C.a(unit.ILTSessionDb.class), (unit.ILTSessionDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ILTRegistrationDb.class)) {
                                copy = d3_2.n5(realm, (c3_2) realm.C.a(unit.ILTRegistrationDb.class), (unit.ILTRegistrationDb) object, cache, flags);
                            } else if (clazz.equals(unit.ILTMultisessionDb.class)) {
                                copy = b3_2.A5(realm, (a3_2) realm.C.a(unit.ILTMultisessionDb.class), (unit.ILTMultisessionDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ILTDb.class)) {
                                y2_2 iltColumnInfo = (y2_2) realm.C.a(unit.ILTDb.class);
                                copy = z2_2.m5(realm, (unit.ILTDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ExtraParamsDb.class)) {
                                w2_2 extraParamsColumnInfo = (w2_2) realm.C.a(unit.ExtraParamsDb.class);
                                copy = x2_2.k5(realm, (unit.ExtraParamsDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ExtraDb.class)) {
                                u2_2 extraColumnInfo = (u2_2) realm.C.a(unit.ExtraDb.class);
                                copy = v2_2.n5(realm, (unit.ExtraDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.CraftExtraDb.class)) {
                                copy = t2_2.l5(realm, (s2_2) realm.C.a(unit.CraftExtraDb.class), (unit.CraftExtraDb) object, cache, flags);
                            } else if (clazz.equals(unit.CraftDb.class)) {
                                copy = r2_2.k5(realm, (q2_2) realm.C.a(unit.CraftDb.class), (unit.CraftDb) object, cache, flags);
                            } else if (clazz.equals(unit.CourseUnitDb.class)) {
                                copy = p2_2.j6(realm, (o2_2) realm.C.a(unit.CourseUnitDb.class), (unit.CourseUnitDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ChildQuestionDb.class)) {
                                copy = n2_2.u5(realm, (m2_2) realm.C.a(unit.ChildQuestionDb.class), (unit.ChildQuestionDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.ChildAnswerDb.class)) {
                                copy = l2_2.l5(realm, (k2_2) realm.C.a(unit.ChildAnswerDb.class), (unit.ChildAnswerDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.CaptionsEntryDb.class)) {
                                copy = j2_2.l5(realm, (i2_2) realm.C.a(unit.CaptionsEntryDb.class), (unit.CaptionsEntryDb) object, cache, flags);
                            } else if (clazz.equals(unit.CaptionsDb.class)) {
                                copy = h2_2.m5(realm, (g2_2) realm.C.a(unit.CaptionsDb.class), (unit.CaptionsDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.AssignmentReplyDb.class)) {
                                copy = f2_2.o5(realm, (e2_2) realm.C.a(unit.AssignmentReplyDb.class), (unit.AssignmentReplyDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.AssignmentDb.class)) {
                                copy = d2_2.n5(realm, (c2_2) realm.C.a(unit.AssignmentDb.class), (unit.AssignmentDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.AnswersDb.class)) {
                                copy = b2_2.o5(realm, (a2_2) realm.C.a(unit.AnswersDb.class), (unit.AnswersDb) object, update, cache, flags);
                            } else if (clazz.equals(unit.AnswerDb.class)) {
                                copy = z1_2.q5(realm, (y1_2) realm.C.a(unit.AnswerDb.class), (unit.AnswerDb) object, cache, flags);
                            } else if (clazz.equals(recipients.MessageRecipientsDb.class)) {
                                copy = x1_2.v5(realm, (w1_2) realm.C.a(recipients.MessageRecipientsDb.class), (recipients.MessageRecipientsDb) object, cache, flags);
                            } else if (clazz.equals(recipients.MessageRecipientInfoDb.class)) {
                                copy = v1_2.s5(realm, (u1_2) realm.C.a(recipients.MessageRecipientInfoDb.class), (recipients.MessageRecipientInfoDb) object, update, cache, flags);
                            } else if (clazz.equals(message.MessageSenderDb.class)) {
                                copy = t1_2.o5(realm, (s1_2) realm.C.a(message.MessageSenderDb.class), (message.MessageSenderDb) object, cache, flags);
                            } else if (clazz.equals(message.MessageDb.class)) {
                                copy = r1_2.w5(realm, (q1_2) realm.C.a(message.MessageDb.class), (message.MessageDb) object, update, cache, flags);
                            } else if (clazz.equals(discussion.DiscussionReplyDb.class)) {
                                copy = p1_2.C5(realm, (o1_2) realm.C.a(discussion.DiscussionReplyDb.class), (discussion.DiscussionReplyDb) object, update, cache, flags);
                            } else if (clazz.equals(discussion.DiscussionDb.class)) {
                                copy = n1_2.N5(realm, (m1_2) realm.N().a(discussion.DiscussionDb.class), (discussion.DiscussionDb) object, update, cache, flags);
                            } else if (clazz.equals(discussion.DiscussionAudienceOptionsDb.class)) {
                                k1_2 audienceColumnInfo = (k1_2) realm.N().a(discussion.DiscussionAudienceOptionsDb.class);
                                copy = l1_2.n5(realm, (discussion.DiscussionAudienceOptionsDb) object, update, cache, flags);
                            } else if (clazz.equals(gamification.GamificationDb.class)) {
                                copy = j1_2.p5(realm, (i1_2) realm.N().a(gamification.GamificationDb.class), (gamification.GamificationDb) object, update, cache, flags);
                            } else if (clazz.equals(gamification.GamificationBadgeDb.class)) {
                                copy = h1_2.p5(realm, (g1_2) realm.N().a(gamification.GamificationBadgeDb.class), (gamification.GamificationBadgeDb) object, cache, flags);
                            } else if (clazz.equals(course.CourseProgressDb.class)) {
                                copy = f1_2.n5(realm, (e1_2) realm.N().a(course.CourseProgressDb.class), (course.CourseProgressDb) object, cache, flags);
                            } else if (clazz.equals(course.CourseDb.class)) {
                                copy = d1_2.s6(realm, (c1_2) realm.N().a(course.CourseDb.class), (course.CourseDb) object, update, cache, flags);
                            } else if (clazz.equals(course.AvailabilityDb.class)) {
                                copy = b1_2.m5(realm, (a1_2) realm.N().a(course.AvailabilityDb.class), (course.AvailabilityDb) object, cache, flags);
                            } else if (clazz.equals(attachment.AttachmentDb.class)) {
                                copy = z0_2.m5(realm, (y0_2) realm.N().a(attachment.AttachmentDb.class), (attachment.AttachmentDb) object, update, cache, flags);
                            } else {
                                // Last class in the chain. Anything else is not part of this
                                // module and ends in the missing-proxy exception.
                                if (!clazz.equals(app.RecentSearchDb.class)) {
                                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                                }
                                copy = x0_2.p5(realm, (w0_2) realm.N().a(app.RecentSearchDb.class), (app.RecentSearchDb) object, update, cache, flags);
                            }
                            // One cast serves every delegated branch above; copy holds the
                            // routine's result.
                            result = clazz.cast(copy);
                        }
                    } else {
                        // UnitVideoDb, reached through the negated test earlier in the chain.
                        o4_2 videoColumnInfo = (o4_2) realm.C.a(unit.UnitVideoDb.class);
                        videoCopy = p4_2.l5(realm, (unit.UnitVideoDb) object, update, cache, flags);
                        result = clazz.cast(videoCopy);
                    }
                }
            }
        } else {
            // UserProfilePermissionsDb, reached through the negated test at the top of the method.
            copy = x4_2.w5(realm, (w4_2) realm.C.a(user.UserProfilePermissionsDb.class), (user.UserProfilePermissionsDb) object, cache, flags);
            result = clazz.cast(copy);
        }
        // A class outside the module never gets here, because each dispatch chain throws first.
        return (RealmModel) result;
    }

    /**
     * Builds the column-info object for one model class from the given schema info. A null class
     * throws NullPointerException. A class outside this module throws the missing-proxy exception.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(user.UserProfilePermissionsDb.class)) {
            OsObjectSchemaInfo expectedInfo = x4_2.q;
            return new w4_2(schemaInfo);
        }
        if (clazz.equals(user.UserProfileDb.class)) {
            OsObjectSchemaInfo expectedInfo = v4_2.t;
            return new u4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitViewedUpdateDb.class)) {
            OsObjectSchemaInfo expectedInfo = t4_2.g;
            return new s4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitVideoSourceDb.class)) {
            OsObjectSchemaInfo expectedInfo = r4_2.e;
            return new q4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitVideoDb.class)) {
            OsObjectSchemaInfo expectedInfo = p4_2.f;
            return new o4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitUpdateDb.class)) {
            OsObjectSchemaInfo expectedInfo = n4_2.p;
            return new m4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitRulesDb.class)) {
            OsObjectSchemaInfo expectedInfo = l4_2.p;
            return new k4(schemaInfo);
        }
        if (clazz.equals(unit.UnitOptionsDb.class)) {
            OsObjectSchemaInfo expectedInfo = j4_2.R;
            return new i4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitDownloadStatusDb.class)) {
            OsObjectSchemaInfo expectedInfo = h4_2.v;
            return new g4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitDelayAvailabilityDb.class)) {
            OsObjectSchemaInfo expectedInfo = f4_2.f;
            return new e4_2(schemaInfo);
        }
        if (clazz.equals(unit.UnitCompatibilityDb.class)) {
            OsObjectSchemaInfo expectedInfo = d4_2.e;
            return new c4_2(schemaInfo);
        }
        if (clazz.equals(unit.TerseUnitDb.class)) {
            OsObjectSchemaInfo expectedInfo = b4_2.f;
            return new a4_2(schemaInfo);
        }
        if (clazz.equals(unit.ScormExtraDb.class)) {
            OsObjectSchemaInfo expectedInfo = z3_2.m;
            return new y3_2(schemaInfo);
        }
        if (clazz.equals(unit.ScormDb.class)) {
            OsObjectSchemaInfo expectedInfo = x3_2.n;
            return new w3_2(schemaInfo);
        }
        if (clazz.equals(unit.ScoreDb.class)) {
            OsObjectSchemaInfo expectedInfo = v3_2.g;
            return new u3_2(schemaInfo);
        }
        if (clazz.equals(unit.QuestionUpdateDb.class)) {
            OsObjectSchemaInfo expectedInfo = t3_2.h;
            return new s3_2(schemaInfo);
        }
        if (clazz.equals(unit.QuestionDb.class)) {
            OsObjectSchemaInfo expectedInfo = r3_2.q;
            return new q3_2(schemaInfo);
        }
        if (clazz.equals(unit.PrerequisiteDb.class)) {
            OsObjectSchemaInfo expectedInfo = p3_2.g;
            return new o3_2(schemaInfo);
        }
        if (clazz.equals(unit.ObjectivesDb.class)) {
            OsObjectSchemaInfo expectedInfo = n3_2.g;
            return new m3_2(schemaInfo);
        }
        if (clazz.equals(unit.InteractionsDb.class)) {
            OsObjectSchemaInfo expectedInfo = l3_2.k;
            return new k3_2(schemaInfo);
        }
        if (clazz.equals(unit.InstructorReplyDb.class)) {
            OsObjectSchemaInfo expectedInfo = j3_2.g;
            return new i3_2(schemaInfo);
        }
        if (clazz.equals(unit.InstructorDb.class)) {
            OsObjectSchemaInfo expectedInfo = h3_2.i;
            return new g3_2(schemaInfo);
        }
        if (clazz.equals(unit.ILTSessionDb.class)) {
            OsObjectSchemaInfo expectedInfo = f3.y;
            return new e3_2(schemaInfo);
        }
        if (clazz.equals(unit.ILTRegistrationDb.class)) {
            OsObjectSchemaInfo expectedInfo = d3_2.f;
            return new c3_2(schemaInfo);
        }
        if (clazz.equals(unit.ILTMultisessionDb.class)) {
            OsObjectSchemaInfo expectedInfo = b3_2.s;
            return new a3_2(schemaInfo);
        }
        if (clazz.equals(unit.ILTDb.class)) {
            OsObjectSchemaInfo expectedInfo = z2_2.g;
            return new y2_2(schemaInfo);
        }
        if (clazz.equals(unit.ExtraParamsDb.class)) {
            OsObjectSchemaInfo expectedInfo = x2_2.e;
            return new w2_2(schemaInfo);
        }
        if (clazz.equals(unit.ExtraDb.class)) {
            OsObjectSchemaInfo expectedInfo = v2_2.f;
            return new u2_2(schemaInfo);
        }
        if (clazz.equals(unit.CraftExtraDb.class)) {
            OsObjectSchemaInfo expectedInfo = t2_2.f;
            return new s2_2(schemaInfo);
        }
        if (clazz.equals(unit.CraftDb.class)) {
            OsObjectSchemaInfo expectedInfo = r2_2.e;
            return new q2_2(schemaInfo);
        }
        if (clazz.equals(unit.CourseUnitDb.class)) {
            OsObjectSchemaInfo expectedInfo = p2_2.S;
            return new o2_2(schemaInfo);
        }
        if (clazz.equals(unit.ChildQuestionDb.class)) {
            OsObjectSchemaInfo expectedInfo = n2_2.n;
            return new m2_2(schemaInfo);
        }
        if (clazz.equals(unit.ChildAnswerDb.class)) {
            OsObjectSchemaInfo expectedInfo = l2_2.f;
            return new k2_2(schemaInfo);
        }
        if (clazz.equals(unit.CaptionsEntryDb.class)) {
            OsObjectSchemaInfo expectedInfo = j2_2.h;
            return new i2_2(schemaInfo);
        }
        if (clazz.equals(unit.CaptionsDb.class)) {
            OsObjectSchemaInfo expectedInfo = h2_2.g;
            return new g2_2(schemaInfo);
        }
        if (clazz.equals(unit.AssignmentReplyDb.class)) {
            OsObjectSchemaInfo expectedInfo = f2_2.g;
            return new e2_2(schemaInfo);
        }
        if (clazz.equals(unit.AssignmentDb.class)) {
            OsObjectSchemaInfo expectedInfo = d2_2.g;
            return new c2_2(schemaInfo);
        }
        if (clazz.equals(unit.AnswersDb.class)) {
            OsObjectSchemaInfo expectedInfo = b2_2.j;
            return new a2_2(schemaInfo);
        }
        if (clazz.equals(unit.AnswerDb.class)) {
            OsObjectSchemaInfo expectedInfo = z1_2.i;
            return new y1_2(schemaInfo);
        }
        if (clazz.equals(recipients.MessageRecipientsDb.class)) {
            OsObjectSchemaInfo expectedInfo = x1_2.p;
            return new w1_2(schemaInfo);
        }
        if (clazz.equals(recipients.MessageRecipientInfoDb.class)) {
            OsObjectSchemaInfo expectedInfo = v1_2.l;
            return new u1_2(schemaInfo);
        }
        if (clazz.equals(message.MessageSenderDb.class)) {
            OsObjectSchemaInfo expectedInfo = t1_2.i;
            return new s1_2(schemaInfo);
        }
        if (clazz.equals(message.MessageDb.class)) {
            OsObjectSchemaInfo expectedInfo = r1_2.p;
            return new q1_2(schemaInfo);
        }
        if (clazz.equals(discussion.DiscussionReplyDb.class)) {
            OsObjectSchemaInfo expectedInfo = p1_2.p;
            return new o1_2(schemaInfo);
        }
        if (clazz.equals(discussion.DiscussionDb.class)) {
            OsObjectSchemaInfo expectedInfo = n1_2.x;
            return new m1_2(schemaInfo);
        }
        if (clazz.equals(discussion.DiscussionAudienceOptionsDb.class)) {
            OsObjectSchemaInfo expectedInfo = l1_2.h;
            return new k1_2(schemaInfo);
        }
        if (clazz.equals(gamification.GamificationDb.class)) {
            OsObjectSchemaInfo expectedInfo = j1_2.j;
            return new i1_2(schemaInfo);
        }
        if (clazz.equals(gamification.GamificationBadgeDb.class)) {
            OsObjectSchemaInfo expectedInfo = h1_2.j;
            return new g1_2(schemaInfo);
        }
        if (clazz.equals(course.CourseProgressDb.class)) {
            OsObjectSchemaInfo expectedInfo = f1_2.h;
            return new e1_2(schemaInfo);
        }
        if (clazz.equals(course.CourseDb.class)) {
            OsObjectSchemaInfo expectedInfo = d1_2.P;
            return new c1_2(schemaInfo);
        }
        if (clazz.equals(course.AvailabilityDb.class)) {
            OsObjectSchemaInfo expectedInfo = b1_2.g;
            return new a1_2(schemaInfo);
        }
        if (clazz.equals(attachment.AttachmentDb.class)) {
            OsObjectSchemaInfo expectedInfo = z0_2.g;
            return new y0_2(schemaInfo);
        }
        // Last class in the chain; anything else throws.
        if (!clazz.equals(app.RecentSearchDb.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedInfo = x0_2.h;
        return new w0_2(schemaInfo);
    }

    /**
     * Inverse of getSimpleClassNameImpl. The two sets of strings must match exactly, including
     * case. A null or empty name throws NullPointerException. An unknown name throws
     * RealmException with that name in the message.
     */
    @Override
    public final Class getClazzImpl(String className) {
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("UserProfilePermissionsDb")) {
            return user.UserProfilePermissionsDb.class;
        }
        if (className.equals("UserProfileDb")) {
            return user.UserProfileDb.class;
        }
        if (className.equals("UnitViewedUpdateDb")) {
            return unit.UnitViewedUpdateDb.class;
        }
        if (className.equals("UnitVideoSourceDb")) {
            return unit.UnitVideoSourceDb.class;
        }
        if (className.equals("UnitVideoDb")) {
            return unit.UnitVideoDb.class;
        }
        if (className.equals("UnitUpdateDb")) {
            return unit.UnitUpdateDb.class;
        }
        if (className.equals("UnitRulesDb")) {
            return unit.UnitRulesDb.class;
        }
        if (className.equals("UnitOptionsDb")) {
            return unit.UnitOptionsDb.class;
        }
        if (className.equals("UnitDownloadStatusDb")) {
            return unit.UnitDownloadStatusDb.class;
        }
        if (className.equals("UnitDelayAvailabilityDb")) {
            return unit.UnitDelayAvailabilityDb.class;
        }
        if (className.equals("UnitCompatibilityDb")) {
            return unit.UnitCompatibilityDb.class;
        }
        if (className.equals("TerseUnitDb")) {
            return unit.TerseUnitDb.class;
        }
        if (className.equals("ScormExtraDb")) {
            return unit.ScormExtraDb.class;
        }
        if (className.equals("ScormDb")) {
            return unit.ScormDb.class;
        }
        if (className.equals("ScoreDb")) {
            return unit.ScoreDb.class;
        }
        if (className.equals("QuestionUpdateDb")) {
            return unit.QuestionUpdateDb.class;
        }
        if (className.equals("QuestionDb")) {
            return unit.QuestionDb.class;
        }
        if (className.equals("PrerequisiteDb")) {
            return unit.PrerequisiteDb.class;
        }
        if (className.equals("ObjectivesDb")) {
            return unit.ObjectivesDb.class;
        }
        if (className.equals("InteractionsDb")) {
            return unit.InteractionsDb.class;
        }
        if (className.equals("InstructorReplyDb")) {
            return unit.InstructorReplyDb.class;
        }
        if (className.equals("InstructorDb")) {
            return unit.InstructorDb.class;
        }
        if (className.equals("ILTSessionDb")) {
            return unit.ILTSessionDb.class;
        }
        if (className.equals("ILTRegistrationDb")) {
            return unit.ILTRegistrationDb.class;
        }
        if (className.equals("ILTMultisessionDb")) {
            return unit.ILTMultisessionDb.class;
        }
        if (className.equals("ILTDb")) {
            return unit.ILTDb.class;
        }
        if (className.equals("ExtraParamsDb")) {
            return unit.ExtraParamsDb.class;
        }
        if (className.equals("ExtraDb")) {
            return unit.ExtraDb.class;
        }
        if (className.equals("CraftExtraDb")) {
            return unit.CraftExtraDb.class;
        }
        if (className.equals("CraftDb")) {
            return unit.CraftDb.class;
        }
        if (className.equals("CourseUnitDb")) {
            return unit.CourseUnitDb.class;
        }
        if (className.equals("ChildQuestionDb")) {
            return unit.ChildQuestionDb.class;
        }
        if (className.equals("ChildAnswerDb")) {
            return unit.ChildAnswerDb.class;
        }
        if (className.equals("CaptionsEntryDb")) {
            return unit.CaptionsEntryDb.class;
        }
        if (className.equals("CaptionsDb")) {
            return unit.CaptionsDb.class;
        }
        if (className.equals("AssignmentReplyDb")) {
            return unit.AssignmentReplyDb.class;
        }
        if (className.equals("AssignmentDb")) {
            return unit.AssignmentDb.class;
        }
        if (className.equals("AnswersDb")) {
            return unit.AnswersDb.class;
        }
        if (className.equals("AnswerDb")) {
            return unit.AnswerDb.class;
        }
        if (className.equals("MessageRecipientsDb")) {
            return recipients.MessageRecipientsDb.class;
        }
        if (className.equals("MessageRecipientInfoDb")) {
            return recipients.MessageRecipientInfoDb.class;
        }
        if (className.equals("MessageSenderDb")) {
            return message.MessageSenderDb.class;
        }
        if (className.equals("MessageDb")) {
            return message.MessageDb.class;
        }
        if (className.equals("DiscussionReplyDb")) {
            return discussion.DiscussionReplyDb.class;
        }
        if (className.equals("DiscussionDb")) {
            return discussion.DiscussionDb.class;
        }
        if (className.equals("DiscussionAudienceOptionsDb")) {
            return discussion.DiscussionAudienceOptionsDb.class;
        }
        if (className.equals("GamificationDb")) {
            return gamification.GamificationDb.class;
        }
        if (className.equals("GamificationBadgeDb")) {
            return gamification.GamificationBadgeDb.class;
        }
        if (className.equals("CourseProgressDb")) {
            return course.CourseProgressDb.class;
        }
        if (className.equals("CourseDb")) {
            return course.CourseDb.class;
        }
        if (className.equals("AvailabilityDb")) {
            return course.AvailabilityDb.class;
        }
        if (className.equals("AttachmentDb")) {
            return attachment.AttachmentDb.class;
        }
        // Last name in the chain; any other string is rejected.
        if (!className.equals("RecentSearchDb")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return app.RecentSearchDb.class;
    }

    /**
     * Maps each model class to its expected object schema info. A new map is built on every call,
     * so a caller may change it without affecting the next one. The keys must stay the same set as
     * MODEL_CLASSES.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infoMap = new HashMap<>(53);
        infoMap.put(user.UserProfilePermissionsDb.class, x4_2.q);
        infoMap.put(user.UserProfileDb.class, v4_2.t);
        infoMap.put(unit.UnitViewedUpdateDb.class, t4_2.g);
        infoMap.put(unit.UnitVideoSourceDb.class, r4_2.e);
        infoMap.put(unit.UnitVideoDb.class, p4_2.f);
        infoMap.put(unit.UnitUpdateDb.class, n4_2.p);
        infoMap.put(unit.UnitRulesDb.class, l4_2.p);
        infoMap.put(unit.UnitOptionsDb.class, j4_2.R);
        infoMap.put(unit.UnitDownloadStatusDb.class, h4_2.v);
        infoMap.put(unit.UnitDelayAvailabilityDb.class, f4_2.f);
        infoMap.put(unit.UnitCompatibilityDb.class, d4_2.e);
        infoMap.put(unit.TerseUnitDb.class, b4_2.f);
        infoMap.put(unit.ScormExtraDb.class, z3_2.m);
        infoMap.put(unit.ScormDb.class, x3_2.n);
        infoMap.put(unit.ScoreDb.class, v3_2.g);
        infoMap.put(unit.QuestionUpdateDb.class, t3_2.h);
        infoMap.put(unit.QuestionDb.class, r3_2.q);
        infoMap.put(unit.PrerequisiteDb.class, p3_2.g);
        infoMap.put(unit.ObjectivesDb.class, n3_2.g);
        infoMap.put(unit.InteractionsDb.class, l3_2.k);
        infoMap.put(unit.InstructorReplyDb.class, j3_2.g);
        infoMap.put(unit.InstructorDb.class, h3_2.i);
        infoMap.put(unit.ILTSessionDb.class, f3.y);
        infoMap.put(unit.ILTRegistrationDb.class, d3_2.f);
        infoMap.put(unit.ILTMultisessionDb.class, b3_2.s);
        infoMap.put(unit.ILTDb.class, z2_2.g);
        infoMap.put(unit.ExtraParamsDb.class, x2_2.e);
        infoMap.put(unit.ExtraDb.class, v2_2.f);
        infoMap.put(unit.CraftExtraDb.class, t2_2.f);
        infoMap.put(unit.CraftDb.class, r2_2.e);
        infoMap.put(unit.CourseUnitDb.class, p2_2.S);
        infoMap.put(unit.ChildQuestionDb.class, n2_2.n);
        infoMap.put(unit.ChildAnswerDb.class, l2_2.f);
        infoMap.put(unit.CaptionsEntryDb.class, j2_2.h);
        infoMap.put(unit.CaptionsDb.class, h2_2.g);
        infoMap.put(unit.AssignmentReplyDb.class, f2_2.g);
        infoMap.put(unit.AssignmentDb.class, d2_2.g);
        infoMap.put(unit.AnswersDb.class, b2_2.j);
        infoMap.put(unit.AnswerDb.class, z1_2.i);
        infoMap.put(recipients.MessageRecipientsDb.class, x1_2.p);
        infoMap.put(recipients.MessageRecipientInfoDb.class, v1_2.l);
        infoMap.put(message.MessageSenderDb.class, t1_2.i);
        infoMap.put(message.MessageDb.class, r1_2.p);
        infoMap.put(discussion.DiscussionReplyDb.class, p1_2.p);
        infoMap.put(discussion.DiscussionDb.class, n1_2.x);
        infoMap.put(discussion.DiscussionAudienceOptionsDb.class, l1_2.h);
        infoMap.put(gamification.GamificationDb.class, j1_2.j);
        infoMap.put(gamification.GamificationBadgeDb.class, h1_2.j);
        infoMap.put(course.CourseProgressDb.class, f1_2.h);
        infoMap.put(course.CourseDb.class, d1_2.P);
        infoMap.put(course.AvailabilityDb.class, b1_2.g);
        infoMap.put(attachment.AttachmentDb.class, z0_2.g);
        infoMap.put(app.RecentSearchDb.class, x0_2.h);
        return infoMap;
    }

    /**
     * Always the same unmodifiable set built in the static initializer.
     */
    @Override
    public final Set getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the simple name that getClazzImpl maps back to the class. A null clazz throws
     * NullPointerException at the first equals call. An unknown class throws the missing-proxy
     * exception.
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        if (clazz.equals(user.UserProfilePermissionsDb.class)) {
            return "UserProfilePermissionsDb";
        }
        if (clazz.equals(user.UserProfileDb.class)) {
            return "UserProfileDb";
        }
        if (clazz.equals(unit.UnitViewedUpdateDb.class)) {
            return "UnitViewedUpdateDb";
        }
        if (clazz.equals(unit.UnitVideoSourceDb.class)) {
            return "UnitVideoSourceDb";
        }
        if (clazz.equals(unit.UnitVideoDb.class)) {
            return "UnitVideoDb";
        }
        if (clazz.equals(unit.UnitUpdateDb.class)) {
            return "UnitUpdateDb";
        }
        if (clazz.equals(unit.UnitRulesDb.class)) {
            return "UnitRulesDb";
        }
        if (clazz.equals(unit.UnitOptionsDb.class)) {
            return "UnitOptionsDb";
        }
        if (clazz.equals(unit.UnitDownloadStatusDb.class)) {
            return "UnitDownloadStatusDb";
        }
        if (clazz.equals(unit.UnitDelayAvailabilityDb.class)) {
            return "UnitDelayAvailabilityDb";
        }
        if (clazz.equals(unit.UnitCompatibilityDb.class)) {
            return "UnitCompatibilityDb";
        }
        if (clazz.equals(unit.TerseUnitDb.class)) {
            return "TerseUnitDb";
        }
        if (clazz.equals(unit.ScormExtraDb.class)) {
            return "ScormExtraDb";
        }
        if (clazz.equals(unit.ScormDb.class)) {
            return "ScormDb";
        }
        if (clazz.equals(unit.ScoreDb.class)) {
            return "ScoreDb";
        }
        if (clazz.equals(unit.QuestionUpdateDb.class)) {
            return "QuestionUpdateDb";
        }
        if (clazz.equals(unit.QuestionDb.class)) {
            return "QuestionDb";
        }
        if (clazz.equals(unit.PrerequisiteDb.class)) {
            return "PrerequisiteDb";
        }
        if (clazz.equals(unit.ObjectivesDb.class)) {
            return "ObjectivesDb";
        }
        if (clazz.equals(unit.InteractionsDb.class)) {
            return "InteractionsDb";
        }
        if (clazz.equals(unit.InstructorReplyDb.class)) {
            return "InstructorReplyDb";
        }
        if (clazz.equals(unit.InstructorDb.class)) {
            return "InstructorDb";
        }
        if (clazz.equals(unit.ILTSessionDb.class)) {
            return "ILTSessionDb";
        }
        if (clazz.equals(unit.ILTRegistrationDb.class)) {
            return "ILTRegistrationDb";
        }
        if (clazz.equals(unit.ILTMultisessionDb.class)) {
            return "ILTMultisessionDb";
        }
        if (clazz.equals(unit.ILTDb.class)) {
            return "ILTDb";
        }
        if (clazz.equals(unit.ExtraParamsDb.class)) {
            return "ExtraParamsDb";
        }
        if (clazz.equals(unit.ExtraDb.class)) {
            return "ExtraDb";
        }
        if (clazz.equals(unit.CraftExtraDb.class)) {
            return "CraftExtraDb";
        }
        if (clazz.equals(unit.CraftDb.class)) {
            return "CraftDb";
        }
        if (clazz.equals(unit.CourseUnitDb.class)) {
            return "CourseUnitDb";
        }
        if (clazz.equals(unit.ChildQuestionDb.class)) {
            return "ChildQuestionDb";
        }
        if (clazz.equals(unit.ChildAnswerDb.class)) {
            return "ChildAnswerDb";
        }
        if (clazz.equals(unit.CaptionsEntryDb.class)) {
            return "CaptionsEntryDb";
        }
        if (clazz.equals(unit.CaptionsDb.class)) {
            return "CaptionsDb";
        }
        if (clazz.equals(unit.AssignmentReplyDb.class)) {
            return "AssignmentReplyDb";
        }
        if (clazz.equals(unit.AssignmentDb.class)) {
            return "AssignmentDb";
        }
        if (clazz.equals(unit.AnswersDb.class)) {
            return "AnswersDb";
        }
        if (clazz.equals(unit.AnswerDb.class)) {
            return "AnswerDb";
        }
        if (clazz.equals(recipients.MessageRecipientsDb.class)) {
            return "MessageRecipientsDb";
        }
        if (clazz.equals(recipients.MessageRecipientInfoDb.class)) {
            return "MessageRecipientInfoDb";
        }
        if (clazz.equals(message.MessageSenderDb.class)) {
            return "MessageSenderDb";
        }
        if (clazz.equals(message.MessageDb.class)) {
            return "MessageDb";
        }
        if (clazz.equals(discussion.DiscussionReplyDb.class)) {
            return "DiscussionReplyDb";
        }
        if (clazz.equals(discussion.DiscussionDb.class)) {
            return "DiscussionDb";
        }
        if (clazz.equals(discussion.DiscussionAudienceOptionsDb.class)) {
            return "DiscussionAudienceOptionsDb";
        }
        if (clazz.equals(gamification.GamificationDb.class)) {
            return "GamificationDb";
        }
        if (clazz.equals(gamification.GamificationBadgeDb.class)) {
            return "GamificationBadgeDb";
        }
        if (clazz.equals(course.CourseProgressDb.class)) {
            return "CourseProgressDb";
        }
        if (clazz.equals(course.CourseDb.class)) {
            return "CourseDb";
        }
        if (clazz.equals(course.AvailabilityDb.class)) {
            return "AvailabilityDb";
        }
        if (clazz.equals(attachment.AttachmentDb.class)) {
            return "AttachmentDb";
        }
        if (!clazz.equals(app.RecentSearchDb.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "RecentSearchDb";
    }

    /**
     * isAssignableFrom makes a proxy subclass of a listed class answer true as well. Unlike the
     * other methods, an unknown class returns false instead of throwing. A null clazz throws
     * NullPointerException.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return user.UserProfileDb.class.isAssignableFrom(clazz) || unit.UnitViewedUpdateDb.class.isAssignableFrom(clazz)
                || unit.UnitUpdateDb.class.isAssignableFrom(clazz) || unit.UnitDownloadStatusDb.class.isAssignableFrom(clazz)
                || unit.QuestionDb.class.isAssignableFrom(clazz) || unit.CourseUnitDb.class.isAssignableFrom(clazz)
                || unit.ChildQuestionDb.class.isAssignableFrom(clazz) || recipients.MessageRecipientInfoDb.class.isAssignableFrom(clazz)
                || message.MessageDb.class.isAssignableFrom(clazz) || discussion.DiscussionReplyDb.class.isAssignableFrom(clazz)
                || discussion.DiscussionDb.class.isAssignableFrom(clazz) || course.CourseDb.class.isAssignableFrom(clazz)
                || attachment.AttachmentDb.class.isAssignableFrom(clazz) || app.RecentSearchDb.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object and returns its row key. A proxy is dispatched by its superclass, which
     * is the model class. The cache is shared with the routine so linked objects are written once.
     */
    @Override
    public final long insert(Realm realm, RealmObject object, HashMap cache) {
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(user.UserProfilePermissionsDb.class)) {
            return x4_2.x5(realm, (user.UserProfilePermissionsDb) object, cache);
        }
        if (superclass.equals(user.UserProfileDb.class)) {
            return v4_2.A5(realm, (user.UserProfileDb) object, cache);
        }
        if (superclass.equals(unit.UnitViewedUpdateDb.class)) {
            return t4_2.p5(realm, (unit.UnitViewedUpdateDb) object, cache);
        }
        if (superclass.equals(unit.UnitVideoSourceDb.class)) {
            return r4_2.l5(realm, (unit.UnitVideoSourceDb) object, cache);
        }
        if (superclass.equals(unit.UnitVideoDb.class)) {
            return p4_2.m5(realm, (unit.UnitVideoDb) object, cache);
        }
        if (superclass.equals(unit.UnitUpdateDb.class)) {
            return n4_2.v5(realm, (unit.UnitUpdateDb) object, cache);
        }
        if (superclass.equals(unit.UnitRulesDb.class)) {
            return l4_2.w5(realm, (unit.UnitRulesDb) object, cache);
        }
        if (superclass.equals(unit.UnitOptionsDb.class)) {
            return j4_2.Y5(realm, (unit.UnitOptionsDb) object, cache);
        }
        if (superclass.equals(unit.UnitDownloadStatusDb.class)) {
            return h4_2.T5(realm, (unit.UnitDownloadStatusDb) object, cache);
        }
        if (superclass.equals(unit.UnitDelayAvailabilityDb.class)) {
            return f4_2.m5(realm, (unit.UnitDelayAvailabilityDb) object, cache);
        }
        if (superclass.equals(unit.UnitCompatibilityDb.class)) {
            return d4_2.l5(realm, (unit.UnitCompatibilityDb) object, cache);
        }
        if (superclass.equals(unit.TerseUnitDb.class)) {
            return b4_2.m5(realm, (unit.TerseUnitDb) object, cache);
        }
        if (superclass.equals(unit.ScormExtraDb.class)) {
            return z3_2.t5(realm, (unit.ScormExtraDb) object, cache);
        }
        if (superclass.equals(unit.ScormDb.class)) {
            return x3_2.y5(realm, (unit.ScormDb) object, cache);
        }
        if (superclass.equals(unit.ScoreDb.class)) {
            return v3_2.n5(realm, (unit.ScoreDb) object, cache);
        }
        if (superclass.equals(unit.QuestionUpdateDb.class)) {
            return t3_2.o5(realm, (unit.QuestionUpdateDb) object, cache);
        }
        if (superclass.equals(unit.QuestionDb.class)) {
            return r3_2.y5(realm, (unit.QuestionDb) object, cache);
        }
        if (superclass.equals(unit.PrerequisiteDb.class)) {
            return p3_2.n5(realm, (unit.PrerequisiteDb) object, cache);
        }
        if (superclass.equals(unit.ObjectivesDb.class)) {
            return n3_2.n5(realm, (unit.ObjectivesDb) object, cache);
        }
        if (superclass.equals(unit.InteractionsDb.class)) {
            return l3_2.r5(realm, (unit.InteractionsDb) object, cache);
        }
        if (superclass.equals(unit.InstructorReplyDb.class)) {
            return j3_2.n5(realm, (unit.InstructorReplyDb) object, cache);
        }
        if (superclass.equals(unit.InstructorDb.class)) {
            return h3_2.p5(realm, (unit.InstructorDb) object, cache);
        }
        if (superclass.equals(unit.ILTSessionDb.class)) {
            return f3.F5(realm, (unit.ILTSessionDb) object, cache);
        }
        if (superclass.equals(unit.ILTRegistrationDb.class)) {
            return d3_2.o5(realm, (unit.ILTRegistrationDb) object, cache);
        }
        if (superclass.equals(unit.ILTMultisessionDb.class)) {
            return b3_2.B5(realm, (unit.ILTMultisessionDb) object, cache);
        }
        if (superclass.equals(unit.ILTDb.class)) {
            return z2_2.n5(realm, (unit.ILTDb) object, cache);
        }
        if (superclass.equals(unit.ExtraParamsDb.class)) {
            return x2_2.l5(realm, (unit.ExtraParamsDb) object, cache);
        }
        if (superclass.equals(unit.ExtraDb.class)) {
            return v2_2.o5(realm, (unit.ExtraDb) object, cache);
        }
        if (superclass.equals(unit.CraftExtraDb.class)) {
            return t2_2.m5(realm, (unit.CraftExtraDb) object, cache);
        }
        if (superclass.equals(unit.CraftDb.class)) {
            return r2_2.l5(realm, (unit.CraftDb) object, cache);
        }
        if (superclass.equals(unit.CourseUnitDb.class)) {
            return p2_2.k6(realm, (unit.CourseUnitDb) object, cache);
        }
        if (superclass.equals(unit.ChildQuestionDb.class)) {
            return n2_2.v5(realm, (unit.ChildQuestionDb) object, cache);
        }
        if (superclass.equals(unit.ChildAnswerDb.class)) {
            return l2_2.m5(realm, (unit.ChildAnswerDb) object, cache);
        }
        if (superclass.equals(unit.CaptionsEntryDb.class)) {
            return j2_2.m5(realm, (unit.CaptionsEntryDb) object, cache);
        }
        if (superclass.equals(unit.CaptionsDb.class)) {
            return h2_2.n5(realm, (unit.CaptionsDb) object, cache);
        }
        if (superclass.equals(unit.AssignmentReplyDb.class)) {
            return f2_2.p5(realm, (unit.AssignmentReplyDb) object, cache);
        }
        if (superclass.equals(unit.AssignmentDb.class)) {
            return d2_2.o5(realm, (unit.AssignmentDb) object, cache);
        }
        if (superclass.equals(unit.AnswersDb.class)) {
            return b2_2.p5(realm, (unit.AnswersDb) object, cache);
        }
        if (superclass.equals(unit.AnswerDb.class)) {
            return z1_2.r5(realm, (unit.AnswerDb) object, cache);
        }
        if (superclass.equals(recipients.MessageRecipientsDb.class)) {
            return x1_2.w5(realm, (recipients.MessageRecipientsDb) object, cache);
        }
        if (superclass.equals(recipients.MessageRecipientInfoDb.class)) {
            return v1_2.t5(realm, (recipients.MessageRecipientInfoDb) object, cache);
        }
        if (superclass.equals(message.MessageSenderDb.class)) {
            return t1_2.p5(realm, (message.MessageSenderDb) object, cache);
        }
        if (superclass.equals(message.MessageDb.class)) {
            return r1_2.x5(realm, (message.MessageDb) object, cache);
        }
        if (superclass.equals(discussion.DiscussionReplyDb.class)) {
            return p1_2.D5(realm, (discussion.DiscussionReplyDb) object, cache);
        }
        if (superclass.equals(discussion.DiscussionDb.class)) {
            return n1_2.O5(realm, (discussion.DiscussionDb) object, cache);
        }
        if (superclass.equals(discussion.DiscussionAudienceOptionsDb.class)) {
            return l1_2.o5(realm, (discussion.DiscussionAudienceOptionsDb) object, cache);
        }
        if (superclass.equals(gamification.GamificationDb.class)) {
            return j1_2.q5(realm, (gamification.GamificationDb) object, cache);
        }
        if (superclass.equals(gamification.GamificationBadgeDb.class)) {
            return h1_2.q5(realm, (gamification.GamificationBadgeDb) object, cache);
        }
        if (superclass.equals(course.CourseProgressDb.class)) {
            return f1_2.o5(realm, (course.CourseProgressDb) object, cache);
        }
        if (superclass.equals(course.CourseDb.class)) {
            return d1_2.t6(realm, (course.CourseDb) object, cache);
        }
        if (superclass.equals(course.AvailabilityDb.class)) {
            return b1_2.n5(realm, (course.AvailabilityDb) object, cache);
        }
        if (superclass.equals(attachment.AttachmentDb.class)) {
            return z0_2.n5(realm, (attachment.AttachmentDb) object, cache);
        }
        // Last class in the chain; anything else throws.
        if (!superclass.equals(app.RecentSearchDb.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        return x0_2.q5(realm, (app.RecentSearchDb) object, cache);
    }

    /**
     * Bulk insert. The first element is inserted through the single-object routine of its class.
     * The remaining elements use the bulk code for that same class: the inline loops below cast
     * every later element to the first element's class, so a collection mixing classes fails at
     * the first element of another class.
     */
    @Override
    public final void insert(Realm realm, Collection objects) {
        Iterator iterator = objects.iterator();
        // Sized to the collection. The cache maps each source object to its row key, so a
        // duplicate in the collection, or an object linked from several elements, is written once.
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection writes nothing and triggers no class check.
        if (iterator.hasNext()) {
            // The first object decides the class; the remaining objects are inserted in bulk
            RealmModel firstObject = (RealmModel) iterator.next();
            Class superclass;
            if (firstObject instanceof RealmObjectProxy) {
                superclass = firstObject.getClass().getSuperclass();
            } else {
                superclass = firstObject.getClass();
            }
            if (superclass.equals(user.UserProfilePermissionsDb.class)) {
                x4_2.x5(realm, (user.UserProfilePermissionsDb) firstObject, cache);
            } else if (superclass.equals(user.UserProfileDb.class)) {
                v4_2.A5(realm, (user.UserProfileDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitViewedUpdateDb.class)) {
                t4_2.p5(realm, (unit.UnitViewedUpdateDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitVideoSourceDb.class)) {
                r4_2.l5(realm, (unit.UnitVideoSourceDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitVideoDb.class)) {
                p4_2.m5(realm, (unit.UnitVideoDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitUpdateDb.class)) {
                n4_2.v5(realm, (unit.UnitUpdateDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitRulesDb.class)) {
                l4_2.w5(realm, (unit.UnitRulesDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitOptionsDb.class)) {
                j4_2.Y5(realm, (unit.UnitOptionsDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitDownloadStatusDb.class)) {
                h4_2.T5(realm, (unit.UnitDownloadStatusDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitDelayAvailabilityDb.class)) {
                f4_2.m5(realm, (unit.UnitDelayAvailabilityDb) firstObject, cache);
            } else if (superclass.equals(unit.UnitCompatibilityDb.class)) {
                d4_2.l5(realm, (unit.UnitCompatibilityDb) firstObject, cache);
            } else if (superclass.equals(unit.TerseUnitDb.class)) {
                b4_2.m5(realm, (unit.TerseUnitDb) firstObject, cache);
            } else if (superclass.equals(unit.ScormExtraDb.class)) {
                z3_2.t5(realm, (unit.ScormExtraDb) firstObject, cache);
            } else if (superclass.equals(unit.ScormDb.class)) {
                x3_2.y5(realm, (unit.ScormDb) firstObject, cache);
            } else if (superclass.equals(unit.ScoreDb.class)) {
                v3_2.n5(realm, (unit.ScoreDb) firstObject, cache);
            } else if (superclass.equals(unit.QuestionUpdateDb.class)) {
                t3_2.o5(realm, (unit.QuestionUpdateDb) firstObject, cache);
            } else if (superclass.equals(unit.QuestionDb.class)) {
                r3_2.y5(realm, (unit.QuestionDb) firstObject, cache);
            } else if (superclass.equals(unit.PrerequisiteDb.class)) {
                p3_2.n5(realm, (unit.PrerequisiteDb) firstObject, cache);
            } else if (superclass.equals(unit.ObjectivesDb.class)) {
                n3_2.n5(realm, (unit.ObjectivesDb) firstObject, cache);
            } else if (superclass.equals(unit.InteractionsDb.class)) {
                l3_2.r5(realm, (unit.InteractionsDb) firstObject, cache);
            } else if (superclass.equals(unit.InstructorReplyDb.class)) {
                j3_2.n5(realm, (unit.InstructorReplyDb) firstObject, cache);
            } else if (superclass.equals(unit.InstructorDb.class)) {
                h3_2.p5(realm, (unit.InstructorDb) firstObject, cache);
            } else if (superclass.equals(unit.ILTSessionDb.class)) {
                f3.F5(realm, (unit.ILTSessionDb) firstObject, cache);
            } else if (superclass.equals(unit.ILTRegistrationDb.class)) {
                d3_2.o5(realm, (unit.ILTRegistrationDb) firstObject, cache);
            } else if (superclass.equals(unit.ILTMultisessionDb.class)) {
                b3_2.B5(realm, (unit.ILTMultisessionDb) firstObject, cache);
            } else if (superclass.equals(unit.ILTDb.class)) {
                z2_2.n5(realm, (unit.ILTDb) firstObject, cache);
            } else if (superclass.equals(unit.ExtraParamsDb.class)) {
                x2_2.l5(realm, (unit.ExtraParamsDb) firstObject, cache);
            } else if (superclass.equals(unit.ExtraDb.class)) {
                v2_2.o5(realm, (unit.ExtraDb) firstObject, cache);
            } else if (superclass.equals(unit.CraftExtraDb.class)) {
                t2_2.m5(realm, (unit.CraftExtraDb) firstObject, cache);
            } else if (superclass.equals(unit.CraftDb.class)) {
                r2_2.l5(realm, (unit.CraftDb) firstObject, cache);
            } else if (superclass.equals(unit.CourseUnitDb.class)) {
                p2_2.k6(realm, (unit.CourseUnitDb) firstObject, cache);
            } else if (superclass.equals(unit.ChildQuestionDb.class)) {
                n2_2.v5(realm, (unit.ChildQuestionDb) firstObject, cache);
            } else if (superclass.equals(unit.ChildAnswerDb.class)) {
                l2_2.m5(realm, (unit.ChildAnswerDb) firstObject, cache);
            } else if (superclass.equals(unit.CaptionsEntryDb.class)) {
                j2_2.m5(realm, (unit.CaptionsEntryDb) firstObject, cache);
            } else if (superclass.equals(unit.CaptionsDb.class)) {
                h2_2.n5(realm, (unit.CaptionsDb) firstObject, cache);
            } else if (superclass.equals(unit.AssignmentReplyDb.class)) {
                f2_2.p5(realm, (unit.AssignmentReplyDb) firstObject, cache);
            } else if (superclass.equals(unit.AssignmentDb.class)) {
                d2_2.o5(realm, (unit.AssignmentDb) firstObject, cache);
            } else if (superclass.equals(unit.AnswersDb.class)) {
                b2_2.p5(realm, (unit.AnswersDb) firstObject, cache);
            } else if (superclass.equals(unit.AnswerDb.class)) {
                z1_2.r5(realm, (unit.AnswerDb) firstObject, cache);
            } else if (superclass.equals(recipients.MessageRecipientsDb.class)) {
                x1_2.w5(realm, (recipients.MessageRecipientsDb) firstObject, cache);
            } else if (superclass.equals(recipients.MessageRecipientInfoDb.class)) {
                v1_2.t5(realm, (recipients.MessageRecipientInfoDb) firstObject, cache);
            } else if (superclass.equals(message.MessageSenderDb.class)) {
                t1_2.p5(realm, (message.MessageSenderDb) firstObject, cache);
            } else if (superclass.equals(message.MessageDb.class)) {
                r1_2.x5(realm, (message.MessageDb) firstObject, cache);
            } else if (superclass.equals(discussion.DiscussionReplyDb.class)) {
                p1_2.D5(realm, (discussion.DiscussionReplyDb) firstObject, cache);
            } else if (superclass.equals(discussion.DiscussionDb.class)) {
                n1_2.O5(realm, (discussion.DiscussionDb) firstObject, cache);
            } else if (superclass.equals(discussion.DiscussionAudienceOptionsDb.class)) {
                l1_2.o5(realm, (discussion.DiscussionAudienceOptionsDb) firstObject, cache);
            } else if (superclass.equals(gamification.GamificationDb.class)) {
                j1_2.q5(realm, (gamification.GamificationDb) firstObject, cache);
            } else if (superclass.equals(gamification.GamificationBadgeDb.class)) {
                h1_2.q5(realm, (gamification.GamificationBadgeDb) firstObject, cache);
            } else if (superclass.equals(course.CourseProgressDb.class)) {
                f1_2.o5(realm, (course.CourseProgressDb) firstObject, cache);
            } else if (superclass.equals(course.CourseDb.class)) {
                d1_2.t6(realm, (course.CourseDb) firstObject, cache);
            } else if (superclass.equals(course.AvailabilityDb.class)) {
                b1_2.n5(realm, (course.AvailabilityDb) firstObject, cache);
            } else if (superclass.equals(attachment.AttachmentDb.class)) {
                z0_2.n5(realm, (attachment.AttachmentDb) firstObject, cache);
            } else {
                if (!superclass.equals(app.RecentSearchDb.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
                x0_2.q5(realm, (app.RecentSearchDb) firstObject, cache);
            }
            // Only a second element reaches the bulk paths. A one-element collection is done after
            // the single insert above.
            if (iterator.hasNext()) {
                if (superclass.equals(user.UserProfilePermissionsDb.class)) {
                    OsObjectSchemaInfo schemaInfo = x4_2.q;
                    Table table = realm.V(user.UserProfilePermissionsDb.class);
                    long tablePtr = table.a;
                    w4_2 columnInfo = (w4_2) realm.C.a(user.UserProfilePermissionsDb.class);
                    while (iterator.hasNext()) {
                        user.UserProfilePermissionsDb permissions = (user.UserProfilePermissionsDb) iterator.next();
                        // Already written earlier in this call, either as an element or as a link
                        // of an earlier element, so it is skipped.
                        if (cache.containsKey(permissions)) {
                            continue;
                        }
                        // A proxy already managed by this Realm (matching c.c) is not written
                        // again. Its existing object key is cached, so links to it point at the
                        // stored row.
                        if (permissions instanceof RealmObjectProxy && !RealmObject.h5(permissions)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) permissions;
                            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                                cache.put(permissions, proxy.v3().b.getObjectKey());
                                continue;
                            }
                        }
                        // No primary key here: every unmanaged element gets a new row, so two
                        // elements with equal values produce two rows.
                        long rowKey = OsObject.createRow(table);
                        // The key is cached before the columns are written.
                        cache.put(permissions, rowKey);
                        Boolean first = permissions.getFirstPermission();
                        long firstColumn = columnInfo.e;
                        // A null Boolean is stored as null, not as false.
                        if (first != null) {
                            Table.nativeSetBoolean(tablePtr, firstColumn, rowKey, first, false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstColumn, rowKey, false);
                        }
                        Boolean second = permissions.getSecondPermission();
                        long secondColumn = columnInfo.f;
                        if (second != null) {
                            Table.nativeSetBoolean(tablePtr, secondColumn, rowKey, second, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondColumn, rowKey, false);
                        }
                        Boolean third = permissions.getThirdPermission();
                        long thirdColumn = columnInfo.g;
                        if (third != null) {
                            Table.nativeSetBoolean(tablePtr, thirdColumn, rowKey, third, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thirdColumn, rowKey, false);
                        }
                        Boolean fourth = permissions.getFourthPermission();
                        long fourthColumn = columnInfo.h;
                        if (fourth != null) {
                            Table.nativeSetBoolean(tablePtr, fourthColumn, rowKey, fourth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fourthColumn, rowKey, false);
                        }
                        Boolean fifth = permissions.getFifthPermission();
                        long fifthColumn = columnInfo.i;
                        if (fifth != null) {
                            Table.nativeSetBoolean(tablePtr, fifthColumn, rowKey, fifth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fifthColumn, rowKey, false);
                        }
                        Boolean sixth = permissions.getSixthPermission();
                        long sixthColumn = columnInfo.j;
                        if (sixth != null) {
                            Table.nativeSetBoolean(tablePtr, sixthColumn, rowKey, sixth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, sixthColumn, rowKey, false);
                        }
                        Boolean seventh = permissions.getSeventhPermission();
                        long seventhColumn = columnInfo.k;
                        if (seventh != null) {
                            Table.nativeSetBoolean(tablePtr, seventhColumn, rowKey, seventh, false);
                        } else {
                            Table.nativeSetNull(tablePtr, seventhColumn, rowKey, false);
                        }
                        Boolean eighth = permissions.getEighthPermission();
                        long eighthColumn = columnInfo.l;
                        if (eighth != null) {
                            Table.nativeSetBoolean(tablePtr, eighthColumn, rowKey, eighth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, eighthColumn, rowKey, false);
                        }
                        Boolean ninth = permissions.getNinthPermission();
                        long ninthColumn = columnInfo.m;
                        if (ninth != null) {
                            Table.nativeSetBoolean(tablePtr, ninthColumn, rowKey, ninth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, ninthColumn, rowKey, false);
                        }
                        Boolean tenth = permissions.getTenthPermission();
                        long tenthColumn = columnInfo.n;
                        if (tenth != null) {
                            Table.nativeSetBoolean(tablePtr, tenthColumn, rowKey, tenth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, tenthColumn, rowKey, false);
                        }
                        Boolean eleventh = permissions.getEleventhPermission();
                        long eleventhColumn = columnInfo.o;
                        if (eleventh != null) {
                            Table.nativeSetBoolean(tablePtr, eleventhColumn, rowKey, eleventh, false);
                        } else {
                            Table.nativeSetNull(tablePtr, eleventhColumn, rowKey, false);
                        }
                        Boolean twelfth = permissions.getTwelfthPermission();
                        long twelfthColumn = columnInfo.p;
                        if (twelfth != null) {
                            Table.nativeSetBoolean(tablePtr, twelfthColumn, rowKey, twelfth, false);
                        } else {
                            Table.nativeSetNull(tablePtr, twelfthColumn, rowKey, false);
                        }
                        Boolean thirteenth = permissions.getThirteenthPermission();
                        long thirteenthColumn = columnInfo.q;
                        if (thirteenth != null) {
                            Table.nativeSetBoolean(tablePtr, thirteenthColumn, rowKey, thirteenth, false);
                            // Last column: the continue only skips the null write below.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, thirteenthColumn, rowKey, false);
                    }
                } else if (superclass.equals(user.UserProfileDb.class)) {
                    // UserProfileDb has a primary key, so elements are matched to existing rows by
                    // id.
                    OsObjectSchemaInfo schemaInfo = v4_2.t;
                    Table table = realm.V(user.UserProfileDb.class);
                    long tablePtr = table.a;
                    u4_2 columnInfo = (u4_2) realm.C.a(user.UserProfileDb.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        user.UserProfileDb profile = (user.UserProfileDb) iterator.next();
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
                        if (Integer.valueOf(profile.getId()) != null) {
                            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, profile.getId());
                        } else {
                            rowKey = -1L;
                        }
                        // Upsert: a row with this id is reused and its columns overwritten one by
                        // one. Otherwise a row is created with the id already set.
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, profile.getId());
                        }
                        // Cached before the links below, so a linked object pointing back to this
                        // profile receives this row key instead of being inserted again.
                        cache.put(profile, rowKey);
                        String firstText = profile.getFirstText();
                        if (firstText != null) {
                            Table.nativeSetString(tablePtr, columnInfo.f, rowKey, firstText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
                        }
                        String secondText = profile.getSecondText();
                        long secondTextColumn = columnInfo.g;
                        if (secondText != null) {
                            Table.nativeSetString(tablePtr, secondTextColumn, rowKey, secondText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondTextColumn, rowKey, false);
                        }
                        String thirdText = profile.getThirdText();
                        long thirdTextColumn = columnInfo.h;
                        if (thirdText != null) {
                            Table.nativeSetString(tablePtr, thirdTextColumn, rowKey, thirdText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thirdTextColumn, rowKey, false);
                        }
                        String fourthText = profile.getFourthText();
                        long fourthTextColumn = columnInfo.i;
                        if (fourthText != null) {
                            Table.nativeSetString(tablePtr, fourthTextColumn, rowKey, fourthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fourthTextColumn, rowKey, false);
                        }
                        String fifthText = profile.getFifthText();
                        long fifthTextColumn = columnInfo.j;
                        if (fifthText != null) {
                            Table.nativeSetString(tablePtr, fifthTextColumn, rowKey, fifthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, fifthTextColumn, rowKey, false);
                        }
                        gamification.GamificationDb gamificationData = profile.getGamification();
                        if (gamificationData != null) {
                            // Linked objects resolve through the cache first. An unseen one is
                            // inserted here, and the key it returns is linked.
                            Long gamificationKey = (Long) cache.get(gamificationData);
                            if (gamificationKey == null) {
                                gamificationKey = j1_2.q5(realm, gamificationData, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.k, rowKey, gamificationKey, false);
                        } else {
                            // A null link is nullified on the row, so an upsert over an existing
                            // row removes the old link.
                            Table.nativeNullifyLink(tablePtr, columnInfo.k, rowKey);
                        }
                        String sixthText = profile.getSixthText();
                        long sixthTextColumn = columnInfo.l;
                        if (sixthText != null) {
                            Table.nativeSetString(tablePtr, sixthTextColumn, rowKey, sixthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, sixthTextColumn, rowKey, false);
                        }
                        course.CourseProgressDb courseProgress = profile.getCourseProgress();
                        if (courseProgress != null) {
                            Long courseProgressKey = (Long) cache.get(courseProgress);
                            if (courseProgressKey == null) {
                                courseProgressKey = f1_2.o5(realm, courseProgress, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.m, rowKey, courseProgressKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.m, rowKey);
                        }
                        Number firstNumber = profile.getFirstNumber();
                        long firstNumberColumn = columnInfo.n;
                        if (firstNumber != null) {
                            // The Number is stored through longValue(); a fractional value loses
                            // its fraction.
                            Table.nativeSetLong(tablePtr, firstNumberColumn, rowKey, firstNumber.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstNumberColumn, rowKey, false);
                        }
                        String seventhText = profile.getSeventhText();
                        long seventhTextColumn = columnInfo.o;
                        if (seventhText != null) {
                            Table.nativeSetString(tablePtr, seventhTextColumn, rowKey, seventhText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, seventhTextColumn, rowKey, false);
                        }
                        String eighthText = profile.getEighthText();
                        long eighthTextColumn = columnInfo.p;
                        if (eighthText != null) {
                            Table.nativeSetString(tablePtr, eighthTextColumn, rowKey, eighthText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, eighthTextColumn, rowKey, false);
                        }
                        Number secondNumber = profile.getSecondNumber();
                        long secondNumberColumn = columnInfo.q;
                        if (secondNumber != null) {
                            Table.nativeSetLong(tablePtr, secondNumberColumn, rowKey, secondNumber.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondNumberColumn, rowKey, false);
                        }
                        user.UserProfilePermissionsDb permissions = profile.getPermissions();
                        if (permissions != null) {
                            Long permissionsKey = (Long) cache.get(permissions);
                            if (permissionsKey == null) {
                                permissionsKey = x4_2.x5(realm, permissions, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.r, rowKey, permissionsKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.r, rowKey);
                        }
                        Boolean firstFlag = profile.getFirstFlag();
                        long firstFlagColumn = columnInfo.s;
                        if (firstFlag != null) {
                            Table.nativeSetBoolean(tablePtr, firstFlagColumn, rowKey, firstFlag, false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstFlagColumn, rowKey, false);
                        }
                        Boolean secondFlag = profile.getSecondFlag();
                        long secondFlagColumn = columnInfo.t;
                        if (secondFlag != null) {
                            Table.nativeSetBoolean(tablePtr, secondFlagColumn, rowKey, secondFlag, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondFlagColumn, rowKey, false);
                        }
                    }
                } else if (superclass.equals(unit.UnitViewedUpdateDb.class)) {
                    OsObjectSchemaInfo schemaInfo = t4_2.g;
                    Table table = realm.V(unit.UnitViewedUpdateDb.class);
                    long tablePtr = table.a;
                    s4_2 columnInfo = (s4_2) realm.C.a(unit.UnitViewedUpdateDb.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        unit.UnitViewedUpdateDb viewedUpdate = (unit.UnitViewedUpdateDb) iterator.next();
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
                        // Same upsert by id as for profiles.
                        if (Integer.valueOf(viewedUpdate.getId()) != null) {
                            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, viewedUpdate.getId());
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, viewedUpdate.getId());
                        }
                        cache.put(viewedUpdate, rowKey);
                        // These getters feed primitive long values, so no null handling is done
                        // for these two columns.
                        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, viewedUpdate.getFirstNumber(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, viewedUpdate.getFirstLong(), false);
                    }
                } else if (superclass.equals(unit.UnitVideoSourceDb.class)) {
                    OsObjectSchemaInfo schemaInfo = r4_2.e;
                    Table table = realm.V(unit.UnitVideoSourceDb.class);
                    long tablePtr = table.a;
                    q4_2 columnInfo = (q4_2) realm.C.a(unit.UnitVideoSourceDb.class);
                    while (iterator.hasNext()) {
                        unit.UnitVideoSourceDb videoSource = (unit.UnitVideoSourceDb) iterator.next();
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
                        // No primary key; each element gets a new row holding one text column.
                        long rowKey = OsObject.createRow(table);
                        cache.put(videoSource, rowKey);
                        String text = videoSource.getText();
                        long textColumn = columnInfo.e;
                        if (text != null) {
                            Table.nativeSetString(tablePtr, textColumn, rowKey, text, false);
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, textColumn, rowKey, false);
                    }
                } else if (superclass.equals(unit.UnitVideoDb.class)) {
                    OsObjectSchemaInfo schemaInfo = p4_2.f;
                    Table table = realm.V(unit.UnitVideoDb.class);
                    long tablePtr = table.a;
                    o4_2 columnInfo = (o4_2) realm.C.a(unit.UnitVideoDb.class);
                    while (iterator.hasNext()) {
                        unit.UnitVideoDb video = (unit.UnitVideoDb) iterator.next();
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
                        // No primary key; each element gets a new row, and both source links are
                        // resolved through the cache.
                        long rowKey = OsObject.createRow(table);
                        cache.put(video, rowKey);
                        unit.UnitVideoSourceDb firstSource = video.getFirstSource();
                        if (firstSource != null) {
                            Long firstSourceKey = (Long) cache.get(firstSource);
                            if (firstSourceKey == null) {
                                firstSourceKey = r4_2.l5(realm, firstSource, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.e, rowKey, firstSourceKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.e, rowKey);
                        }
                        unit.UnitVideoSourceDb secondSource = video.getSecondSource();
                        if (secondSource != null) {
                            Long secondSourceKey = (Long) cache.get(secondSource);
                            if (secondSourceKey == null) {
                                secondSourceKey = r4_2.l5(realm, secondSource, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.f, rowKey, secondSourceKey, false);
                            // Last column: the continue skips the nullify below.
                            continue;
                        }
                        Table.nativeNullifyLink(tablePtr, columnInfo.f, rowKey);
                    }
                } else if (superclass.equals(unit.UnitUpdateDb.class)) {
                    OsObjectSchemaInfo schemaInfo = n4_2.p;
                    Table table = realm.V(unit.UnitUpdateDb.class);
                    long tablePtr = table.a;
                    m4_2 columnInfo = (m4_2) realm.C.a(unit.UnitUpdateDb.class);
                    long pkColumn = columnInfo.e;
                    while (iterator.hasNext()) {
                        unit.UnitUpdateDb unitUpdate = (unit.UnitUpdateDb) iterator.next();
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
                        // Same upsert by id as for profiles.
                        if (Integer.valueOf(unitUpdate.getId()) != null) {
                            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumn, unitUpdate.getId());
                        } else {
                            rowKey = -1L;
                        }
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumn, unitUpdate.getId());
                        }
                        cache.put(unitUpdate, rowKey);
                        Table.nativeSetLong(tablePtr, columnInfo.f, rowKey, unitUpdate.getFirstNumber(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.g, rowKey, unitUpdate.getFirstLong(), false);
                        Number secondLong = unitUpdate.getSecondLong();
                        long secondLongColumn = columnInfo.h;
                        if (secondLong != null) {
                            Table.nativeSetLong(tablePtr, secondLongColumn, rowKey, secondLong.longValue(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondLongColumn, rowKey, false);
                        }
                        String firstText = unitUpdate.getFirstText();
                        long firstTextColumn = columnInfo.i;
                        if (firstText != null) {
                            Table.nativeSetString(tablePtr, firstTextColumn, rowKey, firstText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, firstTextColumn, rowKey, false);
                        }
                        Float decimal = unitUpdate.getDecimal();
                        long decimalColumn = columnInfo.j;
                        if (decimal != null) {
                            Table.nativeSetFloat(tablePtr, decimalColumn, rowKey, decimal, false);
                        } else {
                            Table.nativeSetNull(tablePtr, decimalColumn, rowKey, false);
                        }
                        long unitUpdateRowKey;
                        // The list view over this row's link-list column; its length decides the
                        // path below.
                        OsList questionUpdateList = new OsList(table.p(unitUpdateRowKey = rowKey), columnInfo.k);
                        RealmList questionUpdates = unitUpdate.getQuestionUpdates();
                        // When the source list has the same length as the stored list, each
                        // position is overwritten in place. When the lengths differ, or the source
                        // is null, the list is rebuilt instead.
                        if (questionUpdates != null && questionUpdates.size() == questionUpdateList.V()) {
                            // Same length: overwrite the existing rows in place
                            int size = questionUpdates.size();
                            unit.QuestionUpdateDb questionUpdate;
                            Long questionUpdateKey;
                            // The update clause runs after the body, so the helper receives the
                            // current element's cached key, or the key of the element inserted
                            // just now. The helper's return value becomes the next index. Example:
                            // source [a, b, c] with a cached as 5, c cached as 9 and b unseen: b
                            // is inserted, and positions 0, 1 and 2 receive 5, b's new key and 9.
                            for (int index = 0; index < size; index = helpers.OsListHelper.setRowAndAdvance(questionUpdateKey == null ? Long.valueOf(t3_2.o5(realm, questionUpdate, cache))
                                    : questionUpdateKey, questionUpdateList, index, index, 1)) {
                                questionUpdate = (unit.QuestionUpdateDb) questionUpdates.get(index);
                                questionUpdateKey = (Long) cache.get(questionUpdate);
                            }
                        } else {
                            // The list goes through H() first. After that, each source element is
                            // appended in order, and a null source list stops after H().
                            questionUpdateList.H();
                            if (questionUpdates != null) {
                                for (unit.QuestionUpdateDb questionUpdate : (Iterable<unit.QuestionUpdateDb>) questionUpdates) {
                                    Long questionUpdateKey = (Long) cache.get(questionUpdate);
                                    if (questionUpdateKey == null) {
                                        questionUpdateKey = t3_2.o5(realm, questionUpdate, cache);
                                    }
                                    questionUpdateList.k(questionUpdateKey);
                                }
                            }
                        }
                        unit.ExtraDb extra = unitUpdate.getExtra();
                        if (extra != null) {
                            Long extraKey = (Long) cache.get(extra);
                            if (extraKey == null) {
                                extraKey = v2_2.o5(realm, extra, cache);
                            }
                            // The writes from here on use unitUpdateRowKey, which holds the same
                            // value as rowKey.
                            Table.nativeSetLink(tablePtr, columnInfo.l, unitUpdateRowKey, extraKey, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.l, unitUpdateRowKey);
                        }
                        String secondText = unitUpdate.getSecondText();
                        long secondTextColumn = columnInfo.m;
                        if (secondText != null) {
                            Table.nativeSetString(tablePtr, secondTextColumn, unitUpdateRowKey, secondText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, secondTextColumn, unitUpdateRowKey, false);
                        }
                        String thirdText = unitUpdate.getThirdText();
                        long thirdTextColumn = columnInfo.n;
                        if (thirdText != null) {
                            Table.nativeSetString(tablePtr, thirdTextColumn, unitUpdateRowKey, thirdText, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thirdTextColumn, unitUpdateRowKey, false);
                        }
                        Number secondNumber = unitUpdate.getSecondNumber();
                        long secondNumberColumn = columnInfo.o;
                        if (secondNumber != null) {
                            Table.nativeSetLong(tablePtr, secondNumberColumn, unitUpdateRowKey, secondNumber.longValue(), false);
                            // Last column: the continue skips the null write below.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, secondNumberColumn, unitUpdateRowKey, false);
                    }
                } else if (superclass.equals(unit.UnitRulesDb.class)) {
                    // Classes without an inline loop hand the rest of the iterator to their own
                    // bulk routine, together with the shared cache.
                    l4_2.x5(realm, iterator, cache);
                } else if (superclass.equals(unit.UnitOptionsDb.class)) {
                    j4_2.Z5(realm, iterator, cache);
                } else if (superclass.equals(unit.UnitDownloadStatusDb.class)) {
                    h4_2.U5(realm, iterator, cache);
                } else if (superclass.equals(unit.UnitDelayAvailabilityDb.class)) {
                    // No primary key; each element gets a new row with a nullable flag and a
                    // nullable number.
                    OsObjectSchemaInfo schemaInfo = f4_2.f;
                    Table table = realm.V(unit.UnitDelayAvailabilityDb.class);
                    long tablePtr = table.a;
                    e4_2 columnInfo = (e4_2) realm.C.a(unit.UnitDelayAvailabilityDb.class);
                    while (iterator.hasNext()) {
                        unit.UnitDelayAvailabilityDb delayAvailability = (unit.UnitDelayAvailabilityDb) iterator.next();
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
                        Boolean flag = delayAvailability.getFlag();
                        long flagColumn = columnInfo.e;
                        if (flag != null) {
                            Table.nativeSetBoolean(tablePtr, flagColumn, rowKey, flag, false);
                        } else {
                            Table.nativeSetNull(tablePtr, flagColumn, rowKey, false);
                        }
                        Number number = delayAvailability.getNumber();
                        long numberColumn = columnInfo.f;
                        if (number != null) {
                            Table.nativeSetLong(tablePtr, numberColumn, rowKey, number.longValue(), false);
                            // Last column: the continue skips the null write below.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, numberColumn, rowKey, false);
                    }
                } else if (superclass.equals(unit.UnitCompatibilityDb.class)) {
                    d4_2.m5(realm, iterator, cache);
                } else if (superclass.equals(unit.TerseUnitDb.class)) {
                    b4_2.n5(realm, iterator, cache);
                } else if (superclass.equals(unit.ScormExtraDb.class)) {
                    z3_2.u5(realm, iterator, cache);
                } else if (superclass.equals(unit.ScormDb.class)) {
                    x3_2.z5(realm, iterator, cache);
                } else if (superclass.equals(unit.ScoreDb.class)) {
                    v3_2.o5(realm, iterator, cache);
                } else if (superclass.equals(unit.QuestionUpdateDb.class)) {
                    t3_2.p5(realm, iterator, cache);
                } else if (superclass.equals(unit.QuestionDb.class)) {
                    r3_2.z5(realm, iterator, cache);
                } else if (superclass.equals(unit.PrerequisiteDb.class)) {
                    p3_2.o5(realm, iterator, cache);
                } else if (superclass.equals(unit.ObjectivesDb.class)) {
                    n3_2.o5(realm, iterator, cache);
                } else if (superclass.equals(unit.InteractionsDb.class)) {
                    l3_2.s5(realm, iterator, cache);
                } else if (superclass.equals(unit.InstructorReplyDb.class)) {
                    j3_2.o5(realm, iterator, cache);
                } else if (superclass.equals(unit.InstructorDb.class)) {
                    h3_2.q5(realm, iterator, cache);
                } else if (superclass.equals(unit.ILTSessionDb.class)) {
                    f3.G5(realm, iterator, cache);
                } else if (superclass.equals(unit.ILTRegistrationDb.class)) {
                    d3_2.p5(realm, iterator, cache);
                } else if (superclass.equals(unit.ILTMultisessionDb.class)) {
                    b3_2.C5(realm, iterator, cache);
                } else if (superclass.equals(unit.ILTDb.class)) {
                    z2_2.o5(realm, iterator, cache);
                } else if (superclass.equals(unit.ExtraParamsDb.class)) {
                    x2_2.m5(realm, iterator, cache);
                } else if (superclass.equals(unit.ExtraDb.class)) {
                    v2_2.p5(realm, iterator, cache);
                } else if (superclass.equals(unit.CraftExtraDb.class)) {
                    t2_2.n5(realm, iterator, cache);
                } else if (superclass.equals(unit.CraftDb.class)) {
                    r2_2.m5(realm, iterator, cache);
                } else if (superclass.equals(unit.CourseUnitDb.class)) {
                    p2_2.l6(realm, iterator, cache);
                } else if (superclass.equals(unit.ChildQuestionDb.class)) {
                    n2_2.w5(realm, iterator, cache);
                } else if (superclass.equals(unit.ChildAnswerDb.class)) {
                    l2_2.n5(realm, iterator, cache);
                } else if (superclass.equals(unit.CaptionsEntryDb.class)) {
                    j2_2.n5(realm, iterator, cache);
                } else if (superclass.equals(unit.CaptionsDb.class)) {
                    h2_2.o5(realm, iterator, cache);
                } else if (superclass.equals(unit.AssignmentReplyDb.class)) {
                    f2_2.q5(realm, iterator, cache);
                } else if (superclass.equals(unit.AssignmentDb.class)) {
                    d2_2.p5(realm, iterator, cache);
                } else if (superclass.equals(unit.AnswersDb.class)) {
                    b2_2.q5(realm, iterator, cache);
                } else if (superclass.equals(unit.AnswerDb.class)) {
                    z1_2.s5(realm, iterator, cache);
                } else if (superclass.equals(recipients.MessageRecipientsDb.class)) {
                    x1_2.x5(realm, iterator, cache);
                } else if (superclass.equals(recipients.MessageRecipientInfoDb.class)) {
                    v1_2.u5(realm, iterator, cache);
                } else if (superclass.equals(message.MessageSenderDb.class)) {
                    t1_2.q5(realm, iterator, cache);
                } else if (superclass.equals(message.MessageDb.class)) {
                    r1_2.y5(realm, iterator, cache);
                } else if (superclass.equals(discussion.DiscussionReplyDb.class)) {
                    p1_2.E5(realm, iterator, cache);
                } else if (superclass.equals(discussion.DiscussionDb.class)) {
                    n1_2.P5(realm, iterator, cache);
                } else if (superclass.equals(discussion.DiscussionAudienceOptionsDb.class)) {
                    l1_2.p5(realm, iterator, cache);
                } else if (superclass.equals(gamification.GamificationDb.class)) {
                    j1_2.r5(realm, iterator, cache);
                } else if (superclass.equals(gamification.GamificationBadgeDb.class)) {
                    h1_2.r5(realm, iterator, cache);
                } else if (superclass.equals(course.CourseProgressDb.class)) {
                    f1_2.p5(realm, iterator, cache);
                } else if (superclass.equals(course.CourseDb.class)) {
                    d1_2.u6(realm, iterator, cache);
                } else if (superclass.equals(course.AvailabilityDb.class)) {
                    b1_2.o5(realm, iterator, cache);
                } else if (superclass.equals(attachment.AttachmentDb.class)) {
                    z0_2.o5(realm, iterator, cache);
                } else {
                    // Last class in the chain; anything else throws.
                    if (!superclass.equals(app.RecentSearchDb.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(superclass);
                    }
                    x0_2.r5(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * Every model class in this module is stored as a top-level object. An unknown class throws
     * instead of returning false.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(user.UserProfilePermissionsDb.class)) {
            return false;
        }
        if (clazz.equals(user.UserProfileDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitViewedUpdateDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitVideoSourceDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitVideoDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitUpdateDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitRulesDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitOptionsDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitDownloadStatusDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitDelayAvailabilityDb.class)) {
            return false;
        }
        if (clazz.equals(unit.UnitCompatibilityDb.class)) {
            return false;
        }
        if (clazz.equals(unit.TerseUnitDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ScormExtraDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ScormDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ScoreDb.class)) {
            return false;
        }
        if (clazz.equals(unit.QuestionUpdateDb.class)) {
            return false;
        }
        if (clazz.equals(unit.QuestionDb.class)) {
            return false;
        }
        if (clazz.equals(unit.PrerequisiteDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ObjectivesDb.class)) {
            return false;
        }
        if (clazz.equals(unit.InteractionsDb.class)) {
            return false;
        }
        if (clazz.equals(unit.InstructorReplyDb.class)) {
            return false;
        }
        if (clazz.equals(unit.InstructorDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ILTSessionDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ILTRegistrationDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ILTMultisessionDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ILTDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ExtraParamsDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ExtraDb.class)) {
            return false;
        }
        if (clazz.equals(unit.CraftExtraDb.class)) {
            return false;
        }
        if (clazz.equals(unit.CraftDb.class)) {
            return false;
        }
        if (clazz.equals(unit.CourseUnitDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ChildQuestionDb.class)) {
            return false;
        }
        if (clazz.equals(unit.ChildAnswerDb.class)) {
            return false;
        }
        if (clazz.equals(unit.CaptionsEntryDb.class)) {
            return false;
        }
        if (clazz.equals(unit.CaptionsDb.class)) {
            return false;
        }
        if (clazz.equals(unit.AssignmentReplyDb.class)) {
            return false;
        }
        if (clazz.equals(unit.AssignmentDb.class)) {
            return false;
        }
        if (clazz.equals(unit.AnswersDb.class)) {
            return false;
        }
        if (clazz.equals(unit.AnswerDb.class)) {
            return false;
        }
        if (clazz.equals(recipients.MessageRecipientsDb.class)) {
            return false;
        }
        if (clazz.equals(recipients.MessageRecipientInfoDb.class)) {
            return false;
        }
        if (clazz.equals(message.MessageSenderDb.class)) {
            return false;
        }
        if (clazz.equals(message.MessageDb.class)) {
            return false;
        }
        if (clazz.equals(discussion.DiscussionReplyDb.class)) {
            return false;
        }
        if (clazz.equals(discussion.DiscussionDb.class)) {
            return false;
        }
        if (clazz.equals(discussion.DiscussionAudienceOptionsDb.class)) {
            return false;
        }
        if (clazz.equals(gamification.GamificationDb.class)) {
            return false;
        }
        if (clazz.equals(gamification.GamificationBadgeDb.class)) {
            return false;
        }
        if (clazz.equals(course.CourseProgressDb.class)) {
            return false;
        }
        if (clazz.equals(course.CourseDb.class)) {
            return false;
        }
        if (clazz.equals(course.AvailabilityDb.class)) {
            return false;
        }
        if (clazz.equals(attachment.AttachmentDb.class)) {
            return false;
        }
        if (!clazz.equals(app.RecentSearchDb.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Creates the proxy for an existing row. The context is filled before the null check, so the
     * finally clears it on every outcome, including the NullPointerException and the missing-proxy
     * exception.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        d_2 objectContext = (d_2) BaseRealm.h.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(user.UserProfilePermissionsDb.class)) {
                return (RealmModel) clazz.cast(new x4_2());
            }
            if (clazz.equals(user.UserProfileDb.class)) {
                return (RealmModel) clazz.cast(new v4_2());
            }
            if (clazz.equals(unit.UnitViewedUpdateDb.class)) {
                return (RealmModel) clazz.cast(new t4_2());
            }
            if (clazz.equals(unit.UnitVideoSourceDb.class)) {
                return (RealmModel) clazz.cast(new r4_2());
            }
            if (clazz.equals(unit.UnitVideoDb.class)) {
                return (RealmModel) clazz.cast(new p4_2());
            }
            if (clazz.equals(unit.UnitUpdateDb.class)) {
                return (RealmModel) clazz.cast(new n4_2());
            }
            if (clazz.equals(unit.UnitRulesDb.class)) {
                return (RealmModel) clazz.cast(new l4_2());
            }
            if (clazz.equals(unit.UnitOptionsDb.class)) {
                return (RealmModel) clazz.cast(new j4_2());
            }
            if (clazz.equals(unit.UnitDownloadStatusDb.class)) {
                return (RealmModel) clazz.cast(new h4_2());
            }
            if (clazz.equals(unit.UnitDelayAvailabilityDb.class)) {
                return (RealmModel) clazz.cast(new f4_2());
            }
            if (clazz.equals(unit.UnitCompatibilityDb.class)) {
                return (RealmModel) clazz.cast(new d4_2());
            }
            if (clazz.equals(unit.TerseUnitDb.class)) {
                return (RealmModel) clazz.cast(new b4_2());
            }
            if (clazz.equals(unit.ScormExtraDb.class)) {
                return (RealmModel) clazz.cast(new z3_2());
            }
            if (clazz.equals(unit.ScormDb.class)) {
                return (RealmModel) clazz.cast(new x3_2());
            }
            if (clazz.equals(unit.ScoreDb.class)) {
                return (RealmModel) clazz.cast(new v3_2());
            }
            if (clazz.equals(unit.QuestionUpdateDb.class)) {
                return (RealmModel) clazz.cast(new t3_2());
            }
            if (clazz.equals(unit.QuestionDb.class)) {
                return (RealmModel) clazz.cast(new r3_2());
            }
            if (clazz.equals(unit.PrerequisiteDb.class)) {
                return (RealmModel) clazz.cast(new p3_2());
            }
            if (clazz.equals(unit.ObjectivesDb.class)) {
                return (RealmModel) clazz.cast(new n3_2());
            }
            if (clazz.equals(unit.InteractionsDb.class)) {
                return (RealmModel) clazz.cast(new l3_2());
            }
            if (clazz.equals(unit.InstructorReplyDb.class)) {
                return (RealmModel) clazz.cast(new j3_2());
            }
            if (clazz.equals(unit.InstructorDb.class)) {
                return (RealmModel) clazz.cast(new h3_2());
            }
            if (clazz.equals(unit.ILTSessionDb.class)) {
                return (RealmModel) clazz.cast(new f3());
            }
            if (clazz.equals(unit.ILTRegistrationDb.class)) {
                return (RealmModel) clazz.cast(new d3_2());
            }
            if (clazz.equals(unit.ILTMultisessionDb.class)) {
                return (RealmModel) clazz.cast(new b3_2());
            }
            if (clazz.equals(unit.ILTDb.class)) {
                return (RealmModel) clazz.cast(new z2_2());
            }
            if (clazz.equals(unit.ExtraParamsDb.class)) {
                return (RealmModel) clazz.cast(new x2_2());
            }
            if (clazz.equals(unit.ExtraDb.class)) {
                return (RealmModel) clazz.cast(new v2_2());
            }
            if (clazz.equals(unit.CraftExtraDb.class)) {
                return (RealmModel) clazz.cast(new t2_2());
            }
            if (clazz.equals(unit.CraftDb.class)) {
                return (RealmModel) clazz.cast(new r2_2());
            }
            if (clazz.equals(unit.CourseUnitDb.class)) {
                return (RealmModel) clazz.cast(new p2_2());
            }
            if (clazz.equals(unit.ChildQuestionDb.class)) {
                return (RealmModel) clazz.cast(new n2_2());
            }
            if (clazz.equals(unit.ChildAnswerDb.class)) {
                return (RealmModel) clazz.cast(new l2_2());
            }
            if (clazz.equals(unit.CaptionsEntryDb.class)) {
                return (RealmModel) clazz.cast(new j2_2());
            }
            if (clazz.equals(unit.CaptionsDb.class)) {
                return (RealmModel) clazz.cast(new h2_2());
            }
            if (clazz.equals(unit.AssignmentReplyDb.class)) {
                return (RealmModel) clazz.cast(new f2_2());
            }
            if (clazz.equals(unit.AssignmentDb.class)) {
                return (RealmModel) clazz.cast(new d2_2());
            }
            if (clazz.equals(unit.AnswersDb.class)) {
                return (RealmModel) clazz.cast(new b2_2());
            }
            if (clazz.equals(unit.AnswerDb.class)) {
                return (RealmModel) clazz.cast(new z1_2());
            }
            if (clazz.equals(recipients.MessageRecipientsDb.class)) {
                return (RealmModel) clazz.cast(new x1_2());
            }
            if (clazz.equals(recipients.MessageRecipientInfoDb.class)) {
                return (RealmModel) clazz.cast(new v1_2());
            }
            if (clazz.equals(message.MessageSenderDb.class)) {
                return (RealmModel) clazz.cast(new t1_2());
            }
            if (clazz.equals(message.MessageDb.class)) {
                return (RealmModel) clazz.cast(new r1_2());
            }
            if (clazz.equals(discussion.DiscussionReplyDb.class)) {
                return (RealmModel) clazz.cast(new p1_2());
            }
            if (clazz.equals(discussion.DiscussionDb.class)) {
                return (RealmModel) clazz.cast(new n1_2());
            }
            if (clazz.equals(discussion.DiscussionAudienceOptionsDb.class)) {
                return (RealmModel) clazz.cast(new l1_2());
            }
            if (clazz.equals(gamification.GamificationDb.class)) {
                return (RealmModel) clazz.cast(new j1_2());
            }
            if (clazz.equals(gamification.GamificationBadgeDb.class)) {
                return (RealmModel) clazz.cast(new h1_2());
            }
            if (clazz.equals(course.CourseProgressDb.class)) {
                return (RealmModel) clazz.cast(new f1_2());
            }
            if (clazz.equals(course.CourseDb.class)) {
                return (RealmModel) clazz.cast(new d1_2());
            }
            if (clazz.equals(course.AvailabilityDb.class)) {
                return (RealmModel) clazz.cast(new b1_2());
            }
            if (clazz.equals(attachment.AttachmentDb.class)) {
                return (RealmModel) clazz.cast(new z0_2());
            }
            // Last class in the chain; anything else throws.
            if (!clazz.equals(app.RecentSearchDb.class)) {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return (RealmModel) clazz.cast(new x0_2());
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * managedObject has to be a proxy, because its superclass is taken as the model class. Any
     * other object reaches the missing-proxy exception at the end.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // None of the model classes is embedded, so every known class is rejected
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(user.UserProfilePermissionsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.user.UserProfilePermissionsDb");
        }
        if (superclass.equals(user.UserProfileDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileDb");
        }
        if (superclass.equals(unit.UnitViewedUpdateDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateDb");
        }
        if (superclass.equals(unit.UnitVideoSourceDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoSourceDb");
        }
        if (superclass.equals(unit.UnitVideoDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitVideoDb");
        }
        if (superclass.equals(unit.UnitUpdateDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateDb");
        }
        if (superclass.equals(unit.UnitRulesDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesDb");
        }
        if (superclass.equals(unit.UnitOptionsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitOptionsDb");
        }
        if (superclass.equals(unit.UnitDownloadStatusDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusDb");
        }
        if (superclass.equals(unit.UnitDelayAvailabilityDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDelayAvailabilityDb");
        }
        if (superclass.equals(unit.UnitCompatibilityDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.UnitCompatibilityDb");
        }
        if (superclass.equals(unit.TerseUnitDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.TerseUnitDb");
        }
        if (superclass.equals(unit.ScormExtraDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraDb");
        }
        if (superclass.equals(unit.ScormDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ScormDb");
        }
        if (superclass.equals(unit.ScoreDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ScoreDb");
        }
        if (superclass.equals(unit.QuestionUpdateDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateDb");
        }
        if (superclass.equals(unit.QuestionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionDb");
        }
        if (superclass.equals(unit.PrerequisiteDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.PrerequisiteDb");
        }
        if (superclass.equals(unit.ObjectivesDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ObjectivesDb");
        }
        if (superclass.equals(unit.InteractionsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.InteractionsDb");
        }
        if (superclass.equals(unit.InstructorReplyDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorReplyDb");
        }
        if (superclass.equals(unit.InstructorDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.InstructorDb");
        }
        if (superclass.equals(unit.ILTSessionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTSessionDb");
        }
        if (superclass.equals(unit.ILTRegistrationDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationDb");
        }
        if (superclass.equals(unit.ILTMultisessionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTMultisessionDb");
        }
        if (superclass.equals(unit.ILTDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ILTDb");
        }
        if (superclass.equals(unit.ExtraParamsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraParamsDb");
        }
        if (superclass.equals(unit.ExtraDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ExtraDb");
        }
        if (superclass.equals(unit.CraftExtraDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CraftExtraDb");
        }
        if (superclass.equals(unit.CraftDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CraftDb");
        }
        if (superclass.equals(unit.CourseUnitDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitDb");
        }
        if (superclass.equals(unit.ChildQuestionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ChildQuestionDb");
        }
        if (superclass.equals(unit.ChildAnswerDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerDb");
        }
        if (superclass.equals(unit.CaptionsEntryDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsEntryDb");
        }
        if (superclass.equals(unit.CaptionsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.CaptionsDb");
        }
        if (superclass.equals(unit.AssignmentReplyDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AssignmentReplyDb");
        }
        if (superclass.equals(unit.AssignmentDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AssignmentDb");
        }
        if (superclass.equals(unit.AnswersDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersDb");
        }
        if (superclass.equals(unit.AnswerDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerDb");
        }
        if (superclass.equals(recipients.MessageRecipientsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsDb");
        }
        if (superclass.equals(recipients.MessageRecipientInfoDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientInfoDb");
        }
        if (superclass.equals(message.MessageSenderDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderDb");
        }
        if (superclass.equals(message.MessageDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.message.MessageDb");
        }
        if (superclass.equals(discussion.DiscussionReplyDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyDb");
        }
        if (superclass.equals(discussion.DiscussionDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionDb");
        }
        if (superclass.equals(discussion.DiscussionAudienceOptionsDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionAudienceOptionsDb");
        }
        if (superclass.equals(gamification.GamificationDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationDb");
        }
        if (superclass.equals(gamification.GamificationBadgeDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.gamification.GamificationBadgeDb");
        }
        if (superclass.equals(course.CourseProgressDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressDb");
        }
        if (superclass.equals(course.CourseDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.CourseDb");
        }
        if (superclass.equals(course.AvailabilityDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.course.AvailabilityDb");
        }
        if (superclass.equals(attachment.AttachmentDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentDb");
        }
        if (superclass.equals(app.RecentSearchDb.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.ixnolor.android.core.platform.data.entities.generated.app.RecentSearchDb");
        }
        // Reached only for classes outside this module.
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

    public DefaultRealmModuleMediator() {}
}

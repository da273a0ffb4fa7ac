/*
 * Realm proxy for QuestionDb. It binds a QuestionDb to one row of the QuestionDb table, and every
 * property getter and setter reads or writes that row directly. It also provides the static
 * routines that copy an unmanaged QuestionDb graph into a Realm. realm$injectObjectContext fills
 * columnInfo and proxyState from the thread-local object context, which copyOrUpdate sets just
 * before it constructs a proxy and clears just after. copyOrUpdate returns managed proxies, while
 * insert and insertOrUpdate write rows directly through native table calls; insert returns the
 * row's object key. All three share a caller-supplied cache keyed by source object, so each linked
 * object is written once and a link that leads back to an object already handled resolves to its
 * existing copy.
 */
package io.realm;

import app.model2.AnswersDb;
import app.model2.QuestionDb;
import app.model2.QuestionItem;
import app.model2.QuizSettings;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed view of a QuestionDb stored in the "QuestionDb" table. Every getter reads straight from
 * the underlying row, and setters write to it, so values always reflect the current row.
 */
public final class QuestionDbProxy extends QuestionDb implements RealmObjectProxy {

    /**
     * Schema this proxy expects for the QuestionDb table. It is built once in the static block
     * below and lists the twelve properties in the order they are added there.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, set by realm$injectObjectContext. Every getter and setter takes
     * its column key from here, so this must be set before any accessor runs.
     */
    public QuestionDbColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row and the construction flags. It is null until
     * realm$injectObjectContext runs, and the accessors assume it is already set.
     */
    public ProxyState proxyState;
    /**
     * Lazily created wrapper for the child question list. getChildQuestions reuses it on every
     * later call, so the same RealmList instance is returned each time.
     */
    public RealmList childQuestionsList;

    static {
        // Registers each persisted property with its type. There are four single-object links,
        // three to AnswersDb and one to UnitOptionsDb, plus child_questions as a LIST of
        // ChildQuestionDb. Only id passes true as its first boolean flag, and the copy and insert
        // routines below find existing rows by the question id.
        OsObjectSchemaInfo.Builder progressDialogController = new OsObjectSchemaInfo.Builder("QuestionDb", 12);
        progressDialogController.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, false);
        progressDialogController.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        progressDialogController.addPersistedProperty("", "text_simplified", RealmFieldType.STRING, false, false, false);
        progressDialogController.addPersistedProperty("_type", "type", RealmFieldType.STRING, false, false, false);
        progressDialogController.addPersistedLinkProperty("_answers", "answers", RealmFieldType.OBJECT, "AnswersDb");
        progressDialogController.addPersistedLinkProperty("_correct_answers", "correct_answers", RealmFieldType.OBJECT, "AnswersDb");
        progressDialogController.addPersistedLinkProperty("_user_answers", "user_answers", RealmFieldType.OBJECT, "AnswersDb");
        progressDialogController.addPersistedProperty("", "user_score", RealmFieldType.INTEGER, false, false, false);
        progressDialogController.addPersistedProperty("", "feedback", RealmFieldType.STRING, false, false, false);
        progressDialogController.addPersistedLinkProperty("_options", "options", RealmFieldType.OBJECT, "UnitOptionsDb");
        progressDialogController.addPersistedProperty("", "weight", RealmFieldType.INTEGER, false, false, false);
        progressDialogController.addPersistedLinkProperty("_child_questions", "child_questions", RealmFieldType.LIST, "ChildQuestionDb");
        expectedObjectSchemaInfo = progressDialogController.buildSchemaInfo();
    }

    /**
     * Marks construction finished on proxyState. The setters branch on
     * proxyState.underConstruction to tell the construction phase apart from later writes.
     */
    public QuestionDbProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext composedContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (QuestionDbColumnInfo) composedContext.columnInfo;
        proxyState = new ProxyState();
        proxyState.realm = composedContext.realm;
        proxyState.row = composedContext.row;
        proxyState.acceptDefaultValue = composedContext.acceptDefaultValue;
        proxyState.excludeFields = composedContext.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getQuestionId() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.e)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.e);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getCode() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.f);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getText2() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.g);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getTypeName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.h);
    }

    @Override
    public final AnswersDb getCorrectAnswer() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.i)) {
            return null;
        }
        return (AnswersDb) proxyState.realm.get(AnswersDb.class, proxyState.row.getLink(columnInfo.i), Collections.<String>emptyList());
    }

    /**
     * Has two paths, chosen by proxyState.underConstruction. During construction the value is
     * dropped unless acceptDefaultValue is set and _answers is not in excludeFields; a plain value
     * is first copied in with copyToRealm, and the link is written through the row's table by
     * object key, without checkIfValid. After construction, checkIfValid runs first and the link
     * is written on the row itself. In both paths null clears the link, and a non-null value
     * passes checkValidObject before its row key is read.
     */
    public final void setCorrectAnswer(AnswersDb value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The name checked here is the first argument the schema builder gets for the answers
            // link.
            if (proxyState.excludeFields.contains("_answers")) {
                return;
            }
            // Only plain objects are copied. Any RealmObjectProxy is linked as it stands and left
            // to checkValidObject.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                final Realm realm$realm = (Realm) proxyState.realm;
                value = (AnswersDb) realm$realm.copyToRealm(value);
            }
            Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.i);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.i, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.i);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.i, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList getChildQuestions() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (childQuestionsList != null) {
            return childQuestionsList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.p);
            childQuestionsList = new RealmList(proxyState.realm, osList, QuestionItem.class);
            return childQuestionsList;
        }
    }

    @Override
    public final void setChildQuestions(RealmList childQuestions) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("_child_questions")) {
                return;
            }
            // An unmanaged list is rebuilt as a new list in which each plain item has been copied
            // with copyToRealmOrUpdate, so each such element has a row key for the steps below.
            // Null items, and items that are already proxies, are kept as they are.
            if (childQuestions != null && !childQuestions.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<QuestionItem> original = childQuestions;
                childQuestions = new RealmList<QuestionItem>();
                for (QuestionItem item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (QuestionItem) realm.copyToRealmOrUpdate(item);
                    }
                    childQuestions.add(item);
                }
            }
        }

        // This check runs on both paths, after any rewrite of the argument during construction.
        proxyState.realm.checkIfValid();
        OsList modelList = proxyState.row.getModelList(columnInfo.p);
        // Example: 3 items over a stored list of 3 overwrite positions 0 to 2 with setRow. 2 items
        // over a stored list of 3 take the else branch, which empties the list and appends 2 rows.
        // Null gives 0, so a non-empty stored list is emptied and an empty one is left as it is.
        int objects = childQuestions == null ? 0 : childQuestions.size();
        if (objects == modelList.size()) {
            for (int i = 0; i < objects; i++) {
                QuestionItem linkedObject = (QuestionItem) childQuestions.get(i);
                // checkValidObject runs on each element before its row key is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            modelList.removeAll();
            for (int i = 0; i < objects; i++) {
                QuestionItem linkedObject = (QuestionItem) childQuestions.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final AnswersDb getWrongAnswer() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.j)) {
            return null;
        }
        return (AnswersDb) proxyState.realm.get(AnswersDb.class, proxyState.row.getLink(columnInfo.j), Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as setCorrectAnswer. During construction the excluded-field name checked
     * is _correct_answers, the schema builder's first argument for the correct_answers link.
     */
    public final void setWrongAnswer(AnswersDb value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("_correct_answers")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                final Realm realm$realm = (Realm) proxyState.realm;
                value = (AnswersDb) realm$realm.copyToRealm(value);
            }
            Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.j);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.j, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.j);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.j, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final AnswersDb getSolution() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.k)) {
            return null;
        }
        return (AnswersDb) proxyState.realm.get(AnswersDb.class, proxyState.row.getLink(columnInfo.k), Collections.<String>emptyList());
    }

    @Override
    public final void setSolution(AnswersDb value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("_user_answers")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                final Realm realm$realm = (Realm) proxyState.realm;
                value = (AnswersDb) realm$realm.copyToRealm(value);
            }
            Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.k);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.k, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.k);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.k, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getPoints() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.l)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.l);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getFeedback() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.m);
    }

    @Override
    public final QuizSettings getParentSection() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.n)) {
            return null;
        }
        return (QuizSettings) proxyState.realm.get(QuizSettings.class, proxyState.row.getLink(columnInfo.n), Collections.<String>emptyList());
    }

    /**
     * Same two-path logic as setCorrectAnswer for the QuizSettings link. During construction the
     * excluded-field name checked is _options.
     */
    public final void setParentSection(QuizSettings value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("_options")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                final Realm realm$realm = (Realm) proxyState.realm;
                value = (QuizSettings) realm$realm.copyToRealm(value);
            }
            Row row$realm = proxyState.row;
            if (value == null) {
                row$realm.nullifyLink(columnInfo.n);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.n, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.n);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.n, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getMaxScore2() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.o)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.o);
    }

    /**
     * Returns a managed QuestionDb for the given object. A non-frozen proxy bound to a Realm on
     * the same thread with the same canonical path is returned unchanged, and one from another
     * thread throws IllegalArgumentException. Otherwise the cache is consulted first. With update
     * set, the row is looked up by question id and, if found, rewritten from the source; when
     * update is false or no row matches, a new row is created. The cache maps each source object
     * to its managed copy and is filled before linked objects are copied.
     */
    public static QuestionDb copyOrUpdate(Realm realm, QuestionDbColumnInfo columnInfo, QuestionDb object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so a proxy loaded on another
                // thread throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different file falls through and is copied like an unmanaged
                // object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied in this call tree, such as one reached again through a
        // link, gets its earlier copy back.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (QuestionDb) cachedRealmObject;
        }
        boolean canUpdate;
        QuestionDbProxy realmObject;
        if (update) {
            Table table = realm.getTable(QuestionDb.class);
            long pkColumnIndex = columnInfo.e;
            Number value = object.getQuestionId();
            long rowIndex;
            // A null question id matches the first row whose id is null; any other id matches the
            // first row with that value. A result of -1 means no match.
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.nativePtr, pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
            }
            // With update set but no matching row, canUpdate becomes false and the object is
            // created below. The nested copies there still receive update as true.
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // The context is set only for the constructor and cleared in finally, so it is
                // emptied even if construction throws. The proxy is cached before any field is
                // written.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new QuestionDbProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }

        QuestionDb result;
        // Update path. Every column is collected in one OsObjectBuilder and applied to the row
        // found above by updateExistingTopLevelObject. The returned object is the proxy created
        // for that row.
        if (canUpdate) {
            Table table = realm.getTable(QuestionDb.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.e, object.getQuestionId());
            builder.addString(columnInfo.f, object.getCode());
            builder.addString(columnInfo.g, object.getText2());
            builder.addString(columnInfo.h, object.getTypeName());

            // Add all "object Reference" fields
            AnswersDb correctAnswerObj = object.getCorrectAnswer();
            RealmSchema schema = realm.schema;
            // Each link uses the cached copy when one exists and otherwise a recursive
            // copyOrUpdate with update forced to true. A null link is written as null, so an older
            // link on the row is cleared.
            if (correctAnswerObj == null) {
                builder.addNull(columnInfo.i);
            } else {
                AnswersDb correctAnswerCopy = (AnswersDb) cache.get(correctAnswerObj);
                if (correctAnswerCopy != null) {
                    builder.addObject(columnInfo.i, correctAnswerCopy);
                } else {
                    builder.addObject(columnInfo.i, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(AnswersDb.class), correctAnswerObj, true, cache, flags));
                }
            }

            AnswersDb wrongAnswerObj = object.getWrongAnswer();
            if (wrongAnswerObj == null) {
                builder.addNull(columnInfo.j);
            } else {
                AnswersDb wrongAnswerCopy = (AnswersDb) cache.get(wrongAnswerObj);
                if (wrongAnswerCopy != null) {
                    builder.addObject(columnInfo.j, wrongAnswerCopy);
                } else {
                    builder.addObject(columnInfo.j, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(AnswersDb.class), wrongAnswerObj, true, cache, flags));
                }
            }

            AnswersDb solutionObj = object.getSolution();
            if (solutionObj == null) {
                builder.addNull(columnInfo.k);
            } else {
                AnswersDb solutionCopy = (AnswersDb) cache.get(solutionObj);
                if (solutionCopy != null) {
                    builder.addObject(columnInfo.k, solutionCopy);
                } else {
                    builder.addObject(columnInfo.k, AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(AnswersDb.class), solutionObj, true, cache, flags));
                }
            }

            // The Integer from the getter is passed as it is, so a null value goes to the builder
            // as null rather than 0.
            builder.addInteger(columnInfo.l, object.getPoints());
            builder.addString(columnInfo.m, object.getFeedback());

            QuizSettings parentSectionObj = object.getParentSection();
            if (parentSectionObj == null) {
                builder.addNull(columnInfo.n);
            } else {
                QuizSettings parentSectionCopy = (QuizSettings) cache.get(parentSectionObj);
                if (parentSectionCopy != null) {
                    builder.addObject(columnInfo.n, parentSectionCopy);
                } else {
                    builder.addObject(columnInfo.n, UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.getColumnInfo(QuizSettings.class), parentSectionObj, true, cache, flags));
                }
            }

            builder.addInteger(columnInfo.o, object.getMaxScore2());

            RealmList<QuestionItem> childQuestionsList = object.getChildQuestions();
            // The child list is rebuilt from managed items in source order, using the cached copy
            // of each item when one exists. A null source list is written as an empty list.
            if (childQuestionsList != null) {
                RealmList<QuestionItem> childQuestionsManagedCopy = new RealmList<QuestionItem>();
                for (int i = 0; i < childQuestionsList.size(); i++) {
                    QuestionItem item = childQuestionsList.get(i);
                    QuestionItem cacheItem = (QuestionItem) cache.get(item);
                    if (cacheItem == null) {
                        cacheItem = ChildQuestionDbRealmProxy.copyOrUpdate(realm, (ChildQuestionDbColumnInfo) schema.getColumnInfo(QuestionItem.class), item, true, cache, flags);
                    }
                    childQuestionsManagedCopy.add(cacheItem);
                }
                builder.addObjectList(columnInfo.p, childQuestionsManagedCopy);
            } else {
                builder.addObjectList(columnInfo.p, new RealmList<QuestionItem>());
            }

            builder.updateExistingTopLevelObject();
            result = realmObject;
        } else {
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                result = (QuestionDb) cachedObject;
            } else {
                // Create path. Only scalar columns go into the builder. Links and the child list
                // are set afterwards through the new proxy's setters, which write to
                // proxyState.row and so need the row to exist first.
                Table table = realm.getTable(QuestionDb.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.e, object.getQuestionId());
                builder.addString(columnInfo.f, object.getCode());
                builder.addString(columnInfo.g, object.getText2());
                builder.addString(columnInfo.h, object.getTypeName());
                builder.addInteger(columnInfo.l, object.getPoints());
                builder.addString(columnInfo.m, object.getFeedback());
                builder.addInteger(columnInfo.o, object.getMaxScore2());
                UncheckedRow row = builder.createNewObject();

                // Wrap the new row in a managed proxy
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                newObjectContext.set(realm, row, schema.getColumnInfo(QuestionDb.class), false, Collections.<String>emptyList());
                QuestionDbProxy managedCopy = new QuestionDbProxy();
                newObjectContext.clear();
                cache.put(object, managedCopy);

                // Links here are copied with the caller's update flag, while the update path above
                // always passes true. A cached copy is used when present.
                AnswersDb correctAnswerObj = object.getCorrectAnswer();
                if (correctAnswerObj == null) {
                    managedCopy.setCorrectAnswer(null);
                } else {
                    AnswersDb correctAnswerCopy = (AnswersDb) cache.get(correctAnswerObj);
                    managedCopy.setCorrectAnswer(correctAnswerCopy == null ? AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(AnswersDb.class), correctAnswerObj, update, cache, flags) : correctAnswerCopy);
                }

                AnswersDb wrongAnswerObj = object.getWrongAnswer();
                if (wrongAnswerObj == null) {
                    managedCopy.setWrongAnswer(null);
                } else {
                    AnswersDb wrongAnswerCopy = (AnswersDb) cache.get(wrongAnswerObj);
                    managedCopy.setWrongAnswer(wrongAnswerCopy == null ? AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(AnswersDb.class), wrongAnswerObj, update, cache, flags) : wrongAnswerCopy);
                }

                AnswersDb solutionObj = object.getSolution();
                if (solutionObj == null) {
                    managedCopy.setSolution(null);
                } else {
                    AnswersDb solutionCopy = (AnswersDb) cache.get(solutionObj);
                    managedCopy.setSolution(solutionCopy == null ? AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) schema.getColumnInfo(AnswersDb.class), solutionObj, update, cache, flags) : solutionCopy);
                }

                QuizSettings parentSectionObj = object.getParentSection();
                if (parentSectionObj == null) {
                    managedCopy.setParentSection(null);
                } else {
                    QuizSettings parentSectionCopy = (QuizSettings) cache.get(parentSectionObj);
                    managedCopy.setParentSection(parentSectionCopy == null ? UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.getColumnInfo(QuizSettings.class), parentSectionObj, update, cache, flags) : parentSectionCopy);
                }

                RealmList<QuestionItem> childQuestionsList = object.getChildQuestions();
                if (childQuestionsList != null) {
                    // managedCopy.getChildQuestions returns the list cached over the new row's
                    // model list, so clearing it and appending items write directly into that row.
                    // When the source list is null, the new row's child list is left as created.
                    RealmList<QuestionItem> managedChildQuestionsList = managedCopy.getChildQuestions();
                    managedChildQuestionsList.clear();
                    for (int i = 0; i < childQuestionsList.size(); i++) {
                        QuestionItem item = childQuestionsList.get(i);
                        QuestionItem cacheItem = (QuestionItem) cache.get(item);
                        if (cacheItem == null) {
                            cacheItem = ChildQuestionDbRealmProxy.copyOrUpdate(realm, (ChildQuestionDbColumnInfo) schema.getColumnInfo(QuestionItem.class), item, update, cache, flags);
                        }
                        managedChildQuestionsList.add(cacheItem);
                    }
                }
                result = managedCopy;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class. An unmanaged QuestionDb is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        QuestionDbProxy aQuestionDb = (QuestionDbProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aQuestionDb.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null-aware comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aQuestionDb.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last; by then both objects are known to be in the same table
        // of the same file and version.
        if (proxyState.row.getObjectKey() != aQuestionDb.proxyState.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QuestionDb = proxy[");
        {
            stringBuilder.append("{id:");
            stringBuilder.append(getQuestionId() != null ? getQuestionId() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{text:");
            stringBuilder.append(getCode() != null ? getCode() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{text_simplified:");
            stringBuilder.append(getText2() != null ? getText2() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_type:");
            stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_answers:");
            stringBuilder.append(getCorrectAnswer() != null ? "AnswersDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_correct_answers:");
            stringBuilder.append(getWrongAnswer() != null ? "AnswersDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_user_answers:");
            stringBuilder.append(getSolution() != null ? "AnswersDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{user_score:");
            stringBuilder.append(getPoints() != null ? getPoints() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{feedback:");
            stringBuilder.append(getFeedback() != null ? getFeedback() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_options:");
            stringBuilder.append(getParentSection() != null ? "UnitOptionsDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{weight:");
            stringBuilder.append(getMaxScore2() != null ? getMaxScore2() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_child_questions:");
            stringBuilder.append("RealmList<ChildQuestionDb>[").append(getChildQuestions().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Writes one QuestionDb into the table without creating proxies and returns its object key. A
     * non-frozen proxy from the same Realm path just returns its existing key. Otherwise the row
     * with the same question id is reused, or created if none exists, and every column is then
     * rewritten, nulls included. Here the cache maps source objects to Long row keys, so a linked
     * object that was already written is linked by key and not written again.
     */
    public static long insert(Realm realm, QuestionDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(QuestionDb.class);
        long tableNativePtr = table.nativePtr;
        QuestionDbColumnInfo columnInfo = (QuestionDbColumnInfo) realm.schema.getColumnInfo(QuestionDb.class);
        long primaryKeyColumnIndex = columnInfo.e;
        long rowIndex;
        // Lookup by id: a null id matches the first row with a null id, and any other id is looked
        // up with nativeFindFirstInt using its int value. If id 42 has no row, the result is -1
        // and a new row keyed by 42 is created.
        if (object.getQuestionId() == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getQuestionId().intValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getQuestionId());
        }
        // The key is cached before any link is written, so a chain of links leading back to this
        // object resolves to this row instead of writing it again.
        cache.put(object, rowIndex);
        String realmGet$code = object.getCode();
        // Null values are written as explicit nulls, so a reused row never keeps an older value in
        // that column.
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$text2 = object.getText2();
        if (realmGet$text2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$text2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$typeName = object.getTypeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        // A linked answer comes from the cache when it was already written; otherwise it is
        // written through AnswersDbRealmProxy.insert, whose returned key is linked. A null link
        // clears the stored one.
        AnswersDb correctAnswerObj = object.getCorrectAnswer();
        if (correctAnswerObj != null) {
            Long cachecorrectAnswer = (Long) cache.get(correctAnswerObj);
            if (cachecorrectAnswer == null) {
                cachecorrectAnswer = AnswersDbRealmProxy.insert(realm, correctAnswerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachecorrectAnswer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        AnswersDb wrongAnswerObj = object.getWrongAnswer();
        if (wrongAnswerObj != null) {
            Long cachewrongAnswer = (Long) cache.get(wrongAnswerObj);
            if (cachewrongAnswer == null) {
                cachewrongAnswer = AnswersDbRealmProxy.insert(realm, wrongAnswerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachewrongAnswer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        AnswersDb solutionObj = object.getSolution();
        if (solutionObj != null) {
            Long cachesolution = (Long) cache.get(solutionObj);
            if (cachesolution == null) {
                cachesolution = AnswersDbRealmProxy.insert(realm, solutionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachesolution, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        Number realmGet$points = object.getPoints();
        if (realmGet$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$points.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$feedback = object.getFeedback();
        if (realmGet$feedback != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$feedback, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        // The QuizSettings link follows the same rule, writing missing objects through
        // UnitOptionsDbRealmProxy.insert.
        QuizSettings parentSectionObj = object.getParentSection();
        if (parentSectionObj != null) {
            Long cacheparentSection = (Long) cache.get(parentSectionObj);
            if (cacheparentSection == null) {
                cacheparentSection = UnitOptionsDbRealmProxy.insert(realm, parentSectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheparentSection, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }
        Number realmGet$maxScore2 = object.getMaxScore2();
        if (realmGet$maxScore2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$maxScore2.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        // Opens the row's child list by row and column key. A non-null source list of the same
        // length overwrites positions in place; anything else empties the list and refills it, so
        // a null source list leaves the row with no children. Example: 4 source items over 4
        // stored ones use setRow at 0 to 3, while 4 over 2 stored clear the list and add 4.
        OsList osListchildQuestions = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
        RealmList<QuestionItem> childQuestionsList = object.getChildQuestions();
        if (childQuestionsList != null && childQuestionsList.size() == osListchildQuestions.size()) {
            int objectCount = childQuestionsList.size();
            for (int i = 0; i < objectCount; i++) {
                QuestionItem childQuestionsItem = childQuestionsList.get(i);
                Long cacheitem = (Long) cache.get(childQuestionsItem);
                if (cacheitem == null) {
                    cacheitem = ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache);
                }
                osListchildQuestions.setRow(i, cacheitem);
            }
        } else {
            osListchildQuestions.removeAll();
            if (childQuestionsList != null) {
                for (QuestionItem childQuestionsItem : childQuestionsList) {
                    Long cacheitem = (Long) cache.get(childQuestionsItem);
                    if (cacheitem == null) {
                        cacheitem = ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache);
                    }
                    osListchildQuestions.addRow(cacheitem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies the insert logic to each object from the iterator, with the table, column info and
     * id column looked up once for the whole batch. An object already in the cache is skipped
     * entirely, for instance one written earlier as a link of another object. A non-frozen proxy
     * of the same Realm path is only recorded in the cache with its existing key, and none of its
     * columns are written.
     */
    public static void insertOrUpdate(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(QuestionDb.class);
        long tableNativePtr = table.nativePtr;
        QuestionDbColumnInfo columnInfo = (QuestionDbColumnInfo) realm.schema.getColumnInfo(QuestionDb.class);
        long primaryKeyColumnIndex = columnInfo.e;
        QuestionDb object = null;
        while (objects.hasNext()) {
            object = (QuestionDb) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            // Same lookup by question id as in insert: an existing row with this id is rewritten
            // in place, and otherwise a new one is created.
            if (object.getQuestionId() == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getQuestionId().intValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getQuestionId());
            }
            // Caching the key before links are written lets a later object in the batch, or a link
            // back to this one, reuse this row.
            cache.put(object, rowIndex);
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$text2 = object.getText2();
            if (realmGet$text2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$text2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$typeName = object.getTypeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            // Linked objects missing from the cache are written with their proxies' insert
            // methods, the same calls insert uses.
            AnswersDb correctAnswerObj = object.getCorrectAnswer();
            if (correctAnswerObj != null) {
                Long cachecorrectAnswer = (Long) cache.get(correctAnswerObj);
                if (cachecorrectAnswer == null) {
                    cachecorrectAnswer = AnswersDbRealmProxy.insert(realm, correctAnswerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cachecorrectAnswer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }

            AnswersDb wrongAnswerObj = object.getWrongAnswer();
            if (wrongAnswerObj != null) {
                Long cachewrongAnswer = (Long) cache.get(wrongAnswerObj);
                if (cachewrongAnswer == null) {
                    cachewrongAnswer = AnswersDbRealmProxy.insert(realm, wrongAnswerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cachewrongAnswer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            AnswersDb solutionObj = object.getSolution();
            if (solutionObj != null) {
                Long cachesolution = (Long) cache.get(solutionObj);
                if (cachesolution == null) {
                    cachesolution = AnswersDbRealmProxy.insert(realm, solutionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cachesolution, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
            Number realmGet$points = object.getPoints();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$points.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$feedback = object.getFeedback();
            if (realmGet$feedback != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$feedback, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            QuizSettings parentSectionObj = object.getParentSection();
            if (parentSectionObj != null) {
                Long cacheparentSection = (Long) cache.get(parentSectionObj);
                if (cacheparentSection == null) {
                    cacheparentSection = UnitOptionsDbRealmProxy.insert(realm, parentSectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheparentSection, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
            }
            Number realmGet$maxScore2 = object.getMaxScore2();
            if (realmGet$maxScore2 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$maxScore2.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            // Same child list rule as in insert: a list of equal length is overwritten in place,
            // and anything else, including a null source list, clears the row's list before
            // refilling it.
            OsList osListchildQuestions = new OsList(table.getUncheckedRow(rowIndex), columnInfo.p);
            RealmList<QuestionItem> childQuestionsList = object.getChildQuestions();
            if (childQuestionsList != null && childQuestionsList.size() == osListchildQuestions.size()) {
                int objectCount = childQuestionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    QuestionItem childQuestionsItem = childQuestionsList.get(i);
                    Long cacheitem = (Long) cache.get(childQuestionsItem);
                    if (cacheitem == null) {
                        cacheitem = ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache);
                    }
                    osListchildQuestions.setRow(i, cacheitem);
                }
            } else {
                osListchildQuestions.removeAll();
                if (childQuestionsList != null) {
                    for (QuestionItem childQuestionsItem : childQuestionsList) {
                        Long cacheitem = (Long) cache.get(childQuestionsItem);
                        if (cacheitem == null) {
                            cacheitem = ChildQuestionDbRealmProxy.insert(realm, childQuestionsItem, cache);
                        }
                        osListchildQuestions.addRow(cacheitem);
                    }
                }
            }

        }
    }
}

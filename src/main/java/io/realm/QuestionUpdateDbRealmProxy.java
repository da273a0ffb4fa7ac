// Row-backed proxy of QuestionUpdateDb (table "QuestionUpdateDb"): the id, the link to its AnswersDb row and the
// list of the nested updates (child_answers) are read from the row.
package io.realm;

import app.model2.AnswersDb;
import app.model2.QuestionUpdateDb;
import app.unit.model.AnswerList;
import model.QuestionUpdate;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class QuestionUpdateDbRealmProxy extends QuestionUpdateDb implements RealmObjectProxy {
    /**
     * Schema of the QuestionUpdateDb table built in the static block: an integer id, a single link
     * to AnswersDb and a list of links back to QuestionUpdateDb.
     */
    public static final OsObjectSchemaInfo h;
    public QuestionUpdateDbColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext fills it from the thread's object context; every
     * accessor dereferences it.
     */
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuestionUpdateDb", 3);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("_answers", "answers", RealmFieldType.OBJECT, "AnswersDb");
        builder.addPersistedLinkProperty("_child_answers", "child_answers", RealmFieldType.LIST, "QuestionUpdateDb");
        h = builder.buildSchemaInfo();
    }

    public QuestionUpdateDbRealmProxy() {
        super();
        // proxyState is only assigned in realm$injectObjectContext, so that method must have run
        // before this line or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early keeps an already injected state from being replaced, so the proxy stays
        // bound to its first row.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (QuestionUpdateDbColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int getId() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores a long; the cast keeps only its low 32 bits, so a stored 4294967297 reads
        // back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @Override
    public final void setId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.e, value);
    }

    @Override
    public final AnswerList getOptions() {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        // A null link yields null; otherwise the linked AnswersDb object is fetched by the link's
        // key, with no excluded fields.
        return row.isNullLink(columnInfo.f) ? null : proxyState.getRealm$realm().get(AnswersDb.class, row.getLink(columnInfo.f), Collections.<String>emptyList());
    }

    @Override
    public final ArrayList<QuestionUpdate> getChildren() {
        proxyState.getRealm$realm().checkIfValid();
        // A new ArrayList is built on each call, one fetched object per stored key in list order,
        // so later changes to the stored list do not show in an earlier result.
        OsList list = proxyState.getRow$realm().getModelList(columnInfo.g);
        ArrayList<QuestionUpdate> children = new ArrayList<>();
        for (long i = 0; i < list.size(); i++) {
            children.add(proxyState.getRealm$realm().get(QuestionUpdateDb.class, (Long) list.getValue(i), Collections.<String>emptyList()));
        }
        return children;
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row with its answers
    // and nested updates copied too.
    public static QuestionUpdateDb n5(Realm realm, QuestionUpdateDbColumnInfo columnInfo, QuestionUpdateDb object, boolean update, HashMap cache, Set flags) {
        // Frozen proxies skip this block, so they fall through to the cache lookup and the copy
        // below even when they come from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm other = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (other != null) {
                // The b fields of the two Realms must match or the copy is refused with
                // IllegalArgumentException before anything is written.
                if (other.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (other.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The cache maps source objects to the proxies made during this copy; a hit returns that
        // proxy, so an object reached twice, say as two children, gets one row.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (QuestionUpdateDb) cached;
        }
        // Only the id goes through the builder; the link and the list are set on the row after the
        // proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(realm.V(QuestionUpdateDb.class), flags);
        builder.P(columnInfo.e, object.getId());
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context is set just around the constructor so realm$injectObjectContext picks up
        // this realm, row and column info, then cleared so no later proxy on this thread reuses
        // it.
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        QuestionUpdateDbRealmProxy proxy = new QuestionUpdateDbRealmProxy();
        context.clear();
        // The proxy is cached before the links are followed, so a child whose updates point back
        // to this object finds it here instead of recursing without end.
        cache.put(object, proxy);
        Row row = proxy.proxyState.getRow$realm();
        AnswersDb answer = object.getAnswer();
        if (answer != null) {
            AnswersDb linked = (AnswersDb) cache.get(answer);
            if (linked == null) {
                // The AnswersDb copy receives the same update flag, cache and flags, so it shares
                // this call's cache.
                linked = AnswersDbRealmProxy.copyOrUpdate(realm, (AnswersDbColumnInfo) realm.C.a(AnswersDb.class), answer, update, cache, flags);
            }
            row.setLink(columnInfo.f, ((RealmObjectProxy) linked).realmGet$proxyState().getRow$realm().getObjectKey());
        }
        if (object.getUpdates() != null) {
            OsList list = row.getModelList(columnInfo.g);
            // Children are appended in source order; a child already cached reuses its proxy's
            // row, otherwise n5 recurses with the same cache.
            for (QuestionUpdateDb child : object.getUpdates()) {
                QuestionUpdateDb linked = (QuestionUpdateDb) cache.get(child);
                if (linked == null) {
                    linked = n5(realm, columnInfo, child, update, cache, flags);
                }
                list.addRow(((RealmObjectProxy) linked).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        return proxy;
    }

    // Writes object into a new row and returns the row's key; one already in this Realm keeps its key.
    public static long o5(v_2 realm, QuestionUpdateDb object, HashMap cache) {
        // Same-Realm check as in n5 but without the b comparison; a match returns the existing row
        // key and writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.getRealm$realm() != null && state.getRealm$realm().c.c.equals(realm.c.c)) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.V(QuestionUpdateDb.class);
        long tablePtr = table.a;
        QuestionUpdateDbColumnInfo columnInfo = (QuestionUpdateDbColumnInfo) realm.C.a(QuestionUpdateDb.class);
        // A fresh row is created for every object that gets past the check above; nothing is
        // looked up by id.
        long rowKey = OsObject.createRow(table);
        // Here the cache maps objects to row keys (Long) rather than proxies, so it must not be
        // shared with n5; caching before the links stops cycles from recursing forever.
        cache.put(object, rowKey);
        Table.nativeSetLong(tablePtr, columnInfo.e, rowKey, object.getId(), false);
        AnswersDb answer = object.getAnswer();
        if (answer != null) {
            Long key = (Long) cache.get(answer);
            // A cached answer's key is reused; otherwise AnswersDbRealmProxy.insert writes the
            // answer with the same cache and its returned key is linked.
            Table.nativeSetLink(tablePtr, columnInfo.f, rowKey, key != null ? key : AnswersDbRealmProxy.insert((Realm) realm, answer, cache), false);
        }
        if (object.getUpdates() != null) {
            // The list is opened on the row just created, which starts empty, so children are only
            // appended.
            OsList list = new OsList(table.p(rowKey), columnInfo.g);
            for (QuestionUpdateDb child : object.getUpdates()) {
                Long key = (Long) cache.get(child);
                list.addRow(key != null ? key : o5(realm, child, cache));
            }
        }
        return rowKey;
    }

    // Writes every object the iterator still holds, as o5 does; one already written in this call is skipped.
    public static void p5(v_2 realm, Iterator objects, HashMap cache) {
        while (objects.hasNext()) {
            QuestionUpdateDb object = (QuestionUpdateDb) objects.next();
            // Objects written earlier in this call, including those reached as children of earlier
            // ones, are already cached and skipped, so each gets one row.
            if (!cache.containsKey(object)) {
                o5(realm, object, cache);
            }
        }
    }
}

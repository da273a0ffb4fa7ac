/*
 * Keeps a managed object's proxy state (row, realm, default-value flag, excluded-field list and
 * construction flag), each under two field names. Setters write both names; getters read the short
 * name and fall back to the long one. b() reconciles each pair and ends construction, while a()
 * checks that a value is a managed proxy of this same realm.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class u_2 {

    // 当前对象所在的行
    public Row b;
    // 当前的Realm
    public BaseRealm c;
    /**
     * 当前的对象是否接受默认值
     */
    public boolean d;

    // 构造期间使用，b() 中清空
    public List e;

    // 构造完成前为 true，b() 中置为 false
    public boolean a;


    // The same state under the names of the readable proxies; b() makes the two spellings agree.
    public Row row;
    public BaseRealm realm;
    public boolean acceptDefaultValue;
    public List excludeFields;
    public boolean underConstruction = true;

    public u_2() {
        a = true;
        new CopyOnWriteArrayList<>();
    }


    /**
     * Throws unless the value passes p0_2.i5 and is a proxy whose realm is this one; realms are
     * compared by reference, not by content.
     */
    public final void a(m0_2 value) {
        if (!p0_2.i5(value)
                || !(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }

        if (((RealmObjectProxy) value).v3().getRealm$realm() != getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    public final void b() {
        // A null short field takes the long one's value; otherwise the short value wins and
        // overwrites the long one.
        if (b == null) b = row; else row = b;
        if (c == null) c = realm; else realm = c;
        // OR-ing keeps a true set under either name.
        d = d || acceptDefaultValue;
        acceptDefaultValue = d;
        a = false;
        underConstruction = false;
        e = null;
        excludeFields = null;
    }

    public final void setConstructionFinished() { b(); }

    /**
     * Clearing either flag ends construction.
     */
    public final boolean isUnderConstruction() { return a && underConstruction; }

    public final void checkValidObject(m0_2 value) { a(value); }

    public final Row getRow$realm() { return b != null ? b : row; }

    public final void setRow$realm(Row value) { b = row = value; }

    public final BaseRealm getRealm$realm() { return c != null ? c : realm; }

    public final void setRealm$realm(BaseRealm value) { c = realm = value; }

    public final boolean getAcceptDefaultValue$realm() { return d || acceptDefaultValue; }

    public final void setAcceptDefaultValue$realm(boolean value) { d = acceptDefaultValue = value; }

    public final List getExcludeFields$realm() { return e != null ? e : excludeFields; }

    public final void setExcludeFields$realm(List value) { e = excludeFields = value; }
}

package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class u_2 {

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


    public u_2() {
        a = true;
        new CopyOnWriteArrayList<>();
    }


    /**
     * Throws unless value passes p0_2.i5, is a proxy, and holds this very Realm instance; identity
     * is compared, not path.
     */
    public final void a(m0_2 value) {
        if (!p0_2.i5(value)
                || !(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }

        if (((RealmObjectProxy) value).v3().c != c) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /**
     * Ends construction: from here setters ignore d and write through the row.
     */
    public final void b() {
        a = false;
        e = null;
    }
}

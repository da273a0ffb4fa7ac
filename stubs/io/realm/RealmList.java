// Stand-in for Realm's RealmList: a plain list while unmanaged, a view of a stored list (OsList) once managed.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> unmanaged;
    public final BaseRealm realm;
    public final OsList osList;
    public final Class<E> clazz;

    public RealmList() {
        unmanaged = new ArrayList<>();
        realm = null;
        osList = null;
        clazz = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        unmanaged = new ArrayList<>(Arrays.asList(objects));
        realm = null;
        osList = null;
        clazz = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this(realm, osList, clazz);
    }

    public RealmList(BaseRealm realm, OsList osList, Class<E> clazz) {
        this.unmanaged = null;
        this.realm = realm;
        this.osList = osList;
        this.clazz = clazz;
    }

    public boolean isManaged() { return realm != null; }

    /** isManaged. */
    public final boolean o() { return isManaged(); }

    boolean holdsModels() { return clazz != null && RealmModel.class.isAssignableFrom(clazz); }

    @Override
    public int size() {
        if (!isManaged()) return unmanaged.size();
        realm.b();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) return unmanaged.get(location);
        realm.b();
        if (holdsModels()) {
            UncheckedRow row = osList.getUncheckedRow(location);
            return (E) realm.get((Class<? extends RealmModel>) clazz, null, row, Collections.<String>emptyList());
        }
        return (E) osList.getValue(location);
    }

    /** The stored form of a value: the key of a managed object, or the value itself. */
    Object stored(E object) {
        if (!holdsModels()) return object;
        if (object == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        RealmModel model = (RealmModel) object;
        // As Realm's list: a new object whose class has a primary key is copied or updated onto its stored row.
        if (!(model instanceof RealmObjectProxy)) model = ((v_2) realm).V(model.getClass()).primaryKey >= 0 ? ((v_2) realm).T(model) : ((v_2) realm).S(model);
        return ((RealmObjectProxy) model).v3().b.getObjectKey();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanaged.add(location, object);
        } else {
            realm.b();
            osList.insertValue(location, stored(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) return unmanaged.set(location, object);
        E old = get(location);
        osList.setValue(location, stored(object));
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) return unmanaged.remove(location);
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) unmanaged.clear();
        else osList.removeAll();
        modCount++;
    }

    /**
     * A managed list is valid here while its Realm is open, unlike Realm, which also checks that
     * the stored list itself is still valid.
     */
    public boolean isValid() { return !isManaged() || !realm.isClosed(); }

    /** isValid. */
    public final boolean q() { return isValid(); }

    public RealmQuery<E> where() {
        // Every list throws here, unlike Realm, where only an unmanaged list throws and a managed
        // one gives a query over its elements.
        throw new UnsupportedOperationException("Queries on a RealmList are not supported here.");
    }
}

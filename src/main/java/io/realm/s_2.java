package io.realm;


import io.realm.internal.InvalidRow;
import io.realm.internal.OsResults;
import io.realm.internal.x_2;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Read-only list over the native results in d. Every read calls a.b() before touching d, and every
 * mutator throws UnsupportedOperationException.
 */
public abstract class s_2 extends AbstractList implements OrderedRealmCollection {

    public final String c;
    public final Class b;
    public final e_2 a;
    public final OsResults d;
    public final CollectionOperator e;

    public s_2(e_2 realm,
               OsResults osResults,
               Class clazz,
               String className,
               p_2 mapper) {
        this.a = realm;
        this.d = osResults;
        this.b = clazz;
        this.c = className;
        e = mapper;
    }

    /**
     * Creates the element accessor that is handed to the constructor.
     */
    public static p_2 a(final e_2 realm,
                        final OsResults osResults,
                        final Class clazz,
                        final String className) {

        // The accessor gets the same realm, results, class and name that the t0_2 constructors
        // pass to super, so the list and the accessor read the same source.
        return new p_2(realm, osResults, clazz, className, 0);
    }

    @Override
    public final boolean contains(Object target) {
        a.b();
        // When d.e is false the list acts as empty: contains returns false and size returns 0.
        if (d.e) {
            if (target instanceof x_2) {
                // A proxy whose row is InvalidRow.INSTANCE is reported as absent without scanning
                // the elements.
                if (((x_2) target).v3().b == InvalidRow.INSTANCE) {
                    return false;
                }
            }
            Iterator iterator = new q_2(this);
            while (iterator.hasNext()) {
                Object other = iterator.next();
                // Byte arrays are compared by content, because array equals() only checks
                // identity. A null target matches a null element.
                if (other instanceof byte[] && target instanceof byte[]) {
                    if (Arrays.equals((byte[]) other, (byte[]) target)) {
                        return true;
                    }
                } else if (other != null && other.equals(target)) {
                    return true;
                } else if (other == null && target == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ListIterator listIterator() {
        return new r(this, 0);
    }

    @Override
    public final int size() {
        a.b();
        if (!d.e) {
            return 0;
        } else {
            long size = d.h();
            // The native size is a long and is clamped rather than wrapped. For example,
            // 3,000,000,000 reports 2147483647 instead of a negative int.
            return (size > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) size;
        }
    }

    @Override
    public final ListIterator listIterator(int location) {
        return new r(this, location);
    }

    @Override
    public final Object get(int location) {
        a.b();
        // No bounds check is done here; an out-of-range location is left to e.getItem.
        return e.getItem(location);
    }

    @Override
    public final Iterator iterator() {
        return new q_2(this);
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final void add(int location, Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final boolean addAll(int location, Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final Object remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * This method is not supported by RealmResults or OrderedRealmCollectionSnapshot.
     *
     * @throws UnsupportedOperationException
     */
    @Override
    public final Object set(int location, Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }
}

// Stand-in for Realm's RealmProxyMediator: what the generated module mediator implements for its model classes.
package io.realm.internal;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares the hooks a generated module mediator fills in; getSimpleClassName and hasPrimaryKey
 * pass the class straight to them, where Realm's first maps a proxy class to its model class.
 */
public abstract class RealmProxyMediator extends y_2 {
    public abstract Map getExpectedObjectSchemaInfoMap();

    public abstract String getSimpleClassNameImpl(Class clazz);

    public abstract Class getClazzImpl(String className);

    public abstract boolean hasPrimaryKeyImpl(Class clazz);

    public abstract RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields);

    public abstract Set getModelClasses();

    public abstract RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);

    public abstract long insert(Realm realm, RealmObject object, HashMap cache);

    public abstract void insert(Realm realm, Collection objects);

    public abstract boolean isEmbedded(Class clazz);

    public abstract void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags);

    public boolean transformerApplied() { return false; }

    public final String getSimpleClassName(Class clazz) { return getSimpleClassNameImpl(clazz); }

    public final Class getClazz(String className) { return getClazzImpl(className); }

    public final boolean hasPrimaryKey(Class clazz) { return hasPrimaryKeyImpl(clazz); }

    public static RealmException getMissingProxyClassException(Class clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    public static RealmException getMissingProxyClassException(String className) {
        return new RealmException("'" + className + "' is not part of the schema for this Realm.");
    }

    public static IllegalStateException getNotEmbeddedClassException(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    public static void checkClass(Class clazz) {
        if (clazz == null) throw new NullPointerException("A class extending RealmObject must be provided");
    }
}

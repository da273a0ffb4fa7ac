// Stand-in for Realm's OsObjectBuilder (native core): collects column values, then writes them as a new row of
// the in-memory table, or onto the row with the same primary key. The one-letter methods are its obfuscated names.
package io.realm.internal.objectstore;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    final Table table;
    final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * Import flags are ignored in this stub, whereas Realm's builder reads them, for example to
     * skip setting fields whose value is unchanged.
     */
    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
    }

    static Object key(RealmModel object) {
        return object == null ? null : ((RealmObjectProxy) object).v3().getRow$realm().getObjectKey();
    }

    public void addInteger(long columnKey, Number value) { values.put(columnKey, value == null ? null : value.longValue()); }
    public void P(long columnKey, Number value) { addInteger(columnKey, value); }
    public void Q(long columnKey, Number value) { addInteger(columnKey, value); }

    public void addString(long columnKey, String value) { values.put(columnKey, value); }
    public void U(long columnKey, String value) { addString(columnKey, value); }

    public void addBoolean(long columnKey, Boolean value) { values.put(columnKey, value); }
    public void N(long columnKey, Boolean value) { addBoolean(columnKey, value); }

    public void addFloat(long columnKey, Number value) { values.put(columnKey, value == null ? null : value.floatValue()); }
    public void O(long columnKey, Number value) { addFloat(columnKey, value); }

    public void addNull(long columnKey) { values.put(columnKey, null); }
    public void R(long columnKey) { addNull(columnKey); }

    public void addObject(long columnKey, RealmModel value) { values.put(columnKey, key(value)); }
    public void S(long columnKey, RealmModel value) { addObject(columnKey, value); }

    public void addObjectList(long columnKey, RealmList list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) for (Object o : list) keys.add(key((RealmModel) o));
        values.put(columnKey, keys);
    }
    public void T(long columnKey, RealmList list) { addObjectList(columnKey, list); }

    public void addStringList(long columnKey, RealmList<String> list) {
        values.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    void write(long objKey) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            Object v = e.getValue();
            table.set(e.getKey(), objKey, v instanceof List ? new ArrayList<>((List<?>) v) : v);
        }
    }

    public UncheckedRow createNewObject() {
        long key = table.primaryKey >= 0 && values.containsKey(table.primaryKey)
                ? io.realm.internal.OsObject.createRowWithPrimaryKey(table, table.primaryKey, values.get(table.primaryKey))
                : table.createRow();
        write(key);
        return table.getUncheckedRow(key);
    }
    public UncheckedRow W() { return createNewObject(); }

    public void updateExistingTopLevelObject() {
        Object pk = table.primaryKey >= 0 ? values.get(table.primaryKey) : null;
        long key = pk == null ? Table.NO_MATCH
                : pk instanceof String ? table.findFirstString(table.primaryKey, (String) pk) : table.findFirstLong(table.primaryKey, ((Number) pk).longValue());
        if (key == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(key);
        }
    }
    public void X() { updateExistingTopLevelObject(); }
}

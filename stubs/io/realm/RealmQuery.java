// Stand-in for Realm's RealmQuery over the in-memory core: conditions on stored fields (paths through links
// and lists like "_units.id" allowed), sorting, findAll and findFirst.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E> {
    public final BaseRealm a;
    public final Class<E> clazz;
    public final Table table;
    final List<Predicate<Object>> conditions = new ArrayList<>();
    final List<String> conditionFields = new ArrayList<>();
    Comparator<Long> order;

    /** The query's conditions as Realm's TableQuery takes them (b). */
    public final Conditions b = new Conditions();

    /** A raw FALSEPREDICATE was added: no row matches. */
    boolean matchesNothing;

    /** Stand-in for Realm's TableQuery: its conditions are this query's. */
    public final class Conditions extends io.realm.internal.TableQuery {
        /** The open group's alternatives (field and test), or null outside a group. */
        private List<String> groupFields;
        private List<Predicate<Object>> groupTests;

        Conditions() {
            super(RealmQuery.this);
        }

        private void add(String field, Predicate<Object> test) {
            if (groupFields != null) {
                groupFields.add(field);
                groupTests.add(test);
            } else {
                where(field, test);
            }
        }

        /** equalTo(mapping, field, value), case-sensitive. */
        public final void c(io.realm.internal.objectstore.OsKeyPathMapping mapping, String field, w_2 value) {
            add(field, v -> same(v, value.value, true));
        }

        @Override
        public final void f(io.realm.internal.objectstore.OsKeyPathMapping mapping, String field, w_2[] values) {
            add(field, v -> {
                for (w_2 value : values) {
                    if (same(v, value == null ? null : value.value, true)) return true;
                }
                return false;
            });
        }

        @Override
        public final void a() {
            groupFields = new ArrayList<>();
            groupTests = new ArrayList<>();
        }

        @Override
        public final void h() {
            // The alternatives of a group are or-ed; nothing to record between them.
        }

        @Override
        public final void b() {
            List<String> fields = groupFields;
            List<Predicate<Object>> tests = groupTests;
            groupFields = null;
            groupTests = null;
            // An empty group matches every row, as in Realm.
            if (fields.isEmpty()) return;
            for (String field : fields) {
                if (!field.equals(fields.get(0))) throw new UnsupportedOperationException("A group over several fields: " + fields);
            }
            where(fields.get(0), v -> tests.stream().anyMatch(t -> t.test(v)));
        }

        @Override
        public final void g(io.realm.internal.objectstore.OsKeyPathMapping mapping, String field) {
            add(field, v -> v == null);
        }

        @Override
        public final void i(io.realm.internal.objectstore.OsKeyPathMapping mapping, String predicate, w_2... args) {
            String text = predicate.trim();
            if (text.equals("TRUEPREDICATE")) return;
            if (text.equals("FALSEPREDICATE")) {
                if (groupFields != null) throw new UnsupportedOperationException("FALSEPREDICATE in a group");
                a.b();
                matchesNothing = true;
                return;
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\S+)\\s*(==|=\\[c\\])\\s*\\$(\\d+)").matcher(text);
            if (!m.matches()) throw new UnsupportedOperationException("Raw predicate not known to the stand-in core: " + predicate);
            String field = m.group(1).replace("\\ ", " ");
            boolean caseSensitive = m.group(2).equals("==");
            w_2 argument = args[Integer.parseInt(m.group(3))];
            Object wanted = argument == null ? null : argument.value;
            add(field, v -> same(v, wanted, caseSensitive));
        }
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.a = realm;
        this.clazz = clazz;
        this.table = realm.V(clazz);
    }

    /** The rows of the results a query on results runs over, in their order; null for the whole table. */
    List<Long> within;
    /** The class name of a query on results of a dynamic Realm (clazz is then null). */
    String className;

    /** where() on results of a model class: the query runs over their rows. */
    public RealmQuery(RealmResults<E> results, Class<E> clazz) {
        this.a = (BaseRealm) results.a;
        this.clazz = clazz;
        this.table = results.d.table;
        this.within = results.d.keyList();
    }

    /** where() on results of a dynamic Realm, by class name. */
    public RealmQuery(RealmResults<E> results, String className) {
        this.a = (BaseRealm) results.a;
        this.clazz = null;
        this.className = className;
        this.table = results.d.table;
        this.within = results.d.keyList();
    }

    /** The values a field path reaches from a row: one for a plain column, any number through lists. */
    List<Object> values(Table table, long key, String path) {
        List<Object> out = new ArrayList<>();
        int dot = path.indexOf('.');
        String field = dot < 0 ? path : path.substring(0, dot);
        long column = table.getFieldColumnKey(field);
        if (column == Table.NO_MATCH) throw new IllegalArgumentException("Invalid query: field '" + field + "' not found in table '" + table.getClassName() + "'.");
        Object value = table.getUncheckedRow(key).isNull(column) ? null : table.getUncheckedRow(key).getTable() == table ? cell(table, column, key) : null;
        if (dot < 0) {
            out.add(value);
            return out;
        }
        Table target = table.getLinkTarget(column);
        List<Long> links = new ArrayList<>();
        if (value instanceof List) for (Object o : (List<?>) value) links.add((Long) o);
        else if (value != null) links.add((Long) value);
        for (Long link : links) {
            if (target.isRowValid(link)) out.addAll(values(target, link, path.substring(dot + 1)));
        }
        return out;
    }

    static Object cell(Table table, long column, long key) {
        switch (table.getColumnType(column)) {
            case INTEGER: return table.getUncheckedRow(key).getLong(column);
            case BOOLEAN: return table.getUncheckedRow(key).getBoolean(column);
            case STRING: return table.getUncheckedRow(key).getString(column);
            case FLOAT: return table.getUncheckedRow(key).getFloat(column);
            case DOUBLE: return table.getUncheckedRow(key).getDouble(column);
            case OBJECT: return table.getUncheckedRow(key).getLink(column);
            case LIST:
            case STRING_LIST:
            case INTEGER_LIST: return new ArrayList<>(table.getUncheckedRow(key).getModelList(column).getTargetTableValues());
            default: return null;
        }
    }

    static boolean same(Object stored, Object wanted, boolean caseSensitive) {
        if (stored == null || wanted == null) return stored == wanted;
        if (stored instanceof Number && wanted instanceof Number) {
            return stored instanceof Long && !(wanted instanceof Float || wanted instanceof Double)
                    ? ((Number) stored).longValue() == ((Number) wanted).longValue()
                    : ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        if (!caseSensitive && stored instanceof String && wanted instanceof String) return ((String) stored).equalsIgnoreCase((String) wanted);
        return stored.equals(wanted);
    }

    RealmQuery<E> where(String field, Predicate<Object> test) {
        a.b();
        conditionFields.add(field);
        conditions.add(test);
        return this;
    }

    /** equalTo(field, value), with the value first. */
    public final RealmQuery<E> c(Object value, String field) {
        return where(field, v -> same(v, value, true));
    }

    public final RealmQuery<E> equalTo(String field, Object value) { return c(value, field); }

    /** contains(field, value, casing): the unit search keeps the units whose name holds the text, RecentSearch's one context. */
    public final RealmQuery<E> a(String field, String value, Case casing) {
        return where(field, v -> v instanceof String && value != null && (casing == Case.SENSITIVE ? (String) v : ((String) v).toLowerCase(Locale.ROOT))
                .contains(casing == Case.SENSITIVE ? value : value.toLowerCase(Locale.ROOT)));
    }

    /** in(field, values). */
    public final RealmQuery<E> f(String field, Object[] values) {
        List<Object> wanted = Arrays.asList(values);
        return where(field, v -> wanted.stream().anyMatch(w -> same(v, w, true)));
    }

    /** notEqualTo on the download "status" field, which the callers of this form query. */
    public final RealmQuery<E> g(String status) {
        a.b();
        conditionFields.add("status");
        conditions.add(null);
        Predicate<Object> test = v -> same(v, status, true);
        conditions.set(conditions.size() - 1, test.negate());
        return this;
    }

    /** sort(field, order). */
    public final RealmQuery<E> h(String field, Sort sort) {
        a.b();
        Comparator<Long> c = Comparator.comparing((Long key) -> {
            List<Object> v = values(table, key, field);
            return v.isEmpty() ? null : (Comparable) v.get(0);
        }, Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
        if (sort == Sort.DESCENDING) c = c.reversed();
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    boolean matches(long key) {
        if (matchesNothing) return false;
        for (int i = 0; i < conditions.size(); i++) {
            boolean any = false;
            for (Object v : values(table, key, conditionFields.get(i))) {
                if (conditions.get(i).test(v)) {
                    any = true;
                    break;
                }
            }
            if (!any) return false;
        }
        return true;
    }

    OsResults results() {
        List<Long> keys = new ArrayList<>();
        for (long key : within != null ? within : table.keys()) {
            if (table.isRowValid(key) && matches(key)) keys.add(key);
        }
        // A stable sort: rows that tie keep the order they had (the results' order, for a query on results).
        if (order != null) keys.sort(order);
        return new OsResults(table, keys);
    }

    /** findAll. */
    public final t0_2 d() {
        a.b();
        return clazz == null && className != null ? new t0_2(a, results(), className) : new t0_2(a, results(), clazz);
    }

    public final t0_2 findAll() { return d(); }

    /** createRealmResults(query, loadResults), as findAllAsync calls it: results whose listeners see the rows anew. */
    public final RealmResults<E> b(Conditions query, boolean loadResults) {
        a.b();
        OsResults results = results();
        results.requery = this::results;
        return new t0_2(a, results, clazz);
    }

    /** findFirst. */
    public final E e() {
        a.b();
        OsResults results = results();
        if (results.h() == 0) return null;
        return (E) a.get((Class) clazz, null, results.getUncheckedRow(0));
    }

    public final E findFirst() { return e(); }

    public final long count() { return results().h(); }

    @Override
    public String toString() { return String.format(Locale.US, "RealmQuery(%s, %s)", table.getClassName(), conditionFields); }
}

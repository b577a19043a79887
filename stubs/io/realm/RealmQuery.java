// Stand-in for Realm's io.realm.RealmQuery (in-memory, no native library): builds a TableQuery from field
// names (or link paths such as "usercase.location") and runs it. Fields and constructors are public because
// the project's code reaches them directly.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.SortDescriptor;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import java.util.Arrays;
import java.util.Date;
import java.util.function.Predicate;

public class RealmQuery<E> {
    public final BaseRealm realm;
    public final Class<E> clazz;
    public final String className;
    public final Table table;
    public final RealmObjectSchema schema;
    public final TableQuery query;
    private SortDescriptor sortDescriptor;

    private static final RealmFieldType[] STRINGS = {RealmFieldType.STRING};
    private static final RealmFieldType[] INTEGERS = {RealmFieldType.INTEGER};
    private static final RealmFieldType[] NUMBERS = {RealmFieldType.INTEGER, RealmFieldType.FLOAT, RealmFieldType.DOUBLE};
    private static final RealmFieldType[] DATES = {RealmFieldType.DATE};

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = null;
        if (!isClassForRealmModel(clazz)) throw new UnsupportedOperationException("Queries on primitive values are not supported");
        this.schema = realm.getSchema().getSchemaForClass((Class) clazz);
        this.table = schema.table;
        this.query = table.where();
    }

    public RealmQuery(BaseRealm realm, String className) {
        this.realm = realm;
        this.clazz = null;
        this.className = className;
        this.schema = realm.getSchema().getSchemaForClass(className);
        this.table = schema.table;
        this.query = table.where();
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, String className, TableQuery query) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
        this.table = query.getTable();
        this.schema = realm.getSchema().getSchemaForClass(table.getClassName());
        this.query = query;
    }

    static <E> RealmQuery<E> createQueryFromList(RealmList<E> list) {
        OsList osList = list.osList;
        return new RealmQuery<>(list.realm, list.clazz, list.className, osList.getQuery());
    }

    static <E> RealmQuery<E> createQueryFromResult(OrderedRealmCollectionImpl<E> results) {
        return new RealmQuery<>(results.realm, results.classSpec, results.className, results.osResults.where());
    }

    public static boolean isClassForRealmModel(Class<?> clazz) {
        return clazz != null && RealmModel.class.isAssignableFrom(clazz);
    }

    public boolean isValid() {
        return realm != null && !realm.isClosed() && table.isValid();
    }

    @SuppressWarnings("unchecked")
    public Realm getRealm() {
        if (!(realm instanceof Realm)) throw new IllegalStateException("This method is only available for typed Realms");
        return (Realm) realm;
    }

    private RealmQuery<E> add(String fieldName, RealmFieldType[] types, Predicate<Object> test) {
        realm.checkIfValid();
        query.add(schema.getColumnIndices(fieldName, types).getColumnIndices(), test);
        return this;
    }

    /**
     * Case.INSENSITIVE here uses Java's equalsIgnoreCase and toLowerCase over all of Unicode,
     * whereas Realm folds case only for Latin characters, so non-Latin text can match here and not
     * in Realm.
     */
    private static boolean stringMatch(Object v, String value, Case casing) {
        if (!(v instanceof String)) return false;
        return casing == Case.INSENSITIVE ? ((String) v).equalsIgnoreCase(value) : v.equals(value);
    }

    private static int compareNumber(Object v, double value) {
        return Double.compare(((Number) v).doubleValue(), value);
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        query.group();
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        query.endGroup();
        return this;
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        query.or();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        query.not();
        return this;
    }

    // ---- conditions

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.STRING, RealmFieldType.BINARY, RealmFieldType.LIST},
                v -> (v instanceof String && ((String) v).isEmpty()) || (v instanceof byte[] && ((byte[]) v).length == 0)
                        || (v instanceof java.util.List && ((java.util.List<?>) v).isEmpty()));
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.STRING, RealmFieldType.BINARY, RealmFieldType.LIST},
                v -> (v instanceof String && !((String) v).isEmpty()) || (v instanceof byte[] && ((byte[]) v).length > 0)
                        || (v instanceof java.util.List && !((java.util.List<?>) v).isEmpty()));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (value == null) return add(fieldName, STRINGS, v -> v == null);
        return add(fieldName, STRINGS, v -> stringMatch(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.BOOLEAN}, v -> value == null ? v == null : value.equals(v));
    }

    private RealmQuery<E> equalToLong(String fieldName, Number value) {
        return add(fieldName, INTEGERS, v -> value == null ? v == null : (v instanceof Number && ((Number) v).longValue() == value.longValue()));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) { return equalToLong(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Short value) { return equalToLong(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return equalToLong(fieldName, value); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return equalToLong(fieldName, value); }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.FLOAT}, v -> value == null ? v == null : (v instanceof Number && ((Number) v).floatValue() == value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.DOUBLE}, v -> value == null ? v == null : (v instanceof Number && ((Number) v).doubleValue() == value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, DATES, v -> value == null ? v == null : (v instanceof Long && (Long) v == value.getTime()));
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.BINARY}, v -> value == null ? v == null : (v instanceof byte[] && Arrays.equals((byte[]) v, value)));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        if (value == null) return add(fieldName, STRINGS, v -> v != null);
        return add(fieldName, STRINGS, v -> !stringMatch(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return add(fieldName, new RealmFieldType[]{RealmFieldType.BOOLEAN}, v -> value == null ? v != null : !value.equals(v));
    }

    private RealmQuery<E> notEqualToLong(String fieldName, Number value) {
        return add(fieldName, INTEGERS, v -> value == null ? v != null : !(v instanceof Number && ((Number) v).longValue() == value.longValue()));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) { return notEqualToLong(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, Long value) { return notEqualToLong(fieldName, value); }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return add(fieldName, DATES, v -> value == null ? v != null : !(v instanceof Long && (Long) v == value.getTime()));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        final String[] copy = values.clone();
        return add(fieldName, STRINGS, v -> {
            for (String s : copy) if (s == null ? v == null : stringMatch(v, s, casing)) return true;
            return false;
        });
    }

    private RealmQuery<E> inLong(String fieldName, Number[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        final Number[] copy = values.clone();
        return add(fieldName, INTEGERS, v -> {
            for (Number n : copy) if (n == null ? v == null : (v instanceof Number && ((Number) v).longValue() == n.longValue())) return true;
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) { return inLong(fieldName, values); }
    public RealmQuery<E> in(String fieldName, Long[] values) { return inLong(fieldName, values); }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        final java.util.List<Boolean> copy = Arrays.asList(values.clone());
        return add(fieldName, new RealmFieldType[]{RealmFieldType.BOOLEAN}, copy::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required.");
        final String needle = casing == Case.INSENSITIVE ? value.toLowerCase() : value;
        return add(fieldName, STRINGS, v -> v instanceof String
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase() : (String) v).contains(needle));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        final String needle = casing == Case.INSENSITIVE ? value.toLowerCase() : value;
        return add(fieldName, STRINGS, v -> v instanceof String
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase() : (String) v).startsWith(needle));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        final String needle = casing == Case.INSENSITIVE ? value.toLowerCase() : value;
        return add(fieldName, STRINGS, v -> v instanceof String
                && (casing == Case.INSENSITIVE ? ((String) v).toLowerCase() : (String) v).endsWith(needle));
    }

    /**
     * Every comparison goes through doubles, so longs above 2^53 can tie: 9007199254740993 and
     * 9007199254740992 both become 9007199254740992.0 and compare equal, while Realm compares
     * integers exactly. Any INTEGER, FLOAT or DOUBLE field is also accepted for every overload,
     * whereas Realm rejects a field whose type does not match the argument's overload.
     */
    private RealmQuery<E> compare(String fieldName, double value, int sign, boolean orEqual) {
        return add(fieldName, NUMBERS, v -> {
            if (!(v instanceof Number)) return false;
            int c = compareNumber(v, value);
            return c == 0 ? orEqual : Integer.signum(c) == sign;
        });
    }

    private RealmQuery<E> compareDate(String fieldName, Date value, int sign, boolean orEqual) {
        if (value == null) throw new IllegalArgumentException("Date values in query criteria must not be null.");
        final long ms = value.getTime();
        return add(fieldName, DATES, v -> {
            if (!(v instanceof Long)) return false;
            int c = Long.compare((Long) v, ms);
            return c == 0 ? orEqual : Integer.signum(c) == sign;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, long value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, double value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, float value) { return compare(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThan(String fieldName, Date value) { return compareDate(fieldName, value, 1, false); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) { return compare(fieldName, value, 1, true); }
    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) { return compareDate(fieldName, value, 1, true); }
    public RealmQuery<E> lessThan(String fieldName, int value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, long value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, double value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, float value) { return compare(fieldName, value, -1, false); }
    public RealmQuery<E> lessThan(String fieldName, Date value) { return compareDate(fieldName, value, -1, false); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) { return compare(fieldName, value, -1, true); }
    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) { return compareDate(fieldName, value, -1, true); }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        beginGroup();
        compareDate(fieldName, from, 1, true);
        compareDate(fieldName, to, -1, true);
        return endGroup();
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        beginGroup();
        compare(fieldName, from, 1, true);
        compare(fieldName, to, -1, true);
        return endGroup();
    }

    // ---- sorting

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        if (sortDescriptor != null) throw new IllegalStateException("A sorting order was already defined. It cannot be redefined");
        sortDescriptor = sortDescriptorFor(table, schema, fieldNames, sortOrders);
        return this;
    }

    static SortDescriptor sortDescriptorFor(Table table, RealmObjectSchema schema, String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || fieldNames.length == 0) throw new IllegalArgumentException("You must provide at least one field name.");
        if (sortOrders == null || sortOrders.length != fieldNames.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        long[][] cols = new long[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            cols[i] = schema.getColumnIndices(fieldNames[i], RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.STRING,
                    RealmFieldType.DATE, RealmFieldType.FLOAT, RealmFieldType.DOUBLE).getColumnIndices();
        }
        return new SortDescriptor(table, cols, sortOrders);
    }

    // ---- running

    public long count() {
        realm.checkIfValid();
        return query.count();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        OsResults osResults = OsResults.createFromQuery(realm.sharedRealm, query, sortDescriptor, null);
        RealmResults<E> results = className != null
                ? new RealmResults<E>(realm, osResults, className)
                : new RealmResults<E>(realm, osResults, clazz);
        results.load();
        return results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public E findFirst() {
        realm.checkIfValid();
        long row;
        if (sortDescriptor == null) {
            row = query.find();
        } else {
            OsResults r = OsResults.createFromQuery(realm.sharedRealm, query, sortDescriptor, null);
            row = r.size() == 0 ? Table.NO_MATCH : r.getRowIndex(0);
        }
        if (row == Table.NO_MATCH) return null;
        return (E) realm.get((Class) clazz, className, row);
    }
}

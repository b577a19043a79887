// Stand-in for Realm's io.realm.RealmList (in-memory, no native library): a plain list when unmanaged, a view
// over an OsList when managed (objects, or values such as String/Boolean/Long/Float/Double/Date).
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    public final Class<E> clazz;
    public final String className;
    public final OsList osList;
    public final BaseRealm realm;
    private final List<E> unmanagedList;

    public RealmList() {
        this.clazz = null;
        this.className = null;
        this.osList = null;
        this.realm = null;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
        unmanagedList.addAll(Arrays.asList(objects));
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.clazz = clazz;
        this.className = null;
        this.osList = osList;
        this.realm = realm;
        this.unmanagedList = null;
    }

    public RealmList(String className, OsList osList, BaseRealm realm) {
        this.clazz = null;
        this.className = className;
        this.osList = osList;
        this.realm = realm;
        this.unmanagedList = null;
    }

    @Override
    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public boolean isValid() {
        if (realm == null) return true;
        return !realm.isClosed() && osList.isValid();
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    private boolean holdsObjects() {
        return className != null || (clazz != null && RealmModel.class.isAssignableFrom(clazz));
    }

    private void checkValidRealm() {
        realm.checkIfValid();
        if (!osList.isValid()) throw new IllegalStateException("This list is no longer valid: its object was deleted or its Realm closed.");
    }

    // ---- element conversion

    @SuppressWarnings({"unchecked", "rawtypes"})
    private E element(long pos) {
        if (holdsObjects()) {
            return (E) realm.get((Class) clazz, className, osList.getRowIndex(pos));
        }
        Object v = osList.getValue(pos);
        if (v == null) return null;
        if (clazz == Integer.class) v = ((Number) v).intValue();
        else if (clazz == Short.class) v = ((Number) v).shortValue();
        else if (clazz == Byte.class) v = ((Number) v).byteValue();
        else if (clazz == Long.class) v = ((Number) v).longValue();
        return (E) v;
    }

    /** The row of an object to link: unmanaged objects are copied into the Realm first. */
    @SuppressWarnings("unchecked")
    private long rowOf(E object) {
        if (object == null) throw new IllegalArgumentException("RealmList does not accept null values.");
        RealmModel model = (RealmModel) object;
        if (model instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) model).realmGet$proxyState();
            if (state.getRealm$realm() != null) {
                if (!state.getRealm$realm().getPath().equals(realm.getPath())) {
                    throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
                }
                Row row = state.getRow$realm();
                row.checkIfAttached();
                return row.getIndex();
            }
        }
        if (!(realm instanceof Realm)) {
            throw new IllegalArgumentException("Only managed objects can be added to a list of a DynamicRealm.");
        }
        Realm typed = (Realm) realm;
        E managed = typed.getTable((Class<? extends RealmModel>) model.getClass()).hasPrimaryKey()
                ? (E) typed.copyToRealmOrUpdate(model) : (E) typed.copyToRealm(model);
        return ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getIndex();
    }

    // ---- List

    @Override
    public E get(int location) {
        if (!isManaged()) return unmanagedList.get(location);
        checkValidRealm();
        return element(location);
    }

    @Override
    public int size() {
        if (!isManaged()) return unmanagedList.size();
        realm.checkIfValid();
        return osList.isValid() ? (int) osList.size() : 0;
    }

    @Override
    public boolean add(E object) {
        add(size(), object);
        return true;
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanagedList.add(location, object);
        } else {
            checkValidRealm();
            if (location < 0 || location > osList.size()) throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + osList.size());
            if (holdsObjects()) osList.insertRow(location, rowOf(object));
            else osList.insertValue(location, object);
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) return unmanagedList.set(location, object);
        checkValidRealm();
        E old = element(location);
        if (holdsObjects()) osList.setRow(location, rowOf(object));
        else osList.setValue(location, object);
        return old;
    }

    public void move(int oldPos, int newPos) {
        if (!isManaged()) {
            unmanagedList.add(newPos, unmanagedList.remove(oldPos));
            return;
        }
        checkValidRealm();
        osList.move(oldPos, newPos);
    }

    @Override
    public E remove(int location) {
        E removed;
        if (!isManaged()) {
            removed = unmanagedList.remove(location);
        } else {
            checkValidRealm();
            removed = element(location);
            osList.remove(location);
        }
        modCount++;
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) unmanagedList.clear();
        else {
            checkValidRealm();
            osList.removeAll();
        }
        modCount++;
    }

    @Override
    public boolean contains(Object object) {
        if (!isManaged()) return unmanagedList.contains(object);
        realm.checkIfValid();
        if (holdsObjects()) {
            if (!(object instanceof RealmObjectProxy)) return false;
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            if (row == null || !row.isAttached() || row.getTable() != osList.getTargetTable()) return false;
            return osList.snapshot().contains(row.getIndex());
        }
        return super.contains(object);
    }

    // ---- OrderedRealmCollection

    @Override
    public E first() {
        return first(null, true);
    }

    @Override
    public E first(E defaultValue) {
        return first(defaultValue, false);
    }

    private E first(E defaultValue, boolean shouldThrow) {
        if (size() > 0) return get(0);
        if (shouldThrow) throw new IndexOutOfBoundsException("The list is empty.");
        return defaultValue;
    }

    @Override
    public E last() {
        return last(null, true);
    }

    @Override
    public E last(E defaultValue) {
        return last(defaultValue, false);
    }

    private E last(E defaultValue, boolean shouldThrow) {
        int size = size();
        if (size > 0) return get(size - 1);
        if (shouldThrow) throw new IndexOutOfBoundsException("The list is empty.");
        return defaultValue;
    }

    private void checkManagedObjects() {
        if (!isManaged()) throw new UnsupportedOperationException("This method is only available in managed mode.");
        checkValidRealm();
        if (!holdsObjects()) throw new UnsupportedOperationException("This feature is available only when the element type is implementing RealmModel.");
    }

    @Override
    public RealmQuery<E> where() {
        checkManagedObjects();
        return RealmQuery.createQueryFromList(this);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public void deleteFromRealm(int location) {
        checkManagedObjects();
        realm.checkIfInTransaction();
        osList.delete(location);
        modCount++;
    }

    @Override
    public boolean deleteFirstFromRealm() {
        // Unlike Realm, this stub does not check for managed mode first, so an empty unmanaged
        // list returns false here. In Realm, deleteFirstFromRealm and deleteLastFromRealm throw
        // UnsupportedOperationException on any unmanaged list; a non-empty unmanaged list still
        // throws here, through checkManagedObjects.
        if (size() == 0) return false;
        deleteFromRealm(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        if (size() == 0) return false;
        deleteFromRealm(size() - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManagedObjects();
        realm.checkIfInTransaction();
        if (osList.isEmpty()) return false;
        osList.deleteAll();
        modCount++;
        return true;
    }

    // ---- listeners

    private void observe(Object listener, Runnable onChange, OrderedRealmCollectionChangeListener<RealmList<E>> collectionListener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (!isManaged()) throw new UnsupportedOperationException("This method is only available in managed mode.");
        realm.checkIfValid();
        final String owner = osList.getTable().getClassName();
        final String target = osList.getTargetTable() == null ? null : osList.getTargetTable().getClassName();
        OrderedRealmCollectionImpl.observe(realm, this, listener,
                () -> osList.isValid() ? osList.snapshot() : new ArrayList<>(),
                (set, touched) -> {
                    if (collectionListener != null) collectionListener.onChange(this, set);
                    else onChange.run();
                },
                changed -> changed.contains(owner) || (target != null && changed.contains(target)));
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        observe(listener, () -> listener.onChange(this), null);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        observe(listener, null, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (isManaged()) realm.store.removeObservers(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (isManaged()) realm.store.removeObservers(this, listener);
    }

    public void removeAllChangeListeners() {
        if (isManaged()) realm.store.removeObservers(this, null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(isManaged() ? "RealmList<" + (className != null ? className : clazz.getSimpleName()) + ">@[" : "[");
        for (int i = 0; i < size(); i++) {
            if (i > 0) sb.append(',');
            E e = get(i);
            sb.append(e instanceof RealmObjectProxy ? ((RealmObjectProxy) e).realmGet$proxyState().getRow$realm().getIndex() : e);
        }
        return sb.append(']').toString();
    }
}

/*
 * Describes one custom field as a Realm object. It holds text attributes such as key, display
 * name, value, group and type, a set of boolean flags, links to a location and a style object, and
 * lists of options, dependent field names, nested field definitions, currency types and value
 * history. Each public getter and setter forwards to the matching realmGet$ or realmSet$ method
 * instead of touching the field. Once Realm manages the object, its proxy subclass overrides those
 * methods to read and write the database, while an unmanaged instance uses the plain fields below.
 * Code that may hold a managed object should use the accessors, not the public fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NewCustomField extends RealmObject implements com_belvinia_belvinia_data_db_NewCustomFieldRealmProxyInterface {
    public String key;
    public String displayName;
    public String value;
    public String group;
    public String finalstyle;
    public String type;
    public String rpcQueueName;
    public String whitelist;
    public String url;
    public boolean modify;
    /**
     * Despite its name, description is a boolean flag, not text, and is read through
     * isDescription().
     */
    public boolean description;
    public boolean searchable;
    public boolean isArray;
    public boolean rpcQueue;
    public boolean single;
    public boolean renderImage;
    /**
     * notRegular is the only flag held as a boxed Boolean, so it can be null when unset, and
     * getNotRegular() hands that null back. Callers must check for null before unboxing it.
     */
    public Boolean notRegular;
    /**
     * location and style are links to other Realm objects; null means nothing is linked.
     */
    public CFLocation location;
    public CFStyle style;
    /**
     * A list of plain strings rather than of Realm objects.
     */
    public RealmList<String> dependantFields;
    public RealmList<IdValueModel> values;
    /**
     * Nests NewCustomField inside itself, so one field definition can carry sub-definitions of the
     * same shape.
     */
    public RealmList<NewCustomField> keyDocs;
    public RealmList<IdValueModel> currency_types;
    /**
     * Value history for this field, replaced as a whole through setAllValues.
     */
    public RealmList<HistoryEntry> allValues;

    /**
     * When the instance is Realm's proxy subclass, this binds it to its Realm context before any
     * accessor can run. A plain new instance skips the call and stays unmanaged.
     */
    public NewCustomField() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getGroup() {
        return realmGet$group();
    }

    public void setGroup(String group) {
        realmSet$group(group);
    }

    public CFLocation getLocation() {
        return realmGet$location();
    }

    public void setLocation(CFLocation location) {
        realmSet$location(location);
    }

    /**
     * finalstyle has a public getter here but no public setter, so it is written only through
     * realmSet$finalstyle or the field.
     */
    public String getFinalstyle() {
        return realmGet$finalstyle();
    }


    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }


    public CFStyle getStyle() {
        return realmGet$style();
    }

    public boolean isModify() {
        return realmGet$modify();
    }

    public void setModify(boolean modify) {
        realmSet$modify(modify);
    }

    public String getRpcQueueName() {
        return realmGet$rpcQueueName();
    }

    public boolean isDescription() {
        return realmGet$description();
    }

    public String getWhitelist() {
        return realmGet$whitelist();
    }

    public boolean isSearchable() {
        return realmGet$searchable();
    }

    public RealmList<IdValueModel> getValues() {
        return realmGet$values();
    }

    /**
     * The getter named isArray reads the field also named isArray through realmGet$isArray.
     */
    public boolean isArray() {
        return realmGet$isArray();
    }

    public boolean isRpcQueue() {
        return realmGet$rpcQueue();
    }

    public boolean isSingle() {
        return realmGet$single();
    }

    public boolean isRenderImage() {
        return realmGet$renderImage();
    }

    public RealmList<NewCustomField> getKeyDocs() {
        return realmGet$keyDocs();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public RealmList<String> getDependantFields() {
        return realmGet$dependantFields();
    }

    public RealmList<HistoryEntry> getAllValues() {
        return realmGet$allValues();
    }

    /**
     * Swaps in a whole new history list rather than editing single entries.
     */
    public void setAllValues(RealmList<HistoryEntry> allValues) {
        realmSet$allValues(allValues);
    }

    /**
     * May return null, unlike the primitive flag getters above.
     */
    public Boolean getNotRegular() {
        return realmGet$notRegular();
    }

    public RealmList<IdValueModel> getCurrency_types() {
        return realmGet$currency_types();
    }

    /**
     * From here down, each realmGet$ method only returns its field and each realmSet$ method only
     * assigns it. These bodies are what run on an unmanaged instance; a managed proxy overrides
     * them.
     */
    @Override
    public RealmList<IdValueModel> realmGet$currency_types() {
        return currency_types;
    }

    @Override
    public String realmGet$finalstyle() {
        return finalstyle;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$allValues(RealmList<HistoryEntry> allValues) {
        this.allValues = allValues;
    }

    @Override
    public boolean realmGet$modify() {
        return modify;
    }

    @Override
    public Boolean realmGet$notRegular() {
        return notRegular;
    }

    @Override
    public String realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public RealmList<HistoryEntry> realmGet$allValues() {
        return allValues;
    }

    @Override
    public void realmSet$group(String group) {
        this.group = group;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$single() {
        return single;
    }

    @Override
    public void realmSet$whitelist(String whitelist) {
        this.whitelist = whitelist;
    }

    @Override
    public void realmSet$renderImage(boolean renderImage) {
        this.renderImage = renderImage;
    }

    @Override
    public boolean realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$location(CFLocation location) {
        this.location = location;
    }

    @Override
    public void realmSet$currency_types(RealmList<IdValueModel> currency_types) {
        this.currency_types = currency_types;
    }

    /**
     * Declared with a raw RealmList, so getDependantFields() returns it as RealmList<String>
     * through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$dependantFields() {
        return dependantFields;
    }

    @Override
    public boolean realmGet$renderImage() {
        return renderImage;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$finalstyle(String finalstyle) {
        this.finalstyle = finalstyle;
    }

    @Override
    public boolean realmGet$searchable() {
        return searchable;
    }

    /**
     * Also raw; getKeyDocs() exposes it as RealmList<NewCustomField>.
     */
    @Override
    public RealmList realmGet$keyDocs() {
        return keyDocs;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$notRegular(Boolean notRegular) {
        this.notRegular = notRegular;
    }

    @Override
    public void realmSet$searchable(boolean searchable) {
        this.searchable = searchable;
    }

    @Override
    public void realmSet$keyDocs(RealmList<NewCustomField> keyDocs) {
        this.keyDocs = keyDocs;
    }

    @Override
    public void realmSet$description(boolean description) {
        this.description = description;
    }

    @Override
    public void realmSet$single(boolean single) {
        this.single = single;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public CFLocation realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$isArray(boolean isArray) {
        this.isArray = isArray;
    }

    @Override
    public String realmGet$whitelist() {
        return whitelist;
    }

    @Override
    public void realmSet$rpcQueueName(String rpcQueueName) {
        this.rpcQueueName = rpcQueueName;
    }

    @Override
    public CFStyle realmGet$style() {
        return style;
    }

    @Override
    public void realmSet$style(CFStyle style) {
        this.style = style;
    }

    @Override
    public void realmSet$modify(boolean modify) {
        this.modify = modify;
    }

    @Override
    public String realmGet$rpcQueueName() {
        return rpcQueueName;
    }

    @Override
    public void realmSet$dependantFields(RealmList<String> dependantFields) {
        this.dependantFields = dependantFields;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public boolean realmGet$isArray() {
        return isArray;
    }

    @Override
    public void realmSet$rpcQueue(boolean rpcQueue) {
        this.rpcQueue = rpcQueue;
    }

    @Override
    public boolean realmGet$rpcQueue() {
        return rpcQueue;
    }

    @Override
    public void realmSet$values(RealmList<IdValueModel> values) {
        this.values = values;
    }

    @Override
    public RealmList<IdValueModel> realmGet$values() {
        return values;
    }
}

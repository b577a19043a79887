// Stand-in for Realm's io.realm.internal.InvalidRow (in-memory, no native library): the row of a deleted object.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public enum InvalidRow implements Row {
    INSTANCE;

    private RuntimeException invalid() {
        return new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
    }

    @Override public long getColumnCount() { throw invalid(); }
    @Override public String getColumnName(long c) { throw invalid(); }
    @Override public long getColumnIndex(String n) { throw invalid(); }
    @Override public RealmFieldType getColumnType(long c) { throw invalid(); }
    @Override public Table getTable() { throw invalid(); }
    @Override public long getIndex() { throw invalid(); }
    @Override public long getLong(long c) { throw invalid(); }
    @Override public boolean getBoolean(long c) { throw invalid(); }
    @Override public float getFloat(long c) { throw invalid(); }
    @Override public double getDouble(long c) { throw invalid(); }
    @Override public Date getDate(long c) { throw invalid(); }
    @Override public String getString(long c) { throw invalid(); }
    @Override public byte[] getBinaryByteArray(long c) { throw invalid(); }
    @Override public long getLink(long c) { throw invalid(); }
    @Override public boolean isNullLink(long c) { throw invalid(); }
    @Override public OsList getModelList(long c) { throw invalid(); }
    @Override public OsList getValueList(long c, RealmFieldType t) { throw invalid(); }
    @Override public void setLong(long c, long v) { throw invalid(); }
    @Override public void setBoolean(long c, boolean v) { throw invalid(); }
    @Override public void setFloat(long c, float v) { throw invalid(); }
    @Override public void setDouble(long c, double v) { throw invalid(); }
    @Override public void setDate(long c, Date d) { throw invalid(); }
    @Override public void setString(long c, String v) { throw invalid(); }
    @Override public void setBinaryByteArray(long c, byte[] d) { throw invalid(); }
    @Override public void setLink(long c, long v) { throw invalid(); }
    @Override public void nullifyLink(long c) { throw invalid(); }
    @Override public boolean isNull(long c) { throw invalid(); }
    @Override public void setNull(long c) { throw invalid(); }
    @Override public boolean isAttached() { return false; }
    @Override public boolean hasColumn(String n) { throw invalid(); }
    @Override public void checkIfAttached() { throw invalid(); }
}

/*
 * Lists three flags a column can carry: indexed, primary key, required.
 */
package app.db.proxy;

public enum ColumnAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED,
}

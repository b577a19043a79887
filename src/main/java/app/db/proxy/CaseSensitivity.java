/*
 * Two constants whose boolean flag is true only for SENSITIVE.
 */
package app.db.proxy;

public enum CaseSensitivity {
  SENSITIVE(true),
  INSENSITIVE(false);

  public final boolean sensitive;

  CaseSensitivity(final boolean sensitive) {
    this.sensitive = sensitive;
  }
}

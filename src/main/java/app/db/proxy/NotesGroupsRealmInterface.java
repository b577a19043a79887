/*
 * One get and set pair for a single float, notesGroups.
 */
package app.db.proxy;

public interface NotesGroupsRealmInterface {
  public float realmGet$notesGroups();
  public void realmSet$notesGroups(float value);
}

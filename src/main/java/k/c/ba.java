/*
 * Declares one getter and setter pair for a primitive float privateNotes.
 */
package k.c;

public interface ba {

    float realmGet$privateNotes();
    void realmSet$privateNotes(float value);
}

package app.customfields2;

/**
 * Hook FieldGroupAdapter calls after it has removed fields from a group. The adapter keeps no
 * other state about removed fields, so there is nothing further to update here; the host redraws
 * the list itself.
 */
public class GroupFieldUtils {
    public static void onFieldsRemoved() {
    }
}

package k.c;

/**
 * Realm accessors for the displayName field.
 */
public interface t1 {

    /**
     * The getter and setter form a pair; renaming the field means changing both.
     */
    public String realmGet$displayName();

    public void realmSet$displayName(String value);
}

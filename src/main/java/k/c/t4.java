package k.c;

/**
 * Realm accessors for the id and task fields.
 */
public interface t4 {

    /**
     * The id and task fields are read and written as plain Strings.
     */
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$task();

    public void realmSet$task(String value);
}

package k.c;

/**
 * Realm accessors for the id, name and description fields.
 */
public interface t5 {

    /**
     * The id, name and description fields are all read and written as Strings.
     */
    public String realmGet$id();

    public void realmSet$id(String value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$description();

    public void realmSet$description(String value);
}

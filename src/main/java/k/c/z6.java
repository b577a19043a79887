package k.c;

/**
 * A single url field is exposed through a realmGet$/realmSet$ pair.
 */
public interface z6 {
    String realmGet$url();
    void realmSet$url(String url);
}

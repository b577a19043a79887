/*
 * Declares Realm getter and setter pairs for four float values, view, claim, assign and show, each
 * stored and read independently.
 */
package k.c;

public interface z8 {
    float realmGet$view();

    void realmSet$view(float view);

    float realmGet$claim();

    void realmSet$claim(float claim);

    float realmGet$assign();

    void realmSet$assign(float assign);

    float realmGet$show();

    void realmSet$show(float show);
}

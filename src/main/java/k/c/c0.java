/*
 * Single-method callback that receives one result of type T.
 */
package k.c;

public interface c0<T> {
    public void a(T result);
}

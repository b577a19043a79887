/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 11.
 */
package backend;

final class Issue11Routes {
    private Issue11Routes() {
    }

    static void install() {
    }
}

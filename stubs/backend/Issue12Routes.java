/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 12.
 */
package backend;

final class Issue12Routes {
    private Issue12Routes() {
    }

    static void install() {
    }
}

/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 8.
 */
package backend;

final class Issue8Routes {
    private Issue8Routes() {
    }

    static void install() {
    }
}

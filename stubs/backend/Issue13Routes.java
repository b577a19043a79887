/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 13.
 */
package backend;

final class Issue13Routes {
    private Issue13Routes() {
    }

    static void install() {
    }
}

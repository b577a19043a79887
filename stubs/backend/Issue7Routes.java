/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 7.
 */
package backend;

final class Issue7Routes {
    private Issue7Routes() {
    }

    static void install() {
    }
}

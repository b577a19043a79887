/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 10.
 */
package backend;

final class Issue10Routes {
    private Issue10Routes() {
    }

    static void install() {
    }
}

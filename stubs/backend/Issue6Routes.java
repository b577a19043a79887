/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 6.
 */
package backend;

final class Issue6Routes {
    private Issue6Routes() {
    }

    static void install() {
    }
}

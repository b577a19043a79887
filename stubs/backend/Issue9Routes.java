/*
 * Stand-in backend (see Backend): endpoints added while running the jobs of issue 9.
 */
package backend;

final class Issue9Routes {
    private Issue9Routes() {
    }

    static void install() {
    }
}

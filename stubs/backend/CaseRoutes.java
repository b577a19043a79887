/*
 * Stand-in backend (see Backend): the endpoints for cases, the cause list, the display board, alerts, notifications, acts, tasks, notes, documents, labels and custom fields (issues 6-9).
 */
package backend;

final class CaseRoutes {
    private CaseRoutes() {
    }

    static void install() {
    }
}

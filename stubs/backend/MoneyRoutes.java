/*
 * Stand-in backend (see Backend): the endpoints for time logs, timesheets, expenses, approvals, invoices, reports and trademarks (issues 12-13).
 */
package backend;

final class MoneyRoutes {
    private MoneyRoutes() {
    }

    static void install() {
    }
}

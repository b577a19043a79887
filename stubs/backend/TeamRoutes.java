/*
 * Stand-in backend (see Backend): the endpoints for projects, cabinet items, external resources, links, inventory, contacts, companies, team, profile, settings and payments (issues 10-11).
 */
package backend;

final class TeamRoutes {
    private TeamRoutes() {
    }

    static void install() {
    }
}

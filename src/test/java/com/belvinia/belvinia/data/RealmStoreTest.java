/*
 * Exercises the default Realm with Case, CaseNums and Usercase objects. The tests cover storing a
 * case with its lists and link, query operators and live results, replacement by primary key, a
 * cancelled transaction, and what happens to a link when its target is deleted. open gets the
 * default instance before each test. close cancels any open transaction, deletes everything and
 * closes the instance, so every test starts with an empty Realm.
 */
package com.belvinia.belvinia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseNums;
import com.belvinia.belvinia.data.db.Usercase;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Realm configuration, as BelviniaApplication sets it up, through the generated proxies. */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {
    /**
     * One instance per test, opened in open and closed in close. Every query and transaction in a
     * test goes through it.
     */
    private Realm realm;

    @Before
    public void open() {
        realm = Realm.getDefaultInstance();
    }

    @After
    public void close() {
        // A test that fails between beginTransaction and cancelTransaction leaves a transaction
        // open. executeTransaction cannot start inside one, so the open transaction is cancelled
        // first.
        if (realm.isInTransaction()) realm.cancelTransaction();
        // deleteAll clears every class, so counts in the next test start from zero.
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
    }

    /**
     * Builds an unmanaged Case with one CaseNums entry, two petitioner strings and an optional
     * Usercase; usercase may be null. copyToRealm stores the whole graph.
     */
    private static Case newCase(String id, String petitioner, String year, Usercase usercase) {
        Case c = new Case();
        c.setId(id);
        c.petitioner = petitioner;
        c.case_year = year;
        CaseNums num = new CaseNums();
        num.case_type = "WP";
        num.case_year = year;
        c.case_nums = new RealmList<>(num);
        // There are two strings so tests can check a list size of 2, with "Second " plus the name
        // at index 1.
        c.petitioners = new RealmList<>(petitioner, "Second " + petitioner);
        c.setUsercase(usercase);
        return c;
    }

    private static Usercase newUsercase(String id, String location) {
        Usercase u = new Usercase();
        u.id = id;
        u.location = location;
        return u;
    }

    @Test
    public void storesACaseWithItsListsAndLinksAndFindsItByALinkPath() {
        realm.executeTransaction(r -> r.copyToRealm(newCase("c1", "Ann", "2020", newUsercase("u1", "Delhi"))));

        // The field path "usercase.location" follows the link into Usercase, so the case is found
        // by a property of its linked object.
        Case found = realm.where(Case.class).equalTo("usercase.location", "Delhi").findFirst();
        assertEquals("Ann", found.getPetitioner());
        assertEquals(2, found.getPetitioners().size());
        assertEquals("Second Ann", found.getPetitioners().get(1));
        assertEquals("WP", found.getCase_nums().get(0).getCase_type());
        assertEquals("u1", found.getUsercase().getId());
    }

    @Test
    public void queriesCombineOperatorsGroupsAndSorting() {
        realm.executeTransaction(r -> {
            r.copyToRealm(newCase("c1", "Ann", "2019", newUsercase("u1", "Delhi")));
            r.copyToRealm(newCase("c2", "bob", "2021", newUsercase("u2", "Mumbai")));
            r.copyToRealm(newCase("c3", "Cid", "2022", null));
        });
        // The INSENSITIVE contains lets "B" match "bob", while "Ann" and "Cid" hold no b, giving
        // 1. live is kept and counted again at the end.
        RealmResults<Case> live = realm.where(Case.class).contains("petitioner", "B", io.realm.Case.INSENSITIVE).findAll();
        assertEquals(1, live.size());

        // The group makes the OR apply only to these two years: 2019 matches c1 and 2022 matches
        // c3, giving 2.
        assertEquals(2, realm.where(Case.class).beginGroup().equalTo("case_year", "2019").or().equalTo("case_year", "2022")
                .endGroup().count());
        // not() negates the next condition, so every case except c2 matches: c1 and c3.
        assertEquals(2, realm.where(Case.class).not().equalTo("id", "c2").count());
        // Only c3 was stored with a null usercase.
        assertEquals(1, realm.where(Case.class).isNull("usercase").count());
        // "x" matches no row, so only c1 and c3 count.
        assertEquals(2, realm.where(Case.class).in("id", new String[] {"c1", "c3", "x"}).count());
        // case_year is a string. The sort still orders by year here because every value has four
        // digits: "2022" comes before "2021" and "2019".
        RealmResults<Case> sorted = realm.where(Case.class).sort("case_year", Sort.DESCENDING).findAll();
        assertEquals("c3", sorted.get(0).getId());

        // "Bea" holds a b, so the earlier live result grows from 1 to 2 without running the query
        // again.
        realm.executeTransaction(r -> r.copyToRealm(newCase("c4", "Bea", "2023", null)));
        assertEquals("live results see later writes", 2, live.size());
    }

    @Test
    public void copyToRealmOrUpdateReplacesTheRowWithTheSamePrimaryKey() {
        realm.executeTransaction(r -> r.copyToRealm(newCase("c1", "Ann", "2020", null)));
        // The second copy carries the same id "c1". A count of 1 with the new petitioner shows the
        // row was replaced, not added.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(newCase("c1", "Anna", "2020", null)));

        assertEquals(1, realm.where(Case.class).count());
        assertEquals("Anna", realm.where(Case.class).equalTo("id", "c1").findFirst().getPetitioner());
    }

    @Test
    public void cancellingATransactionUndoesItsWrites() {
        // The transaction is managed by hand instead of with executeTransaction, so the test can
        // check isInTransaction before cancelling.
        realm.beginTransaction();
        realm.copyToRealm(newCase("c1", "Ann", "2020", null));
        assertTrue(realm.isInTransaction());
        realm.cancelTransaction();

        assertFalse(realm.isInTransaction());
        assertEquals(0, realm.where(Case.class).count());
    }

    @Test
    public void deletingALinkedRowLeavesLinksToItNull() {
        realm.executeTransaction(r -> r.copyToRealm(newCase("c1", "Ann", "2020", newUsercase("u1", "Delhi"))));
        // Only the Usercase is deleted. The Case stays, and its link then reads as null.
        realm.executeTransaction(r -> r.where(Usercase.class).equalTo("id", "u1").findFirst().deleteFromRealm());

        Case c = realm.where(Case.class).equalTo("id", "c1").findFirst();
        assertNull(c.getUsercase());
        assertEquals(0, realm.where(Usercase.class).count());
    }
}

/*
 * Static shared state for expense lists. Sort field names are paired by index with sort
 * directions, which are all ascending. It also holds the loaded field groups, a selected index and
 * the approval status values.
 */
package app.common;

import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

import io.realm.Sort;

public class ExpenseListConfig {

    public static final String[] sortFields = new String[] {
            "sort_date", "is_tentative", "forum", "court_num", "item_num"
    };

    public static final Sort[] sortDirections = new Sort[] {
            Sort.ASCENDING,
            Sort.ASCENDING,
            Sort.ASCENDING,
            Sort.ASCENDING,
            Sort.ASCENDING,
    };

    /** Cases a case search found, handed to the relevant-cases prompt of the add-case screen. */
    public static com.google.gson.JsonArray foundCases;

    public static List<FieldGroup> fieldGroups;

    /**
     * -1 marks that no item is selected.
     */
    public static int selectedIndex = -1;

    public enum ApprovalStatus {
        PENDING_APPROVAL,
        PENDING,
        APPROVED,
        REJECTED
    }
}

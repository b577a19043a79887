package app.common;

import com.belvinia.belvinia.data.db.FieldGroup;

import java.util.List;

import app.db.proxy.r0;

public class ExpenseListConfig {

    public static final String[] sortFields = new String[] {
            "sort_date", "is_tentative", "forum", "court_num", "item_num"
    };

    /**
     * There are five directions, all ascending, one for each of the five entries in sortFields.
     */
    public static final r0[] sortDirections = new r0[] {
            r0.ASCENDING,
            r0.ASCENDING,
            r0.ASCENDING,
            r0.ASCENDING,
            r0.ASCENDING,
    };

    public static g.k.d.g_2 session;

    public static List<FieldGroup> fieldGroups;

    /**
     * Starts at -1, before any index has been chosen.
     */
    public static int selectedIndex = -1;

    public enum ApprovalStatus {
        PENDING_APPROVAL,
        PENDING,
        APPROVED,
        REJECTED
    }
}

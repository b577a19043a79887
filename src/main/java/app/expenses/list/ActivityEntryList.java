/*
 * Builds a list holding exactly one string, the given item, which the item field also exposes; the
 * activity argument is ignored.
 */
package app.expenses.list;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

import java.util.ArrayList;

public class ActivityEntryList extends ArrayList<String>
{
    public final String item;

    public ActivityEntryList(TeamExpensesActivity activity, String item)
    {
        this.item = item;
        this.add(item);
    }
}

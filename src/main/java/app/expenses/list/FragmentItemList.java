/*
 * Holds exactly one string, the given item, which the item field also exposes; the fragment is
 * ignored.
 */
package app.expenses.list;

import java.util.ArrayList;

public class FragmentItemList extends ArrayList<String>
{
    public final String item;

    public FragmentItemList(ExpenseListFragment fragment, String item)
    {
        this.item = item;
        this.add(item);
    }
}

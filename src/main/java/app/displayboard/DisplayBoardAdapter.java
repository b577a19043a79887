/*
 * Binds a list of display boards to an expandable list: each DisplayBoardResponse is a group
 * headed by its forum name, and each DisplayBoardData in its forum data is a child row showing the
 * court, the current item, optional key/value extras and the user's own listings. The shared
 * heardIds set records which listings are marked heard. HeardCheckListener edits it, row binding
 * reads it to restore checkbox and strike-through state, and DisplayBoardRefresher reads it to
 * choose which request to send. Each listing row gets click listeners that use the adapter's
 * context and Realm to open the case or its orders.
 */
package app.displayboard;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.DisplayBoardData;
import com.belvinia.belvinia.data.api.DisplayBoardResponse;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.ModelDailyCauselist;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.helpers.AppHelpers;
import app.util.AppUtils;
import io.realm.Realm;

public class DisplayBoardAdapter extends BaseExpandableListAdapter
{
    /**
     * Used for inflation and dp conversion, and by the click listeners to start activities and
     * show toasts.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Groups of the list; a group's children are its getForumData() entries, so group and child
     * counts both come straight from this list.
     */
    public List<DisplayBoardResponse> boards;
    /**
     * Ids of listings the user has marked heard. The set lives only in this adapter, so it
     * survives rebinding of rows but not replacement of the adapter.
     */
    public Set<String> heardIds;
    /**
     * Handed to the click listeners for their case and paper lookups.
     */
    public Realm realm;
    /**
     * Row padding in pixels, converted once from 4 dp vertical and 8 dp horizontal.
     */
    public int verticalPadding;
    public int horizontalPadding;

    public DisplayBoardAdapter(Context context, List<DisplayBoardResponse> boards, Realm realm)
    {
        this.context = context;
        this.realm = realm;
        this.boards = boards;
        inflater = LayoutInflater.from(context);
        heardIds = new HashSet<>();
        verticalPadding = AppUtils.dpToPx(context, 4);
        horizontalPadding = AppUtils.dpToPx(context, 8);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return this.boards.get(groupPosition).getForumData().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Ids are plain positions, and hasStableIds returns false, so the list does not treat them
        // as stable.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        AppUtils.logMethodStarts("DisplayBoardExpandableAdapter", "getChildView");
        // The cast holds because getChild returns entries of getForumData().
        final DisplayBoardData child = (DisplayBoardData) getChild(groupPosition, childPosition);

        // A recycled row is reused when one is given. Everything below rewrites it, so nothing
        // from its previous child may be left unset.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.display_child_view, null);
        }
        convertView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        TextView court = convertView.findViewById(R.id.court_num);
        court.setText(AppHelpers.newBuilderWith("Court No. ").append(child.getCourtNum()).toString());
        TextView item = convertView.findViewById(R.id.cur_item);

        // Any other value, including an empty string, is shown after the "Item in Session: "
        // prefix.
        if (child.getItemNum().equals("NIS"))
        {
            item.setText("Not in Session");
        } else
        {
            item.setText(AppHelpers.newBuilderWith("Item in Session: ").append(child.getItemNum()).toString());
        }

        LinearLayout extraHolder = convertView.findViewById(R.id.extra_layout);
        // Cleared first because a recycled row still holds its earlier child's extra rows; without
        // this they would pile up.
        extraHolder.removeAllViews();
        // Show the extra details as key/value rows, if there are any
        if (child.getExtraDetails() != null && child.getExtraDetails().size() > 0)
        {
            extraHolder.setVisibility(View.VISIBLE);

            // Adds one key/value row per map entry, in the map's own iteration order.
            for (String key : child.getExtraDetails().keySet())
            {
                String value = child.getExtraDetails().get(key);
                View view = inflater.inflate(R.layout.item_key_val, null);
                ((TextView) (view.findViewById(R.id.key))).setText(key);
                ((TextView) (view.findViewById(R.id.value))).setText(value);
                extraHolder.addView(view);
            }
        } else
        {
            extraHolder.setVisibility(View.GONE);
        }

        LinearLayout layout = convertView.findViewById(R.id.items_layout);
        LinearLayout myItems = convertView.findViewById(R.id.my_items_parent);
        // For the same reason as the extras, old listing rows are removed before the new ones are
        // added.
        layout.removeAllViews();

        List<ModelDailyCauselist> causeLists = child.getListings();
        if (causeLists != null && !causeLists.isEmpty())
        {
            myItems.setVisibility(View.VISIBLE);

            for (ModelDailyCauselist causeList : causeLists)
            {
                // A divider goes above every listing, the first one included.
                layout.addView(AppUtils.createDivider(context, 1));
                Case caseDoc = causeList.getCaseDoc();

                View view = inflater.inflate(R.layout.layout_my_item, null);
                TextView myItem = view.findViewById(R.id.my_item);
                TextView judge = view.findViewById(R.id.judge_name);
                TextView pres = view.findViewById(R.id.pet_res);
                TextView heardView = view.findViewById(R.id.heard_title);
                CheckBox heardCheck = view.findViewById(R.id.heard_check);

                SpannableString spannable = new SpannableString(AppHelpers.newBuilderWith("Item No. ").append(caseDoc.getItem_num()).toString());
                // "Item No. " is 9 characters long, so bold starts at index 9 and covers only the
                // item number; for example, "Item No. 12" bolds "12".
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 9, spannable.length(), 0);

                myItem.setText(spannable);

                String partyString;
                // Builds the two-line party text. A missing side is shown as "-", both missing
                // gives a fallback message, and when both are present each is cut to 50
                // characters.
                if (caseDoc.getRespondent() == null || caseDoc.getPetitioner() == null)
                {
                    if (caseDoc.getPetitioner() != null)
                    {
                        // Only this branch and the respondent-only branch lowercase a name before
                        // capitalizing its words.
                        partyString = AppUtils.capitalizeWords(caseDoc.getPetitioner().toLowerCase()) + "\nvs -";
                    } else if (caseDoc.getRespondent() != null)
                    {
                        partyString = AppHelpers.newBuilderWith("-\nvs ").append(AppUtils.capitalizeWords(caseDoc.getRespondent().toLowerCase())).toString();
                    } else
                    {
                        partyString = "Case details not found.";
                    }
                } else
                {
                    // A name longer than 50 characters keeps its first 50 plus "...", so a
                    // 60-character petitioner becomes 53 characters; a name of 50 or fewer is kept
                    // whole.
                    String pet = caseDoc.getPetitioner().length() > 50 ? caseDoc.getPetitioner().substring(0, 50) + "..." : caseDoc.getPetitioner();
                    String res = caseDoc.getRespondent().length() > 50 ? caseDoc.getRespondent().substring(0, 50) + "..." : caseDoc.getRespondent();
                    partyString = AppUtils.capitalizeWords(pet) + "\nvs " + AppUtils.capitalizeWords(res);
                }
                pres.setText(partyString);

                // Without a bench, the judge text keeps the layout's default, because the row was
                // just inflated.
                if (caseDoc.getBench_csv() != null)
                {
                    judge.setText(AppHelpers.newBuilderWith("Bench: ").append(caseDoc.getBench_csv()).toString());
                }

                // Restores the heard state from heardIds, since the listing views are rebuilt each
                // time the child is bound.
                if (heardIds.contains(causeList.getListing().getId()))
                {
                    heardCheck.setChecked(true);
                    heardView.setVisibility(View.VISIBLE);
                    myItem.setPaintFlags(myItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    pres.setPaintFlags(myItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    judge.setPaintFlags(myItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                {
                    heardCheck.setChecked(false);
                    heardView.setVisibility(View.GONE);
                    myItem.setPaintFlags(myItem.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    pres.setPaintFlags(myItem.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    judge.setPaintFlags(myItem.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }

                // The listener is attached after setChecked, so setting the initial state does not
                // run it or change heardIds.
                heardCheck.setOnCheckedChangeListener(new HeardCheckListener(this, causeList, heardView, myItem, pres, judge));
                view.findViewById(R.id.read_last_order).setOnClickListener(new ViewOrderClickListener(this, caseDoc));
                view.setOnClickListener(new ViewCaseClickListener(this, caseDoc));
                layout.addView(view);
            }
        } else
        {
            myItems.setVisibility(View.GONE);
        }

        AppUtils.logMethodEnds("DisplayBoardExpandableAdapter", "getChildView");
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // The count is the size of that board's forum data, which is what getChild indexes into.
        return this.boards.get(groupPosition).getForumData().size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return this.boards.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        // A null board list yields zero groups.
        if (this.boards != null)
        {
            return this.boards.size();
        } else
        {
            return 0;
        }
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        AppUtils.logMethodStarts("DisplayBoardExpandableAdapter", "getGroupView");
        DisplayBoardResponse parentData = (DisplayBoardResponse) getGroup(groupPosition);

        // Called every time the header is bound, not only once per board.
        parentData.convertExtraDetails();

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_display_board_header, null);
        }

        TextView headerText = convertView.findViewById(R.id.parent);
        // The typeface is set on every bind, so a recycled header is bold as well.
        headerText.setTypeface(null, Typeface.BOLD);
        headerText.setText(parentData.getForumName());
        AppUtils.logMethodEnds("DisplayBoardExpandableAdapter", "getGroupView");
        return convertView;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Rows are not selectable as a whole; taps are handled by the listeners set on each
        // listing row.
        return false;
    }
}

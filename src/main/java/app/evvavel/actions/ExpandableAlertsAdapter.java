/*
 * Feeds an ExpandableListView with group titles and, under each title, appeal-alert detail rows.
 * Groups are an ordered list of strings; each title is also the key into the children map, so
 * every group string must have an entry there or the count and child lookups throw a
 * NullPointerException. Child rows are bound from AppealAlertDetails objects into a recycled
 * layout, and group rows show only the title. Ids are plain positions and are declared unstable.
 */
package app.evvavel.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.AppealAlertDetails;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import java.util.List;
import java.util.TreeMap;

public class ExpandableAlertsAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<String> groups;
    /**
     * Keyed by group title; the wildcard lists must hold AppealAlertDetails, because getChildView
     * casts each child to that type.
     */
    public TreeMap<String,List<?>> children;

    public ExpandableAlertsAdapter(Context context, List<String> groups, TreeMap<String,List<?>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the group's title up in the map, then counts that title's children.
        return children.get(groups.get(groupPosition)).size();
    }
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition)).get(childPosition);
    }
    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which is why hasStableIds returns false.
        return groupPosition;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View childView, ViewGroup parent) {
        AppUtils.logMethodStarts("ContactUsAdapter", "getChildView");
        if (childView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            childView = inflater.inflate(R.layout.workspace_details_child, parent, false);

        }

        final TextView details = childView.findViewById(R.id.child_item);

        // Every optional view is hidden on every bind, because a recycled row may still show them
        // from an earlier item.
        TextView next = childView.findViewById(R.id.due_date);
        String nextDate = "";
        next.setVisibility(View.GONE);
        next = childView.findViewById(R.id.created_date);
        next.setVisibility(View.GONE);
        next = childView.findViewById(R.id.bench_court);
        next.setVisibility(View.GONE);
        childView.findViewById(R.id.add_btn).setVisibility(View.GONE);

        AppealAlertDetails item = (AppealAlertDetails) getChild(groupPosition, childPosition);


        // The row gets text only when the item and both party names are present; otherwise it is
        // cleared so a recycled row does not keep stale text.
        if (item != null && item.getPetitioner() !=null && item.getRespondent() != null) {
            String petitioner = item.getPetitioner();
            // Names longer than 25 characters are cut to their first 24 plus "...", so a
            // 30-character name becomes 27 characters; a name of exactly 25 stays whole.
            if (petitioner.length() > 25) {
                petitioner = item.getPetitioner().substring(0,24) + "...";
            }

            String respondent = item.getRespondent();
            if (respondent.length() > 25) {
                respondent = item.getRespondent().substring(0,24) + "...";
            }

            // The case line is added only when type, id and year are all present; for type "Diary
            // Number", id "12" and year "2020" it reads "Diary Number 12/2020" followed by a line
            // break.
            if (item.getCase_id() != null && item.getCase_type() != null && item.getCase_year() != null){
                nextDate = AppHelpers.newBuilderWith(nextDate)
                        .append( item.getCase_type()).append(" ")
                        .append(item.getCase_id()).append("/")
                        .append(item.getCase_year()).append("\n")
                        .toString();
                // The add button appears only for rows whose case type is exactly "Diary Number";
                // every other row keeps it hidden from the reset above.
                if (item.getCase_type().equals("Diary Number")){
                    childView.findViewById(R.id.add_btn).setVisibility(View.VISIBLE);

                }
            }

            // The party names follow the case line, or stand alone when it was skipped.
            nextDate = AppHelpers.newBuilderWith(nextDate).append(AppUtils.capitalizeWords(petitioner + " Vs " + respondent)).toString();
            details.setText(nextDate);
        } else {
            details.setText("");

        }


        AppUtils.logMethodEnds("ContactUsAdapter", "getChildView");
        return childView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View groupView, ViewGroup parent) {
        AppUtils.logMethodStarts("ContactUsAdapter", AppHelpers.newBuilderWith("getGroupView + position").append(String.valueOf(groupPosition)).toString());
        // Read before the view is touched, so a bad position fails before any view is inflated.
        final String group = groups.get(groupPosition);
        if (groupView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            groupView = inflater.inflate(R.layout.workspace_details_cardview, parent, false);
        }

        final TextView parentTextView = groupView.findViewById(R.id.parent);
        parentTextView.setText(group);

        AppUtils.logMethodEnds("ContactUsAdapter", "getGroupView + position" + String.valueOf(groupPosition));
        return groupView;

    }

}

/*
 * Turns the filter-options response into choices in the adapter's filter header. It reads the
 * "state", "ministry" and "department" string lists from the "data" object, appends one
 * FilterOption per string to the matching option list, and shows each group that has entries. The
 * whole panel is shown on any successful non-null response, even when every list is empty or
 * absent.
 */
package app.acts.list;

import android.view.View;

import com.google.gson.Gson;

import app.notification.text.RequestCallback;
import app.acts.filter.FilterOption;

import java.lang.reflect.Type;
import java.util.List;

public class FilterOptionsCallback extends RequestCallback {

  public final ActListFragment fragment;

  public FilterOptionsCallback(ActListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(Object result, String error) {
    com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;
    if (error == null && response != null) {
      List<String> states = null;
      List<String> ministry = null;
      List<String> department = null;

      // A missing "data" object or a missing key leaves that list null, and its group stays
      // hidden.
      if (response.has("data")) {
        // StringListTypeToken captures List<String> so Gson builds string lists; the one type
        // serves all three keys.
        Type type = new StringListTypeToken(this).getType();
        com.google.gson.JsonObject data = response.getAsJsonObject("data");
        if (data.has("state")) {
          states = new Gson().fromJson(data.get("state"), type);
        }
        if (data.has("ministry")) {
          ministry = new Gson().fromJson(data.get("ministry"), type);
        }
        if (data.has("department")) {
          department = new Gson().fromJson(data.get("department"), type);
        }
      }

      ActsAdapter adapter = fragment.adapter;

      if (states != null && states.size() > 0) {
        ActsAdapter.FilterHolder holder = adapter.filterHolder;
        // Each option gets its index as position, so states ["A", "B"] yield A at 0 and B at 1;
        // options are appended to any already in the holder, never replacing them.
        for (int i = 0; i < states.size(); i++) {
          FilterOption option = new FilterOption();
          option.label = states.get(i);
          option.position = i;
          holder.stateOptions.add(option);
        }
        holder.stateFilterView.setVisibility(View.VISIBLE);
      }

      if (ministry != null && ministry.size() > 0) {
        ActsAdapter.FilterHolder holder = adapter.filterHolder;
        for (int i = 0; i < ministry.size(); i++) {
          FilterOption option = new FilterOption();
          option.label = ministry.get(i);
          option.position = i;
          holder.ministryOptions.add(option);
        }
        holder.ministryFilterView.setVisibility(View.VISIBLE);
      }

      if (department != null && department.size() > 0) {
        ActsAdapter.FilterHolder holder = adapter.filterHolder;
        for (int i = 0; i < department.size(); i++) {
          FilterOption option = new FilterOption();
          option.label = department.get(i);
          option.position = i;
          holder.departmentOptions.add(option);
        }
        holder.departmentFilterView.setVisibility(View.VISIBLE);
      }

      adapter.filterHolder.filterPanel.setVisibility(View.VISIBLE);
    }
  }
}

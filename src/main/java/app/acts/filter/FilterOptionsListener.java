/*
 * Callback contract for receiving a loaded list of filter options.
 */
package app.acts.filter;

import java.util.List;

public interface FilterOptionsListener {
  void onOptionsLoaded(List<FilterOption> optionList);
}

package app.acts.filter;

/**
 * One selectable entry in a filter list; position is its index in the source list.
 */
public class FilterOption {
  public boolean selected;
  public String label;
  public long position;
  public String description;
}

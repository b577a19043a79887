package app.acts.filter;

/**
 * One selectable entry in a filter list; position is its index in the source list.
 */
public class FilterOption {
  public boolean selected;
  public String label;
  public long position;
  public String description;
  // Item names some callers set instead: id for position, objectId or key for description,
  // name or labelString for label. fillOption copies them over.
  public long id;
  public String objectId;
  public String name;
  public String key;
  public String labelString;

  /** Copies the item names that are set into position, description and label. */
  public void fillOption() {
    if (id != 0) {
      position = id;
    }
    if (objectId != null) {
      description = objectId;
    } else if (key != null) {
      description = key;
    }
    if (name != null) {
      label = name;
    } else if (labelString != null) {
      label = labelString;
    }
  }
}

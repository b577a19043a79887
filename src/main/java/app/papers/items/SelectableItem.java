package app.papers.items;

/**
 * One choice in a selection list: the id that is sent and the label that is shown.
 */
public class SelectableItem {

    public String id;
    public String label;

    public SelectableItem(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}

/*
 * Callbacks for edit, delete and share actions, each given an item position.
 */
package app.belvinia.papers;

public interface OnPaperActionListener {
    void onEditClick(int position);

    void onDeleteClick(int position);

    void onShareClick(int position);
}

/*
 * Callback that SelectedItemNotifier calls with the view's getSelectedItem() index.
 */
package widget.loop;

public interface ItemSelectedListener {
    void onItemSelected(int index);
}

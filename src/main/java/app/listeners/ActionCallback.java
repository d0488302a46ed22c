/*
 * Callback with one method for each outcome of a confirm-or-cancel choice.
 */
package app.listeners;

public interface ActionCallback {

    void onCancel();
    void onConfirm();

}

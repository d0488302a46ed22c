package app.callback;

/**
 * A parameterless action a slide view runs when its selection is confirmed, e.g. to post the
 * chosen filter or sort.
 */
public interface ActionListener {
    void onAction();
}

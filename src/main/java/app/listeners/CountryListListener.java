package app.listeners;

/**
 * Told by the country list adapter when its rows are ready to show, or when a search finds
 * nothing.
 */
public interface CountryListListener {
    void showList();

    void showEmptyState();
}

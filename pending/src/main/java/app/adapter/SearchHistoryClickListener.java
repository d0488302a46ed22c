/*
 * Routes a click to one of two static SearchHistoryAdapter clearing methods, with id chosen by the
 * caller.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.SearchHistoryAdapter;

/** Click handler for the search history list; {@code id} selects the action. */
public final class SearchHistoryClickListener implements View.OnClickListener {
    public final int id;
    public final SearchHistoryAdapter adapter;

    public SearchHistoryClickListener(SearchHistoryAdapter adapter, int id) {
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                SearchHistoryAdapter.clearHistory(adapter);
                return;
            // Any id other than 0, not only 1, clears all history.
            default:
                SearchHistoryAdapter.clearAllHistory(adapter);
                return;
        }
    }
}

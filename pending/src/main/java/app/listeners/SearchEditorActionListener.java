/*
 * Editor action listener for SearchIndexActivity's search field. When the action id is 3, it calls
 * performSearch and reports the action as handled. Any other action is left to the framework.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renlefen.create.ui.SearchIndexActivity;

/**
 * Starts the search when the keyboard's search action (IME_ACTION_SEARCH) is pressed.
 */
public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final SearchIndexActivity searchActivity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchIndexActivity searchIndexActivity = this.searchActivity;
        int zero = SearchIndexActivity.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchIndexActivity, "this$0");
        // Any other action returns false, so the field keeps its default handling for keys such as
        // Done or Next. keyEvent may be null and is not read.
        if (actionId != 3) {
            return false;
        }
        searchIndexActivity.performSearch();
        // true marks the action as consumed.
        return true;
    }

    public SearchEditorActionListener(SearchIndexActivity searchIndexActivity) {
        this.searchActivity = searchIndexActivity;
    }
}

/*
 * Adapter action listener that calls loadCategories on the held self-study fragment each time it
 * fires.
 */
package app.ui2;

import app.ui.SearchResultAdapter.ActionListener;

public final class RefreshListener implements ActionListener {
    public final SelfStudyFragment fragment;

    public RefreshListener(SelfStudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        this.fragment.loadCategories();
    }
}

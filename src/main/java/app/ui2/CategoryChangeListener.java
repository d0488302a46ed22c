/*
 * Reloads both resource libraries' category data on the owning fragment through loadLibraries
 * whenever its action fires.
 */
package app.ui2;

import app.ui.SearchResultAdapter.ActionListener;

/** 分类筛选弹窗的回调，重新加载资源库的分类数据。 */
public final class CategoryChangeListener implements ActionListener {
    public final ResourceLibraryFragment owner;

    public CategoryChangeListener(ResourceLibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAction() {
        this.owner.loadLibraries();
    }
}

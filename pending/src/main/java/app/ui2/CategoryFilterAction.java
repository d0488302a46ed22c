/*
 * Turns a search-result action into an event that carries the creator fragment's current category
 * filter and sort value for event-bus subscribers.
 */
package app.ui2;

import app.event.MaterialRepoRefreshFilter;
import app.ui.SearchResultAdapter.ActionListener;

import org.greenrobot.eventbus.EventBus;

public final class CategoryFilterAction implements ActionListener {
   public final CreatorFragment owner;

   public CategoryFilterAction(CreatorFragment category) {
      super();
      this.owner = category;
   }

   @Override
   public final void onAction() {
      // Both values are read when the action fires, so the event reflects the filter panel at that
      // moment.
      MaterialRepoRefreshFilter l = new MaterialRepoRefreshFilter(owner.getFilterPanel().getCategoryFilter(), owner.getFilterPanel().getSortValue(), false, 4, null);
      EventBus.getDefault().post(l);
   }
}

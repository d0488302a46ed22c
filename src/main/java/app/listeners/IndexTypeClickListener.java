/*
 * Handles a tap on one home tab. It gives haptic feedback, has the activity reset the other tabs,
 * colours this tab's icon, animates its label to major_color and selects the tab at position. A
 * repeat tap posts an IndexRepoTopEvent; a tap on another tab makes that tab current.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.R;
import com.renlefen.create.net.data.IndexViewData;
import com.renlefen.create.ui.IndexActivity;

import app.anim.VibratorUtilsKt;
import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityIndexBinding;
import app.common.AppUiKt;
import com.renlefen.create.event.IndexRepoTopEvent;

public final class IndexTypeClickListener implements View.OnClickListener {
   public final IndexActivity activity;
   public final IndexViewData viewData;
   /**
    * position indexes both tabLayout and activity.getTabs(), so it must be valid in both.
    */
   public final int position;

   public IndexTypeClickListener(IndexActivity activity, IndexViewData viewData, int position)
   {
      this.activity = activity;
      this.viewData = viewData;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      IndexActivity activity = this.activity;
      IndexViewData viewData = this.viewData;
      int position = this.position;
      VibratorUtilsKt.vibrateTick(activity);
      activity.resetOtherTabs(view);
      AppUiKt.setMajorSolid(viewData.getIv());
      ViewAnimator.animateTextChange(viewData.getTv(), viewData.getTv().getText().toString(), viewData.getTv().getTextColors().getDefaultColor(), AppUiKt.getColor(R.color.major_color), true);
      ((ActivityIndexBinding) activity.getBinding()).tabLayout.selectTab(((ActivityIndexBinding) activity.getBinding()).tabLayout.getTabAt(position), true);
      // Tapping the current tab again asks its list to scroll back to the top.
      if (activity.getCurrentTab() == activity.getTabs().get(position)) {
         org.greenrobot.eventbus.EventBus.getDefault().post(new IndexRepoTopEvent(viewData.getIndexRepoTopEventType()));
      } else {
         // Otherwise the tab at position becomes current, so the next tap on it posts the event.
         activity.setCurrentTab(activity.getTabs().get(position));
      }
   }
}

/*
 * Keeps the creator fragment's tab switcher in step with its pager. Pages 0 to 2 select the first
 * tab and later pages select the second, and every scroll state is copied into the fragment.
 */
package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.databinding.FragmentCreatorBinding;
import app.event.FolderAccessEvent;
import com.renlefen.create.utils.LogUtilKt;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class RecommendPageCallback extends ViewPager2.OnPageChangeCallback {
   public final CreatorFragment fragment;

   @Override
   public final void onPageScrollStateChanged(int state) {
      fragment.selectedCount = state;
      // Only the idle state sets isSyncing; dragging or settling leaves it unchanged.
      if (state == ViewPager2.SCROLL_STATE_IDLE) {
         fragment.isSyncing = true;
      }
      LogUtilKt.logger(Intrinsics.stringPlus("state111 ", Integer.valueOf(state)));
   }

   @Override
   public final void onPageSelected(int position) {
      // Reentry guard: while the flag is set, page selections caused by the tab changes below
      // return at once instead of posting another event.
      if (fragment.isSwitchingTab) {
         return;
      }
      fragment.isSwitchingTab = true;
      EventBus.getDefault().post(new FolderAccessEvent(
            -1,
            "",
            3));

      // Example: position 2 switches to tab 1 and switcher index 0; position 3 switches to tab 2
      // and index 1.
      if (position < 3) {
         fragment.switchTab(1);
         ((FragmentCreatorBinding) fragment.getBinding()).tabSwitcher.setCurrentIndex(0);
      } else {
         fragment.switchTab(2);
         ((FragmentCreatorBinding) fragment.getBinding()).tabSwitcher.setCurrentIndex(1);
      }
      fragment.selectTabPosition(position);
      fragment.isSwitchingTab = false;
   }

   public RecommendPageCallback(CreatorFragment fragment) {
      super();
      this.fragment = fragment;
   }
}

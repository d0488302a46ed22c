/*
 * Keeps the self-study screen's category tabs, tab view and toolbar icons in step with its pager.
 * Pages that match a category tab select that tab and fade in the course and search icons. The
 * page at index getTabCount(), just past the last category, switches the tab view to its second
 * entry and fades those icons out. The configLoaded flag is shared with TabRestoreAction and
 * TabSelectedHandler2, which skip their work while it is set, so the changes made here are not
 * redone by them.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentSelfStudyBinding;
import com.renlefen.create.utils.LogUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class TabPageSyncCallback extends ViewPager2.OnPageChangeCallback {
   public final SelfStudyFragment owner;
   public final FragmentSelfStudyBinding binding;

   public TabPageSyncCallback(SelfStudyFragment selfStudyFragment,  FragmentSelfStudyBinding binding) {
      this.owner = selfStudyFragment;
      this.binding = binding;
   }
   @Override
   public final void onPageScrollStateChanged(int state) {
      // The raw scroll state is stored in tabIndex; state 0, idle, also sets pending.
      owner.tabIndex = state;
      if (state == 0) {
            owner.pending = true;
      }
      LogUtilKt.logger(Intrinsics.stringPlus("state111 ", Integer.valueOf(state)));
   }

   @Override
   public final void onPageSelected(int position) {
      LogUtilKt.logger("onPageSelected " + position + " " + owner.scrollOffset);
      if (!owner.configLoaded) {
         owner.configLoaded = true;
         // Example: with four category tabs, pages 0 to 3 select a tab and page 4 is the extra
         // page.
         if (position == binding.categoryBar.getTabCount()) {
            owner.onViewCreated$setVisible(true);
            binding.tabView.setCurrentIndex(1);
            AppCompatImageView myCourse = binding.myCourse;
            Intrinsics.checkNotNullExpressionValue(myCourse, "myCourse");
            ViewAnimator.fadeOutToGone(myCourse, 200);
            AppCompatImageView search = binding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            ViewAnimator.fadeOutToGone(search, 200);
         } else {
            binding.categoryBar.selectTab(binding.categoryBar.getTabLayout().getTabAt(position));
            owner.onViewCreated$setVisible( false);
            binding.tabView.setCurrentIndex(0);
            AppCompatImageView myCourse = binding.myCourse;
            Intrinsics.checkNotNullExpressionValue(myCourse, "myCourse");
            ViewAnimator.fadeIn(myCourse, 200);
            AppCompatImageView search = binding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            ViewAnimator.fadeIn(search, 200);
         }
         // The flag is cleared only after all view changes, so callbacks they trigger in the
         // meantime still see it set.
         owner.configLoaded = false;
      }
   }
}

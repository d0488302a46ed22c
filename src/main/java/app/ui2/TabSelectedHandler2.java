/*
 * Reacts to a label chosen in the self-study screen's tab view. The course label returns the pager
 * to the remembered category page and shows the course and search icons. Any other label remembers
 * the current page, jumps to the page after the categories and hides those icons. scrollOffset
 * carries the remembered page between the two cases, and configLoaded keeps the pager callback
 * from undoing the switch.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatImageView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.FragmentSelfStudyBinding;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectedHandler2 extends Lambda<Unit> implements Function1<String, Unit> {

   public final SelfStudyFragment owner;

   public final FragmentSelfStudyBinding binding;

   @Override
   public final Unit invoke(String s) {
      String it = s;
      Intrinsics.checkNotNullParameter(it, "it");
      int selectedCategory = owner.scrollOffset;
      LogUtilKt.logger("onTabSelectedListener " + it + " " + selectedCategory + " false");
      if (!owner.configLoaded) {
         owner.configLoaded = true;
         if (Intrinsics.areEqual(it, TextUtilKt.getResString(R.string.course))) {
            // 课程
            int selected = owner.scrollOffset;
            // A value of -1 leaves the pager where it is.
            if (selected != -1) {
               binding.vp.setCurrentItem(selected);
            }
            owner.onViewCreated$setVisible(false);
            AppCompatImageView myCourse = binding.myCourse;
            Intrinsics.checkNotNullExpressionValue(myCourse, "myCourse");
            ViewAnimator.fadeIn(myCourse, 200);
            AppCompatImageView search = binding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            ViewAnimator.fadeIn(search, 200);
         } else {
            // Example: leaving the course label while on page 2 stores 2 here, and choosing the
            // course label again moves the pager back to page 2.
            owner.scrollOffset = binding.vp.getCurrentItem();
            // getTabCount() is one past the last category page, so this is the page not tied to
            // any category tab.
            binding.vp.setCurrentItem(binding.categoryBar.getTabCount());
            owner.onViewCreated$setVisible(true);
            AppCompatImageView myCourse = binding.myCourse;
            Intrinsics.checkNotNullExpressionValue(myCourse, "myCourse");
            ViewAnimator.fadeOutToGone(myCourse, 200);
            AppCompatImageView search = binding.search;
            Intrinsics.checkNotNullExpressionValue(search, "search");
            ViewAnimator.fadeOutToGone(search, 200);
         }
         owner.configLoaded = false;
      }
      return Unit.INSTANCE;
   }

   public TabSelectedHandler2(SelfStudyFragment owner, FragmentSelfStudyBinding binding) {
      super(1);
      this.owner = owner;
      this.binding = binding;
   }
}

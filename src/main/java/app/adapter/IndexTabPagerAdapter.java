/*
 * Provides the category pages inside the self-study fragment: one CategoryFragment2 per category,
 * given that category's id as an argument. When hasMoreTab is set, a trailing EntityListFragment
 * follows them. Both kinds of page receive this adapter. onScrollPercent passes scroll progress to
 * applyTabScale together with the owning fragment's header views.
 */
package app.adapter;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlefen.create.net.data.IndexTopCategoryBean;
import com.renlefen.create.widget.RepoTabView;

import java.util.ArrayList;

import com.renlefen.create.databinding.FragmentSelfStudyBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LogUtilKt;
import app.ui2.CategoryFragment2;
import app.ui2.EntityListFragment;
import app.ui2.SelfStudyFragment;

public final class IndexTabPagerAdapter extends FragmentStateAdapter {
   public final SelfStudyFragment fragment;
   public final ArrayList<IndexTopCategoryBean.IndexCategoryItem> categories;
   /**
    * When true, the page count is one more than the category count.
    */
   public final boolean hasMoreTab;

   // The position after the last category is the extra "more" tab.
   @Override
   public Fragment createFragment(int position) {
      Fragment result;
      // With hasMoreTab false, position never reaches categories.size(), so this branch depends on
      // the flag.
      if (position == this.categories.size()) {
         result = new EntityListFragment(this);
      } else {
         Integer categoryId = this.categories.get(position).getId();
         // Unboxing here means a category with a null id throws NullPointerException.
         int id = categoryId;
         result = new CategoryFragment2(this);
         // The Bundle is sized for its single entry.
         Bundle args = new Bundle(1);
         args.putInt("categoryTypeId", id);
         result.setArguments(args);
      }

      return result;
   }

   @Override
   public int getItemCount() {
      // With three categories and hasMoreTab true, the count is 4, and position 3 becomes the
      // EntityListFragment.
      return this.hasMoreTab ? this.categories.size() + 1 : this.categories.size();
   }

   public IndexTabPagerAdapter(SelfStudyFragment fragment, ArrayList<IndexTopCategoryBean.IndexCategoryItem> categoryBar, boolean hasMoreTab) {
      super(fragment);
      this.fragment = fragment;
      this.categories = categoryBar;
      this.hasMoreTab = hasMoreTab;
   }

   /**
    * Scroll progress only drives the header while the fragment's current tab is 0. A set
    * scrollLocked swallows exactly one update and then clears itself.
    */
   public final void onScrollPercent(float percent) {
      SelfStudyFragment fragment = this.fragment;
      LogUtilKt.logger("percent " + percent);
      if (fragment.tabIndex == 0) {
         if (fragment.scrollLocked) {
            fragment.scrollLocked = false;
         } else {
            // All four views come from the fragment's current binding and are handed, with the
            // percent, to applyTabScale.
            RelativeLayout topRoot = ((FragmentSelfStudyBinding) fragment.getBinding()).indexTopRoot;
            RepoTabView tabView = ((FragmentSelfStudyBinding) fragment.getBinding()).tabView;
            AppUiKt.applyTabScale(percent, topRoot, tabView, ((FragmentSelfStudyBinding) fragment.getBinding()).topBarContent, ((FragmentSelfStudyBinding) fragment.getBinding()).topBarBackground);
         }
      }
   }
}

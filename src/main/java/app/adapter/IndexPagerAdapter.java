/*
 * Supplies the five main tabs of the index screen to a ViewPager2. The constructor creates one
 * fragment per tab, in the order resource library, self study, creator, portfolio, user.
 * createFragment returns the stored instance for each position, so each tab fragment is made once
 * per adapter.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlefen.create.ui.IndexActivity;

import com.renlefen.create.ui.fragment.CreatorFragment;
import app.ui2.PortfolioFragment;
import app.ui2.ResourceLibraryFragment;
import app.ui2.SelfStudyFragment;
import com.renlefen.create.ui.fragment.UserIndexFragment;

import java.util.ArrayList;

public final class IndexPagerAdapter extends FragmentStateAdapter {
   /**
    * Its size is the page count, and its order is the tab order.
    */
   public final ArrayList<Fragment> fragments;

   @Override
   public Fragment createFragment(int position) {
      Fragment fragment;
      switch (position) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
         Object item = this.fragments.get(position);
         fragment = (Fragment) item;
         break;
      // Reached only if a position beyond the stored five is requested; it yields a blank
      // Fragment.
      default:
         fragment = new Fragment();
      }

      return fragment;
   }

   @Override
   public int getItemCount() {
      return this.fragments.size();
   }

   public IndexPagerAdapter(IndexActivity activity) {
      super(activity);
      ArrayList<Fragment> item = new ArrayList<>();
      item.add(new ResourceLibraryFragment());
      item.add(new SelfStudyFragment());
      item.add(new CreatorFragment());
      item.add(new PortfolioFragment());
      item.add(new UserIndexFragment());
      this.fragments = item;
   }
}

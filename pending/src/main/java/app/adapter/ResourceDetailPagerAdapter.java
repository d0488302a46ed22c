/*
 * Supplies the four pages of the resource detail screen to a ViewPager2, in the order detail, user
 * experience, inspiration, recommendations. The constructor fills pages with one instance of each
 * kind, each given the activity, and the length of that array is the page count. createFragment
 * does not hand out those stored instances; it builds a new fragment of the matching kind each
 * time it is called.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlefen.create.ui.ResourceDetailActivity;

import app.listeners.BaseBindingFragment;
import app.ui2.InspirationFragment;
import app.ui2.ResourceDetailFragment;
import app.ui2.ResourceRecommendFragment;
import app.ui2.UserExperienceFragment;

public final class ResourceDetailPagerAdapter extends FragmentStateAdapter {
   /**
    * Always four entries, fixed in the constructor; only its length is read in this class, so it
    * sets how many pages the pager shows.
    */
   public final BaseBindingFragment<? extends ViewBinding>[] pages;
   public final ResourceDetailActivity activity;

   @Override
   public Fragment createFragment(int position) {
      // The position must be 0 to 3. A new fragment of that page, holding the activity, is built
      // each time the pager asks.
      switch (position) {
         case 0:
            ResourceDetailFragment detailFragment = new ResourceDetailFragment();
            detailFragment.activity = this.activity;
            return detailFragment;
         case 1:
            UserExperienceFragment experienceFragment = new UserExperienceFragment();
            experienceFragment.activity = this.activity;
            return experienceFragment;
         case 2:
            InspirationFragment inspirationFragment = new InspirationFragment();
            inspirationFragment.activity = this.activity;
            return inspirationFragment;
         // Any position other than 0, 1 or 2 lands here, so a position of 4 or more would also
         // yield a recommendation page rather than fail.
         default:
            ResourceRecommendFragment recommendFragment = new ResourceRecommendFragment();
            recommendFragment.activity = this.activity;
            return recommendFragment;
      }
   }

   /**
    * Returns 4, the length of pages, so the pager only asks createFragment for positions 0 to 3.
    */
   @Override
   public int getItemCount() {
      return this.pages.length;
   }

   public ResourceDetailPagerAdapter(ResourceDetailActivity activity) {
      super(activity);
      this.activity = activity;
      // A raw array because the element types differ; the index of each entry matches the position
      // used in createFragment.
      BaseBindingFragment[] fragments = new BaseBindingFragment[4];
      ResourceDetailFragment.Companion detailCompanion = ResourceDetailFragment.Companion;
      ResourceDetailFragment detailFragment = new ResourceDetailFragment();
      detailFragment.activity = activity;
      fragments[0] = detailFragment;
      UserExperienceFragment.Companion experienceCompanion = UserExperienceFragment.Companion;
      UserExperienceFragment experienceFragment = new UserExperienceFragment();
      experienceFragment.activity = activity;
      fragments[1] = experienceFragment;
      InspirationFragment.Companion inspirationCompanion = InspirationFragment.Companion;
      InspirationFragment inspirationFragment = new InspirationFragment();
      inspirationFragment.activity = activity;
      fragments[2] = inspirationFragment;
      ResourceRecommendFragment.Companion recommendCompanion = ResourceRecommendFragment.Companion;
      ResourceRecommendFragment recommendFragment = new ResourceRecommendFragment();
      recommendFragment.activity = activity;
      fragments[3] = recommendFragment;
      this.pages = fragments;
   }
}

package app.adapter;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlefen.create.ui.GuidedTourTipsActivity;

import app.ui2.GuidedTourFragment;
import app.util.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One page per guide video. The page count comes from guideVideos, and the constructor builds
 * fragments one-to-one with it; createFragment replaces a page's fragment with a new one.
 */
public final class GuidedTourPagerAdapter extends FragmentStateAdapter {
   public final ArrayList<Uri> guideVideos = new ArrayList<>();
   public final ArrayList<GuidedTourFragment> fragments = new ArrayList<>();

   @Override
   public int getItemCount() {
      return this.guideVideos.size();
   }

   @Override
   public Fragment createFragment(int position) {
      // A new fragment replaces the stored one, which the pager has removed; its player is released.
      GuidedTourFragment replaced = this.fragments.get(position);
      if (replaced.playing) {
         replaced.getPlayer().release();
      }
      GuidedTourFragment fragment = new GuidedTourFragment(this.guideVideos.get(position));
      this.fragments.set(position, fragment);
      return fragment;
   }

   public GuidedTourPagerAdapter(GuidedTourTipsActivity activity) {
      super(activity);
      // Four guide clips followed by the login background clip, giving five pages.
      this.guideVideos.add(MathUtils.getAssetUri("video/guide/guide_4.mov"));
      this.guideVideos.add(MathUtils.getAssetUri("video/guide/guide_5.mov"));
      this.guideVideos.add(MathUtils.getAssetUri("video/guide/guide_6.mov"));
      this.guideVideos.add(MathUtils.getAssetUri("video/guide/guide_7.mov"));
      this.guideVideos.add(MathUtils.getAssetUri("video/pofi_login_bg.mov"));
      Iterator<Uri> iterator = this.guideVideos.iterator();

      // fragments.size() serves as the running index, so the n-th fragment gets the n-th URI.
      while (iterator.hasNext()) {
         Uri element = iterator.next();
         this.fragments.add(new GuidedTourFragment(this.guideVideos.get(this.fragments.size())));
      }

   }
}

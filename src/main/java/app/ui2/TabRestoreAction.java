/*
 * Moves the self-study pager to the page of the selected category tab, with configLoaded set so
 * the pager callback does not echo the change back to the tabs.
 */
package app.ui2;

import com.renlefen.create.databinding.FragmentSelfStudyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabRestoreAction extends Lambda<Unit> implements Function0<Unit> {

   public final SelfStudyFragment owner;

   public final FragmentSelfStudyBinding binding;

   @Override
   public final Unit invoke() {
      // Skipped entirely while another handler holds the flag.
      if (!owner.configLoaded) {
         owner.configLoaded = true;
         binding.vp.setCurrentItem(binding.categoryBar.getSelectedTabPosition());
         owner.configLoaded = false;
      }
      return Unit.INSTANCE;
   }

   public TabRestoreAction(SelfStudyFragment selfStudyFragment, FragmentSelfStudyBinding binding) {
      super(0);
      this.owner = selfStudyFragment;
      this.binding = binding;
   }
}

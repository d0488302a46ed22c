/*
 * Moves the resource library's pager to the page that matches the category bar's selected tab. It
 * does nothing while a tab switch is in progress.
 */
package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.databinding.FragmentResourceRepoBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TabSelectAction extends Lambda implements Function0 {

    public final ResourceLibraryFragment owner;

    public TabSelectAction(ResourceLibraryFragment resourceLibraryFragment) {
        super(0);
        owner = resourceLibraryFragment;
    }

    @Override
    public final Object invoke() {
        if (!owner.isTabSwitching) {
            int i10 = owner.currentLibrary;
            ViewPager2 viewPager2 = ((FragmentResourceRepoBinding) owner.getBinding()).vp;

            // When currentLibrary is 2, the pager index is shifted by the value zeroCategoryCounts
            // returns for 1, or 0 when that is null. For example, tab 3 with a value of 4 selects
            // page 7. Any other library uses the tab position as it is.
            if (i10 == 2) {
                int intValue = ((FragmentResourceRepoBinding) owner.getBinding()).categoryBar.getSelectedTabPosition();
                Number number = (Integer) owner.zeroCategoryCounts.get(1);
                if (number == null) {
                    number = 0;
                }
                viewPager2.setCurrentItem(intValue + number.intValue());
            } else {
                viewPager2.setCurrentItem(((FragmentResourceRepoBinding) owner.getBinding()).categoryBar.getSelectedTabPosition());
            }
        }
        return Unit.INSTANCE;
    }
}

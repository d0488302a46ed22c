/*
 * Runs later to smoothly scroll a MemberCenterSheet's member card pager to one page chosen when
 * the task is built; its body matches MemberCardScrollRunnable.
 */
package app.slide;

import androidx.viewpager2.widget.ViewPager2;

import com.renlefen.create.databinding.FragmentMemberCenterBinding;
import app.common.ViewPagerUtils;
import app.slide2.SlidePanel;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCardScrollTask implements Runnable {
    public final MemberCenterSheet owner;
    public final int position;

    public MemberCardScrollTask(MemberCenterSheet owner, int position) {

        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {

        // Upcast so the shared content-binding getter is used. The binding is then cast to
        // FragmentMemberCenterBinding.
        SlidePanel slideView = owner;

        // The page comes from a final field, so posting the same task twice scrolls to the same
        // index both times.
        int position = this.position;
        Intrinsics.checkNotNullParameter(slideView, "this$0");
        // The cast throws ClassCastException if the sheet's binding is of another type.
        ViewPager2 memberCardList = ((FragmentMemberCenterBinding) slideView.getContentBinding()).memberCardList;
        Intrinsics.checkNotNullExpressionValue(memberCardList, "contentBinding.memberCardList");
        ViewPagerUtils.smoothScrollToPage(memberCardList, position);
    }
}

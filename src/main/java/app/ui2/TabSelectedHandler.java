/*
 * Switches ResourceLibraryFragment between its two libraries when a top tab title is chosen, then
 * moves the pager to the page of the category last selected in that library. The title is compared
 * with the doll library string, and any other title selects library 2. isTabSwitching stays true
 * throughout, so onPageSelected ignores pages selected during the switch.
 */
package app.ui2;

import com.renlefen.create.databinding.FragmentResourceRepoBinding;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 资源库标签选中处理器。用户通过顶部标签切换资源库时，
 * 切换资源库并跳转到该库上次选中分类对应的页面。
 */
public final class TabSelectedHandler extends Lambda implements Function1 {
    public final ResourceLibraryFragment owner;

    public TabSelectedHandler(ResourceLibraryFragment owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * 标签被选中时调用。
     *
     * @param value 被选中的标签名称
     * @return [Unit] 处理结果
     */
    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        owner.isTabSwitching = true;
        if (Intrinsics.areEqual(str, TextUtilKt.getResString(com.renlefen.create.R.string.doll_warehouse))) {
            if (owner.currentLibrary != 1) {
                // Set before switchLibrary so bindCategoryTabs restores this library's saved tab
                // instead of tab 0.
                owner.restoreTabPending = true;
                ResourceLibraryFragment.switchLibrary(owner, 1);
                int savedPosition = owner.savedTabPositions.get(1) == null ? 0 : owner.savedTabPositions.get(1);
                ((FragmentResourceRepoBinding) owner.getBinding()).vp.setCurrentItem(savedPosition);
            }
        } else {
            if (owner.currentLibrary != 2) {
                owner.restoreTabPending = true;
                ResourceLibraryFragment.switchLibrary(owner, 2);
                // 姿势库页码 = 娃库分类数 + 该库上次选中的位置
                int savedPosition2 = owner.savedTabPositions.get(2) == null ? 0 : owner.savedTabPositions.get(2);
                // Library 2's pages follow library 1's displayed categories, so 5 such categories
                // and a saved position of 2 give page 7.
                int zeroOffset = owner.zeroCategoryCounts.get(1) == null ? 0 : owner.zeroCategoryCounts.get(1);
                ((FragmentResourceRepoBinding) owner.getBinding()).vp.setCurrentItem(zeroOffset + savedPosition2);
            }
        }
        owner.isTabSwitching = false;
        return Unit.INSTANCE;
    }
}

/*
 * Receives the recommendation feed response for RepoIndexFragment. On success it stores the
 * returned ids string in the fragment's title field. It then hands the list and a FallDataHandler
 * wrapping the same response to the shared list-result helper, together with the refresh and state
 * layouts. On failure the refresh layout, state layout and message go to the shared failure
 * helper.
 */
package app.ui2;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexFallBean;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import java.util.ArrayList;

import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.common.AppUiKt;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * 瀑布流数据回调。处理"为您推荐"瀑布流数据的加载结果，
 * 成功时保存返回的标识，并通过 [AppUiKt.handleListResultDefault] 处理列表更新。
 */
public final class FallInfoCallback extends PofiNetCallback {
    public final RepoIndexFragment owner;

    public FallInfoCallback(RepoIndexFragment owner) {
        super(IndexFallBean.class);
        this.owner = owner;
    }

    /**
     * 接口请求失败回调，交给 [AppUiKt.handleLoadFailureDefault] 处理。
     *
     * @param msg 错误信息描述
     */
    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        PofiSmartRefreshLayout inPsrl = ((FragmentMultipleRefreshRecyclerBinding) this.owner.getBinding()).refreshLayoutAlias;
        Intrinsics.checkNotNullExpressionValue(inPsrl, "binding.refresh");
        AppUiKt.handleLoadFailureDefault(inPsrl, ((FragmentMultipleRefreshRecyclerBinding) this.owner.getBinding()).stateLayout, msg, 2);
    }

    /**
     * 接口请求成功回调。将返回的瀑布流列表数据交给 [AppUiKt.handleListResultDefault] 处理。
     *
     * @param bean 瀑布流响应数据
     */
    @Override
    public final void onSuccess(GlobalBean bean) {
        IndexFallBean result = (IndexFallBean) bean;
        RepoIndexFragment repoIndexFragment = this.owner;
        // Missing data and missing ids both store an empty string, so title is never null after a
        // successful response.
        String p = result.getData() == null ? null : result.getData().getIds();
        if (p == null) {
            p = "";
        }
        repoIndexFragment.title = p;
        PofiSmartRefreshLayout inPsrl = ((FragmentMultipleRefreshRecyclerBinding) this.owner.getBinding()).refreshLayoutAlias;
        Intrinsics.checkNotNullExpressionValue(inPsrl, "binding.refresh");
        // When data is null an empty list is passed in its place, but the FallDataHandler still
        // receives the original response.
        AppUiKt.handleListResultDefault(inPsrl, ((FragmentMultipleRefreshRecyclerBinding) this.owner.getBinding()).stateLayout,
                result.getData() == null ? new ArrayList<>() : result.getData().getList(),
                new FallDataHandler(this.owner, result), 2, -1);
    }
}

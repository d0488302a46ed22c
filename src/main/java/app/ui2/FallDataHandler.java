/*
 * Appends one page of recommendation feed entries to RepoIndexFragment's IndexAdapter once loading
 * has finished. The first time, a header row titled with the recommended_to_you string is added,
 * and the adapter's autoScroll flag records that it exists. Each feed entry is then wrapped as an
 * IndexOutListData row carrying its jump, type, title and content list. The adapter is told about
 * the whole appended range in a single call.
 */
package app.ui2;

import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.net.data.IndexFallBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.IndexAdapter;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 瀑布流数据处理器。将接口返回的瀑布流数据追加到适配器列表中，
 * 首次加载时插入"为您推荐"标题分隔，然后逐项添加内容。
 */
public final class FallDataHandler extends Lambda
        implements Function1 {
    public final RepoIndexFragment owner;

    public final IndexFallBean bean;

    /**
     * 加载状态改变时调用。不在加载时将数据追加到适配器列表并通知适配器刷新。
     *
     * @param value 是否正在加载
     * @return [Unit] 处理结果
     */
    @Override
    public final Object invoke(Object value) {
        // Only a false argument appends rows; true returns Unit without touching the adapter.
        if (!(Boolean) value) {
            IndexAdapter adapter = this.owner.adapter;
            if (adapter != null) {
                IndexFallBean.IndexFallDataBean data = this.bean.getData();
                // The response data must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(data);
                Iterable fall = data.getList();
                Intrinsics.checkNotNullParameter(fall, "fall");
                // The count before any add is the start of the inserted range. For example, 8 rows
                // plus a header and 3 entries give an insert of 4 rows at position 8.
                int i = adapter.getItemCount();
                if (!adapter.autoScroll) {
                    adapter.items.add(new IndexDataBean.IndexOutListData("", -1, -1L, -1, TextUtilKt.getResString(com.renlefen.create.R.string.recommended_to_you), "", new ArrayList<>()));
                    adapter.autoScroll = true;
                }
                Iterator it = fall.iterator();
                while (it.hasNext()) {
                    IndexFallBean.IndexFallData indexFallData = (IndexFallBean.IndexFallData) it.next();
                    ArrayList<IndexDataBean.IndexOutListData> list = adapter.items;
                    int type = indexFallData.getType();
                    String sb = indexFallData.getTitle();
                    // A null title becomes an empty string, while the jump value is passed on as
                    // is.
                    if (sb == null) {
                        sb = "";
                    }
                    List<IndexDataBean.IndexContentDataBean> contentList = indexFallData.getList();
                    String runJmp = indexFallData.getJump();
                    list.add(new IndexDataBean.IndexOutListData(runJmp, -1, -1L, type, sb, "", contentList));
                }
                adapter.notifyItemRangeInserted(i, adapter.getItemCount() - i);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * @param owner 所属 [RepoIndexFragment]。
     * @param bean  瀑布流响应数据
     */
    public FallDataHandler(RepoIndexFragment owner, IndexFallBean bean) {
        super(1);
        this.owner = owner;
        this.bean = bean;
    }
}

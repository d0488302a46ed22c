/*
 * Handles refresh and load-more events from a refresh layout, casting the single target to a
 * different type for each. Load-more moves a MoveFolderSlideView to its next page and loads
 * folders. Refresh reloads the index data of a CategoryFragment2. One instance can therefore serve
 * only whichever callback matches its target without a ClassCastException.
 */
package app.camera;

import android.database.sqlite.SQLiteDatabase;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.slide.MoveFolderSlideView;
import app.ui2.CategoryFragment2;
import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class FileRuleLoader implements OnRefreshListener, OnLoadMoreListener {
    public final Object target;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        MoveFolderSlideView view = (MoveFolderSlideView) this.target;
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The page is raised before loadFolderList is called, so any read of page there already
        // sees the next page; for example, 1 becomes 2.
        view.page++;
        view.loadFolderList();
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        CategoryFragment2 fragment = (CategoryFragment2) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // A refresh reloads the index data; unlike load-more, no paging state is touched here.
        fragment.loadIndexData();
    }

    /**
     * The target is stored untyped and is cast only when a callback fires, so a target of the
     * wrong type fails at that point rather than here.
     */
    public FileRuleLoader(Object target) {
        this.target = target;
    }
}

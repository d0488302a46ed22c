package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.AppUiKt;
import app.listeners.ScrollListener;

import com.renlefen.create.R;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Base fragment that builds its binding on demand. It hooks the list, scroll view and
 * pull-to-refresh listeners to one shared scrollY.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    /** Initial scroll position for clean start */
    public static final int INITIAL_SCROLL_Y = 0;

    // 状态变量
    /** Tracks the current vertical scroll position  */
    public int scrollY = INITIAL_SCROLL_Y;

    /** Creates the ViewBinding on first access */
    public final Lazy bindingLazy;

    /**
     * Distance of 80dp that turns the scroll position into a progress value
     */
    public final float dragScale;

    /** 构造函数 */
    public BaseBindingFragment() {
        // The binding is built on the first getBinding call, not in this constructor, so subclass
        // fields are already set when createBinding runs.
        bindingLazy = LazyKt.lazy(() -> createBinding());
        // 80dp in pixels turns scrollY into progress. At 3x density this is 240px, so 120px of
        // scroll gives 0.5.
        dragScale = AppUiKt.dpToPx(80.0F);
    }

    /**
     * Handles the initialization of the fragment's UI components.
     *
     * @param inflater The LayoutInflater object that can be used to inflate any views in the fragment
     * @param container The parent view that the fragment's UI should be attached to
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state
     * @return The root view of the binding
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews runs before the listeners are attached, and its first getBinding call builds
        // the binding.
        setupViews();
        // 设置滚动监听
        RecyclerView recyclerView = (RecyclerView) getBinding().getRoot().findViewById(R.id.main_content_recycler);
        // Each listener is optional. A layout without that view id simply gets no listener.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(
                    new ScrollProgressListener((BaseBindingFragment<ViewBinding>) (BaseBindingFragment) this));
        }
        NestedScrollView nestedScrollView = (NestedScrollView) getBinding().getRoot().findViewById(R.id.nestedScrollView);
        if (nestedScrollView != null) {
            nestedScrollView.setOnScrollChangeListener(new ScrollListener(this, 2));
        }
        //  下拉刷新监听器
        SmartRefreshLayout refreshLayout = (PofiSmartRefreshLayout) getBinding().getRoot().findViewById(R.id.refresh);
        if (refreshLayout != null) {
            refreshLayout.setOnMultiListener(new HeaderScrollListener((BaseBindingFragment<ViewBinding>) (BaseBindingFragment) this));
        }
        return getBinding().getRoot();
    }

    /**
     * 恢复保存的滚动位置
     * @param savedInstanceState 可能包含之前保存的Fragment状态的Bundle对象
     */
    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Reads the value stored under the same key in onSaveInstanceState. No bundle means a
        // fresh start at 0.
        scrollY = savedInstanceState == null ? INITIAL_SCROLL_Y : savedInstanceState.getInt("scrollY");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("scrollY", scrollY);
    }

    // 可覆盖的虚方法
    /** Can be overridden to adjust header visibility  */
    public void setHeaderVisible(boolean show) {
    }

    /** Provides access to the current ViewBinding instance  */
    public final T getBinding() {
        return (T) bindingLazy.getValue();
    }

    // 抽象方法
    /**
     * Creates the ViewBinding instance for this fragment.
     *
     * @return The initialized ViewBinding object for the fragment's layout
     */
    public abstract T createBinding();

    /** Initializes all view components and click listeners  */
    public abstract void setupViews();

    /** Can be overridden to adjust header on Header's View Drag  */
    public void onHeaderDrag(float percent) {
    }
}

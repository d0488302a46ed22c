/*
 * Screen that lists the user's wish list items from the collections endpoint, with category tabs,
 * a category filter slide and removal of single items. initActivity builds the list, tabs and
 * empty view, wires the listeners, shows the loading state and requests tab 0. loadWishes sends
 * the filter, sort, page and tab, then either replaces the adapter's items with range
 * notifications or switches the state layout to empty or error. Removal sends a delete request
 * whose RemoveItemCallback animates the row out, and that callback shares this screen's lazily
 * created loading dialog and adapter.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.databinding.ActivityWishlistBinding;
import app.binding.WishListEmptyBinding;
import app.common.AppUiKt;
import app.common.ContentHelper;
import app.common.LoadingDialog;
import app.common.ToastManager;
import app.decoration.SpaceItemDecoration;
import app.listeners.BaseBindingActivity;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.resources.ResourceUtils;
import app.slide.CategoryFilterSlide;
import app.statusbar.StatusBarUtils;
import app.ui.WishListAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.WishListBean;
import com.renlefen.create.widget.CategoryTabView;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WishListActivity extends BaseBindingActivity {
    /**
     * Page numbers start at INITIAL_PAGE + 1, so each tab change resets page to 1.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Created on first access through getCategoryController; it supplies the filter and sort
     * values sent with each load.
     */
    public final Lazy categoryControllerLazy;
    /**
     * Also shown and dismissed by RemoveItemCallback around a delete request.
     */
    public final Lazy loadingDialogLazy;
    /**
     * Created in the constructor and read by RemoveItemCallback, which animates or refreshes it
     * after a delete.
     */
    public final WishListAdapter wishAdapter;
    /**
     * Sent as the page parameter; set to 1 in the constructor and on each tab change, and not
     * otherwise changed in this class.
     */
    public int page;
    /**
     * Last tab passed to loadWishes; it starts at 1, but the first load in initActivity sets it to
     * 0.
     */
    public int selectedTab;

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_wishlist, null, false);
        int id = R.id.category_tab_layout;
        CategoryTabView categoryTabLayout = (CategoryTabView) ViewBindings.findChildViewById(view,
                R.id.category_tab_layout);
        if (categoryTabLayout != null) {
            id = R.id.multiply;
            MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
            if (multiply != null) {
                id = R.id.toolbar;
                if ((ToolbarView) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                    id = R.id.wish_list;
                    RecyclerView wishList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.wish_list);
                    if (wishList != null) {
                        return new ActivityWishlistBinding((ConstraintLayout) view, categoryTabLayout, multiply, wishList);
                    }
                }
            }
        }
        // Reached only when a lookup failed, with id holding the first missing view's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarColor(this, 0);

        ContentHelper.logEvent("uv_wishlist");
        ((ActivityWishlistBinding) getBinding()).wishList.setItemAnimator(null);
        RecyclerView recyclerView = ((ActivityWishlistBinding) getBinding()).wishList;
        // The dp value is truncated to whole pixels; for example, 2.75 px becomes 2.
        int intDpToPx = (int) AppUiKt.intDpToPx(1);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 0, 0, intDpToPx, null, null, 55));
        CategoryTabView categoryTabLayout = ((ActivityWishlistBinding) getBinding()).categoryTabLayout;
        String[] titles = {ResourceUtils.getString(R.string.all),
                ResourceUtils.getString(R.string.doll_warehouse),
                ResourceUtils.getString(R.string.pose_warehouse)};
        // Tabs are added in array order, so position 0 is the all tab, and the selected position
        // sent as tag follows this order.
        for (int i = 0; i < titles.length; i++) {
            CategoryTabView.addTab(categoryTabLayout, titles[i]);
        }
        ((ActivityWishlistBinding) getBinding()).categoryTabLayout.setOnCategoryIconClickListener(new Function0() {
            @Override
            public Object invoke() {
                // The slide is shown on every icon click, but a WishListRefreshListener is
                // attached only on the first click that finds none set.
                getCategoryController().show();
                if (getCategoryController().getListener() == null) {
                    getCategoryController().setListener(new WishListRefreshListener(WishListActivity.this));
                }
                return Unit.INSTANCE;
            }
        });
        ((ActivityWishlistBinding) getBinding()).wishList.setAdapter(wishAdapter);
        ((ActivityWishlistBinding) getBinding()).categoryTabLayout.setOnTabSelectedListener(new Function0() {
            @Override
            public Object invoke() {
                // Each tab switch restarts from the first page and shows loading before requesting
                // the newly selected position.
                page = INITIAL_PAGE + 1;
                ((ActivityWishlistBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
                loadWishes(((ActivityWishlistBinding) WishListActivity.this.getBinding()).categoryTabLayout
                        .getSelectedTabPosition());
                return Unit.INSTANCE;
            }
        });
        // Only onRemove and onClose act; the click, add-to-cart and share callbacks only check
        // their argument.
        wishAdapter.listener = new WishListAdapter.WishListListener() {
            @Override
            public void onItemClick(WishListBean.WishData data) {
                Intrinsics.checkNotNullParameter(data, "data");
            }

            @Override
            public void onAddToCart(WishListBean.WishData data) {
                Intrinsics.checkNotNullParameter(data, "data");
            }

            @Override
            public void onRemove(int position, WishListBean.WishData data) {
                Intrinsics.checkNotNullParameter(data, "data");
                String moId = data.getMoId();
                // A null or blank ID, such as whitespace only, shows a retry-later toast and makes
                // no request.
                boolean missingId = moId == null || StringsKt.isBlank(moId);
                if (missingId) {
                    ToastManager.Companion.getInstance()
                            .showText(ResourceUtils.getString(R.string.system_data_error_retry_later));
                    return;
                }
                ((LoadingDialog) loadingDialogLazy.getValue()).dismiss();
                // The position captured here is the one RemoveItemCallback checks against the
                // adapter's holders when the reply arrives.
                PofiApi.Companion.getInstance().deleteCollection(data.getMoId(),
                        new RemoveItemCallback(WishListActivity.this, position));
            }

            @Override
            public void onShare(WishListBean.WishData data) {
                Intrinsics.checkNotNullParameter(data, "data");
            }

            @Override
            public void onClose() {
                // Switches to the empty state only when the adapter has no items left.
                if (wishAdapter.getItemCount() == 0) {
                    ((ActivityWishlistBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                }
            }
        };
        MultipleStateLayout multiply = ((ActivityWishlistBinding) getBinding()).multiply;
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View inflate = layoutInflater.inflate(R.layout.wish_list_empty, ((ActivityWishlistBinding) getBinding()).multiply,
                false);
        // If inflation returned null, this throws a NullPointerException with the message
        // rootView.
        Objects.requireNonNull(inflate, "rootView");
        WishListEmptyBinding wishListEmptyBinding = new WishListEmptyBinding((LinearLayoutCompat) inflate);
        multiply.setEmptyView(wishListEmptyBinding);
        ((ActivityWishlistBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        // The first load requests tab 0, using the page of 1 set in the constructor.
        loadWishes(0);
    }

    public WishListActivity() {
        // Both lazies capture this activity but create their objects only on the first getValue,
        // not during construction.
        categoryControllerLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new CategoryFilterSlide(WishListActivity.this);
            }
        });
        loadingDialogLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new LoadingDialog(WishListActivity.this, null, 6);
            }
        });
        wishAdapter = new WishListAdapter(this);
        page = 1;
        selectedTab = 1;
    }

    public final CategoryFilterSlide getCategoryController() {
        return (CategoryFilterSlide) categoryControllerLazy.getValue();
    }

    public final void loadWishes(int tab) {
        // Recorded before the request is sent, so the field holds the latest tab even while a
        // reply is pending.
        selectedTab = tab;
        PofiApi api = PofiApi.Companion.getInstance();
        String categoryFilter = getCategoryController().getCategoryFilter();
        int sortValue = getCategoryController().getSortValue();
        int page = this.page;
        ApiCallback callback = new ApiCallback(WishListBean.class) {
            @Override
            public void onSuccess(GlobalBean result) {
                WishListBean requestResult = (WishListBean) result;
                // An empty result shows the empty state and leaves the adapter's existing items in
                // place.
                if (requestResult.getData().isEmpty()) {
                    ((ActivityWishlistBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.EMPTY);
                } else {
                    List<WishListBean.WishData> list = requestResult.getData();
                    int oldSize = wishAdapter.items.size();
                    wishAdapter.items = list;
                    // Shared positions are notified as changed, extra positions as inserted or
                    // removed. For example, 3 old items and 5 new ones changes 0 to 2 and inserts 3 to 4.
                    wishAdapter.notifyItemRangeChanged(0, Math.min(oldSize, list.size()));
                    if (list.size() > oldSize) {
                        wishAdapter.notifyItemRangeInserted(oldSize, list.size() - oldSize);
                    } else if (oldSize > list.size()) {
                        // For example, 5 old items and 2 new ones removes positions 2 to 4.
                        wishAdapter.notifyItemRangeRemoved(list.size(), oldSize - list.size());
                    }
                    ((ActivityWishlistBinding) getBinding()).multiply
                            .setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
                }
            }

            @Override
            public void onFailure(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((ActivityWishlistBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
            }
        };
        // The tab index goes out as tag alongside the filter, sort and page, and the reply is
        // parsed as WishListBean.
        api.request("/api/mold/collections/my",
                RequestParams.Companion.of("typeStr", categoryFilter, "order", sortValue, "page", page, "tag", tab),
                callback);
    }
}

/*
 * Runs a search screen that starts on a list of saved search history and switches to a list of
 * results once a search request returns. initActivity wires the views built by getViewBinding,
 * then either searches for a "word" passed in the intent or opens the keyboard. Tapping a history
 * entry also leads to performSearch. performSearch shows a loading state, sends the keyword with
 * the selected tab to /api/search/index, and records the keyword in the local history store for
 * the cached user. The request callback calls setViewState, which keeps viewState in step with
 * what is shown and swaps the recycler adapter, and animateTabIndicator runs a short value
 * animation on the tab frame when the list changes.
 */
package com.renlefen.create.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.SearchHistoryAdapter;
import app.ui.SearchResultAdapter;

import app.anim.ViewAnimator;

import auth.LoginChecker;

import app.listeners.ActionClickListener3;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiClickDispatcher;
import app.listeners.SearchClickAction;
import app.listeners.SearchEditorActionListener;
import app.listeners.SearchIndexTabAnimator;

import bindings.ActivitySearchIndexBinding;
import app.binding.MultipleRefreshRecyclerBinding;
import app.binding.RelativeRootBinding;

import com.google.android.material.tabs.TabLayout;
import com.renlefen.create.R;
import com.renlefen.create.db.SearchHistoryDB;
import com.renlefen.create.db.SearchHistoryDBEntityInfo;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.SearchMoldBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.widget.MultipleStateLayout;

import app.event.LoginEvent;

import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import listeners.LoadMoreListener;

import app.net.ApiCallback;
import network.ApiClient;
import app.net.RequestParams;

import org.greenrobot.eventbus.ThreadMode;

import resources.ResourceUtils;

import statusbar.StatusBarUtils;

import storage.DatabaseHolder;

import app.common.AppUiKt;

public final class SearchIndexActivity extends BaseBindingActivity {
    /**
     * Used by performSearch to reset viewState to a code no state uses, so the next setViewState
     * call always differs from it and is applied.
     */
    public static final int ZERO = 0;
    /**
     * Each adapter is produced by the e() method of an initializer class in the constructor, with
     * this activity as its argument; getHistoryAdapter and getResultAdapter read them back through
     * a().
     */
    public final yg.g_2 historyAdapterLazy;
    public final yg.g_2 resultAdapterLazy;
    /**
     * Read from the "searchType" intent extra, 0 when absent, and copied into the result adapter;
     * a value of 1 also makes the result adapter's action close this activity.
     */
    public int searchType;
    /**
     * Holds a setViewState code; starting at 1 matches the history list that initActivity shows
     * directly.
     */
    public int viewState = 1;
    /**
     * One-based tab number sent as "from" with each search: tab position 0 gives 1, position 1
     * gives 2.
     */
    public int tabType = 1;
    /**
     * End value animateTabIndicator uses when it grows the tab frame from 0.
     */
    public int collapsedHeight = (int) AppUiKt.dpToPx(36);

    public SearchIndexActivity() {
        final class HistoryAdapterInitializer extends kh.k_2 implements jh.a_2 {
            public HistoryAdapterInitializer() {
                super(0);
            }

            @Override
            public final Object e() {
                return new SearchHistoryAdapter(SearchIndexActivity.this);
            }
        }
        // The history adapter is wrapped here but only built when the initializer's e() is called,
        // so it holds a reference to this activity rather than being created before the activity
        // exists.
        historyAdapterLazy = (yg.g_2) kh.w_2.h(new HistoryAdapterInitializer());
        final class ResultAdapterInitializer extends kh.k_2 implements jh.a_2 {
            public ResultAdapterInitializer() {
                super(0);
            }

            @Override
            public final Object e() {
                return new SearchResultAdapter(SearchIndexActivity.this);
            }
        }
        resultAdapterLazy = (yg.g_2) kh.w_2.h(new ResultAdapterInitializer());
    }

    // Binds the layout view by view and reports the first required view that is missing.
    @Override
    public final k2.a_2 getViewBinding() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_search_index, null, false);
        // missingId is set to each view's ID before that view is looked up, so when a lookup
        // returns null and the nesting falls through, it names exactly the view that failed. If
        // clear is absent, for example, the exception message ends with the resource name of
        // R.id.clear.
        int missingId = R.id.cancel;
        ImageView cancel = (ImageView) e.c_2.g(root, R.id.cancel);
        if (cancel != null) {
            missingId = R.id.category_tab_layout;
            TabLayout categoryTabLayout = (TabLayout) e.c_2.g(root, R.id.category_tab_layout);
            if (categoryTabLayout != null) {
                missingId = R.id.clear;
                AppCompatImageView clear = (AppCompatImageView) e.c_2.g(root, R.id.clear);
                if (clear != null) {
                    missingId = R.id.include_multi_rec;
                    View includeView = e.c_2.g(root, R.id.include_multi_rec);
                    if (includeView != null) {
                        // The included layout is wrapped in its own binding, which exposes the
                        // state layout, refresh layout and recycler view used throughout this
                        // class.
                        MultipleRefreshRecyclerBinding includeMultiRec = MultipleRefreshRecyclerBinding.bind(includeView);
                        missingId = R.id.ivSearch;
                        AppCompatImageView ivSearch = (AppCompatImageView) e.c_2.g(root, R.id.ivSearch);
                        if (ivSearch != null) {
                            missingId = R.id.search_bar_layout;
                            // search_bar_layout must exist, but it is only checked and not passed
                            // into the binding.
                            if ((RelativeLayout) e.c_2.g(root, R.id.search_bar_layout) != null) {
                                missingId = R.id.search_edit_text;
                                EditText searchEditText = (EditText) e.c_2.g(root, R.id.search_edit_text);
                                if (searchEditText != null) {
                                    missingId = R.id.tab_frame;
                                    FrameLayout tabFrame = (FrameLayout) e.c_2.g(root, R.id.tab_frame);
                                    if (tabFrame != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top-level element must be one.
                                        return new ActivitySearchIndexBinding((ConstraintLayout) root, cancel,
                                                categoryTabLayout, clear, includeMultiRec, ivSearch, searchEditText,
                                                tabFrame);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.transparent(this);
        StatusBarUtils.setColor(this, 0);
        // The same gray is passed as both gradient colors, so each icon gets one flat tint.
        AppCompatImageView ivSearch = ((ActivitySearchIndexBinding) this.getBinding()).ivSearch;
        int color = AppUiKt.getColor(R.color.gray_d8d8d8);
        ViewAnimator.applyGradientToImage(ivSearch, color, color);
        ImageView cancel = ((ActivitySearchIndexBinding) this.getBinding()).cancel;
        color = AppUiKt.getColor(R.color.gray_d8d8d8);
        ViewAnimator.applyGradientToImage(cancel, color, color);
        this.searchType = this.getIntent().getIntExtra("searchType", 0);
        SearchResultAdapter resultAdapter = this.getResultAdapter();
        int type = this.searchType;
        resultAdapter.searchType = type;
        // Only searchType 1 installs the listener that finishes the activity; other types leave
        // the adapter's actionListener as it was.
        if (type == 1) {
            this.getResultAdapter().actionListener = new SearchResultAdapter.ActionListener() {
                @Override
                public final void onAction() {
                    SearchIndexActivity.this.finish();
                }
            };
        }

        ((ActivitySearchIndexBinding) this.getBinding()).cancel.setOnClickListener(new MultiClickDispatcher(this, 4));
        MultipleStateLayout stateLayout = ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply;
        // The empty view is inflated against rootLayout for its layout parameters but not
        // attached, since the state layout takes ownership of it through setEmptyView.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.search_default_empty,
                ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.rootLayout, false);
        // The empty layout must contain search_icon; if it does not, the same missing-view
        // exception as in getViewBinding is thrown.
        if ((AppCompatImageView) e.c_2.g(emptyView, R.id.search_icon) == null) {
            String resourceName = emptyView.getResources().getResourceName(R.id.search_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        stateLayout.setEmptyView(new RelativeRootBinding((RelativeLayout) emptyView));
        TextView searchText = ((ActivitySearchIndexBinding) this.getBinding()).searchEditText;
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                AppCompatImageView clear = ((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).clear;
                CharSequence text = ((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).searchEditText.getText();
                // Shows the clear button whenever the field holds at least one character and hides
                // it when the field is empty, with a 0 ms duration.
                ViewAnimator.setVisibleOrGone(clear, text.length() > 0, 0L);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        ((ActivitySearchIndexBinding) this.getBinding()).clear.setOnClickListener(new ActionClickListener3(this, 2));
        ((ActivitySearchIndexBinding) this.getBinding()).searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.getHistoryAdapter().clickListener = new SearchHistoryAdapter.HistoryClickListener() {
            @Override
            public final void onHistoryItemClick(SearchHistoryDB item) {
                ((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).searchEditText.setText(item.getSearchContent());
                ((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).searchEditText.setSelection(((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).searchEditText.getText().length());
                SearchIndexActivity.this.performSearch();
            }
        };
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.l();
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.r();
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.z(false);
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.V = false;
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.recyclerView.setAdapter(this.getHistoryAdapter());
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.B(new LoadMoreListener(this));
        MultipleStateLayout multiply = ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply;
        MultipleStateLayout.showLoginPrompt(multiply, ResourceUtils.getString(R.string.state_login_resource_notice));
        ((ActivitySearchIndexBinding) this.getBinding()).categoryTabLayout.a(new TabLayout.d_2() {
            @Override
            public final void a(TabLayout.f_2 tab) {
            }

            @Override
            public final void b(TabLayout.f_2 tab) {
            }

            @Override
            public final void c(TabLayout.f_2 tab) {
                SearchIndexActivity activity = SearchIndexActivity.this;
                // Selecting a tab only updates tabType and the shown state; no new search is
                // started, so the next performSearch sends the new value.
                activity.tabType = 1 + ((ActivitySearchIndexBinding) activity.getBinding()).categoryTabLayout.getSelectedTabPosition();
                // The second tab needs a logged-in user
                if (activity.tabType == 2) {
                    // On the second tab, a logged-in user keeps whatever state is already showing;
                    // otherwise the login state replaces it.
                    if (LoginChecker.isLoggedIn(SearchIndexActivity.this)) {
                        return;
                    }

                    ((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.LOGIN);
                } else {
                    ((ActivitySearchIndexBinding) activity.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
                }
            }
        });
        if (this.getIntent().hasExtra("word")) {
            String word = this.getIntent().getStringExtra("word");
            // A "word" extra that is present but null is treated as an empty string.
            if (word == null) {
                word = "";
            }

            // When the check on word is true, nothing is searched and the keyboard is not opened
            // either, because the keyboard branch runs only when the extra is absent.
            if (!rh.j_2.l(word)) {
                ((ActivitySearchIndexBinding) this.getBinding()).searchEditText.setText(word);
                ((ActivitySearchIndexBinding) this.getBinding()).searchEditText.setSelection(word.length());
                this.performSearch();
            }
        } else {
            EditText editText = ((ActivitySearchIndexBinding) this.getBinding()).searchEditText;
            AppUiKt.showKeyboard(editText);
        }

        pi.c_2.b().k(this);
    }

    /**
     * Delivered on the main thread per ThreadMode.MAIN; clears the login state shown by the tab
     * listener once a login event arrives.
     */
    @pi.j_2(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent event) {
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
    }

    public final void performSearch() {
        AppUiKt.hideKeyboard(this.getWindow());
        // The keyword is derived from the field's text and is used both for the request and for
        // the history lookup, so both see the same string.
        String key = rh.n_2.Y(((ActivitySearchIndexBinding) this.getBinding()).searchEditText.getText().toString()).toString();
        ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.LOADING);
        // The loading view replaces whatever state was showing, so the next setViewState call must apply.
        viewState = ZERO;
        ApiClient api = ApiClient.holder.getInstance();
        // tabType is copied now so the request uses the tab selected at the moment of the search.
        final int from = tabType;

        ApiCallback callback = new ApiCallback(SearchMoldBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                SearchMoldBean body = (SearchMoldBean) bean;
                // An empty list shows the empty state and leaves the result adapter's previous
                // data untouched.
                if (body.getData().getList().isEmpty()) {
                    SearchIndexActivity.this.setViewState(3);
                } else {
                    // The result list is replaced rather than appended, so each new search starts
                    // from only its own results.
                    SearchIndexActivity.this.getResultAdapter().dataList.clear();
                    SearchIndexActivity.this.getResultAdapter().dataList.addAll(body.getData().getList());
                    SearchIndexActivity.this.getResultAdapter().f();
                    SearchIndexActivity.this.setViewState(2);
                }
            }

            @Override
            public final void onFailure(String msg) {
                SearchIndexActivity.this.setViewState(4);
            }
        };
        // The history write below sits outside the callback, so the keyword is recorded whatever
        // the request's outcome.
        api.request("/api/search/index", RequestParams.factory.of("from", from, "keyword", key), callback);

        // Refresh the timestamp of a matching history entry or store a new one
        BoxStore store = DatabaseHolder.store;
        qg.a_2 box = store.h(SearchHistoryDB.class);
        QueryBuilder builder = box.f();
        builder.e(SearchHistoryDBEntityInfo.searchContentProperty, key, 2);
        // History entries are matched per user: the query uses the cached user's ID, or -1 when no
        // user info is cached, so entries made while logged out share -1.
        qg.f_2<SearchHistoryDB> userIdProperty = SearchHistoryDBEntityInfo.userIdProperty;
        UserSelfBean.UserSelfData userData = AppUiKt.getCachedUserInfo(this);
        long newUserId = -1L;
        UserSelfBean.UserInfoSelf userInfo;
        long queryUserId;
        if (userData != null && (userInfo = userData.getUserInfo()) != null) {
            queryUserId = userInfo.getUserId();
        } else {
            queryUserId = -1L;
        }
        builder.d(userIdProperty, queryUserId);
        SearchHistoryDB history = (SearchHistoryDB) builder.a().G();
        // A matching entry only gets a new update time, so repeating a search does not add a
        // duplicate row.
        if (history != null) {
            history.setUpdateTime(System.currentTimeMillis());
            box.d(history);
        } else {
            // Creation and update times come from two separate clock reads and can differ by a
            // millisecond.
            long createTime = System.currentTimeMillis();
            long updateTime = System.currentTimeMillis();
            UserSelfBean.UserSelfData currentData = AppUiKt.getCachedUserInfo(this);
            if (currentData != null) {
                UserSelfBean.UserInfoSelf currentInfo = currentData.getUserInfo();
                if (currentInfo != null) {
                    newUserId = currentInfo.getUserId();
                }
            }
            // newUserId follows the same rule as queryUserId, falling back to -1, so the new row
            // matches the query a repeat search will run.
            box.d(new SearchHistoryDB(0L, key, createTime, updateTime, newUserId));
        }

        // Reloaded after every search so the history list shows the entry just written or updated.
        this.getHistoryAdapter().reloadHistory();
    }

    // 1 = history list, 2 = search results, 3 = no results, 4 = request failed
    public final void setViewState(int state) {
        // Same-state calls are ignored. Each search resets viewState while loading, so its
        // outcome always reruns this switch. Because viewState starts at 1,
        // calling with 1 before any search does nothing.
        if (viewState != state) {
            viewState = state;
            switch (state) {
                case 1:
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.l();
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.r();
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.z(false);
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.V = false;
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.recyclerView.setAdapter(this.getHistoryAdapter());
                    // Returning to history calls animateTabIndicator(false), which grows the tab
                    // frame values from 0 to collapsedHeight only when the frame's measured height
                    // is 0.
                    this.animateTabIndicator(false);
                    break;
                case 2:
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.z(true);
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.refreshLayout.V = true;
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.recyclerView.setAdapter(this.getResultAdapter());
                    // Showing results calls animateTabIndicator(true), which runs from the frame's
                    // measured height down to 0 only when that height is non-zero.
                    this.animateTabIndicator(true);
                    break;
                // The empty state keeps whichever adapter the recycler view already had; only the
                // state layout changes.
                case 3:
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.EMPTY);
                    break;
                case 4:
                    MultipleStateLayout multiply = ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply;
                    // Attaches a SearchClickAction for this activity to the error view before
                    // switching to the error state.
                    MultipleStateLayout.setRetryAction(multiply, null, new SearchClickAction(this), 3);
                    ((ActivitySearchIndexBinding) this.getBinding()).includeMultiRec.multiply.setCurrentState(MultipleStateLayout.State.ERROR);
                    break;
            }
        }
    }

    public final SearchHistoryAdapter getHistoryAdapter() {
        // Returns the adapter built by the history initializer's e(), cast back from Object.
        return (SearchHistoryAdapter) this.historyAdapterLazy.a();
    }

    public final SearchResultAdapter getResultAdapter() {
        return (SearchResultAdapter) this.resultAdapterLazy.a();
    }

    public final void animateTabIndicator(boolean load) {
        ValueAnimator anim = new ValueAnimator();
        // Each run lasts 200 ms; its values go to a SearchIndexTabAnimator created with the same
        // load flag.
        anim.setDuration(200L);
        anim.addUpdateListener(new SearchIndexTabAnimator(this, load));
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(Animator animation) {
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                ((ActivitySearchIndexBinding) SearchIndexActivity.this.getBinding()).categoryTabLayout.setSelectedTabIndicatorHeight((int) AppUiKt.dpToPx(32));
            }

            @Override
            public final void onAnimationCancel(Animator animation) {
            }

            @Override
            public final void onAnimationRepeat(Animator animation) {
            }
        });
        // With load true and a measured height of, say, 108, values run 108 to 0; with a height of
        // 0 the method returns without animating.
        if (load && ((ActivitySearchIndexBinding) this.getBinding()).tabFrame.getMeasuredHeight() != 0) {
            anim.setIntValues(new int[]{((ActivitySearchIndexBinding) this.getBinding()).tabFrame.getMeasuredHeight(), 0});
        } else {
            // With load false, values run from 0 to collapsedHeight only when the frame's measured
            // height is 0; a non-zero height returns without starting the animator.
            if (load || ((ActivitySearchIndexBinding) this.getBinding()).tabFrame.getMeasuredHeight() != 0) {
                return;
            }

            anim.setIntValues(new int[]{0, this.collapsedHeight});
        }

        anim.start();
    }

    @Override
    public final void onDestroy() {
        // The activity is passed to m() before super.onDestroy(), mirroring the k() call made at
        // the end of initActivity.
        pi.c_2.b().m(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // setBackgroundHold(true) is called before super.onResume() on every resume, not only the
        // first.
        this.setBackgroundHold(true);
        super.onResume();
    }
}

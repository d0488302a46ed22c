/*
 * Shows a paged list of point records fetched from "/api/account/point/record". initActivity hands
 * a RefreshListener and a LoadMoreListener to the refresh layout and sets up the recycler and the
 * empty and retry states of a MultipleStateLayout. It then shows the loading state and calls
 * loadRecords. loadRecords requests the page held in pageIndex, 20 records at a time, and passes
 * the reply or error to AppUiKt helpers that update the refresh layout and the state view.
 * pageIndex is public and is read at request time, so whatever changes it decides which page the
 * next loadRecords asks for.
 */
package com.renlefen.create.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.IntegralRecordAdapter;
import app.ui.RecyclerUtils;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IntegralRecordBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import app.common.AppUiKt;
import app.binding.IntegralRecordBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import loadmore.LoadMoreListener;
import app.media.RefreshListener;
import resources.ResourceUtils;
import statusbar.StatusBarUtils;

public final class IntegralRecordActivity extends BaseBindingActivity {
	
	public static final int INITIAL_OFFSET;
	public final yg.g_2 adapterLazy;
	/**
	 * 1-based page number sent as "page", starting at 1 rather than 0.
	 */
	public int pageIndex;

	static {
		INITIAL_OFFSET = 0;
	}

    public IntegralRecordActivity() {
		super();
		this.pageIndex = 1;
		final class AdapterFactory extends Lambda implements Function0 {

			public AdapterFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return new IntegralRecordAdapter(IntegralRecordActivity.this);
			}
		}
		// The adapter factory is handed to kh.w_2.h; initActivity reads the adapter back through
		// adapterLazy.a().
		yg.g_2 adapterLazy = (yg.g_2) kh.w_2.h(new AdapterFactory());
		this.adapterLazy = adapterLazy;
	}
	
	@Override
	public final ViewBinding getViewBinding() {
		return IntegralRecordBinding.inflate(getLayoutInflater());
	}

    @Override
    public final void initActivity() {
        StatusBarUtils.setImmersive(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        final IntegralRecordBinding binding = (IntegralRecordBinding) getBinding();
        binding.refresh.v0 = new RefreshListener(this, 5);
        binding.refresh.B(new LoadMoreListener(this, 6));
        RecyclerUtils.configureLinearLayout(1, 1, binding.recycler);
        binding.recycler.setAdapter((IntegralRecordAdapter) this.adapterLazy.a());
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.integral_record_empty_title), ResourceUtils.getString(R.string.integral_record_empty_sub_title));
        MultipleStateLayout multiply = binding.multiply;
        Intrinsics.checkNotNullExpressionValue(multiply, "multiply");
        final class RetryAction extends Lambda implements Function1 {
            /**
             * Retry shows the loading state again and reloads the same pageIndex; it does not
             * reset the page to 1.
             */
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((IntegralRecordBinding) IntegralRecordActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.LOADING);
                IntegralRecordActivity activity = IntegralRecordActivity.this;
                activity.loadRecords();
                return Unit.INSTANCE;
            }

            public RetryAction() {
                super(1);
            }
        }
        MultipleStateLayout.setRetryAction(multiply, null, new RetryAction(), 3);
        ((IntegralRecordBinding) this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.LOADING);
        this.loadRecords();
    }
	
	public final void loadRecords() {
		PofiApi apiService = PofiApi.holder.get();
		// pageIndex is copied once here, so a change after this point affects only the next
		// request.
		int currentPage = pageIndex;

		// pageRecordNum 20 must match the page size 20 given to handleListResultDefault in
		// onSuccess; keep both in step when changing either.
		apiService.sendRequest(
			"/api/account/point/record",
			RequestParams.INSTANCE.of("page", currentPage, "pageRecordNum", 20),
			new ApiCallback(IntegralRecordBean.class) {
				@Override
				public final void onError(String msg) {
					Intrinsics.checkNotNullParameter(msg, "msg");
					PofiSmartRefreshLayout refresh = ((IntegralRecordBinding) IntegralRecordActivity.this.getBinding()).refresh;
					Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
					MultipleStateLayout multiply = ((IntegralRecordBinding) IntegralRecordActivity.this.getBinding()).multiply;
					IntegralRecordActivity activity = IntegralRecordActivity.this;
					// The helper gets the current pageIndex along with the decrement action; for
					// example, a failed request for page 3 leaves pageIndex at 2 once the action
					// runs.
					AppUiKt.handleLoadFailure(refresh, multiply, msg, activity.pageIndex, new IntegralRecordActivity.PageDecrementAction(activity));
				}

				@Override
				public final void onSuccess(GlobalBean bean) {
					IntegralRecordBean response = (IntegralRecordBean) bean;
					PofiSmartRefreshLayout refresh = ((IntegralRecordBinding) IntegralRecordActivity.this.getBinding()).refresh;
					Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
					IntegralRecordActivity activity;

					// The typed response goes to IntegralRecordLoadedAction together with this
					// activity, and the helper also gets the page index and the page size used for
					// the request.
					AppUiKt.handleListResultDefault(
						refresh,
						((IntegralRecordBinding) IntegralRecordActivity.this.getBinding()).multiply,
						response.getData(),
						new IntegralRecordLoadedAction(activity = IntegralRecordActivity.this, response),
						activity.pageIndex,
						20,
						64
					);
				}
			}
		);
	}

	// Rolls the page counter back after a failed load.
	public static final class PageDecrementAction extends Lambda implements Function0 {
		public final IntegralRecordActivity activity;

		@Override
		public final Object invoke() {
			// There is no lower bound: invoked at page 1, this leaves pageIndex at 0.
			activity.pageIndex--;
			return Unit.INSTANCE;
		}
		
		public PageDecrementAction(IntegralRecordActivity activity) {
			super(0);
			this.activity = activity;
		}
	}
}

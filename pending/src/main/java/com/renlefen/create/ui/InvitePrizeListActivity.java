/*
 * Lists the user's invite prize records from "/api/invite/draw/record" and reloads them when a
 * RewardSuccessEvent arrives. initActivity sets the empty texts, title and recycler spacing, shows
 * the loading state and calls loadRecords, whose callback passes the reply or error to AppUiKt
 * helpers. The activity registers with EventBus in onStart and unregisters in onDestroy. A
 * received event sets the adapter's roundCorners flag and triggers a reload. On destroy, a set
 * flag makes the activity post a new RewardSuccessEvent for other subscribers.
 */
package com.renlefen.create.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import androidx.viewbinding.ViewBinding;

import app.ui.PrizeListAdapter;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteDrawListBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import app.common.AppUiKt;
import app.binding.InvitePrizeListBinding;
import decoration.SpaceItemDecoration;
import event.RewardSuccessEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import resources.ResourceUtils;
import statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class InvitePrizeListActivity extends BaseBindingActivity {
	public static final Companion companion = new Companion();
	public final yg.g_2 adapterLazy;
	/**
	 * Page number sent with each request; it starts at 1 and is stepped back by
	 * PageDecrementAction.
	 */
	public int pageIndex;

    public InvitePrizeListActivity() {
		super();
		this.pageIndex = 1;
		final class PrizeAdapterFactory extends Lambda implements Function0 {

			public PrizeAdapterFactory() {
				super(0);
			}

			@Override
			public final Object invoke() {
				InvitePrizeListActivity activity;
				return new PrizeListAdapter(activity = InvitePrizeListActivity.this, new PrizeClickAction(activity));
			}
		}
		yg.g_2 adapterLazy = (yg.g_2) kh.w_2.h(new PrizeAdapterFactory());
		this.adapterLazy = adapterLazy;
	}
	
	@Override
	public final ViewBinding getViewBinding() {
		return InvitePrizeListBinding.inflate(getLayoutInflater());
	}
	
	public final PrizeListAdapter getAdapter() {
		return (PrizeListAdapter) adapterLazy.a();
	}

	@Override
	public final void initActivity() {
		StatusBarUtils.setImmersive(this);
        StatusBarUtils.setStatusBarMode(this, 0);
		
        InvitePrizeListBinding binding = (InvitePrizeListBinding) getBinding();
        binding.multipleState.setEmptyText(ResourceUtils.getString(R.string.invite_draw_list_empty_title), ResourceUtils.getString(R.string.invite_draw_list_empty_subtitle));
        binding.toolbar.getTvTitle().setText("领奖记录");
        binding.recycler.setAdapter(this.getAdapter());
        binding.recycler.g(new SpaceItemDecoration(0, (int)AppUiKt.dpToPx(1.0F), 0, 0, new Rect(0, (int)AppUiKt.dpToPx(7.0F), 0, 0), null, 45));
        ((InvitePrizeListBinding)this.getBinding()).refresh.V = false;
        ((InvitePrizeListBinding)this.getBinding()).refresh.z(false);
        binding.multipleState.setCurrentState(MultipleStateLayout.State.LOADING);
        this.loadRecords();
    }

    @Override
    public final void onDestroy() {
        // Unregistering comes before the post below, so this activity does not receive its own
        // event.
        EventBus.getDefault().unregister(this);
        // rewardSuccess sets roundCorners; when it is true, the event is passed on to the
        // subscribers still registered before this screen goes away.
        if (this.getAdapter().roundCorners) {
            EventBus.getDefault().post(new RewardSuccessEvent());
        }

        super.onDestroy();
    }
	
	/**
	 * Runs on the main thread because it touches the adapter and reloads the view state; each
	 * event triggers a full reload of the current pageIndex.
	 */
	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public final void rewardSuccess(RewardSuccessEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
        this.getAdapter().roundCorners = true;
        this.loadRecords();
	}
	
	public final void loadRecords() {
		PofiApi apiService = PofiApi.holder.get();
		
		// The callback reads pageIndex when a reply arrives, not when the request is made.
		ApiCallback callback = new ApiCallback(InviteDrawListBean.class) {
			@Override
			public final void onError(String msg) {
				Intrinsics.checkNotNullParameter(msg, "msg");
				PofiSmartRefreshLayout refresh = ((InvitePrizeListBinding) InvitePrizeListActivity.this.getBinding()).refresh;
				Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
				MultipleStateLayout multipleState = ((InvitePrizeListBinding) InvitePrizeListActivity.this.getBinding()).multipleState;
				InvitePrizeListActivity activity = InvitePrizeListActivity.this;
				// On failure the helper gets the current page and a PageDecrementAction that can
				// step it back by one.
				AppUiKt.handleLoadFailure(refresh, multipleState, msg, activity.pageIndex, new PageDecrementAction(activity));
			}

			@Override
			public final void onSuccess(GlobalBean bean) {
				InviteDrawListBean response = (InviteDrawListBean) bean;
				PofiSmartRefreshLayout refresh = ((InvitePrizeListBinding) InvitePrizeListActivity.this.getBinding()).refresh;
				Intrinsics.checkNotNullExpressionValue(refresh, "binding.refresh");
				InvitePrizeListActivity activity;
				// The page size passed here, 0x7fffffff, is the same Integer.MAX_VALUE sent as
				// pageRecordNum; keep the two equal.
				AppUiKt.handleListResultDefault(refresh, ((InvitePrizeListBinding) InvitePrizeListActivity.this.getBinding()).multipleState, response.getData(),
					new InvitePrizeLoadedAction(activity = InvitePrizeListActivity.this, response), activity.pageIndex,
					0x7fffffff, 64);
			}
		};
		
		// Requests up to Integer.MAX_VALUE records on one page, using pageIndex as it stands at
		// this call.
		apiService.sendRequest("/api/invite/draw/record", 
			RequestParams.INSTANCE.of("page", pageIndex, "pageRecordNum", 0x7fffffff), 
			callback);
	}
	
	public static final class Companion {

		/**
		 * Launches the screen with a plain Intent carrying no extras; a null context throws before
		 * anything starts.
		 */
		public final void start(Context context) {
			Intrinsics.checkNotNullParameter(context, "context");
				context.startActivity(new Intent(context, InvitePrizeListActivity.class));
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		// onStart runs on every return to the foreground, and EventBus throws if an already
		// registered subscriber registers again, so this check keeps repeated starts from failing.
		if(!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	// Rolls the page counter back after a failed load.
	public static final class PageDecrementAction extends Lambda implements Function0 {
		public final InvitePrizeListActivity activity;

		@Override
		public final Object invoke() {
			// Decrements without a lower bound; at page 1 it leaves 0.
			activity.pageIndex--;
			return Unit.INSTANCE;
		}

		public PageDecrementAction(InvitePrizeListActivity activity) {
			super(0);
			this.activity = activity;
		}
	}

}

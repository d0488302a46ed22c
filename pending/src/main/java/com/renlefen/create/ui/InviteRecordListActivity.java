/*
 * Shows the invite records for one invite id. initActivity sets up the status bar, the title, the
 * empty-state texts and the list, puts the state layout into LOADING, and then posts the id to
 * /api/invite/record. The response goes to an InviteRecordCallback built with this activity, which
 * also holds the adapter that the list shows.
 */
package com.renlefen.create.ui;

import android.graphics.Rect;

import app.listeners.BaseBindingActivity;
import app.listeners.InviteRecordCallback;
import app.ui.InviteRecordAdapter;
import app.binding.InvitePrizeListBinding;
import decoration.SpaceItemDecoration;
import app.net.PofiApi;
import app.net.RequestParams;
import resource.ResourceUtils;
import statusbar.StatusBarUtils;
import utils.DisplayUtils;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InviteRecordListActivity extends BaseBindingActivity {
    public static final Companion Companion = new Companion();
    
    public final yg.g_2 adapter;
    
    public int page = 1;
    
    public java.lang.String inviteId = "";

    public InviteRecordListActivity() {
        // The adapter is created on first access.
        final class AdapterProvider extends kh.k_2 implements jh.a_2 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object e() {
                return new InviteRecordAdapter(InviteRecordListActivity.this);
            }
        }
        this.adapter = (yg.g_2) kh.w_2.h(new AdapterProvider());
    }

    @java.lang.Override()
    public final void initActivity() {
        StatusBarUtils.transparentStatusBar(this);
        StatusBarUtils.setStatusBarMode(this, 0);
        final InvitePrizeListBinding binding = (InvitePrizeListBinding) this.getBinding();
        // The id comes from the launching intent's "idStr" extra. getStringExtra returns null when
        // that extra is absent, which replaces the "" default, and that value is then sent as the
        // request parameter.
        this.inviteId = this.getIntent().getStringExtra("idStr");
        binding.stateLayout.setEmptyText(ResourceUtils.getString(R.string.invite_record_list_empty_title), ResourceUtils.getString(R.string.invite_record_list_empty_subtitle));
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.V = false;
        refreshLayout.z(false);
        binding.titleBar.getTvTitle().setText("邀请记录");
        binding.recyclerView.setAdapter((InviteRecordAdapter) this.adapter.a());
        // Each item gets a top inset of 20dp converted to pixels, with zero on the other three
        // sides.
        binding.recyclerView.g(new SpaceItemDecoration(0, 0, 0, 0, new Rect(0, (int) DisplayUtils.dpToPx(20.0F), 0, 0), null, 47));
        // LOADING is set before the request is posted, so it is already in place while the
        // response is pending.
        binding.stateLayout.setCurrentState(MultipleStateLayout.LoadState.LOADING);
        PofiApi api = PofiApi.Companion.getInstance();
        java.lang.String id = this.inviteId;
        InviteRecordCallback callback = new InviteRecordCallback(this);
        api.request("/api/invite/record", RequestParams.Companion.of("idStr", id), callback);
    }

    public static final class Companion {
    }
    
    @java.lang.Override()
    public final k2.a_2 getViewBinding() {
        return InvitePrizeListBinding.inflate(getLayoutInflater());
    }
}

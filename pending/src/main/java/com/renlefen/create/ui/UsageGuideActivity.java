/*
 * Shows the usage guide list fetched from the server, with a MultipleStateLayout switching between
 * loading, content and error states. initActivity sets the title, wires the retry action to
 * loadGuide and loads once. Each loadGuide call shows the loading state and fetches the guide. On
 * success it installs a new UsageGuideAdapter over the returned data.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.binding.RecyclerActivityBinding;
import app.listeners.BaseBindingActivity;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.res.ResourceUtils;
import app.ui.UsageGuideAdapter;
import app.util.StatusBarUtils;
import kotlin.Unit;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UsageGuideBean;
import com.renlefen.create.widget.MultipleStateLayout;

public final class UsageGuideActivity extends BaseBindingActivity {

    @Override
    public final ViewBinding getViewBinding() {
        return RecyclerActivityBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarColor(this, 0x00000000);
        ((RecyclerActivityBinding) getBinding()).toolbar.getTvTitle().setText(ResourceUtils.getString(R.string.usage_guide));
        // Retry reruns loadGuide, which resets the state to LOADING before the new request.
        MultipleStateLayout.setRetryAction(((RecyclerActivityBinding) getBinding()).multiply, null, v -> {
            loadGuide();
            return Unit.INSTANCE;
        }, 3);
        loadGuide();
    }

    public final void loadGuide() {
        ((RecyclerActivityBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.State.LOADING);
        PofiApi.Companion.getInstance().fetch("/api/support/help/companion", RequestParams.INSTANCE.createRequest(false), new ApiCallback(UsageGuideBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                // Each successful load creates a fresh adapter, replacing any earlier list.
                UsageGuideBean result = (UsageGuideBean) bean;
                ((RecyclerActivityBinding) UsageGuideActivity.this.getBinding()).recyclerView.setAdapter(new UsageGuideAdapter(UsageGuideActivity.this, result.getData()));
                ((RecyclerActivityBinding) UsageGuideActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.COMPLETE);
            }

            // A failure only switches to the error state, from which the retry action can start
            // another load.
            @Override
            public final void onFailure(String msg) {
                ((RecyclerActivityBinding) UsageGuideActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.State.ERROR);
            }

            // Nothing runs when the request ends; state changes happen only in onSuccess and
            // onFailure.
            @Override
            public final void onFinish() {
            }
        });
    }
}

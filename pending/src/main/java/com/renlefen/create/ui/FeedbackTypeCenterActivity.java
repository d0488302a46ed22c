package com.renlefen.create.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityFeedbackCenterBinding;
import app.common.ContentHelper;
import app.common.PreferenceUtils;
import app.event.MessageUnreadEvent;
import app.listeners.BaseBindingActivity;
import app.listeners.MessageUnreadCallback2;
import app.listeners.MultiClickDispatcher;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.ui.FeedbackTypeAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.FeedbackTypeBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.StatusBarUtils;

public final class FeedbackTypeCenterActivity
  extends BaseBindingActivity<ActivityFeedbackCenterBinding> {
  public FeedbackTypeCenterActivity() {}

  @Override
  public final ActivityFeedbackCenterBinding getViewBinding() {
    View contentView = LayoutInflater.from(this).inflate(R.layout.activity_feedback_center, null, false);
    int signFlag = R.id.gender_list;
    LinearLayoutCompat genderList = ViewBindings.findChildViewById(contentView, R.id.gender_list);
    if (genderList == null) {
      throw new NullPointerException("Missing required view with ID: "
          + contentView.getResources().getResourceName(signFlag));
    } else {
      signFlag = R.id.msg;
      AppCompatImageView messageButton = ViewBindings.findChildViewById(contentView, R.id.msg);
      if (messageButton == null) {
        throw new NullPointerException("Missing required view with ID: "
            + contentView.getResources().getResourceName(signFlag));
      } else {
        signFlag = R.id.multiply;
        MultipleStateLayout multipleStateLayout = ViewBindings.findChildViewById(contentView, R.id.multiply);
        if (multipleStateLayout == null) {
          throw new NullPointerException("Missing required view with ID: "
              + contentView.getResources().getResourceName(signFlag));
        } else {
          signFlag = R.id.recycler_view;
          RecyclerView recyclerView = ViewBindings.findChildViewById(contentView, R.id.recycler_view);
          if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                + contentView.getResources().getResourceName(signFlag));
          } else {
            signFlag = R.id.red_dot;
            TextView signTextView = ViewBindings.findChildViewById(contentView, R.id.red_dot);
            if (signTextView == null) {
              throw new NullPointerException("Missing required view with ID: "
                  + contentView.getResources().getResourceName(signFlag));
            } else {
              signFlag = R.id.toolbar;
              ToolbarView toolbarView = ViewBindings.findChildViewById(contentView, R.id.toolbar);
              if (toolbarView != null) {
                return new ActivityFeedbackCenterBinding((ConstraintLayout) contentView, messageButton, multipleStateLayout, recyclerView, signTextView);
              } else {
                throw new NullPointerException("Missing required view with ID: "
                    + contentView.getResources().getResourceName(signFlag));
              }
            }
          }
        }
      }
    }
  }

  @Override
  public final void initActivity() {
    StatusBarUtils.setTransparent(this);
    StatusBarUtils.setStatusBarColor(this, DEFAULT_FLAGS);
    MultipleStateLayout multipleStateLayout = getBinding().multiply;
    MultipleStateLayout.setRetryListener(multipleStateLayout, null, new Function1<View, Unit>() {
      @Override
      public final Unit invoke(View view) {
        FeedbackTypeCenterActivity.this.loadReplyTypes();
        return Unit.INSTANCE;
      }
    }, 3);
    getBinding().msg.setOnClickListener(new MultiClickDispatcher(this, 1));
    loadReplyTypes();
    ContentHelper.logEvent("uv_myaccount_feedback");
  }

  public final void loadReplyTypes() {
    getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
    PofiApi api = PofiApi.Companion.get();
    String path = "/api/support/feedback/query/replyType";
    ApiCallback<FeedbackTypeBean> callback = new ApiCallback<FeedbackTypeBean>(FeedbackTypeBean.class) {
      @Override
      public final void onSuccess(FeedbackTypeBean data) {
        getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
        getBinding().recyclerView.setAdapter(new FeedbackTypeAdapter(FeedbackTypeCenterActivity.this, data.getData()));
      }

      @Override
      public final void onError(String msg) {
        if (getBinding().recyclerView.getAdapter() == null) {
          getBinding().multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
        }
      }
    };
    api.sendCachedRequest(path, RequestParams.Companion.ofFlag(true), callback);
  }

  private static final int DEFAULT_FLAGS = 0;

  @Override
  public final void onResume() {
    super.onResume();
    Ref.IntRef callback = new Ref.IntRef();
    callback.element = ((Number) PreferenceUtils.getLocalValue(this, "message_unread_count", 0)).intValue();
    PofiApi api = PofiApi.Companion.get();
    MessageUnreadCallback2 callback1 = new MessageUnreadCallback2(this, callback);
    api.sendRequest("/api/support/feedback/queryUnreadNum", RequestParams.Companion.ofFlag(true), callback1);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void messageUnreadRedDotEvent(MessageUnreadEvent e) {
    if (e.getUnreadCount() > 0) {
      TextView textView = getBinding().redDot;
      ViewAnimator.fadeIn(textView, 0L, 0.0F, 15);
      getBinding().redDot.setText((e.getUnreadCount() <= 99) ? String.valueOf(e.getUnreadCount()) : "···");
    } else {
      TextView textView = getBinding().redDot;
      ViewAnimator.fadeOutToGone(textView, 0L, 7);
    }
  }
}

/*
 * Inflates the member card benefits detail item and exposes its required child views as final
 * fields. The static inflate method builds the view tree, adding it to the parent only on request, then
 * looks up each required child by ID in a fixed order. If every child is found it hands them to
 * the constructor; otherwise it throws for the first ID that failed. The included head layout is
 * wrapped in its own binding, so callers reach its children through headLayout. getRoot returns
 * the outer LinearLayoutCompat, which the caller must add to a container itself unless inflate did.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;

public final class MemberCardBenefitsDetailItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the inflated view; getRoot returns it.
   */
  public final LinearLayoutCompat rootView;

  public final TextView benefitsButton;

  public final CardView card;

  public final TextureView frameRender;

  public final ImageView frameRenderImg;

  public final TextView funcDesc;

  public final AppCompatTextView funcNameOut;

  public final TextView funcTips;

  public final TextView funcTipsTag;

  public final LinearLayoutCompat functionNote;

  /**
   * Binding for the included head layout, built from the view found under R.id.head_layout rather
   * than held as a plain view reference.
   */
  public final MemberBenefitsFunctionItemBinding headLayout;

  public final LoadingView loadingView;

  public final LinearLayout vipLevelLayout;

  /**
   * Fields are non-null when built through inflate, because inflate rejects any missing view
   * before calling here.
   */
  public MemberCardBenefitsDetailItemBinding(LinearLayoutCompat rootView,
      TextView benefitsButton, CardView card,
      TextureView frameRender, ImageView frameRenderImg,
      TextView funcDesc, AppCompatTextView funcNameOut,
      TextView funcTips, TextView funcTipsTag,
      LinearLayoutCompat functionNote, MemberBenefitsFunctionItemBinding headLayout,
      LoadingView loadingView, LinearLayout vipLevelLayout) {
    this.rootView = rootView;
    this.benefitsButton = benefitsButton;
    this.card = card;
    this.frameRender = frameRender;
    this.frameRenderImg = frameRenderImg;
    this.funcDesc = funcDesc;
    this.funcNameOut = funcNameOut;
    this.funcTips = funcTips;
    this.funcTipsTag = funcTipsTag;
    this.functionNote = functionNote;
    this.headLayout = headLayout;
    this.loadingView = loadingView;
    this.vipLevelLayout = vipLevelLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MemberCardBenefitsDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  public static MemberCardBenefitsDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the view is added to
    // parent below only when attachToParent is true.
    View rootView = inflater.inflate(R.layout.member_card_benefits_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any break leaves id holding the ID whose lookup returned null, and the code after the block
    // turns that ID into the error message.
    missingId: {
      // arrow must be present for inflation to succeed; only its presence is checked here.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.benefits_button;
      TextView benefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.frame_render;
      TextureView frameRender = ViewBindings.findChildViewById(rootView, id);
      if (frameRender == null) {
        break missingId;
      }

      id = R.id.frame_render_img;
      ImageView frameRenderImg = ViewBindings.findChildViewById(rootView, id);
      if (frameRenderImg == null) {
        break missingId;
      }

      id = R.id.func_desc;
      TextView funcDesc = ViewBindings.findChildViewById(rootView, id);
      if (funcDesc == null) {
        break missingId;
      }

      id = R.id.func_name_out;
      AppCompatTextView funcNameOut = ViewBindings.findChildViewById(rootView, id);
      if (funcNameOut == null) {
        break missingId;
      }

      id = R.id.func_tips;
      TextView funcTips = ViewBindings.findChildViewById(rootView, id);
      if (funcTips == null) {
        break missingId;
      }

      id = R.id.func_tips_tag;
      TextView funcTipsTag = ViewBindings.findChildViewById(rootView, id);
      if (funcTipsTag == null) {
        break missingId;
      }

      id = R.id.function_note;
      LinearLayoutCompat functionNote = ViewBindings.findChildViewById(rootView, id);
      if (functionNote == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // Looked up as a plain View because it is an included layout; the typed binding is created
      // from it in the next step, and what happens if that fails is decided by bind.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      MemberBenefitsFunctionItemBinding binding_headLayout = MemberBenefitsFunctionItemBinding.bind(headLayout);

      // inner_data_layout is only checked for presence, so a layout without it fails inflation at
      // this point.
      id = R.id.inner_data_layout;
      ConstraintLayout innerDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerDataLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast happens only after every earlier child is found; a root that is not a
      // LinearLayoutCompat throws ClassCastException rather than the missing-view exception.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      id = R.id.vip_level_layout;
      LinearLayout vipLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLayout == null) {
        break missingId;
      }

      return new MemberCardBenefitsDetailItemBinding(rootView1, benefitsButton,
          card, frameRender, frameRenderImg, funcDesc, funcNameOut, funcTips, funcTipsTag,
          functionNote, binding_headLayout, loadingView, vipLevelLayout);
    }
    // Example: if func_desc is absent, the block breaks with id = R.id.func_desc, and
    // getResourceName yields its full name in package:id/func_desc form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout out of step with this binding fails during
    // inflation rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

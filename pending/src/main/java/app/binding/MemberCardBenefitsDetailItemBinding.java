/*
 * Inflates member_card_benefits_detail_item and binds its LinearLayoutCompat root to twelve child
 * fields, one of which, headLayout, is a nested FuncItemBinding rather than a view. inflate walks
 * fourteen ids in a fixed order, casting each found view to its expected class. The first id that
 * cannot be found stops the walk and ends in a NullPointerException naming it. Only when every id
 * is present does it call the constructor, which stores the views as given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MemberCardBenefitsDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView benefitsButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextureView frameRender;

  @NonNull
  public final ImageView frameRenderImg;

  @NonNull
  public final TextView funcDesc;

  @NonNull
  public final AppCompatTextView funcNameOut;

  @NonNull
  public final TextView funcTips;

  @NonNull
  public final TextView funcTipsTag;

  @NonNull
  public final LinearLayoutCompat functionNote;

  /**
   * A nested binding built by FuncItemBinding.bind from the view with id head_layout, so the
   * included layout's own children are reached through this field.
   */
  @NonNull
  public final FuncItemBinding headLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LinearLayout vipLevelLayout;

  /**
   * Stores the views as given; only inflate checks that they exist, so code calling this
   * constructor directly must pass the matching views itself.
   */
  public MemberCardBenefitsDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView benefitsButton, @NonNull CardView card,
      @NonNull TextureView frameRender, @NonNull ImageView frameRenderImg,
      @NonNull TextView funcDesc, @NonNull AppCompatTextView funcNameOut,
      @NonNull TextView funcTips, @NonNull TextView funcTipsTag,
      @NonNull LinearLayoutCompat functionNote, @NonNull FuncItemBinding headLayout,
      @NonNull LoadingView loadingView, @NonNull LinearLayout vipLevelLayout) {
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

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCardBenefitsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false: parent, which may be null, supplies layout params only, and the
    // caller attaches the root.
    View rootView = inflater.inflate(R.layout.member_card_benefits_detail_item, parent, false);
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing id,
    // skipping the constructor call and reaching the throw below.
    missingId: {
      // arrow, like inner_data_layout further down, is only checked for presence: the binding
      // keeps no field for it, yet inflate still fails if the layout lacks it.
      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.benefits_button;
      TextView benefitsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (benefitsButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.frame_render;
      TextureView frameRender = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (frameRender == null) {
        break missingId;
      }

      id = R.id.frame_render_img;
      ImageView frameRenderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameRenderImg == null) {
        break missingId;
      }

      id = R.id.func_desc;
      TextView funcDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (funcDesc == null) {
        break missingId;
      }

      id = R.id.func_name_out;
      // Each cast must match the widget class in the layout; an id bound to another class throws
      // ClassCastException rather than the missing-view NullPointerException.
      AppCompatTextView funcNameOut = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (funcNameOut == null) {
        break missingId;
      }

      id = R.id.func_tips;
      TextView funcTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (funcTips == null) {
        break missingId;
      }

      id = R.id.func_tips_tag;
      TextView funcTipsTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (funcTipsTag == null) {
        break missingId;
      }

      id = R.id.function_note;
      LinearLayoutCompat functionNote = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (functionNote == null) {
        break missingId;
      }

      id = R.id.head_layout;
      // head_layout is fetched as a plain View and passed to FuncItemBinding.bind, which takes a
      // View.
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so if a later id is missing it
      // is discarded and the throw below still runs.
      FuncItemBinding binding_headLayout = FuncItemBinding.bind(headLayout);

      id = R.id.inner_data_layout;
      ConstraintLayout innerDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerDataLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.vip_level_layout;
      LinearLayout vipLevelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that class.
      return new MemberCardBenefitsDetailItemBinding((LinearLayoutCompat) rootView, benefitsButton,
          card, frameRender, frameRenderImg, funcDesc, funcNameOut, funcTips, funcTipsTag,
          functionNote, binding_headLayout, loadingView, vipLevelLayout);
    }
    // getResourceName turns the failed integer id into its package:type/name form, so a missing
    // card view is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

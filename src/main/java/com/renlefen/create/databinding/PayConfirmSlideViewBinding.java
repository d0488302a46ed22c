/*
 * Binds the purchase confirmation panel: close button, the target with its cover stack and name,
 * the attached subject rows, prices and totals, the pay note, and the check-out row with its button.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.ResourcePackageImageView;

/**
 * Binds the fourteen required children of pay_confirm_slide_view. bind checks every one, so a
 * binding it returns has no null fields, and the constructor adds no lookups of its own.
 */
public final class PayConfirmSlideViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayoutCompat attachedSubjectLayout;

  public final LinearLayoutCompat checkOutLayout;

  public final ImageView close;

  public final TextView currPrice;

  public final TextView get;

  public final ImageView ivCover;

  public final TextView originPrice;

  public final TextView resourcePayNote;

  public final NestedScrollView scrollView;

  /**
   * Typed as ResourcePackageImageView, so the view at stack_img must be that class or a subclass.
   * The generic lookup in bind does an unchecked cast, so a mismatch throws ClassCastException at
   * the assignment.
   */
  public final ResourcePackageImageView stackImg;

  public final LinearLayoutCompat subjectLayout;

  /**
   * Kept as a plain View, so only View methods such as visibility or layout changes are available
   * without a cast.
   */
  public final View subjectLine;

  public final TextView targetName;

  public final TextView totalCount;

  /**
   * Stores the fourteen views as given; no lookups or checks happen here.
   */
  public PayConfirmSlideViewBinding(ConstraintLayout rootView, LinearLayoutCompat attachedSubjectLayout, LinearLayoutCompat checkOutLayout, ImageView close, TextView currPrice, TextView get, ImageView ivCover, TextView originPrice, TextView resourcePayNote, NestedScrollView scrollView, ResourcePackageImageView stackImg, LinearLayoutCompat subjectLayout, View subjectLine, TextView targetName, TextView totalCount) {
    this.rootView = rootView;
    this.attachedSubjectLayout = attachedSubjectLayout;
    this.checkOutLayout = checkOutLayout;
    this.close = close;
    this.currPrice = currPrice;
    this.get = get;
    this.ivCover = ivCover;
    this.originPrice = originPrice;
    this.resourcePayNote = resourcePayNote;
    this.scrollView = scrollView;
    this.stackImg = stackImg;
    this.subjectLayout = subjectLayout;
    this.subjectLine = subjectLine;
    this.targetName = targetName;
    this.totalCount = totalCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PayConfirmSlideViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false for attachToRoot so the inflater returns the panel root, not parent, while parent
   * still shapes its layout params. A true attachToParent needs a non-null parent, and because the
   * root is added before bind, a failed bind leaves it in parent.
   */
  public static PayConfirmSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_confirm_slide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen ids in constructor order, from attached_subject_layout to total_count, and
   * throws NullPointerException naming the first view that is absent.
   */
  public static PayConfirmSlideViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching. If attached_subject_layout exists but
      // check_out_layout does not, id is left at check_out_layout when the block is exited, and
      // the remaining twelve lookups never run.
      id = R.id.attached_subject_layout;
      LinearLayoutCompat attachedSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachedSubjectLayout == null) {
        break missingId;
      }

      id = R.id.check_out_layout;
      LinearLayoutCompat checkOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.curr_price;
      TextView currPrice = ViewBindings.findChildViewById(rootView, id);
      if (currPrice == null) {
        break missingId;
      }

      id = R.id.get;
      TextView get = ViewBindings.findChildViewById(rootView, id);
      if (get == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.resource_pay_note;
      TextView resourcePayNote = ViewBindings.findChildViewById(rootView, id);
      if (resourcePayNote == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stack_img;
      ResourcePackageImageView stackImg = ViewBindings.findChildViewById(rootView, id);
      if (stackImg == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      LinearLayoutCompat subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      // subject_line is accepted as any View type, so this lookup fails only when no descendant
      // has the id, never because of its class.
      id = R.id.subject_line;
      View subjectLine = ViewBindings.findChildViewById(rootView, id);
      if (subjectLine == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a different root class throws ClassCastException
      // after all fourteen children were found.
      return new PayConfirmSlideViewBinding((ConstraintLayout) rootView, attachedSubjectLayout, checkOutLayout, close, currPrice, get, ivCover, originPrice, resourcePayNote, scrollView, stackImg, subjectLayout, subjectLine, targetName, totalCount);
    }
    // The name comes from Resources.getResourceName, so when only the last view is missing the
    // message ends with id/total_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

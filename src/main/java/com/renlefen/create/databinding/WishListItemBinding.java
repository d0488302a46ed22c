/*
 * Binds a wish list row that slides open: the content part with image, title, type and price tag,
 * and the add to cart, share and remove actions behind it. slideItemViewGroup is the root itself;
 * viewLine is looked up without being required.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.PriceTagView;
import com.renlefen.create.widget.SlideItemViewGroup;

/**
 * Holds the views of a wish list row whose root is a SlideItemViewGroup. bind looks up eight
 * required children in a fixed order and stops at the first missing id, which it reports by
 * resource name in a NullPointerException. The constructor then adds viewLine through a plain
 * findViewById, so that field is null when the layout lacks the view and no error is raised.
 * slideItemViewGroup is the same object as rootView, not a separate child. The inflate overloads
 * create the layout and always go through bind, so they fail the same way bind does.
 */
public final class WishListItemBinding implements ViewBinding {
  public final SlideItemViewGroup rootView;

  public final TextView addToCart;

  public final ConstraintLayout content;

  public final TextView remove;

  public final AppCompatImageView resourceImg;

  public final PriceTagView resourceTag;

  public final AppCompatTextView resourceTitle;

  public final AppCompatTextView resourceType;

  public final TextView share;

  public final View viewLine;

  public final SlideItemViewGroup slideItemViewGroup;

  public WishListItemBinding(SlideItemViewGroup rootView, TextView addToCart, ConstraintLayout content, TextView remove, AppCompatImageView resourceImg, PriceTagView resourceTag, AppCompatTextView resourceTitle, AppCompatTextView resourceType, TextView share) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.content = content;
    this.remove = remove;
    this.resourceImg = resourceImg;
    this.resourceTag = resourceTag;
    this.resourceTitle = resourceTitle;
    this.resourceType = resourceType;
    this.share = share;
    // Unlike the required views, this lookup runs at construction and is not checked. It yields
    // null if the layout has no view_line, so callers must allow for a missing divider.
    this.viewLine = rootView.findViewById(R.id.view_line);
    // Both fields point to the one root, so changing one changes what the other shows.
    this.slideItemViewGroup = rootView;
  }

  @Override
  public SlideItemViewGroup getRoot() {
    return rootView;
  }

  public static WishListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WishListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is its own root. It is then added to
    // parent only when asked, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WishListItemBinding bind(View rootView) {
    int id;
    // The lookup order decides which id the exception names when several views are missing.
    // add_to_cart is checked first and share last, so if both are absent, add_to_cart is reported.
    missingId: {
      id = R.id.add_to_cart;
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.resource_img;
      AppCompatImageView resourceImg = ViewBindings.findChildViewById(rootView, id);
      if (resourceImg == null) {
        break missingId;
      }

      id = R.id.resource_tag;
      PriceTagView resourceTag = ViewBindings.findChildViewById(rootView, id);
      if (resourceTag == null) {
        break missingId;
      }

      id = R.id.resource_title;
      AppCompatTextView resourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceTitle == null) {
        break missingId;
      }

      id = R.id.resource_type;
      AppCompatTextView resourceType = ViewBindings.findChildViewById(rootView, id);
      if (resourceType == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SlideItemViewGroup. Any other root type fails
      // here with a ClassCastException.
      return new WishListItemBinding((SlideItemViewGroup) rootView, addToCart, content, remove, resourceImg, resourceTag, resourceTitle, resourceType, share);
    }
    // At this point id still holds the view that was not found, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

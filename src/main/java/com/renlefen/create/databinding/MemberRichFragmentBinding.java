/*
 * Binds a membership benefit page with rich text: three title texts, the VIP level row and the
 * rich text content.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;

/**
 * Holds the five child views of member_rich_fragment plus its root. Every field is required, so a
 * binding returned by bind has no null fields.
 */
public final class MemberRichFragmentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView richTextContent;

  public final TextView title1;

  public final TextView title2;

  public final TextView title3;

  public final LinearLayout vipLevelLayout;

  /**
   * Stores the given views without checks; bind is the path that guarantees they are non-null.
   */
  public MemberRichFragmentBinding(ConstraintLayout rootView, AppCompatTextView richTextContent, TextView title1, TextView title2, TextView title3, LinearLayout vipLevelLayout) {
    this.rootView = rootView;
    this.richTextContent = richTextContent;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.vipLevelLayout = vipLevelLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MemberRichFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but with attachToRoot false, so the returned view is
   * the layout's root. parent must be non-null when attachToParent is true.
   */
  public static MemberRichFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_rich_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks richTextContent, then the three titles, then vipLevelLayout; the first null stops the
   * chain and is reported by name.
   */
  public static MemberRichFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rich_text_content;
      AppCompatTextView richTextContent = ViewBindings.findChildViewById(rootView, id);
      if (richTextContent == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.vip_level_layout;
      LinearLayout vipLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLevelLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here; any other root type fails with
      // ClassCastException even after all children were found.
      return new MemberRichFragmentBinding((ConstraintLayout) rootView, richTextContent, title1, title2, title3, vipLevelLayout);
    }
    // Reached only through break, with id holding the failed lookup, for example title2 when
    // title1 exists but title2 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

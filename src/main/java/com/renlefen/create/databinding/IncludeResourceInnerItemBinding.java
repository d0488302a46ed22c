/*
 * Keeps a RelativeLayout root with a RecyclerView and a TextView, text, as typed fields; the
 * constructor assigns them, and getRoot returns the root.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class IncludeResourceInnerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;
  public final RecyclerView rec;
  public final TextView title;
  public final RelativeLayout container;
  public final View firstView;
  public final View secondView;

  public IncludeResourceInnerItemBinding(RelativeLayout rootView, RecyclerView rec, TextView title, int kind) {

      this(rootView, rec, title, rec, title);

  }


  public IncludeResourceInnerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView text, RecyclerView rec, TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.text = text;
    this.rec = rec;
    this.title = title;
      this.container = rootView;
      this.firstView = rec;
      this.secondView = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static IncludeResourceInnerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeResourceInnerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_resource_inner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeResourceInnerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new IncludeResourceInnerItemBinding((RelativeLayout) rootView, rec, title, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

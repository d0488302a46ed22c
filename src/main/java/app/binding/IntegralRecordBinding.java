/*
 * Inflates activity_integral_record and binds its ConstraintLayout root to a MultipleStateLayout,
 * a RecyclerView, a PofiSmartRefreshLayout and a ToolbarView. inflate looks up multiply, rcy,
 * refresh and toolbar in that order. It builds the binding only when all four are found and
 * otherwise throws a NullPointerException carrying the failed id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ToolbarView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IntegralRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultipleStateLayout multipleState;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PofiSmartRefreshLayout refresh;

  @NonNull
  public final ToolbarView toolbar;

  public IntegralRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStateLayout multipleState, @NonNull RecyclerView recycler,
      @NonNull PofiSmartRefreshLayout refresh, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.multipleState = multipleState;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_ attributes, so the root
    // takes whatever params the parent it is later added to provides.
    View rootView = inflater.inflate(R.layout.activity_integral_record, null, false);
    int id;
    // A failed lookup breaks out of this block with id still set; for example, id equals
    // R.id.refresh when multiply and rcy were found but refresh was not.
    missingId: {
      id = R.id.multiply;
      MultipleStateLayout multipleState = (MultipleStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multipleState == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new IntegralRecordBinding((ConstraintLayout) rootView, multipleState, recycler,
          refresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

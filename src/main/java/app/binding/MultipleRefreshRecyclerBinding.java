/*
 * Binds a layout whose root is itself the refresh layout and which contains a NestedVRecyclerView
 * and a multiple-state layout. inflate inflates with no parent and passes the result to bind. bind
 * finds the two children by ID, casts the root and builds the binding; a missing child throws
 * NullPointerException naming its ID. Because the root is the refresh layout, rootView and
 * refreshLayout always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.NestedVRecyclerView;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MultipleRefreshRecyclerBinding implements ViewBinding {
    @NonNull
    public final PofiSmartRefreshLayout rootView;

    @NonNull
    public final PofiSmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedVRecyclerView recyclerView;

    @NonNull
    public final MultipleStateLayout stateLayout;

    /**
     * The argument order (root, recycler, state, refresh) differs from the field order, and bind
     * passes the same object as the first and last argument.
     */
    public MultipleRefreshRecyclerBinding(@NonNull PofiSmartRefreshLayout rootView,
            @NonNull NestedVRecyclerView recyclerView, @NonNull MultipleStateLayout stateLayout,
            @NonNull PofiSmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MultipleRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML are not turned into
        // LayoutParams until it is added to a container.
        return bind(inflater.inflate(R.layout.fragment_multiple_refresh_recycler, null, false));
    }

    /**
     * Accepts any already-inflated view of this layout, but the argument must be the root, because
     * it is cast to the refresh layout type.
     */
    @NonNull
    public static MultipleRefreshRecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recycler view is looked up first, so if both children are absent the exception
            // names main_content_recycler.
            id = R.id.main_content_recycler;
            NestedVRecyclerView recyclerView =
                    (NestedVRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.multiply;
            MultipleStateLayout stateLayout =
                    (MultipleStateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // The cast happens only after both children are found, so a wrong root type shows up
            // as ClassCastException instead of the missing-view message.
            PofiSmartRefreshLayout refreshLayout = (PofiSmartRefreshLayout) rootView;
            return new MultipleRefreshRecyclerBinding(refreshLayout, recyclerView, stateLayout,
                    refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

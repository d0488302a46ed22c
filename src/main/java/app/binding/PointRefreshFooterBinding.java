/*
 * Inflates point_refresh_footer, finds its LoadingView and tvNoMore children, and stores both with
 * the FrameLayout root. If either child is absent, the method throws a NullPointerException naming
 * that ID instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PointRefreshFooterBinding implements ViewBinding {
    public final FrameLayout root;

    public final LoadingView loadingView;

    public final TextView tvNoMore;

    public PointRefreshFooterBinding(FrameLayout root, LoadingView loadingView, TextView tvNoMore) {
        this.root = root;
        this.loadingView = loadingView;
        this.tvNoMore = tvNoMore;
    }

    public static PointRefreshFooterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the caller adds the returned root.
        View rootView = inflater.inflate(R.layout.point_refresh_footer, parent, false);
        // loadingView is checked first, so when both views are missing the message names
        // loadingView.
        int i = R.id.loadingView;
        LoadingView loadingView2 = (LoadingView) ViewBindings.findChildViewById(rootView, R.id.loadingView);
        if (loadingView2 != null) {
            i = R.id.tvNoMore;
            TextView tvNoMore2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoMore);
            if (tvNoMore2 != null) {
                // The root cast requires a FrameLayout at the top of the layout, otherwise it
                // throws ClassCastException.
                return new PointRefreshFooterBinding((FrameLayout) rootView, loadingView2, tvNoMore2);
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Supplies RefreshHeaderView's lazy binding. It inflates point_refresh_header detached from any
 * parent and pairs its FrameLayout root with the loadingView child in a FrameLoadingBinding.
 */
package app.ui.anim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.LoadingView;

import app.binding.FrameLoadingBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshHeaderBindingFactory extends Lambda implements Function0 {
    public final Context context;

    public RefreshHeaderBindingFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.point_refresh_header, null, false);
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(viewInflate, R.id.loadingView);
        if (loadingView != null) {
            return new FrameLoadingBinding((FrameLayout) viewInflate, loadingView);
        }
        // Thrown when the layout lacks loadingView; the message gives that id's resource name, so
        // a layout mismatch fails on first use of the header's binding.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.loadingView)));
    }
}

/*
 * Supplies the lazy binding for RefreshFooterView: each invoke inflates a new
 * PointRefreshFooterBinding from the stored context, passing null as the parent.
 */
package app.ui.anim;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding.PointRefreshFooterBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshFooterBindingFactory extends Lambda implements Function0 {
    public final Context context;

    public RefreshFooterBindingFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return PointRefreshFooterBinding.inflate(LayoutInflater.from(this.context), null);
    }
}

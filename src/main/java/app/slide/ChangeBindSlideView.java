/*
 * Bottom slide sheet with a title and three text actions: cancel, change binding and unbind.
 * getViewBinding inflates the layout and binds its four text views, and throws if any of them is
 * missing. initContent rounds the top corners of the title and the bottom corners of the unbind
 * row, leaves the middle row square, and attaches a click listener to each action. The title text
 * is set only when onShowEnd runs.
 */
package app.slide;

import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import app.anim.ViewCornerUtils;
import com.renlefen.create.databinding.ChangeBindSlideViewBinding;
import app.common.AppUiKt;
import app.listeners.ActionClickListener3;
import app.listeners.BaseBindingActivity;
import app.listeners.MultiClickDispatcher;
import app.ui.NavigationClickListener;

import com.renlefen.create.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class ChangeBindSlideView extends BaseSlideDialog<ChangeBindSlideViewBinding> {
    public static final int DEFAULT_FLAG = 0;
    public final ChangeBindListener listener;
    public final String title;

    public ChangeBindSlideView(BaseBindingActivity<?> baseBindingActivity, String title, ChangeBindListener changeBindListener) {
        // Flags 254 set bits 2, 4, 8, 16, 32, 64 and 128, so BaseSlideDialog uses -2, true and
        // false instead of the passed height, dim and outside-touch values, passes no window, and
        // adds the sheet to the slide stack.
        super(baseBindingActivity, 0, false, false, null, 254);
        this.title = title;
        this.listener = changeBindListener;
    }

    /**
     * Implementers must handle onChangeBind and onUnbind; onClosed is optional.
     */
    public interface ChangeBindListener {
        void onChangeBind();

        void onUnbind();

        /**
         * Runs after the sheet was closed without a choice. Does nothing unless overridden.
         */
        default void onClosed() {
        }
    }

    @Override
    public ChangeBindSlideViewBinding getViewBinding() {
        LayoutInflater from = LayoutInflater.from(getContext());
        View inflate = from.inflate(R.layout.change_bind_slide_view, null, false);
        // i always holds the id being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (textView != null) {
            i = R.id.change_bind;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.change_bind);
            if (textView2 != null) {
                i = R.id.title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView3 != null) {
                    i = R.id.unbind;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.unbind);
                    if (textView4 != null) {
                        return new ChangeBindSlideViewBinding((ConstraintLayout) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // If change_bind is absent, for example, i is R.id.change_bind and the message gives that
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initContent() {
        getContentBinding().cancel.setOnClickListener(new MultiClickDispatcher(this, 7));
        TextView textView = getContentBinding().title;
        Intrinsics.checkNotNullExpressionValue(textView, "contentBinding.title");
        // The eight values are four x/y pairs; the first four get asPx(22) and the last four are
        // 0.
        ViewCornerUtils.setCornerRadii(textView, new float[]{AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22), 0.0f, 0.0f, 0.0f, 0.0f});
        View textView2 = getContentBinding().changeBind;
        Intrinsics.checkNotNullExpressionValue(textView2, "contentBinding.changeBind");
        // All-zero radii keep the change-bind row square between the title and the unbind row.
        ViewCornerUtils.setCornerRadii(textView2, new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        getContentBinding().changeBind.setOnClickListener(new ActionClickListener3(this, 3));
        View textView3 = getContentBinding().unbind;
        Intrinsics.checkNotNullExpressionValue(textView3, "contentBinding.unbind");
        // The unbind row takes the rounded pairs at the end, the mirror image of the title.
        ViewCornerUtils.setCornerRadii(textView3, new float[]{0.0f, 0.0f, 0.0f, 0.0f, AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22), AppUiKt.asPx(22)});
        getContentBinding().unbind.setOnClickListener(new NavigationClickListener(this, 6));
    }

    @Override
    public final void onShowEnd() {
        // Until this runs, the title view shows whatever text the layout defines.
        getContentBinding().title.setText(this.title);
    }
}

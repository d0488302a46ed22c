/*
 * Inflates toolbar_view for a ToolbarView and wraps its ConstraintLayout root and five children in
 * a ToolbarViewBinding: the ivLeft and ivRight images and the tvLeft, tvRight and tvTitle labels.
 * The children are looked up in a fixed chain, and the first absent one aborts with a
 * NullPointerException that names it.
 */
package app.ui.anim;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

import com.renlefen.create.databinding.ToolbarViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarViewBindingFactory extends Lambda implements Function0 {
    public final ToolbarView toolbarView;

    public ToolbarViewBindingFactory(ToolbarView view) {
        super(0);
        this.toolbarView = view;
    }

    @Override
    public final Object invoke() {
        // A null parent with attachToRoot false returns the inflated root itself, which the cast
        // below requires to be a ConstraintLayout.
        View viewInflate = LayoutInflater.from(this.toolbarView.getContext()).inflate(R.layout.toolbar_view, null, false);
        // missingId always points at the id currently being searched: with ivLeft, ivRight and
        // tvLeft present but tvRight missing, the chain stops with missingId set to tvRight and
        // the message names it.
        int missingId = R.id.ivLeft;

        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivLeft);
        if (appCompatImageView != null) {
            missingId = R.id.ivRight;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivRight);
            if (appCompatImageView2 != null) {
                missingId = R.id.tvLeft;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvLeft);
                if (textView != null) {
                    missingId = R.id.tvRight;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvRight);
                    if (textView2 != null) {
                        missingId = R.id.tvTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                        if (textView3 != null) {
                            return new ToolbarViewBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatImageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}

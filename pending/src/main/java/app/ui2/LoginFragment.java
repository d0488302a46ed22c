/*
 * Login entry screen that builds its binding by hand and paints its icon with the app's major
 * gradient.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.IconRootBinding;
import app.common.AppUiKt;
import app.listeners.SimpleBindingFragment;

import com.renlefen.create.R;

public final class LoginFragment extends SimpleBindingFragment {

    @Override
    public final ViewBinding createBinding() {
        // Inflating without a parent means the root's XML layout parameters are not applied to any
        // container, and the root must be a ConstraintLayout for the cast below.
        View view = LayoutInflater.from(j())
                .inflate(R.layout.fragment_login_index, null, false);
        AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img);
        // A layout without the img child fails at once, with its resource name in the message,
        // instead of yielding a binding that holds a null view.
        if (img == null) {
            String resourceName = view.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new IconRootBinding((ConstraintLayout) view, img);
    }

    @Override
    public final void initViews() {
        AppCompatImageView icon = ((IconRootBinding) getBinding()).icon;
        AppUiKt.setMajorGradient(icon);
    }
}

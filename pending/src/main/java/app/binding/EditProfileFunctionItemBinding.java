/*
 * Turns the edit_profile_function_item layout into typed view references. inflate inflates the
 * layout and passes the result to bind, which checks four child IDs in a fixed order and builds
 * the object from the RelativeLayout root and three of those children. The arrow view must exist
 * but is not stored. If any child is missing, the chain stops and bind throws a
 * NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.fenredex.ui.widget.RoundImageView;
import com.renlefen.create.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditProfileFunctionItemBinding implements ViewBinding {
    public final RelativeLayout root;

    public final RoundImageView avatar;

    public final AppCompatTextView title;

    public final AppCompatTextView value;

    public EditProfileFunctionItemBinding(RelativeLayout root2, RoundImageView avatar2, AppCompatTextView title2, AppCompatTextView value2) {
        this.root = root2;
        this.avatar = avatar2;
        this.title = title2;
        this.value = value2;
    }

    /**
     * Accepts a view that is already inflated; the four IDs are searched below rootView, not on
     * rootView itself.
     */
    public static EditProfileFunctionItemBinding bind(View rootView) {
        // i always holds the ID checked last, so the error names the first missing view. For
        // example, with arrow and avatar found but no title, i is R.id.title when the chain exits.
        int i = R.id.arrow;
        if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow)) != null) {
            i = R.id.avatar;
            RoundImageView avatar2 = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar2 != null) {
                i = R.id.title;
                AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title2 != null) {
                    i = R.id.value;
                    AppCompatTextView value2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.value);
                    if (value2 != null) {
                        // The root cast throws ClassCastException if the layout's top view is not
                        // a RelativeLayout.
                        return new EditProfileFunctionItemBinding((RelativeLayout) rootView, avatar2, title2, value2);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static EditProfileFunctionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view out of parent, which only supplies layout params; the
        // caller must add the root itself.
        return bind(inflater.inflate(R.layout.edit_profile_function_item, parent, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Inflates the default_multiple__no_network layout and resolves button, subTitle and title in that
 * order, storing all three with the LinearLayoutCompat root. The first ID that cannot be found
 * ends the chain and is named in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoNetworkBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final TextView button;

    public final TextView subtitle;

    public final TextView title;

    public NoNetworkBinding(LinearLayoutCompat root, TextView button, TextView subtitle, TextView title) {
        this.root = root;
        this.button = button;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static NoNetworkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent; the caller must add getRoot()
        // itself.
        View rootView = inflater.inflate(R.layout.default_multiple__no_network, parent, false);
        // For example, with button present but subTitle missing, i is R.id.subTitle when control
        // reaches the throw.
        int i = R.id.button;
        TextView button2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button2 != null) {
            i = R.id.subTitle;
            TextView subtitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
            if (subtitle2 != null) {
                i = R.id.title;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title2 != null) {
                    // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
                    return new NoNetworkBinding((LinearLayoutCompat) rootView, button2, subtitle2, title2);
                }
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

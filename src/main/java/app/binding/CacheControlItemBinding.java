/*
 * Binds an already inflated cache control row. bind looks up the switch, the item name and the pro
 * label under the given view and wraps them, using that view as the RelativeLayout root. The
 * binding stores references only and does not inflate anything or set listeners.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenredex.ui.widget.Switcher;
import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CacheControlItemBinding implements ViewBinding {
    public final AppCompatTextView itemName;
    public final TextView proText;
    public final RelativeLayout root;
    public final Switcher switcher;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public CacheControlItemBinding(RelativeLayout relativeLayout, Switcher switcher,
                                   AppCompatTextView appCompatTextView, TextView textView) {
        this.root = relativeLayout;
        this.switcher = switcher;
        this.itemName = appCompatTextView;
        this.proText = textView;
    }

    /**
     * view must be the row's root, since it is both searched for children and cast to
     * RelativeLayout. A view of another type throws ClassCastException, but only after all three
     * lookups have succeeded.
     */
    public static CacheControlItemBinding bind(View view) {
        // i tracks the ID being searched. For example, when item_name is missing, i is item_name,
        // the message names it, and pro is never looked up.
        int i = R.id.cache_control_switch;
        Switcher switcher = (Switcher) ViewBindings.findChildViewById(view, R.id.cache_control_switch);
        if (switcher != null) {
            i = R.id.item_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_name);
            if (appCompatTextView != null) {
                i = R.id.pro;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pro);
                if (textView != null) {
                    return new CacheControlItemBinding((RelativeLayout) view, switcher, appCompatTextView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Binds a function item row made of a LinearLayoutCompat root, a name text and an icon. bind looks
 * up both children under an existing view and builds the binding with kind 0. getRoot delegates to
 * getContainer.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FuncItemBinding implements ViewBinding {
    public final TextView funcName;
    // Layout variant this binding was created for; the root is the same for every variant
    public final int kind;
    public final View icon;
    public final LinearLayoutCompat root;

    /**
     * Returns root for case 0 and for the default alike, so any int kind, negative values
     * included, gives the same container.
     */
    public final LinearLayoutCompat getContainer() {
        switch (kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return getContainer();
            default:
                return getContainer();
        }
    }

    /**
     * Both branches assign the same four fields, so the constructor accepts any i. icon is typed
     * as View, so a caller may pass any view type; bind passes an AppCompatImageView.
     */
    public FuncItemBinding(LinearLayoutCompat linearLayoutCompat, TextView textView, View view,
                           int i) {
        switch (i) {
            case 0:
                this.kind = i;
                this.root = linearLayoutCompat;
                this.funcName = textView;
                this.icon = view;
                break;
            default:
                this.kind = i;
                this.root = linearLayoutCompat;
                this.funcName = textView;
                this.icon = view;
                break;
        }
    }

    /**
     * view is cast to LinearLayoutCompat only after both lookups succeed. i tracks the current ID,
     * so a missing func_name is reported as func_name and icon is then not searched.
     */
    public static FuncItemBinding bind(View view) {
        int i = R.id.func_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.func_name);
        if (textView != null) {
            i = R.id.icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (appCompatImageView != null) {
                return new FuncItemBinding((LinearLayoutCompat) view, textView, appCompatImageView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

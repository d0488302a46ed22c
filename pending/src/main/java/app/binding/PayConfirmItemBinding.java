/*
 * Binds the pay_confirm_item layout, whose root can be one of two ViewGroup types recorded in
 * variant. inflate looks up curr, name and origin in that order and always builds the
 * LinearLayoutCompat form, so every object it returns has variant 1. The other constructor, which
 * takes a ConstraintLayout and a RecyclerView, sets variant 0. Because getRoot casts by variant
 * and each constructor fixes both root type and variant, the two always agree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayConfirmItemBinding implements ViewBinding {
    // 0: the root is a ConstraintLayout; otherwise a LinearLayoutCompat
    public final int variant;

    public final ViewGroup rootView;

    public final TextView currText;

    public final TextView nameText;

    /**
     * Holds a TextView in variant 1 and a RecyclerView in variant 0, so callers must cast it
     * according to variant.
     */
    public final View originView;

    public PayConfirmItemBinding(LinearLayoutCompat rootView2, TextView currText2, TextView nameText2, TextView originView2) {
        this.variant = 1;
        this.rootView = rootView2;
        this.currText = currText2;
        this.nameText = nameText2;
        this.originView = originView2;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return (LinearLayoutCompat) this.rootView;
        }
    }

    /**
     * Parameter order differs from the other constructor: the origin view comes second here, not
     * last.
     */
    public PayConfirmItemBinding(ConstraintLayout rootView2, RecyclerView originView2, TextView currText2, TextView nameText2) {
        this.variant = 0;
        this.rootView = rootView2;
        this.originView = originView2;
        this.currText = currText2;
        this.nameText = nameText2;
    }

    public static PayConfirmItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.pay_confirm_item, parent, false);
        // i names the ID being checked, so a layout that lacks origin throws with R.id.origin's
        // resource name.
        int i = R.id.curr;
        TextView currText2 = (TextView) ViewBindings.findChildViewById(root, R.id.curr);
        if (currText2 != null) {
            i = R.id.name;
            TextView nameText2 = (TextView) ViewBindings.findChildViewById(root, R.id.name);
            if (nameText2 != null) {
                i = R.id.origin;
                TextView originText = (TextView) ViewBindings.findChildViewById(root, R.id.origin);
                if (originText != null) {
                    // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
                    return new PayConfirmItemBinding((LinearLayoutCompat) root, currText2, nameText2, originText);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

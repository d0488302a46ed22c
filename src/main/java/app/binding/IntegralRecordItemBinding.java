/*
 * Binds a record row that comes in two layouts sharing one field set. The ConstraintLayout form is
 * built by inflate and by the constructor that sets bindingType to 1; the RadiusFrameLayout form
 * is built by the other constructor, with bindingType 0. Fields are typed broadly (a ViewGroup
 * root, a View title and a View divider) so both forms fit, and getRoot casts the root back
 * according to bindingType. inflate produces only the ConstraintLayout form: it finds five
 * children by ID and throws if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;
import com.renlefen.create.widget.BlurView;
import com.renlefen.create.widget.RadiusFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntegralRecordItemBinding implements ViewBinding {
    // Which layout this binding holds: 0 for a RadiusFrameLayout root, 1 for a ConstraintLayout root
    public final int bindingType;

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    /**
     * This is a View rather than a TextView because the RadiusFrameLayout form stores its BlurView
     * here; only the ConstraintLayout form holds a TextView.
     */
    @NonNull
    public final View tvTitle;

    /**
     * Holds the view7 view in the inflated form and the second ImageView argument in the
     * RadiusFrameLayout form.
     */
    @NonNull
    public final View divider;

    public IntegralRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View divider) {
        bindingType = 1;
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }

    /**
     * Parameter order differs from field use: blurView goes into tvTitle and imageView into
     * divider, so code reading those fields must check bindingType before casting them.
     */
    public IntegralRecordItemBinding(@NonNull RadiusFrameLayout rootView, @NonNull BlurView blurView,
            @NonNull ImageView ivIcon, @NonNull ImageView imageView, @NonNull TextView tvNum,
            @NonNull TextView tvTime) {
        bindingType = 0;
        this.rootView = rootView;
        this.tvTitle = blurView;
        this.ivIcon = ivIcon;
        this.divider = imageView;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (bindingType) {
            case 0:
                return (RadiusFrameLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public static IntegralRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_integral_record, parent, false);
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This view is looked up as a plain View with no cast, so any widget type with this ID
            // is accepted.
            id = R.id.view7;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            // The ConstraintLayout cast matches bindingType 1, which this constructor sets, so
            // getRoot's default branch casts back to the same class.
            return new IntegralRecordItemBinding((ConstraintLayout) root, ivIcon, tvNum, tvTime,
                    tvTitle, divider);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

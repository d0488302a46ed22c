/*
 * Holds typed references to the views of the mine_function_item layout, so callers reach the icon,
 * title, red dot and reply label without repeated lookups. inflate builds the layout without
 * attaching it to the parent, looks up each required child by ID in a fixed order, and hands them
 * all to the constructor. If any lookup returns null, inflate throws with the resource name of the
 * first missing ID. getRoot returns the LinearLayoutCompat root for the caller to place in a
 * container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineFunctionItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView hasNewReply;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView redDot;

    @NonNull
    public final AppCompatTextView title;

    public MineFunctionItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView hasNewReply, @NonNull AppCompatImageView icon,
            @NonNull AppCompatImageView redDot, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.hasNewReply = hasNewReply;
        this.icon = icon;
        this.redDot = redDot;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false for attachToRoot means the parent only supplies layout parameters; the
        // caller must add getRoot() to a container itself.
        View root = inflater.inflate(R.layout.mine_function_item, parent, false);
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labelled block
        // leaves id naming exactly the view that was not found; the order is has_new_reply, icon,
        // red_dot, title, and the first failure wins.
        missingId: {
            id = R.id.has_new_reply;
            AppCompatTextView hasNewReply =
                    (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (hasNewReply == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.red_dot;
            AppCompatImageView redDot =
                    (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a LinearLayoutCompat; any other
            // root type fails with ClassCastException rather than the missing-view exception.
            return new MineFunctionItemBinding((LinearLayoutCompat) root, hasNewReply, icon, redDot,
                    title);
        }
        // This is reached only through a break; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

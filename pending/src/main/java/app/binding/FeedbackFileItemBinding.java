/*
 * Inflates the feedback file row layout and holds its root LinearLayoutCompat together with the
 * clear image and the text view inside it. inflate is the entry point. It inflates without
 * attaching, looks up each child by ID and calls the constructor only after both are found, so a
 * binding built through inflate has no null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FeedbackFileItemBinding implements ViewBinding {
    public final ImageView clearImage;
    public final LinearLayoutCompat root;
    public final TextView text;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public FeedbackFileItemBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView,
                                   TextView textView) {
        this.root = linearLayoutCompat;
        this.clearImage = imageView;
        this.text = textView;
    }

    public static FeedbackFileItemBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup) {
        // attachToRoot is false, so the row is not added to viewGroup. The parent only supplies
        // layout params for the root, and adding the row is left to the caller.
        View inflate = layoutInflater.inflate(R.layout.feedback_file_item, viewGroup, false);
        // i holds the ID being looked up, so the exception below names the first view that was
        // missing. For example, if clear_img is absent, the message names clear_img and text is
        // never searched.
        int i = R.id.clear_img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clear_img);
        if (imageView != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
            if (textView != null) {
                return new FeedbackFileItemBinding((LinearLayoutCompat) inflate, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

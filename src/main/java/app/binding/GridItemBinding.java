/*
 * Inflates one item of the vertical four-grid layout and binds its root with the texts, images and
 * divider inside it. inflate checks eight IDs in a fixed order. Two of them, action_layout and
 * content_layout, must exist but have no field, so the binding ends up with seven fields. The
 * constructor then receives the stored views in the order inflate finds them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GridItemBinding implements ViewBinding {
    public final TextView action;
    public final AppCompatImageView coinIcon;
    public final AppCompatImageView contentImage;
    public final View line;
    public final ConstraintLayout root;
    public final TextView subtitle;
    public final TextView title;

    @Override
    public final View getRoot() {
        return this.root;
    }

    public GridItemBinding(ConstraintLayout constraintLayout, TextView textView,
                           AppCompatImageView appCompatImageView, View view,
                           AppCompatImageView appCompatImageView2, TextView textView2,
                           TextView textView3) {
        this.root = constraintLayout;
        this.action = textView;
        this.contentImage = appCompatImageView;
        this.line = view;
        this.coinIcon = appCompatImageView2;
        this.subtitle = textView2;
        this.title = textView3;
    }

    public static GridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout params for the root and the
        // item is not added to it.
        View inflate = layoutInflater.inflate(R.layout.index_vertical_four_grid_item, viewGroup, false);
        // i starts at action and is advanced before each stored lookup, but not before
        // action_layout or content_layout. Those two have their own throws naming their IDs,
        // because at that point i would still name the previously found view.
        int i = R.id.action;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.action);
        if (textView != null) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.action_layout);
            if (linearLayoutCompat != null) {
                i = R.id.content_img;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.content_img);
                if (appCompatImageView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.content_layout);
                    if (relativeLayout != null) {
                        i = R.id.line;
                        View lineView = ViewBindings.findChildViewById(inflate, R.id.line);
                        if (lineView != null) {
                            i = R.id.p_coin_icon;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.p_coin_icon);
                            if (appCompatImageView2 != null) {
                                i = R.id.subtitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                                if (textView2 != null) {
                                    i = R.id.title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (textView3 != null) {
                                        // Argument order follows the constructor, not the field
                                        // declarations: action, content image, line, coin icon,
                                        // subtitle, then title.
                                        return new GridItemBinding((ConstraintLayout) inflate, textView, appCompatImageView, lineView, appCompatImageView2, textView2, textView3);
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached only when content_img was found but content_layout is absent.
                        // The message names content_layout directly instead of using i.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.content_layout)));
                    }
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.action_layout)));
            }
        }
        // Shared exit for the stored views. For example, if subtitle is missing, i was set to
        // subtitle just before its lookup, so the message names subtitle and title is never
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * View binding of the fragment_qa_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Exposes the QA detail screen's views as typed fields: title and content text, the toolbar, and
 * two parallel groups of container, icon and text for the solved and unsolved choices. inflate
 * leads to bind, which checks nine ids one after another. bind builds the binding through the
 * single constructor only if every view is present; otherwise it throws with the name of the first
 * id not found. bind casts the root to ConstraintLayout, so the layout's root must be one.
 */
public final class FragmentQaDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView qaContent;
    public final TextView qaTitle;
    /**
     * Container of the solved choice; its icon and label are solvedIcon and solvedText.
     */
    public final View solved;
    public final ImageView solvedIcon;
    public final ToolbarView toolbar;
    /**
     * Counterpart of solved, paired with unsolvedIcon and unsolvedText.
     */
    public final View unsolved;
    public final TextView solvedText;
    public final ImageView unsolvedIcon;
    public final TextView unsolvedText;

    /**
     * There are no checks here. Argument order must match the call in bind, where several
     * arguments share the TextView or ImageView type, so a swap would still compile.
     */
    public FragmentQaDetailBinding(ConstraintLayout rootView, TextView qaContent, TextView qaTitle, View solved, ImageView solvedIcon, ToolbarView toolbar, View unsolved, TextView solvedText, ImageView unsolvedIcon, TextView unsolvedText) {
        this.rootView = rootView;
        this.qaContent = qaContent;
        this.qaTitle = qaTitle;
        this.solved = solved;
        this.solvedIcon = solvedIcon;
        this.toolbar = toolbar;
        this.unsolved = unsolved;
        this.solvedText = solvedText;
        this.unsolvedIcon = unsolvedIcon;
        this.unsolvedText = unsolvedText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static FragmentQaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the true branch calls addView on
     * it.
     */
    public static FragmentQaDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qa_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQaDetailBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress; a break keeps it, which is how the
        // message below finds the missing view.
        missingId: {
            id = R.id.qa_content;
            TextView qaContent = ViewBindings.findChildViewById(rootView, id);
            if (qaContent == null) {
                break missingId;
            }
            id = R.id.qa_title;
            TextView qaTitle = ViewBindings.findChildViewById(rootView, id);
            if (qaTitle == null) {
                break missingId;
            }
            id = R.id.solved;
            View solved = ViewBindings.findChildViewById(rootView, id);
            if (solved == null) {
                break missingId;
            }
            id = R.id.solved_icon;
            ImageView solvedIcon = ViewBindings.findChildViewById(rootView, id);
            if (solvedIcon == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unsolved;
            View unsolved = ViewBindings.findChildViewById(rootView, id);
            if (unsolved == null) {
                break missingId;
            }
            // Ids from solvedText on are camel case, unlike the snake-case ids above. Each must
            // match the layout's id exactly, or the lookup returns null and bind throws.
            id = R.id.solvedText;
            TextView solvedText = ViewBindings.findChildViewById(rootView, id);
            if (solvedText == null) {
                break missingId;
            }
            id = R.id.unsolvedIcon;
            ImageView unsolvedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unsolvedIcon == null) {
                break missingId;
            }
            id = R.id.unsolvedText;
            TextView unsolvedText = ViewBindings.findChildViewById(rootView, id);
            if (unsolvedText == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned views.
            return new FragmentQaDetailBinding((ConstraintLayout) rootView, qaContent, qaTitle, solved, solvedIcon, toolbar, unsolved, solvedText, unsolvedIcon, unsolvedText);
        }
        // Example: a layout lacking unsolvedIcon passes the first seven checks and breaks with id
        // set to unsolvedIcon, so the message ends in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

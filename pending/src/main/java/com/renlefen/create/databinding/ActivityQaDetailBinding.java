/*
 * View binding of the activity_qa_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the activity_qa_detail root and twelve child views: the title and content texts, two
 * container-icon-text groups under solved and unsolved, the toolbar, and three views of plain View
 * type.
 */
public final class ActivityQaDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView qaContent;
    public final TextView qaTitle;
    public final LinearLayoutCompat solved;
    public final AppCompatImageView solvedIcon;
    public final AppCompatTextView solvedText;
    public final ToolbarView toolbar;
    public final LinearLayoutCompat unsolved;
    public final AppCompatImageView unsolvedIcon;
    public final AppCompatTextView unsolvedText;
    /**
     * getIntent, getQaBean and qaBean are set from bind when present. The shorter constructor
     * looks them up itself and may leave them null.
     */
    public final View getIntent;
    public final View getQaBean;
    public final View qaBean;

    /**
     * Full constructor used by bind. It takes all twelve child views ready-made.
     */
    public ActivityQaDetailBinding(ConstraintLayout rootView, TextView qaContent, TextView qaTitle, LinearLayoutCompat solved, AppCompatImageView solvedIcon, AppCompatTextView solvedText, ToolbarView toolbar, LinearLayoutCompat unsolved, AppCompatImageView unsolvedIcon, AppCompatTextView unsolvedText, View getIntent, View getQaBean, View qaBean) {
        this.rootView = rootView;
        this.qaContent = qaContent;
        this.qaTitle = qaTitle;
        this.solved = solved;
        this.solvedIcon = solvedIcon;
        this.solvedText = solvedText;
        this.toolbar = toolbar;
        this.unsolved = unsolved;
        this.unsolvedIcon = unsolvedIcon;
        this.unsolvedText = unsolvedText;
        this.getIntent = getIntent;
        this.getQaBean = getQaBean;
        this.qaBean = qaBean;
    }

    /**
     * Takes nine child views and looks up get_intent, get_qa_bean and qa_bean with findViewById on
     * rootView. An absent id yields null rather than an exception, so these three fields need null
     * checks when this constructor is used.
     */
    public ActivityQaDetailBinding(ConstraintLayout rootView, TextView qaContent, TextView qaTitle, LinearLayoutCompat solved, AppCompatImageView solvedIcon, AppCompatTextView solvedText, ToolbarView toolbar, LinearLayoutCompat unsolved, AppCompatImageView unsolvedIcon, AppCompatTextView unsolvedText) {
        this.rootView = rootView;
        this.qaContent = qaContent;
        this.qaTitle = qaTitle;
        this.solved = solved;
        this.solvedIcon = solvedIcon;
        this.solvedText = solvedText;
        this.toolbar = toolbar;
        this.unsolved = unsolved;
        this.unsolvedIcon = unsolvedIcon;
        this.unsolvedText = unsolvedText;
        // findViewById here also matches rootView itself if it carries the id. The lookups in bind
        // search only its children.
        this.getIntent = rootView.findViewById(R.id.get_intent);
        this.getQaBean = rootView.findViewById(R.id.get_qa_bean);
        this.qaBean = rootView.findViewById(R.id.qa_bean);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityQaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityQaDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams at inflation. Attaching happens
        // separately and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_qa_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs twelve lookups in constructor-parameter order. id holds the id being looked up, so
     * the first null breaks out with that id for the error message.
     */
    public static ActivityQaDetailBinding bind(View rootView) {
        int id;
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
            // solved is looked up as a container before its icon and text. A layout lacking all
            // three reports solved, the first in the order.
            id = R.id.solved;
            LinearLayoutCompat solved = ViewBindings.findChildViewById(rootView, id);
            if (solved == null) {
                break missingId;
            }
            id = R.id.solved_icon;
            AppCompatImageView solvedIcon = ViewBindings.findChildViewById(rootView, id);
            if (solvedIcon == null) {
                break missingId;
            }
            id = R.id.solved_text;
            AppCompatTextView solvedText = ViewBindings.findChildViewById(rootView, id);
            if (solvedText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unsolved;
            LinearLayoutCompat unsolved = ViewBindings.findChildViewById(rootView, id);
            if (unsolved == null) {
                break missingId;
            }
            id = R.id.unsolved_icon;
            AppCompatImageView unsolvedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unsolvedIcon == null) {
                break missingId;
            }
            id = R.id.unsolved_text;
            AppCompatTextView unsolvedText = ViewBindings.findChildViewById(rootView, id);
            if (unsolvedText == null) {
                break missingId;
            }
            // From here on come the three views the shorter constructor treats as optional. bind
            // fails if any of them is absent.
            id = R.id.get_intent;
            View getIntent = ViewBindings.findChildViewById(rootView, id);
            if (getIntent == null) {
                break missingId;
            }
            id = R.id.get_qa_bean;
            View getQaBean = ViewBindings.findChildViewById(rootView, id);
            if (getQaBean == null) {
                break missingId;
            }
            id = R.id.qa_bean;
            View qaBean = ViewBindings.findChildViewById(rootView, id);
            if (qaBean == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned views. The root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ActivityQaDetailBinding((ConstraintLayout) rootView, qaContent, qaTitle, solved, solvedIcon, solvedText, toolbar, unsolved, unsolvedIcon, unsolvedText, getIntent, getQaBean, qaBean);
        }
        // Converts the failing id to its resource name, e.g. one ending in id/qa_bean when only
        // the final lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

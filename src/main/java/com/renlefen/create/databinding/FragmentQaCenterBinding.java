/*
 * View binding of the fragment_qa_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.renlefen.create.widget.MultipleStateLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Collects typed references to the QA center screen's two lists, their two state-switching
 * containers, two titles and the toolbar, so callers never search the tree themselves. Both
 * inflate overloads inflate the layout and hand its root to bind. bind fetches the seven children
 * in a fixed order and calls the constructor only when all are found; otherwise it throws with the
 * name of the first absent id. The root has to be a ConstraintLayout for the cast in bind to
 * succeed.
 */
public final class FragmentQaCenterBinding implements ViewBinding {
    /**
     * Returned by getRoot; all other fields point at its descendants.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView allQaTypeList;
    public final MultipleStateLayout allQaTypeMultiply;
    public final TextView allQaTypeTitle;
    public final MultipleStateLayout hotMultiply;
    public final RecyclerView hotQaQuestionList;
    public final TextView hotQaTitle;
    public final ToolbarView toolbar;

    /**
     * Stores references without checks; bind is the path that guarantees none of them is null.
     */
    public FragmentQaCenterBinding(ConstraintLayout rootView, RecyclerView allQaTypeList, MultipleStateLayout allQaTypeMultiply, TextView allQaTypeTitle, MultipleStateLayout hotMultiply, RecyclerView hotQaQuestionList, TextView hotQaTitle, ToolbarView toolbar) {
        this.rootView = rootView;
        this.allQaTypeList = allQaTypeList;
        this.allQaTypeMultiply = allQaTypeMultiply;
        this.allQaTypeTitle = allQaTypeTitle;
        this.hotMultiply = hotMultiply;
        this.hotQaQuestionList = hotQaQuestionList;
        this.hotQaTitle = hotQaTitle;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without parent layout params and
     * stays detached.
     */
    public static FragmentQaCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it here instead. So parent must be non-null
     * whenever attachToParent is true, and bind always works on the inflated root rather than on
     * the parent.
     */
    public static FragmentQaCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_qa_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQaCenterBinding bind(View rootView) {
        int id;
        // The labeled block stands in for a chain of nested ifs: any null lookup breaks out with
        // id still set to the id that failed.
        missingId: {
            // Example: if all_qa_type_list is found but all_qa_type_multiply is not, the break
            // comes right after id is set to all_qa_type_multiply, and nothing after it is looked
            // up.
            id = R.id.all_qa_type_list;
            RecyclerView allQaTypeList = ViewBindings.findChildViewById(rootView, id);
            if (allQaTypeList == null) {
                break missingId;
            }
            id = R.id.all_qa_type_multiply;
            MultipleStateLayout allQaTypeMultiply = ViewBindings.findChildViewById(rootView, id);
            if (allQaTypeMultiply == null) {
                break missingId;
            }
            id = R.id.all_qa_type_title;
            TextView allQaTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (allQaTypeTitle == null) {
                break missingId;
            }
            id = R.id.hot_multiply;
            MultipleStateLayout hotMultiply = ViewBindings.findChildViewById(rootView, id);
            if (hotMultiply == null) {
                break missingId;
            }
            id = R.id.hot_qa_question_list;
            RecyclerView hotQaQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (hotQaQuestionList == null) {
                break missingId;
            }
            id = R.id.hot_qa_title;
            TextView hotQaTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotQaTitle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned views.
            return new FragmentQaCenterBinding((ConstraintLayout) rootView, allQaTypeList, allQaTypeMultiply, allQaTypeTitle, hotMultiply, hotQaQuestionList, hotQaTitle, toolbar);
        }
        // Runs only after a break; the resource name of the failed id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

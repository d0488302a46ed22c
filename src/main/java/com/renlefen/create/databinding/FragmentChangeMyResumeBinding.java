/*
 * View binding of the fragment_change_my_resume layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

/**
 * Binding for the fragment_change_my_resume layout: two EditText fields, a toolbar and a
 * word-count text view, all required.
 */
public final class FragmentChangeMyResumeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Found under resume_input. resumeEdit is a separate field found under another id, resumeEdit,
     * so the layout must contain both.
     */
    public final EditText resumeInput;
    public final ToolbarView toolbar;
    public final TextView wordCount;
    /**
     * Also an EditText, but bound to the resumeEdit id rather than resume_input. Each field refers
     * to whichever view carries its own id.
     */
    public final EditText resumeEdit;

    public FragmentChangeMyResumeBinding(ConstraintLayout rootView, EditText resumeInput, ToolbarView toolbar, TextView wordCount, EditText resumeEdit) {
        this.rootView = rootView;
        this.resumeInput = resumeInput;
        this.toolbar = toolbar;
        this.wordCount = wordCount;
        this.resumeEdit = resumeEdit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangeMyResumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. Inflation never attaches by itself, so
     * the method returns the inflated root rather than the parent.
     */
    public static FragmentChangeMyResumeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_my_resume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up resume_input, toolbar, word_count and resumeEdit in that order. The first absent
     * one ends the method with an exception.
     */
    public static FragmentChangeMyResumeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.resume_input;
            EditText resumeInput = ViewBindings.findChildViewById(rootView, id);
            if (resumeInput == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.word_count;
            TextView wordCount = ViewBindings.findChildViewById(rootView, id);
            if (wordCount == null) {
                break missingId;
            }
            // resumeEdit is checked last, so the exception names it only when the other three
            // views were all found.
            id = R.id.resumeEdit;
            EditText resumeEdit = ViewBindings.findChildViewById(rootView, id);
            if (resumeEdit == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout
            // here.
            return new FragmentChangeMyResumeBinding((ConstraintLayout) rootView, resumeInput, toolbar, wordCount, resumeEdit);
        }
        // id is whichever id was assigned last before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

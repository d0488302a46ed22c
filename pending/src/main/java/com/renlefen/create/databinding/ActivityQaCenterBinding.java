/*
 * View binding of the activity_qa_center layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the activity_qa_center root and eleven child views: two lists with their state layouts and
 * titles, the toolbar, and four more views. Bind requires all eleven. The shorter constructor
 * treats the last four as lookups that may come back empty.
 */
public final class ActivityQaCenterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView allQaTypeList;
    public final MultipleStateLayout allQaTypeMultiply;
    public final TextView allQaTypeTitle;
    public final MultipleStateLayout hotMultiply;
    public final RecyclerView hotQaQuestionList;
    public final TextView hotQaTitle;
    public final ToolbarView toolbar;
    /**
     * The four fields from here on come from bind when the binding is built there. Under the
     * shorter constructor they come from findViewById and may be null.
     */
    public final View getIntent;
    public final View loadHotQa;
    public final RecyclerView loadQaList;
    public final View loadQaTypes;

    /**
     * Full constructor, called by bind. It stores every view as given and does no lookup of its
     * own.
     */
    public ActivityQaCenterBinding(ConstraintLayout rootView, RecyclerView allQaTypeList, MultipleStateLayout allQaTypeMultiply, TextView allQaTypeTitle, MultipleStateLayout hotMultiply, RecyclerView hotQaQuestionList, TextView hotQaTitle, ToolbarView toolbar, View getIntent, View loadHotQa, RecyclerView loadQaList, View loadQaTypes) {
        this.rootView = rootView;
        this.allQaTypeList = allQaTypeList;
        this.allQaTypeMultiply = allQaTypeMultiply;
        this.allQaTypeTitle = allQaTypeTitle;
        this.hotMultiply = hotMultiply;
        this.hotQaQuestionList = hotQaQuestionList;
        this.hotQaTitle = hotQaTitle;
        this.toolbar = toolbar;
        this.getIntent = getIntent;
        this.loadHotQa = loadHotQa;
        this.loadQaList = loadQaList;
        this.loadQaTypes = loadQaTypes;
    }

    /**
     * Takes only the first seven child views and finds the other four on rootView with
     * findViewById. That returns null for an absent id instead of throwing, so code using this
     * constructor must null-check getIntent, loadHotQa, loadQaList and loadQaTypes.
     */
    public ActivityQaCenterBinding(ConstraintLayout rootView, RecyclerView allQaTypeList, MultipleStateLayout allQaTypeMultiply, TextView allQaTypeTitle, MultipleStateLayout hotMultiply, RecyclerView hotQaQuestionList, TextView hotQaTitle, ToolbarView toolbar) {
        this.rootView = rootView;
        this.allQaTypeList = allQaTypeList;
        this.allQaTypeMultiply = allQaTypeMultiply;
        this.allQaTypeTitle = allQaTypeTitle;
        this.hotMultiply = hotMultiply;
        this.hotQaQuestionList = hotQaQuestionList;
        this.hotQaTitle = hotQaTitle;
        this.toolbar = toolbar;
        // View.findViewById also checks rootView itself before its descendants. findChildViewById
        // in bind searches only the children.
        this.getIntent = rootView.findViewById(R.id.get_intent);
        this.loadHotQa = rootView.findViewById(R.id.load_hot_qa);
        // loadQaList is typed RecyclerView. The generic findViewById casts on assignment, so a
        // view of another class under load_qa_list throws ClassCastException here.
        this.loadQaList = rootView.findViewById(R.id.load_qa_list);
        this.loadQaTypes = rootView.findViewById(R.id.load_qa_types);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityQaCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then attaches on request. A null parent with attachToParent true
     * fails at addView.
     */
    public static ActivityQaCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qa_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs eleven lookups in the order of the full constructor's parameters and stops at the first
     * null. Since every view must be present, bind always uses the full constructor, never the
     * shorter one.
     */
    public static ActivityQaCenterBinding bind(View rootView) {
        int id;
        missingId: {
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
            // These last four lookups cover the views the shorter constructor allows to be absent.
            // Here the absence of any one aborts the whole bind.
            id = R.id.get_intent;
            View getIntent = ViewBindings.findChildViewById(rootView, id);
            if (getIntent == null) {
                break missingId;
            }
            id = R.id.load_hot_qa;
            View loadHotQa = ViewBindings.findChildViewById(rootView, id);
            if (loadHotQa == null) {
                break missingId;
            }
            id = R.id.load_qa_list;
            // Of these four, only load_qa_list is bound as a RecyclerView. The other three stay
            // plain View, so any view class passes.
            RecyclerView loadQaList = ViewBindings.findChildViewById(rootView, id);
            if (loadQaList == null) {
                break missingId;
            }
            id = R.id.load_qa_types;
            View loadQaTypes = ViewBindings.findChildViewById(rootView, id);
            if (loadQaTypes == null) {
                break missingId;
            }
            return new ActivityQaCenterBinding((ConstraintLayout) rootView, allQaTypeList, allQaTypeMultiply, allQaTypeTitle, hotMultiply, hotQaQuestionList, hotQaTitle, toolbar, getIntent, loadHotQa, loadQaList, loadQaTypes);
        }
        // If every lookup succeeds except load_qa_types, id still equals R.id.load_qa_types, and
        // the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

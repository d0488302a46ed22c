/*
 * View binding of the activity_caching_lesson layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.ToolbarView;

/**
 * Holds the root ConstraintLayout of activity_caching_lesson and twenty-five descendant views as
 * final fields. Every instance built by bind has all of them non-null, while the shorter
 * constructor may leave the last fifteen null.
 */
public final class ActivityCachingLessonBinding implements ViewBinding {
    /**
     * The same object getRoot returns. bind fills it by casting the view it was given, so it is
     * the top of the bound tree.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clBot;
    public final ImageView ivAllSelect;
    public final ImageView ivSelect;
    public final MultipleStateLayout multiply;
    public final RecyclerView rcyLesson;
    public final ToolbarView toolbar;
    public final TextView tvAllSelect;
    public final TextView tvDelete;
    public final TextView tvFinish;
    public final TextView tvSelectInfo;
    /**
     * This field and the following plain-View fields have no more specific type, so callers must
     * cast before using any widget-specific method. lessonList, tvCancel and tvConfirm are the
     * exceptions, with concrete types.
     */
    public final View activity;
    public final View adapter;
    public final View allSelected;
    public final View cachedLessons;
    public final View currentPage;
    public final View getIntent;
    public final View getLayoutInflater;
    public final View getLessonAdapter;
    public final View lessonDetails;
    public final View lessonId;
    public final RecyclerView lessonList;
    public final View setResult;
    public final View statusLoader;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    /**
     * Stores every argument as given with no checks. bind calls this only after confirming that
     * each one is non-null.
     */
    public ActivityCachingLessonBinding(ConstraintLayout rootView, ConstraintLayout clBot, ImageView ivAllSelect, ImageView ivSelect, MultipleStateLayout multiply, RecyclerView rcyLesson, ToolbarView toolbar, TextView tvAllSelect, TextView tvDelete, TextView tvFinish, TextView tvSelectInfo, View activity, View adapter, View allSelected, View cachedLessons, View currentPage, View getIntent, View getLayoutInflater, View getLessonAdapter, View lessonDetails, View lessonId, RecyclerView lessonList, View setResult, View statusLoader, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.clBot = clBot;
        this.ivAllSelect = ivAllSelect;
        this.ivSelect = ivSelect;
        this.multiply = multiply;
        this.rcyLesson = rcyLesson;
        this.toolbar = toolbar;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
        this.tvFinish = tvFinish;
        this.tvSelectInfo = tvSelectInfo;
        this.activity = activity;
        this.adapter = adapter;
        this.allSelected = allSelected;
        this.cachedLessons = cachedLessons;
        this.currentPage = currentPage;
        this.getIntent = getIntent;
        this.getLayoutInflater = getLayoutInflater;
        this.getLessonAdapter = getLessonAdapter;
        this.lessonDetails = lessonDetails;
        this.lessonId = lessonId;
        this.lessonList = lessonList;
        this.setResult = setResult;
        this.statusLoader = statusLoader;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Takes only the first ten views and looks up the other fifteen with findViewById on rootView.
     * Unlike bind, a missing id here yields null rather than an exception, so fields set on this
     * path need null checks.
     */
    public ActivityCachingLessonBinding(ConstraintLayout rootView, ConstraintLayout clBot, ImageView ivAllSelect, ImageView ivSelect, MultipleStateLayout multiply, RecyclerView rcyLesson, ToolbarView toolbar, TextView tvAllSelect, TextView tvDelete, TextView tvFinish, TextView tvSelectInfo) {
        this.rootView = rootView;
        this.clBot = clBot;
        this.ivAllSelect = ivAllSelect;
        this.ivSelect = ivSelect;
        this.multiply = multiply;
        this.rcyLesson = rcyLesson;
        this.toolbar = toolbar;
        this.tvAllSelect = tvAllSelect;
        this.tvDelete = tvDelete;
        this.tvFinish = tvFinish;
        this.tvSelectInfo = tvSelectInfo;
        // findViewById also tests rootView itself, so a root carrying one of these ids would be
        // returned here. bind's findChildViewById searches only below the root.
        this.activity = rootView.findViewById(R.id.activity);
        this.adapter = rootView.findViewById(R.id.adapter);
        this.allSelected = rootView.findViewById(R.id.all_selected);
        this.cachedLessons = rootView.findViewById(R.id.cached_lessons);
        this.currentPage = rootView.findViewById(R.id.current_page);
        this.getIntent = rootView.findViewById(R.id.get_intent);
        this.getLayoutInflater = rootView.findViewById(R.id.get_layout_inflater);
        this.getLessonAdapter = rootView.findViewById(R.id.get_lesson_adapter);
        this.lessonDetails = rootView.findViewById(R.id.lesson_details);
        this.lessonId = rootView.findViewById(R.id.lesson_id);
        // The generic findViewById result is assigned to a RecyclerView field, so a view of
        // another type under lesson_list throws ClassCastException here. The same holds for
        // tvCancel and tvConfirm below.
        this.lessonList = rootView.findViewById(R.id.lesson_list);
        this.setResult = rootView.findViewById(R.id.set_result);
        this.statusLoader = rootView.findViewById(R.id.status_loader);
        this.tvCancel = rootView.findViewById(R.id.tvCancel);
        this.tvConfirm = rootView.findViewById(R.id.tvConfirm);
    }

    /**
     * Declared to return View although the field is a ConstraintLayout. Callers that need
     * layout-specific methods read rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes have no container to turn them
     * into LayoutParams, and the root is left unattached.
     */
    public static ActivityCachingLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the parent only supplies LayoutParams, then adds
     * the view itself when attachToParent is true. In that case parent must be non-null or addView
     * throws.
     */
    public static ActivityCachingLessonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_caching_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root after any addView, so a missing view still throws once the root
        // is already inside parent.
        return bind(root);
    }

    /**
     * Checks the views in declaration order, each searched among the root's descendants, and stops
     * at the first one that is absent. Only when all twenty-five are found is the full constructor
     * called.
     */
    public static ActivityCachingLessonBinding bind(View rootView) {
        // id is updated before each lookup, so after a break it still holds the id that failed,
        // and the error message is built from it.
        int id;
        // Breaking out of this labelled block skips the return and lands on the throw below. A
        // complete walk leaves the block only through its return.
        missingId: {
            id = R.id.clBot;
            ConstraintLayout clBot = ViewBindings.findChildViewById(rootView, id);
            if (clBot == null) {
                break missingId;
            }
            id = R.id.ivAllSelect;
            ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect == null) {
                break missingId;
            }
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }
            id = R.id.multiply;
            MultipleStateLayout multiply = ViewBindings.findChildViewById(rootView, id);
            if (multiply == null) {
                break missingId;
            }
            id = R.id.rcyLesson;
            RecyclerView rcyLesson = ViewBindings.findChildViewById(rootView, id);
            if (rcyLesson == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvAllSelect;
            TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvAllSelect == null) {
                break missingId;
            }
            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }
            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }
            id = R.id.tvSelectInfo;
            TextView tvSelectInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectInfo == null) {
                break missingId;
            }
            id = R.id.activity;
            View activity = ViewBindings.findChildViewById(rootView, id);
            if (activity == null) {
                break missingId;
            }
            id = R.id.adapter;
            View adapter = ViewBindings.findChildViewById(rootView, id);
            if (adapter == null) {
                break missingId;
            }
            id = R.id.all_selected;
            View allSelected = ViewBindings.findChildViewById(rootView, id);
            if (allSelected == null) {
                break missingId;
            }
            id = R.id.cached_lessons;
            View cachedLessons = ViewBindings.findChildViewById(rootView, id);
            if (cachedLessons == null) {
                break missingId;
            }
            id = R.id.current_page;
            View currentPage = ViewBindings.findChildViewById(rootView, id);
            if (currentPage == null) {
                break missingId;
            }
            id = R.id.get_intent;
            View getIntent = ViewBindings.findChildViewById(rootView, id);
            if (getIntent == null) {
                break missingId;
            }
            id = R.id.get_layout_inflater;
            View getLayoutInflater = ViewBindings.findChildViewById(rootView, id);
            if (getLayoutInflater == null) {
                break missingId;
            }
            id = R.id.get_lesson_adapter;
            View getLessonAdapter = ViewBindings.findChildViewById(rootView, id);
            if (getLessonAdapter == null) {
                break missingId;
            }
            id = R.id.lesson_details;
            View lessonDetails = ViewBindings.findChildViewById(rootView, id);
            if (lessonDetails == null) {
                break missingId;
            }
            id = R.id.lesson_id;
            View lessonId = ViewBindings.findChildViewById(rootView, id);
            if (lessonId == null) {
                break missingId;
            }
            id = R.id.lesson_list;
            RecyclerView lessonList = ViewBindings.findChildViewById(rootView, id);
            if (lessonList == null) {
                break missingId;
            }
            id = R.id.set_result;
            View setResult = ViewBindings.findChildViewById(rootView, id);
            if (setResult == null) {
                break missingId;
            }
            id = R.id.status_loader;
            View statusLoader = ViewBindings.findChildViewById(rootView, id);
            if (statusLoader == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            // The cast happens only after every child is found. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            return new ActivityCachingLessonBinding((ConstraintLayout) rootView, clBot, ivAllSelect, ivSelect, multiply, rcyLesson, toolbar, tvAllSelect, tvDelete, tvFinish, tvSelectInfo, activity, adapter, allSelected, cachedLessons, currentPage, getIntent, getLayoutInflater, getLessonAdapter, lessonDetails, lessonId, lessonList, setResult, statusLoader, tvCancel, tvConfirm);
        }
        // getResourceName gives the full package:type/entry name, so a root lacking clBot reports
        // com.renlefen.create:id/clBot.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means bind never yields a partly filled binding. Only the first missing id in
        // order is named, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

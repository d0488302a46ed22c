/*
 * View binding of the item_user_experience_detail layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.ViewPage2VNestedScrollView;

/**
 * Binds a ConstraintLayout root to thirteen required children: three Groups, four RecyclerViews, a
 * PofiSmartRefreshLayout, a ViewPage2VNestedScrollView and four TextViews.
 */
public final class ItemUserExperienceDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A Group is a ConstraintLayout helper; it is found by id like a view, so it must carry an id
     * in the layout for bind to succeed.
     */
    public final Group groupComment;
    public final Group groupInspiration;
    public final Group groupResources;
    public final RecyclerView rcyImg;
    public final RecyclerView rcyInspiration;
    public final RecyclerView rcyResources;
    public final RecyclerView rcyTag;
    public final PofiSmartRefreshLayout refreshLayout;
    public final ViewPage2VNestedScrollView scrollView;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvResourcesCount;
    public final TextView tvSlogan;

    /**
     * Fourteen arguments, the root then the thirteen children in bind's lookup order; each is
     * stored without a null check.
     */
    public ItemUserExperienceDetailBinding(ConstraintLayout rootView, Group groupComment, Group groupInspiration, Group groupResources, RecyclerView rcyImg, RecyclerView rcyInspiration, RecyclerView rcyResources, RecyclerView rcyTag, PofiSmartRefreshLayout refreshLayout, ViewPage2VNestedScrollView scrollView, TextView tvContent, TextView tvDate, TextView tvResourcesCount, TextView tvSlogan) {
        this.rootView = rootView;
        this.groupComment = groupComment;
        this.groupInspiration = groupInspiration;
        this.groupResources = groupResources;
        this.rcyImg = rcyImg;
        this.rcyInspiration = rcyInspiration;
        this.rcyResources = rcyResources;
        this.rcyTag = rcyTag;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvResourcesCount = tvResourcesCount;
        this.tvSlogan = tvSlogan;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemUserExperienceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserExperienceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only shapes LayoutParams; with attachToParent true and
        // parent null, addView throws.
        View root = inflater.inflate(R.layout.item_user_experience_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserExperienceDetailBinding bind(View rootView) {
        int id;
        // Lookups share one id variable and stop at the first null, leaving id set to the view to
        // report.
        missingId: {
            // Groups are checked first, so a missing group_comment is reported even if every other
            // view is missing too.
            id = R.id.group_comment;
            Group groupComment = ViewBindings.findChildViewById(rootView, id);
            if (groupComment == null) {
                break missingId;
            }
            id = R.id.group_inspiration;
            Group groupInspiration = ViewBindings.findChildViewById(rootView, id);
            if (groupInspiration == null) {
                break missingId;
            }
            id = R.id.group_resources;
            Group groupResources = ViewBindings.findChildViewById(rootView, id);
            if (groupResources == null) {
                break missingId;
            }
            id = R.id.rcy_img;
            RecyclerView rcyImg = ViewBindings.findChildViewById(rootView, id);
            if (rcyImg == null) {
                break missingId;
            }
            id = R.id.rcy_inspiration;
            RecyclerView rcyInspiration = ViewBindings.findChildViewById(rootView, id);
            if (rcyInspiration == null) {
                break missingId;
            }
            // This id is camelCase among snake_case neighbours, as are scrollView, tvContent,
            // tvDate and tvSlogan; each must match the layout's id exactly.
            id = R.id.rcyResources;
            RecyclerView rcyResources = ViewBindings.findChildViewById(rootView, id);
            if (rcyResources == null) {
                break missingId;
            }
            id = R.id.rcy_tag;
            RecyclerView rcyTag = ViewBindings.findChildViewById(rootView, id);
            if (rcyTag == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            // Custom refresh and scroll classes must be declared with exactly these types (or
            // subclasses) in the layout, or the assignments throw ClassCastException.
            PofiSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.scrollView;
            // Looked up independently of refreshLayout, so it is found even if it sits inside it
            // in the hierarchy.
            ViewPage2VNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_resources_count;
            TextView tvResourcesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvResourcesCount == null) {
                break missingId;
            }
            // Thirteenth and last lookup; passing it means every child was found.
            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }
            // The root cast runs last, so a layout whose root is not a ConstraintLayout passes all
            // lookups and then throws ClassCastException here.
            return new ItemUserExperienceDetailBinding((ConstraintLayout) rootView, groupComment, groupInspiration, groupResources, rcyImg, rcyInspiration, rcyResources, rcyTag, refreshLayout, scrollView, tvContent, tvDate, tvResourcesCount, tvSlogan);
        }
        // Example: if rcy_tag is the first missing view, id equals R.id.rcy_tag, and the message
        // ends with its resource name; refresh_layout through tvSlogan are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding of the fragment_pay_confirm layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import com.renlefen.create.widget.ResourcePackageImageView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the fragment_pay_confirm tree with only two hard requirements, the scroll view and the pay
 * view, which bind checks and reports by id when missing. The thirteen other fields are filled
 * inside the constructor with unchecked findViewById calls. Those fields are null whenever the
 * matching view is missing, so any code that touches them has to check for null first. Both
 * inflate methods lead to bind, which leads to the constructor, so the optional lookups run on
 * every path.
 */
public final class FragmentPayConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    /**
     * pay is held as a plain View, so callers get only the View API from it unless they cast it.
     */
    public final View pay;
    /**
     * This field and every field after it are optional: bind never checks them, and each may be
     * null.
     */
    public final ImageView ivBack;
    public final LinearLayoutCompat attachedSubjectLayout;
    public final LinearLayoutCompat checkOutLayout;
    public final TextView resourcePayNote;
    public final ResourcePackageImageView stackImg;
    public final ImageView ivCover;
    public final TextView targetName;
    public final TextView currPrice;
    public final TextView originPrice;
    public final View subjectLine;
    public final LinearLayout subjectLayout;
    public final TextView totalCount;
    public final TextView get;

    public FragmentPayConfirmBinding(ConstraintLayout rootView, NestedScrollView scrollView, View pay) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.pay = pay;
        // Each findViewById searches the root and all its descendants, and returns null if the id
        // is absent, without throwing.
        this.ivBack = rootView.findViewById(R.id.iv_back);
        this.attachedSubjectLayout = rootView.findViewById(R.id.attached_subject_layout);
        this.checkOutLayout = rootView.findViewById(R.id.check_out_layout);
        this.resourcePayNote = rootView.findViewById(R.id.resource_pay_note);
        this.stackImg = rootView.findViewById(R.id.stack_img);
        this.ivCover = rootView.findViewById(R.id.iv_cover);
        this.targetName = rootView.findViewById(R.id.target_name);
        this.currPrice = rootView.findViewById(R.id.curr_price);
        this.originPrice = rootView.findViewById(R.id.origin_price);
        this.subjectLine = rootView.findViewById(R.id.subject_line);
        this.subjectLayout = rootView.findViewById(R.id.subject_layout);
        this.totalCount = rootView.findViewById(R.id.total_count);
        this.get = rootView.findViewById(R.id.get);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPayConfirmBinding inflate(LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentPayConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and attached only when the flag is set. A true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_pay_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayConfirmBinding bind(View rootView) {
        int id;
        // Only scrollView and pay are checked here, in that order. If scrollView is missing, pay
        // is never looked up and the error names R.id.scrollView.
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.pay;
            View pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }
            // The cast throws for a root that is not a ConstraintLayout. After it, the constructor
            // fills the thirteen optional fields.
            return new FragmentPayConfirmBinding((ConstraintLayout) rootView, scrollView, pay);
        }
        // The missing id is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

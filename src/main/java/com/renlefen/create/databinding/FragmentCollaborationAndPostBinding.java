/*
 * View binding of the fragment_collaboration_and_post layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds the collaboration-and-post layout: a ConstraintLayout root and three required child views,
 * each kept only as a plain View, so callers see no specific widget type.
 */
public final class FragmentCollaborationAndPostBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed as View, so only View methods are available without a cast by the caller; the same
     * holds for the two fields below.
     */
    public final View merchantPromotion;
    public final View organizationCollaboration;
    public final View personalPost;

    public FragmentCollaborationAndPostBinding(ConstraintLayout rootView, View merchantPromotion, View organizationCollaboration, View personalPost) {
        this.rootView = rootView;
        this.merchantPromotion = merchantPromotion;
        this.organizationCollaboration = organizationCollaboration;
        this.personalPost = personalPost;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCollaborationAndPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root takes layout params from parent but is not attached by the inflater; it is added
     * here only when attachToParent is true, and a true value needs a non-null parent.
     */
    public static FragmentCollaborationAndPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collaboration_and_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks merchant_promotion, organization_collaboration and personal_post in that order; all
     * three must exist or the method throws rather than returning a partial binding.
     */
    public static FragmentCollaborationAndPostBinding bind(View rootView) {
        int id;
        // The labelled block acts as a single exit for every failed lookup; id is set before each
        // search so it identifies the culprit after a break.
        missingId: {
            id = R.id.merchant_promotion;
            View merchantPromotion = ViewBindings.findChildViewById(rootView, id);
            if (merchantPromotion == null) {
                break missingId;
            }
            id = R.id.organization_collaboration;
            View organizationCollaboration = ViewBindings.findChildViewById(rootView, id);
            if (organizationCollaboration == null) {
                break missingId;
            }
            id = R.id.personal_post;
            View personalPost = ViewBindings.findChildViewById(rootView, id);
            if (personalPost == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root is cast to ConstraintLayout,
            // which throws ClassCastException if the layout's root is another type.
            return new FragmentCollaborationAndPostBinding((ConstraintLayout) rootView, merchantPromotion, organizationCollaboration, personalPost);
        }
        // Translates the failing id into its resource name so the NullPointerException message
        // names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

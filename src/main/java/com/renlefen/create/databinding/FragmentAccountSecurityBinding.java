/*
 * View binding of the fragment_account_security layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Seven required views under a ConstraintLayout root; bind guarantees each is non-null.
 */
public final class FragmentAccountSecurityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView loginMethod;
    public final ConstraintLayout loginPasswordLayout;
    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    public final View logout;
    public final TextView passwordSetStatus;
    public final TextView pofiId;
    public final LinearLayout thirdLayout;
    public final LinearLayout uniqueLayout;

    /**
     * No checks here, so direct construction can leave fields null.
     */
    public FragmentAccountSecurityBinding(ConstraintLayout rootView, TextView loginMethod, ConstraintLayout loginPasswordLayout, View logout, TextView passwordSetStatus, TextView pofiId, LinearLayout thirdLayout, LinearLayout uniqueLayout) {
        this.rootView = rootView;
        this.loginMethod = loginMethod;
        this.loginPasswordLayout = loginPasswordLayout;
        this.logout = logout;
        this.passwordSetStatus = passwordSetStatus;
        this.pofiId = pofiId;
        this.thirdLayout = thirdLayout;
        this.uniqueLayout = uniqueLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach, so the root gets no LayoutParams from a container.
     */
    public static FragmentAccountSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by hand after inflating, so the parent must be non-null when
     * attachToParent is true, and the returned binding's root is the layout's own root.
     */
    public static FragmentAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves login_method, login_password_layout, logout, password_set_status, pofi_id,
     * third_layout and unique_layout in that order, stopping at the first absent one.
     */
    public static FragmentAccountSecurityBinding bind(View rootView) {
        int id;
        // Any failed check breaks here, skipping the return and reaching the throw.
        missingId: {
            // Setting id first means that, for example, a layout without unique_layout fails after
            // six successful lookups with id equal to R.id.unique_layout.
            id = R.id.login_method;
            TextView loginMethod = ViewBindings.findChildViewById(rootView, id);
            if (loginMethod == null) {
                break missingId;
            }
            id = R.id.login_password_layout;
            ConstraintLayout loginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordLayout == null) {
                break missingId;
            }
            id = R.id.logout;
            View logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }
            id = R.id.password_set_status;
            TextView passwordSetStatus = ViewBindings.findChildViewById(rootView, id);
            if (passwordSetStatus == null) {
                break missingId;
            }
            id = R.id.pofi_id;
            TextView pofiId = ViewBindings.findChildViewById(rootView, id);
            if (pofiId == null) {
                break missingId;
            }
            id = R.id.third_layout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.unique_layout;
            LinearLayout uniqueLayout = ViewBindings.findChildViewById(rootView, id);
            if (uniqueLayout == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only once every child is found.
            return new FragmentAccountSecurityBinding((ConstraintLayout) rootView, loginMethod, loginPasswordLayout, logout, passwordSetStatus, pofiId, thirdLayout, uniqueLayout);
        }
        // Turns the leftover id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

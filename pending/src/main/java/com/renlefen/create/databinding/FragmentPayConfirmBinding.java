/*
 * View binding of the fragment_pay_confirm layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import androidx.core.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

public final class FragmentPayConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView submit;
    public final NestedScrollView scrollView;
    public final View pay;

    public FragmentPayConfirmBinding(ConstraintLayout rootView, TextView submit, NestedScrollView scrollView, View pay) {
        this.rootView = rootView;
        this.submit = submit;
        this.scrollView = scrollView;
        this.pay = pay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPayConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPayConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pay_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPayConfirmBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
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
            return new FragmentPayConfirmBinding((ConstraintLayout) rootView, submit, scrollView, pay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

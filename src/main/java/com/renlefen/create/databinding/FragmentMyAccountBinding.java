/*
 * View binding of the fragment_my_account layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

/**
 * Binds the fragment_my_account tree, which has a FrameLayout root, to typed fields for its
 * function list, recharge image, member and recharge areas, user-card state layout, scroll view
 * and refresh layout. inflate always hands off to bind. bind requires seven children in a fixed
 * order and throws on the first one missing. centerLayout is handled differently: the constructor
 * looks it up itself and never checks it, so callers must treat it as possibly null. Every other
 * field is non-null whenever the binding was built by bind.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayoutCompat accountFunctionList;
    public final ImageView ivRecharge;
    public final FrameLayout memberCenter;
    public final MultipleStateLayout multiplyUserCard;
    public final NestedScrollView nestedScrollView;
    public final FrameLayout rechargeCenter;
    public final PofiSmartRefreshLayout refresh;
    /**
     * This field is set in the constructor rather than passed in. It is null when the tree has no
     * center_layout view, and bind does not fail in that case.
     */
    public final LinearLayoutCompat centerLayout;

    public FragmentMyAccountBinding(FrameLayout rootView, LinearLayoutCompat accountFunctionList, ImageView ivRecharge, FrameLayout memberCenter, MultipleStateLayout multiplyUserCard, NestedScrollView nestedScrollView, FrameLayout rechargeCenter, PofiSmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.accountFunctionList = accountFunctionList;
        this.ivRecharge = ivRecharge;
        this.memberCenter = memberCenter;
        this.multiplyUserCard = multiplyUserCard;
        this.nestedScrollView = nestedScrollView;
        this.rechargeCenter = rechargeCenter;
        this.refresh = refresh;
        // findViewById on the root also matches the root itself as well as its descendants, unlike
        // the child-only lookups in bind. A missing view leaves this field null without any
        // exception.
        this.centerLayout = rootView.findViewById(R.id.center_layout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMyAccountBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes produce no parent layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentMyAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that parent only supplies layout params. It is added
        // afterwards only when requested, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyAccountBinding bind(View rootView) {
        int id;
        // The seven lookups run in a fixed order, from account_function_list through refresh. A
        // break leaves id on the view that was not found. For example, if the first four views
        // exist but nestedScrollView does not, the exception names R.id.nestedScrollView.
        missingId: {
            id = R.id.account_function_list;
            LinearLayoutCompat accountFunctionList = ViewBindings.findChildViewById(rootView, id);
            if (accountFunctionList == null) {
                break missingId;
            }
            id = R.id.ivRecharge;
            ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
            if (ivRecharge == null) {
                break missingId;
            }
            id = R.id.member_center;
            FrameLayout memberCenter = ViewBindings.findChildViewById(rootView, id);
            if (memberCenter == null) {
                break missingId;
            }
            id = R.id.multiply_user_card;
            MultipleStateLayout multiplyUserCard = ViewBindings.findChildViewById(rootView, id);
            if (multiplyUserCard == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.recharge_center;
            FrameLayout rechargeCenter = ViewBindings.findChildViewById(rootView, id);
            if (rechargeCenter == null) {
                break missingId;
            }
            id = R.id.refresh;
            PofiSmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            // The cast requires the root to be a FrameLayout. The constructor call that follows
            // also fills centerLayout.
            return new FragmentMyAccountBinding((FrameLayout) rootView, accountFunctionList, ivRecharge, memberCenter, multiplyUserCard, nestedScrollView, rechargeCenter, refresh);
        }
        // Converts the failing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a ConstraintLayout root. The constructor also receives a RecyclerView but keeps no field
 * for it, so only the root is reachable through this binding.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CouponTicketShareDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CouponTicketShareDialogBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
    }
}

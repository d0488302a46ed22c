/*
 * Holds the ConstraintLayout root and one Group from it; the constructor stores both references
 * unchanged.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ActivityNativeUnityBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
     * shows or hides all of them together.
     */
    public final Group group;
    public final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityNativeUnityBinding(ConstraintLayout rootView, Group group) {
        this.rootView = rootView;
        this.group = group;
    }
}

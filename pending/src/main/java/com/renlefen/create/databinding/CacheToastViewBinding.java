/*
 * Holds a ConstraintLayout root and the AppCompatTextView inside it that carries a message; the
 * constructor only stores both.
 */
package com.renlefen.create.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CacheToastViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Text goes on this field; getRoot yields the container, not the text view.
     */
    public final AppCompatTextView messageText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public CacheToastViewBinding(ConstraintLayout rootView, AppCompatTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }
}

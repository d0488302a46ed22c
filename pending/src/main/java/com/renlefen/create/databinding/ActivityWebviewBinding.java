/*
 * Stores the ConstraintLayout root, a ToolbarView and a platform WebView as final fields; the
 * constructor assigns them without checks.
 */
package com.renlefen.create.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renlefen.create.widget.ToolbarView;

public final class ActivityWebviewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarView toolbar;
    /**
     * Typed as android.webkit.WebView, so the full platform WebView API is available directly from
     * the binding.
     */
    public final WebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityWebviewBinding(ConstraintLayout rootView, ToolbarView toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}

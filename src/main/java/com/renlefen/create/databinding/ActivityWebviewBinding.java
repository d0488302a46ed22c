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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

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

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityWebviewBinding((ConstraintLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

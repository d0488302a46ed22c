/*
 * View binding of the exchange_code_scan_slide_view layout: its root and the views callers reach by id.
 */
package com.renlefen.create.databinding;

import com.renlefen.create.widget.QrCodeRectangleView;
import androidx.camera.view.PreviewView;
import android.widget.ImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlefen.create.R;

/**
 * Binds nineteen required child views plus one optional one; bind guarantees the required fields
 * are non-null, while cancel may be null when the layout has no view with that id.
 */
public final class ExchangeCodeScanSlideViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout cameraContainer;
    public final View containerNext;
    public final ConstraintLayout contentLayout;
    /**
     * Typed as TextView, so bind accepts an EditText or any other TextView subclass under this id.
     */
    public final TextView edt;
    public final Group groupNotice;
    public final TextView layoutContent;
    public final TextView tvNext;
    public final TextView tvScan;
    public final TextView tvTitle;
    public final TextView tvSubTitle;
    public final TextView tvScanTips;
    public final ImageView ivScan;
    public final ConstraintLayout cl;
    public final View rod;
    public final TextView tvAlbum;
    /**
     * A CameraX PreviewView; the binding only holds the reference, and nothing here starts or
     * stops a camera.
     */
    public final PreviewView pvCamera;
    public final QrCodeRectangleView qrCodeRectangleView;
    public final TextView tvNotice;
    public final TextView tvNoticeBtn;
    /**
     * The only field that may be null, so code using it must check it before calling methods on
     * it, unlike every other field.
     */
    @Nullable
    public final View cancel;

    /**
     * Copies each argument into its field without checks, so only instances from bind carry the
     * non-null guarantee for the required views.
     */
    public ExchangeCodeScanSlideViewBinding(ConstraintLayout rootView, ConstraintLayout cameraContainer, View containerNext, ConstraintLayout contentLayout, TextView edt, Group groupNotice, TextView layoutContent, TextView tvNext, TextView tvScan, TextView tvTitle, TextView tvSubTitle, TextView tvScanTips, ImageView ivScan, ConstraintLayout cl, View rod, TextView tvAlbum, PreviewView pvCamera, QrCodeRectangleView qrCodeRectangleView, TextView tvNotice, TextView tvNoticeBtn, @Nullable View cancel) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.containerNext = containerNext;
        this.contentLayout = contentLayout;
        this.edt = edt;
        this.groupNotice = groupNotice;
        this.layoutContent = layoutContent;
        this.tvNext = tvNext;
        this.tvScan = tvScan;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvScanTips = tvScanTips;
        this.ivScan = ivScan;
        this.cl = cl;
        this.rod = rod;
        this.tvAlbum = tvAlbum;
        this.pvCamera = pvCamera;
        this.qrCodeRectangleView = qrCodeRectangleView;
        this.tvNotice = tvNotice;
        this.tvNoticeBtn = tvNoticeBtn;
        this.cancel = cancel;
    }

    /**
     * Gives back the root ConstraintLayout passed at construction.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root gets no
     * LayoutParams from a container.
     */
    public static ExchangeCodeScanSlideViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExchangeCodeScanSlideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only lets it build LayoutParams for the
        // root that match the parent's type.
        View root = inflater.inflate(R.layout.exchange_code_scan_slide_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        // Runs bind even after attaching, so a layout lacking a required id is added to the parent
        // and then throws.
        return bind(root);
    }

    /**
     * Checks the nineteen required ids one by one in a fixed order, then, as the last step of
     * building the binding, looks up cancel without a check.
     */
    public static ExchangeCodeScanSlideViewBinding bind(View rootView) {
        int id;
        // Every failed check leaves this block by break, which skips the return and lands on the
        // exception code after the block.
        missingId: {
            // id is set before each lookup so that, on a break, it still holds the id that was not
            // found; with camera_container present but container_next absent, the message names
            // container_next.
            id = R.id.camera_container;
            ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }
            id = R.id.container_next;
            View containerNext = ViewBindings.findChildViewById(rootView, id);
            if (containerNext == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.edt;
            TextView edt = ViewBindings.findChildViewById(rootView, id);
            if (edt == null) {
                break missingId;
            }
            id = R.id.group_notice;
            Group groupNotice = ViewBindings.findChildViewById(rootView, id);
            if (groupNotice == null) {
                break missingId;
            }
            id = R.id.layout_content;
            TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvScanTips;
            TextView tvScanTips = ViewBindings.findChildViewById(rootView, id);
            if (tvScanTips == null) {
                break missingId;
            }
            id = R.id.ivScan;
            ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
            if (ivScan == null) {
                break missingId;
            }
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.rod;
            View rod = ViewBindings.findChildViewById(rootView, id);
            if (rod == null) {
                break missingId;
            }
            id = R.id.tvAlbum;
            TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }
            // The generic lookup casts to the declared type at this assignment, so a different
            // view class under pvCamera or qrCodeRectangleView fails with ClassCastException
            // rather than the missing-view error.
            id = R.id.pvCamera;
            PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
            if (pvCamera == null) {
                break missingId;
            }
            id = R.id.qrCodeRectangleView;
            QrCodeRectangleView qrCodeRectangleView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeRectangleView == null) {
                break missingId;
            }
            id = R.id.tvNotice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }
            id = R.id.tvNoticeBtn;
            TextView tvNoticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeBtn == null) {
                break missingId;
            }
            // cancel is looked up only after every check has passed and is stored as whatever
            // findChildViewById returns, so its absence yields a null field instead of an
            // exception; the root cast requires the layout's root to be a ConstraintLayout.
            return new ExchangeCodeScanSlideViewBinding((ConstraintLayout) rootView, cameraContainer, containerNext, contentLayout, edt, groupNotice, layoutContent, tvNext, tvScan, tvTitle, tvSubTitle, tvScanTips, ivScan, cl, rod, tvAlbum, pvCamera, qrCodeRectangleView, tvNotice, tvNoticeBtn, ViewBindings.findChildViewById(rootView, R.id.cancel));
        }
        // Converts the failing id into its full resource name for the message; an id these
        // resources cannot resolve makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Names only the first missing view in the order above, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

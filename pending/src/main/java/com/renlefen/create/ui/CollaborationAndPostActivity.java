/*
 * Shows a screen of three submission choices, each a tappable row: personal post, official
 * collaboration and merchant promotion. initActivity makes the status bar transparent, logs the
 * "uv_coosub" event, and gives every row an elastic press effect plus its own click listener.
 * getViewBinding confirms that all required views in the layout exist before building a binding
 * that keeps only the root and the three rows.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.anim.ElasticityKt;
import app.binding.CollaborationAndPostBinding;
import app.common.ContentHelper;
import app.listeners.BaseBindingActivity;
import statusbar.StatusBarUtils;
import app.ui.ClickHandler2;
import app.ui.widget.EmailLayoutClickListener;
import app.ui.widget.PasswordToggleClickListener;

import com.renlefen.create.R;
import com.renlefen.create.widget.ToolbarView;

public final class CollaborationAndPostActivity extends BaseBindingActivity {

    /**
     * Each row gets the elastic effect first and then its listener, in the order personal post,
     * official collaboration, merchant promotion. Each of the three listeners, though of different
     * classes, receives this activity and the value 2.
     */
    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setMode(this, 0);
        // Logged on every call, before any row is set up.
        ContentHelper.logEvent("uv_coosub");
        //单独投稿
        ElasticityKt.attachDefaultElasticity(((CollaborationAndPostBinding)getBinding()).personalPost);
        ((CollaborationAndPostBinding)getBinding()).personalPost.setOnClickListener(new EmailLayoutClickListener(this, 2));
        //官方合作投稿
        ElasticityKt.attachDefaultElasticity(((CollaborationAndPostBinding)getBinding()).organizationCollaboration);
        ((CollaborationAndPostBinding)getBinding()).organizationCollaboration.setOnClickListener(new ClickHandler2(this, 2));
        //商家推广
        ElasticityKt.attachDefaultElasticity(((CollaborationAndPostBinding)getBinding()).merchantPromotion);
        ((CollaborationAndPostBinding)getBinding()).merchantPromotion.setOnClickListener(new PasswordToggleClickListener(this, 2));
    }

	/**
	 * Inflates the layout without a parent and checks eleven children in order. id keeps the one
	 * currently checked, so the exception names the first missing view.
	 */
	@Override
	public final ViewBinding getViewBinding() {
		final View view = LayoutInflater.from(this).inflate(R.layout.activity_collaboration_and_post, null,
				false);
		int id = R.id.arrow_1;
		final ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view,
				R.id.arrow_1);
		if (imageFilterView != null) {
			id = R.id.arrow_2;
			final ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(view,
					R.id.arrow_2);
			if (imageFilterView2 != null) {
				id = R.id.arrow_3;
				final ImageFilterView imageFilterView3 = (ImageFilterView) ViewBindings.findChildViewById(view,
						R.id.arrow_3);
				if (imageFilterView3 != null) {
					id = R.id.edit_profile_function;
					final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
							R.id.edit_profile_function);
					if (linearLayoutCompat != null) {
						id = R.id.icon_1;
						final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view,
								R.id.icon_1);
						if (appCompatImageView != null) {
							id = R.id.icon_2;
							final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(
									view, R.id.icon_2);
							if (appCompatImageView2 != null) {
								id = R.id.icon_3;
								final AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(
										view, R.id.icon_3);
								if (appCompatImageView3 != null) {
									id = R.id.merchant_promotion;
									final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings
											.findChildViewById(view, R.id.merchant_promotion);
									if (relativeLayout != null) {
										id = R.id.organization_collaboration;
										final RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings
												.findChildViewById(view, R.id.organization_collaboration);
										if (relativeLayout2 != null) {
											id = R.id.personal_post;
											final RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings
													.findChildViewById(view, R.id.personal_post);
											if (relativeLayout3 != null) {
												id = R.id.toolbar;
												final ToolbarView toolbarView = (ToolbarView) ViewBindings
														.findChildViewById(view, R.id.toolbar);
												if (toolbarView != null) {
													// Only the root and the three rows are passed,
													// merchant promotion first, then organization
													// collaboration, then personal post. The arrows,
													// icons, function container and toolbar are looked
													// up solely to confirm they exist.
													return new CollaborationAndPostBinding(
															(ConstraintLayout)view, relativeLayout,
															relativeLayout2, relativeLayout3);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if icon_2 is absent, id still holds R.id.icon_2 here and the message ends with
		// its full resource name.
		final String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}

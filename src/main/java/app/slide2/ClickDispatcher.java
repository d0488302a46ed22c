/*
 * Routes a click to one of four actions: closing a course screen, opening search from a resource
 * library fragment, committing a filter panel's selections, or starting a purchase for the
 * recharge sheet's selected item. Each branch reads only the action code and the target object, so
 * one listener class serves all these screens.
 */
package app.slide2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.databinding.MaterialRepoCategoryFilterSlideViewBinding;
import app.common.BillingManager;
import app.listeners.BaseBindingActivity;
import com.renlefen.create.utils.ActivityUtilKt;
import app.slide.FilterSlideView;
import app.slide.MessageDialogCallback;
import app.slide.RechargeCenterSheet;
import app.ui.CategoryFilterAdapter2;
import app.ui.RechargeAdapter;
import app.ui2.ResourceLibraryFragment;

import com.android.billingclient.api.SkuDetails;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.SearchIndexActivity;
import kotlin.Pair;

/**
 * One click listener shared by several screens. action picks the branch, and target must be of
 * that branch's type or the cast throws ClassCastException. Any action other than 2, 4 or 5 is treated
 * as the recharge sheet.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(Object object, int action) {
        this.action = action;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SkuDetails skuDetails = null;
        switch (action) {
            case 2: {
                Activity courseActivity = (CourseDetailActivity) this.target;
                courseActivity.finish();
                return;
            }
            case 4: {
                androidx.fragment.app.Fragment fragment = (ResourceLibraryFragment) this.target;
                FragmentActivity hostActivity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // the click is then dropped instead of navigating.
                if (hostActivity != null) {
                    ActivityUtilKt.jump2(hostActivity, SearchIndexActivity.class);
                }
                return;
            }
            case 5: {
                FilterSlideView filterSlideView = (FilterSlideView) this.target;
                Context context = filterSlideView.getContext();
                VibratorUtilsKt.vibrateDouble(context);
                // The panel is hidden before the selections are committed. Both the mold type
                // adapter and the category adapter commit. The category adapter commits only when
                // the recycler's adapter is a CategoryFilterAdapter2, so any other adapter, or
                // none, is skipped.
                filterSlideView.hide();
                filterSlideView.moldTypeAdapter.commitSelection();
                RecyclerView.Adapter<?> adapter = ((MaterialRepoCategoryFilterSlideViewBinding) filterSlideView.getContentBinding()).categoryRecycler.getAdapter();
                if (adapter instanceof CategoryFilterAdapter2) {
                    ((CategoryFilterAdapter2) adapter).commitSelection();
                }
                return;
            }
            default: {
                RechargeCenterSheet sheet = (RechargeCenterSheet) this.target;
                // The pay intro view is shown before the purchase starts, whether or not an item
                // is selected.
                sheet.getPayIntroSlideView().show2();
                BaseBindingActivity activity = sheet.activity;
                RechargeAdapter rechargeAdapter = sheet.pendingRequest;
                if (rechargeAdapter != null) {
                    int selectedPosition = rechargeAdapter.selectedPosition;
                    Pair skuItem;
                    // A selectedPosition of -1 means no row is chosen. Any other value is used as
                    // an index into skuItems, whose pair carries the SkuDetails as its second
                    // element; for example, selectedPosition 2 reads skuItems.get(2).getSecond().
                    if (selectedPosition == -1) {
                        skuItem = null;
                    } else {
                        skuItem = rechargeAdapter.skuItems.get(selectedPosition);
                    }
                    if (skuItem != null) {
                        skuDetails = (SkuDetails) skuItem.getSecond();
                    }
                }
                // skuDetails is still null here when the sheet has no pendingRequest adapter or
                // nothing is selected. That null is passed on as is, together with a
                // MessageDialogCallback bound to the sheet.
                BillingManager.startPurchaseWithListener(activity, skuDetails, new MessageDialogCallback(sheet));
                return;
            }
        }
    }
}

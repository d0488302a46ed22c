/*
 * Shows the official contact channels fetched from the support API in a vertical list inside a
 * multi-state layout. initActivity sets the toolbar title and layout manager, registers a retry
 * action on the state layout, and triggers the first load. loadContacts moves the state layout to
 * loading and then to error or complete, depending on the response.
 */
package com.renlefen.create.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.binding.RecyclerActivityBinding;
import app.listeners.BaseBindingActivity;
import app.net.ApiCallback;
import network.ApiService;
import app.net.RequestParams;
import resources.ResourceUtils;
import statusbar.StatusBarUtils;
import app.ui.ContactServicesAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ContactServicesBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;

import kotlin.Unit;

public final class ContactActivity extends BaseBindingActivity {
   @Override
   public final void initActivity() {
      StatusBarUtils.setTransparent(this);
      StatusBarUtils.setMode(this, 0);
      ((RecyclerActivityBinding) getBinding()).toolbar.getTvTitle().setText(ResourceUtils.getString(R.string.contact_service));
      ((RecyclerActivityBinding) getBinding()).recycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
      // Retry loading when the error state is tapped
      MultipleStateLayout.setOnRetryClickListener(((RecyclerActivityBinding) getBinding()).multiply, null, view -> {
         // A retry reruns the whole load, so the state layout returns to LOADING before the new
         // request; the lambda returns Unit to satisfy the Kotlin function type.
         loadContacts();
         return Unit.INSTANCE;
      }, 3);

      loadContacts();
   }

   /**
    * Each call sends a new cached request. On success a fresh adapter built from the response data
    * replaces any previous one, so repeated retries never add to an old list.
    */
   public final void loadContacts() {
      ((RecyclerActivityBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
      final ApiService r = ApiService.holder.getInstance();
      final ApiCallback apiCallback = new ApiCallback(ContactServicesBean.class) {
         @Override
         public void onFailure(String s) {
            ((RecyclerActivityBinding) ContactActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
         }

         @Override
         public void onSuccess(GlobalBean bean) {
            ContactServicesBean data = (ContactServicesBean) bean;
            ((RecyclerActivityBinding) ContactActivity.this.getBinding()).recycler.setAdapter(new ContactServicesAdapter(ContactActivity.this, data.getData()));
            ((RecyclerActivityBinding) ContactActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.COMPLETE);
         }
      };
      // Uses the cached-request variant with the default parameters; the callback above only
      // changes the state layout and the adapter.
      r.sendCachedRequest("/api/support/help/officialContacts", RequestParams.Companion.defaultParams(false), apiCallback);
   }

   @Override
	public final ViewBinding getViewBinding() {
		// Uses the binding's own inflate instead of the manual child lookups the other screens
		// perform.
		return RecyclerActivityBinding.inflate(LayoutInflater.from(this));
	}

}

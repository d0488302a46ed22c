/*
 * Item action listener of WishListFragment's adapter that keeps the fragment, so the adapter can
 * reach the fragment's list and state layout after a removal.
 */
package com.renlefen.create.ui.fragment

import com.renlefen.create.adapter.WishListAdapter

abstract class WishListFragmentListener(val fragment: WishListFragment) : WishListAdapter.OnWishItemActionListener

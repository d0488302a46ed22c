/*
 * Bundles many separate view updates behind one Runnable: run reads the integer kind, casts target
 * and payload to the fragment, dialog or view binding that branch expects, and changes layouts,
 * adapters or grid decorations in place. Most branches work out column counts, margins and sizes
 * from isTablet and isLandscape. The grid branches then remove the old item decorations and call
 * notifyDataSetChanged so rows are bound again under the new grid. The recharge branches split the
 * work: kind 12 builds the adapter and starts a billing product query, kind 0 installs a priced
 * goods list, and kind 11 hands grid setup to the fragment. Several branches read measured or
 * laid-out sizes, so their numbers only make sense once those views have been measured.
 */
package com.renlefen.create.ui.fragment

import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.fenredex.ui.recycerview.GridSpaceItemDecoration
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.RechargeAdapter
import com.renlefen.create.databinding.FragmentChangeLocationPadBinding
import com.renlefen.create.databinding.FragmentCreator3dBinding
import com.renlefen.create.databinding.FragmentCreator3dFolderBinding
import com.renlefen.create.databinding.FragmentCreatorMaterialFolderBinding
import com.renlefen.create.databinding.FragmentDrawsDetailBinding
import com.renlefen.create.databinding.FragmentMemberBenefitsSlideBinding
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding
import com.renlefen.create.databinding.FragmentMyAccountBinding
import com.renlefen.create.databinding.FragmentRechargeCenterBinding
import com.renlefen.create.databinding.FragmentUploadUserExperienceBinding
import com.renlefen.create.databinding.MemberResourceFragmentBinding
import com.renlefen.create.net.data.RegionDataNew
import com.renlefen.create.net.data.GoodsBean
import com.renlefen.create.net.data.PainterDetailsBean
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.load
import com.renlefen.create.utils.queryGoogleTargetSkusInfo
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.TipsDialog
import app.listener.RechargeCenterClickListener

/**
 * Posted UI work for several fragments; [kind] selects which update runs on [target] and [payload].
 */
class FragmentUiRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {

    /**
     * Dispatch depends on kind alone. A target or payload of the wrong type throws
     * ClassCastException at the cast. Every kind outside 0 to 12 falls into the final branch,
     * which treats the pair as an upload fragment and its binding.
     */
    override fun run() {
        // Read once and shared by the branches that switch a state layout to its finished view.
        val complete = MultipleStateLayout.STATE.COMPLETE
        when (kind) {
            0 -> {
                val fragment = target as RechargeCenterFragment
                @Suppress("UNCHECKED_CAST")
                val list = payload as List<ProductDetails>
                // setPriceDisplay returns the item count used for sizing. Without an adapter the
                // safe call yields null and the height step is skipped.
                val count = fragment.adapter?.setPriceDisplay(list)
                // Tablets use three columns and phones two. This value feeds only the height
                // arithmetic below; this branch sets no layout manager.
                val spanCount = if (isTablet()) 3 else 2
                // The divisor is the row count, count divided by spanCount rounded up. For 5
                // items on a phone that is 3, so each item gets (stateLayout height −
                // 24dp) / 3. A count of 0 makes the divisor 0, and the guard skips the call
                // instead of dividing by zero.
                if (count != null && count % spanCount + count / spanCount != 0) {
                    fragment.adapter?.setItemHeight(
                        (fragment.binding.stateLayout.height - 24f.dpToPx().toInt()) /
                            ((count + spanCount - 1) / spanCount),
                    )
                }
                // Confirm taps are routed back to the fragment through this callback.
                fragment.adapter?.confirmSelectListener =
                    RechargeConfirmListener(fragment)
                // Attached after the height and listener are set, so the adapter is already
                // configured when the list binds it.
                fragment.binding.recyclerView.adapter =
                    fragment.adapter
                // Switch to the finished state, reveal the exchange tips with an animation, then
                // wire the action button, passing 0 as the listener's second argument.
                fragment.binding.stateLayout.setCurrentState(complete)
                fragment.binding.pCoinExchangeTips.show()
                fragment.binding.confirmButton.setOnClickListener(
                    RechargeCenterClickListener(fragment, 0),
                )
            }

            1 -> {
                val dialog = target as TipsDialog
                val glInfo = payload as String
                // Appends rather than replaces, so any text already in the dialog content stays in
                // front of the new string.
                dialog.binding.content.append(
                    glInfo,
                )
            }

            2 -> {
                val fragment = target as ChangeLocationPadFragment
                @Suppress("UNCHECKED_CAST")
                val countryList = payload as ArrayList<RegionDataNew>
                // The state layout is marked complete before the country items reach the adapter.
                fragment.binding.stateLayout.setCurrentState(complete)
                fragment.adapter.addData(countryList, true)
            }

            3 -> {
                val fragment = target as Creator3DFolderFragment
                val binding = payload as FragmentCreator3dFolderBinding
                // Landscape gives three columns and portrait two. The decoration below repeats the
                // same test so its span count matches.
                binding.recyclerView.layoutManager = if (fragment.requireContext().isLandscape()) {
                    GridLayoutManager(fragment.context, 3)
                } else {
                    GridLayoutManager(fragment.context, 2)
                }
                // Drop the previous decorations before adding the one for the current orientation
                if (binding.recyclerView.itemDecorationCount > 0) {
                    repeat(binding.recyclerView.itemDecorationCount) { index ->
                        binding.recyclerView.removeItemDecorationAt(0)
                    }
                }
                // Spacing is 5dp on all four sides, plus two Rect insets that differ only in their
                // bottom value: 5dp for the first and 20dp for the second.
                binding.recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        if (fragment.requireContext().isLandscape()) 3 else 2,
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        Rect(5f.dpToPx().toInt(), 0, 5f.dpToPx().toInt(), 5f.dpToPx().toInt()),
                        Rect(5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 20f.dpToPx().toInt()),
                    ),
                )
                // Binding every item again lets existing rows pick up the new column count and
                // spacing.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            4 -> {
                val fragment = target as Creator3DFragment
                val binding = payload as FragmentCreator3dBinding
                // Tablets get six columns in landscape and four in portrait. Phones always get
                // three, whatever the orientation.
                binding.recyclerView.layoutManager = if (isTablet()) {
                    if (fragment.requireContext().isLandscape()) {
                        GridLayoutManager(fragment.context, 6)
                    } else {
                        GridLayoutManager(fragment.context, 4)
                    }
                } else {
                    GridLayoutManager(fragment.context, 3)
                }
                if (binding.recyclerView.itemDecorationCount > 0) {
                    repeat(binding.recyclerView.itemDecorationCount) { index ->
                        binding.recyclerView.removeItemDecorationAt(0)
                    }
                }
                // Tablets get a grid decoration with 10dp spacing and a span count matching the
                // layout manager. Phones get a plain 2dp spacing decoration.
                if (isTablet()) {
                    fragment.binding.recyclerView.addItemDecoration(
                        GridSpaceItemDecoration(
                            if (fragment.requireContext().isLandscape()) 6 else 4,
                            10f.dpToPx().toInt(),
                            10f.dpToPx().toInt(),
                            10f.dpToPx().toInt(),
                            10f.dpToPx().toInt(),
                            Rect(10f.dpToPx().toInt(), 0, 10f.dpToPx().toInt(), 10f.dpToPx().toInt()),
                        ),
                    )
                } else {
                    fragment.binding.recyclerView.addItemDecoration(
                        SpaceItemDecoration(
                            2f.dpToPx().toInt(),
                            2f.dpToPx().toInt(),
                            2f.dpToPx().toInt(),
                            2f.dpToPx().toInt(),
                        ),
                    )
                }
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            5 -> {
                val fragment = target as CreatorMaterialFolderFragment
                val binding = payload as FragmentCreatorMaterialFolderBinding
                // Same grid rule as the 3D folder branch: three columns in landscape, two in
                // portrait, with a matching 5dp decoration.
                binding.recyclerView.layoutManager = if (fragment.requireContext().isLandscape()) {
                    GridLayoutManager(fragment.context, 3)
                } else {
                    GridLayoutManager(fragment.context, 2)
                }
                if (binding.recyclerView.itemDecorationCount > 0) {
                    repeat(binding.recyclerView.itemDecorationCount) { index ->
                        binding.recyclerView.removeItemDecorationAt(0)
                    }
                }
                binding.recyclerView.addItemDecoration(
                    GridSpaceItemDecoration(
                        if (fragment.requireContext().isLandscape()) 3 else 2,
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        5f.dpToPx().toInt(),
                        Rect(5f.dpToPx().toInt(), 0, 5f.dpToPx().toInt(), 5f.dpToPx().toInt()),
                        Rect(5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 20f.dpToPx().toInt()),
                    ),
                )
                // Rebinds all items so they take the new grid.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            6 -> {
                val fragment = target as CreatorMaterialRepoFragment
                val binding = payload as FragmentMultipleRefreshRecyclerBinding
                // Same tablet and phone column rule as kind 4, applied to the recycler of a
                // multiple-refresh list.
                binding.recycler.layoutManager = if (isTablet()) {
                    if (fragment.requireContext().isLandscape()) {
                        GridLayoutManager(fragment.context, 6)
                    } else {
                        GridLayoutManager(fragment.context, 4)
                    }
                } else {
                    GridLayoutManager(fragment.context, 3)
                }
                if (binding.recycler.itemDecorationCount > 0) {
                    repeat(binding.recycler.itemDecorationCount) { index ->
                        binding.recycler.removeItemDecorationAt(0)
                    }
                }
                if (isTablet()) {
                    fragment.binding.recycler.addItemDecoration(
                        GridSpaceItemDecoration(
                            if (fragment.requireContext().isLandscape()) 6 else 4,
                            10f.dpToPx().toInt(),
                            10f.dpToPx().toInt(),
                            10f.dpToPx().toInt(),
                            10f.dpToPx().toInt(),
                            Rect(10f.dpToPx().toInt(), 0, 10f.dpToPx().toInt(), 10f.dpToPx().toInt()),
                        ),
                    )
                } else {
                    // Phone spacing here comes from the integer dpToPxInt helper rather than the
                    // float dpToPx used in the other branches.
                    fragment.binding.recycler.addItemDecoration(
                        SpaceItemDecoration(
                            2.dpToPxInt().toInt(),
                            2.dpToPxInt().toInt(),
                            2.dpToPxInt().toInt(),
                            2.dpToPxInt().toInt(),
                        ),
                    )
                }
                binding.recycler.adapter?.notifyDataSetChanged()
            }

            7 -> {
                val binding = target as FragmentDrawsDetailBinding
                val data = payload as PainterDetailsBean.Data
                // Only the cover image is refreshed from the painter details.
                binding.ivCover.load(data.cover)
            }

            8 -> {
                val binding = target as FragmentMemberBenefitsSlideBinding
                val fragment = payload as MemberBenefitsSlideFragment
                // Four square tabs share the width left after 70dp of padding
                val tabSize = (binding.tabLayout.measuredWidth - 70f.dpToPx().toInt()) / 4
                binding.tabLayout.let { tabLayout ->
                    tabLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                        // The tab strip's height becomes one tab's side, so the row is exactly one
                        // square high.
                        height = tabSize
                    }

                    tabLayout.setSelectedTabIndicatorColor(
                        getColorRes(R.color.white_10percent),
                    )
                    // Making the indicator as tall as the tab lets the selected highlight cover
                    // the whole square in the 10% white color.
                    tabLayout.setSelectedTabIndicatorHeight(tabSize)

                    // Each tab's custom view is resized to the square. Tabs without a custom view
                    // or without the text child are skipped by the safe calls.
                    for (i in 0 until tabLayout.tabCount) {
                        tabLayout.getTabAt(i)?.customView?.updateLayoutParams<ViewGroup.LayoutParams> {
                            width = tabSize
                            height = tabSize
                        }
                        tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.text)?.apply {
                            // Labels are 14sp in landscape and 12sp in portrait. Because the unit
                            // is scaled pixels, the user's font scaling still applies.
                            val textSize = if (fragment.requireContext().isLandscape()) {
                                14f
                            } else {
                                12f
                            }
                            setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,
                                textSize,
                            )
                        }
                    }
                }
            }

            9 -> {
                val fragment = target as MemberResourceFragment
                val binding = payload as MemberResourceFragmentBinding
                // Landscape gives the VIP level block a 20dp end margin and makes title3 as wide
                // as the root minus 161dp, with up to two lines. Portrait uses a 141dp end margin
                // and half of (root width − 50dp), with up to three lines. For example, a 1000px
                // root at density 2 gives a portrait width of (1000 − 100) / 2 = 450px.
                if (fragment.requireContext().isLandscape()) {
                    binding.vipLevelLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.marginEnd = 20f.dpToPx().toInt()
                    }
                    binding.title3.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.width = binding.root.width - 161f.dpToPx().toInt()
                    }
                    binding.title3.maxLines = 2
                    // The portrait and landscape containers are nullable in the binding, so each
                    // is animated only where the current layout contains it.
                    binding.portraitLayout?.gone()
                    binding.landscapeLayout?.show()
                } else {
                    binding.vipLevelLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.marginEnd = 141f.dpToPx().toInt()
                    }
                    binding.title3.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        this.width = (binding.root.width - 50f.dpToPx().toInt()) / 2
                    }
                    binding.title3.maxLines = 3
                    binding.portraitLayout?.show()
                    binding.landscapeLayout?.gone()
                }
                // Images load after the layout switch, once the container for this orientation has
                // been chosen.
                fragment.loadResourceImages()
            }

            10 -> {
                val binding = target as FragmentMyAccountBinding
                val fragment = payload as MyAccountFragment
                // Landscape stacks the center block's children vertically beside the user card.
                // Portrait lays them out in a row below it.
                binding.centerLayout?.orientation = if (fragment.requireContext().isLandscape()) {
                    LinearLayoutCompat.VERTICAL
                } else {
                    LinearLayoutCompat.HORIZONTAL
                }
                // In landscape the card ends at the guideline, is 240dp tall and has a 10dp end
                // gap. In portrait it reaches the parent end, is 130dp tall and has no margins.
                binding.multiplyUserCard.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (fragment.requireContext().isLandscape()) {
                        this.height = 240f.dpToPx().toInt()
                        this.endToEnd = R.id.guideline
                        this.setMargins(0, 0, 10f.dpToPx().toInt(), 0)
                    } else {
                        this.height = 130f.dpToPx().toInt()
                        this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        this.setMargins(0, 0, 0, 0)
                    }
                }
                // Each mode sets one top constraint and clears the other with UNSET, so the block
                // is never pinned both to the card's top and below the card. Landscape aligns it
                // with the card's top to the right of the guideline. Portrait places it 20dp under
                // the card, starting from the parent start.
                binding.centerLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (fragment.requireContext().isLandscape()) {
                        this.height = 240f.dpToPx().toInt()
                        this.startToStart = R.id.guideline
                        this.topToBottom = ConstraintLayout.LayoutParams.UNSET
                        this.topToTop = R.id.multiply_user_card
                        this.setMargins(10f.dpToPx().toInt(), 0, 0, 0)
                    } else {
                        this.height = 130f.dpToPx().toInt()
                        this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        this.topToBottom = R.id.multiply_user_card
                        this.topToTop = ConstraintLayout.LayoutParams.UNSET
                        this.setMargins(0, 20f.dpToPx().toInt(), 0, 0)
                    }
                }
                // The member and recharge entries swap which dimension is 0 and which matches the
                // parent, following the center layout's orientation. Only the member entry gets a
                // 20dp gap: on top in landscape, at the start in portrait.
                binding.memberCenter.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    if (fragment.requireContext().isLandscape()) {
                        this.height = 0
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                        this.setMargins(0, 20f.dpToPx().toInt(), 0, 0)
                    } else {
                        this.height = ViewGroup.LayoutParams.MATCH_PARENT
                        this.width = 0
                        this.setMargins(20f.dpToPx().toInt(), 0, 0, 0)
                    }
                }
                binding.rechargeCenter.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    if (fragment.requireContext().isLandscape()) {
                        this.height = 0
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        this.height = ViewGroup.LayoutParams.MATCH_PARENT
                        this.width = 0
                    }
                }
            }

            // Grid setup for the recharge list lives in the fragment; this branch only passes the
            // binding along.
            11 -> {
                (target as RechargeCenterFragment).updateLayout()
            }

            12 -> {
                val fragment = target as RechargeCenterFragment
                val response = payload as GoodsBean
                // A null goods list is passed as an empty list, so the empty check below is
                // reached.
                fragment.adapter = RechargeAdapter(
                    fragment.requireActivity(),
                    response.data?.goodsList ?: ArrayList(),
                )
                val goods = response.data?.goodsList ?: ArrayList()
                // An empty list shows the error state and starts no billing query.
                if (goods.isEmpty()) {
                    fragment.binding.stateLayout.setCurrentState(MultipleStateLayout.STATE.ERROR)
                } else {
                    val goodsIdList = ArrayList<String>()
                    for (goodsItem in goods) {
                        // Null or blank item IDs are dropped. Of three goods where one ID is null
                        // and one is blank, only one product is requested.
                        val itemID = goodsItem.itemId ?: ""
                        if (itemID.isNotBlank()) {
                            goodsIdList.add(itemID)
                        }
                    }
                    // Each remaining ID becomes an in-app (one-time purchase) product entry for
                    // the Play Billing product-details query.
                    val skusList = goodsIdList.map { goodsId ->
                        QueryProductDetailsParams.Product.newBuilder().apply {
                            setProductId(goodsId)
                            setProductType(BillingClient.ProductType.INAPP)
                        }.build()
                    }.toTypedArray()

                    // Results go to a callback that holds the fragment; this branch does not wait
                    // for them.
                    queryGoogleTargetSkusInfo(
                        *skusList,
                        listener = GoogleSkuListCallback(fragment),
                    )
                }
            }

            else -> {
                val fragment = target as UploadUserExperienceFragment
                val binding = payload as FragmentUploadUserExperienceBinding
                binding.run {
                    // Below 200, the clip layout's bottom margin is a fixed 58dp. From 200 up it
                    // is retryCount minus 73dp in pixels, so retryCount 300 at density 2 gives 300
                    // − 146 = 154px.
                    if (fragment.retryCount < 200) {
                        clipRadiusLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            bottomMargin = 58f.dpToPx().toInt()
                        }
                    } else {
                        clipRadiusLayout?.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            bottomMargin = fragment.retryCount - 73f.dpToPx().toInt()
                        }
                    }
                    // contentLayout and clipRadiusLayout are nullable in the binding, and the !!
                    // calls require both to exist in the current layout.
                    val content = contentLayout!!
                    // The minimum height fills the root below the content's top, less 84dp and the
                    // bottom margin just set. A 2000px root, a content top of 400px, density 2 and
                    // a 116px margin give 2000 − 400 − 168 − 116 = 1316px. The margin counts as 0
                    // if the params are not margin params.
                    content.minimumHeight =
                        root.height - content.top - 84f.dpToPx().toInt() -
                            ((clipRadiusLayout!!.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    // The same value goes to the second minimum-height property so the two agree.
                    content.minHeight =
                        root.height - content.top - 84f.dpToPx().toInt() -
                            ((clipRadiusLayout!!.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                }
            }
        }
    }
}

/*
 * Shows the user's wish list in a tabbed, filterable list inside a MultipleStateLayout that
 * switches between loading, empty, error and content states. initFragment sets up the tab bar, the
 * category filter panel and the adapter's remove action, then starts the first load. Every load
 * goes through loadCollectionWishList. It reads the shared page, categoryFilter and filterType
 * fields and records the requested tab, so a later filter change reloads that same tab. Removing
 * an item calls the delete endpoint and drops the row only after the server reports success.
 */
package com.renlefen.create.ui.fragment

import android.view.LayoutInflater
import com.fenredex.ui.recycerview.SpaceItemDecoration
import com.renlefen.create.R
import com.renlefen.create.adapter.WishListAdapter
import com.renlefen.create.databinding.FragmentWishListBinding
import com.renlefen.create.databinding.WishListEmptyBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.WishListBean
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.BaseFragment
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPxInt
import com.renlefen.create.utils.eventCheckPoint
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.isTablet
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.slideview.CategoryFilterSlideView

class WishListFragment : BaseFragment<FragmentWishListBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val mLoadingDialog by lazy {
        LoadingDialogUtil(requireActivity())
    }

    /**
     * Built on first use from the activity, so it must not be touched before the fragment is
     * attached.
     */
    val wishAdapter by lazy {
        WishListAdapter(requireActivity())
    }

    /**
     * Page number sent with every list request; a tab change resets it to 1, while a filter change
     * reloads with whatever value it currently holds.
     */
    var page = 1
    /**
     * Tab last passed to loadCollectionWishList; it starts at 1, but the first load in initFragment
     * overwrites it with INITIAL_INDEX.
     */
    var tabIndex = 1

    /**
     * The current category and filter type are passed to the filter panel as its starting
     * selection and replaced by what it returns.
     */
    private var categoryFilter = "1"
    var filterType = 1

    /**
     * 初始标签：
     * 0-全部，1-Doll仓库，2-Pose仓库
     */
    override fun initFragment() {
        eventCheckPoint("uv_wishlist")

        binding.wishList.itemAnimator = null
        // Only phones get the 1dp spacing decoration.
        if (!isTablet()) {
            binding.wishList.addItemDecoration(SpaceItemDecoration(0, 0, 0, 1.dpToPxInt().toInt()))
        }

        binding.categoryTabLayout.addTabs(
            getResString(R.string.all),
            getResString(R.string.doll_warehouse),
            getResString(R.string.pose_warehouse)
        )
        binding.categoryTabLayout.onCategoryIconClickListener = {
            val fragment = CategoryFilterFragment.newInstance(categoryFilter, filterType)
            // On finish the new filter is stored and the current tab is reloaded; unlike a tab
            // change, the state layout is not first put back into loading.
            fragment.onFinishListener = { category, fType ->
                categoryFilter = category
                filterType = fType
                loadCollectionWishList(tabIndex)
            }
            // Tablets push the filter fragment through the activity's padJump; phones show it in a
            // slide-in panel.
            if (isTablet()) {
                (requireActivity() as BaseActivity<*>).padJump(fragment)
            } else {
                CategoryFilterSlideView(requireActivity() as BaseActivity<*>, fragment).display()
            }
        }
        binding.wishList.adapter = wishAdapter
        binding.categoryTabLayout.onTabSelectedListener = {
            page = 1
            binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
            loadCollectionWishList(binding.categoryTabLayout.selectedTabPosition)
        }
        wishAdapter.listener = object : WishListFragmentListener(this@WishListFragment) {

            override fun onShare(position: Int, data: WishListBean.WishData) {

            }

            override fun onRemove(position: Int, data: WishListBean.WishData) {
                // Without an id there is nothing to delete, so the request is skipped and an error
                // toast is shown instead.
                if (data.moId.isNullOrBlank()) {
                    ToastUtil.instance.show(getResString(R.string.system_data_error_retry_later))
                    return
                }
                mLoadingDialog.show()
                ApiService.instance.resourceWishListDel(data.moId, object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                    override fun onSuccess(response: GlobalBean) {
                        super.onSuccess(response)
                        // Drops the row at the position captured when remove was tapped.
                        wishAdapter.removeTargetIndex(position)
                    }

                    // Dismisses the loading dialog whichever way the request ends.
                    override fun onComplete() {
                        mLoadingDialog.dismiss()
                    }

                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.showDefaultError(msg)
                    }
                })
            }

            override fun onAddCart(position: Int, data: WishListBean.WishData) {

            }

            override fun onContentClick(position: Int, data: WishListBean.WishData) {

            }
        }

        binding.multiply.emptyView = (
            WishListEmptyBinding.inflate(LayoutInflater.from(requireActivity()), binding.multiply, false)
        )
        binding.multiply.setCurrentState(MultipleStateLayout.STATE.LOADING)
        // The first load always targets tab index 0, whatever tab field value was set before.
        loadCollectionWishList(INITIAL_INDEX)
    }

    override fun getViewBinding() = FragmentWishListBinding.inflate(inflater)

    fun loadCollectionWishList(tabIndex: Int) {
        this.tabIndex = tabIndex
        ApiService.instance.myCollectionList(
            categoryFilter,
            filterType,
            page,
            tabIndex,
            object : PofiNetCallback<WishListBean>(WishListBean::class.java) {
                override fun onSuccess(response: WishListBean) {
                    super.onSuccess(response)
                    // An empty result switches to the empty view without passing anything to the
                    // adapter, so rows from an earlier load stay in it, just hidden.
                    if (response.data.isEmpty()) {
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY)
                    } else {
                        wishAdapter.setupData(response.data)
                        binding.multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE)
                    }
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    // Any failure shows the error state, and no retry is attempted here.
                    binding.multiply.setCurrentState(MultipleStateLayout.STATE.ERROR)
                }
            }
        )
    }

}

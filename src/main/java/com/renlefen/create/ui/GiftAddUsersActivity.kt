/*
 * Shows a paged list of gift users as two side-by-side lists that scroll together, with a row of
 * counters above them. Depending on the isAddUser extra, the user can either award a prize to
 * users ticked in the left list or search for a user and give them a gift. initActivity reads the
 * extras, wires the lists and page buttons, then calls getUserRecordNum. That call rebuilds the
 * counters and then calls getUserRecord(true), which fills both adapters and updates the page
 * controls. Paging state is shared through currentPage, lastPage and totalPages, and getUserRecord
 * needs giftUserRecordNumData to be set first.
 */
package com.renlefen.create.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.max
import com.renlefen.create.widget.setDefaultElasticityEffect
import com.fenredex.common.utils.switchVisible
import com.renlefen.create.R
import com.renlefen.create.adapter.GiftAddUserLeftAdapter
import com.renlefen.create.adapter.GiftAddUserRightAdapter
import com.renlefen.create.databinding.ActivityGiftAddUsersBinding
import com.renlefen.create.databinding.ItemNumBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.GiftIndexBean
import com.renlefen.create.net.data.GiftUserRecordBean
import com.renlefen.create.net.data.GiftUserRecordNumBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.utils.LoadingDialogUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import com.renlefen.create.widget.MultipleStateLayout
import com.renlefen.create.widget.dialog.InviteDrawDialog
import com.renlefen.create.widget.dialog.SendGiftDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GiftAddUsersActivity:BaseActivity<ActivityGiftAddUsersBinding>() {

    /**
     * Latest counter data; getUserRecord dereferences it with !! to work out totalPages, so it
     * must be set before any page load, which getUserRecordNum guarantees by loading the page only
     * after storing it.
     */
    private var giftUserRecordNumData: GiftUserRecordNumBean.GiftUserRecordNumData?=null

    private var sendGiftDialog: SendGiftDialog?=null

    /**
     * Taken from the idStr extra, empty when missing, and sent with every request.
     */
    private var idStr=""

    /**
     * One-based page number sent to giftUserRecord; the page buttons change it before loading.
     */
    var currentPage = 1

    /**
     * Page shown before the last button press; a failed non-refresh load puts currentPage back to
     * this value so the page label still matches the rows on screen.
     */
    var lastPage = 1

    val pageSize = 50

    /**
     * Stays 0 until the first page arrives, so before then the next and last buttons do nothing
     * because currentPage 1 is not below 0.
     */
    var totalPages = 0

    private val loading: LoadingDialogUtil by lazy { LoadingDialogUtil(this) }

    /**
     * Both adapters are built from isAddUser when first used, which is after initActivity has read
     * it from the intent, so they get the intent value rather than the default.
     */
    private val adapterLeft: GiftAddUserLeftAdapter by lazy {
        GiftAddUserLeftAdapter(
            isAddUser,
            this
        )
    }

    private val adapterRight: GiftAddUserRightAdapter by lazy {
        GiftAddUserRightAdapter(
            isAddUser,
            this
        )
    }

    /**
     * Defaults to true and is overwritten from the isAddUser extra; it decides which counters
     * appear, which layout is hidden with gone() and whether tv4 is visible.
     */
    var isAddUser=true

    // 滚动时让另一个列表跟随到相同位置
    class ScrollListener(val gearRcy: RecyclerView) : RecyclerView.OnScrollListener() {

        /**
         * Last state reported for the list this listener is attached to, not for gearRcy.
         */
        var scrollState = RecyclerView.SCROLL_STATE_IDLE


        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollState = newState

        }

        /**
         * While the attached list's state is not idle, takes the position held in firstVis, finds
         * that item's view and passes the position and the view's top to gearRcy's layout manager,
         * so the other list lines up row for row.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            loggerE("rcyRight state ${scrollState}")
            if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVis = layoutManager.findFirstVisibleItemPosition()
                val firstVisItemView = layoutManager.findViewByPosition(firstVis)
                // If no view comes back for that position, nothing is copied to the other list.
                if (firstVisItemView != null) {
                    val top = firstVisItemView.top
                    val layoutManager2 = gearRcy.layoutManager as LinearLayoutManager


                    layoutManager2.scrollToPositionWithOffset(firstVis, top)
                }
            }

        }

    }

    override fun getViewBinding(): ActivityGiftAddUsersBinding {
        return ActivityGiftAddUsersBinding.inflate(layoutInflater)
    }


    /**
     * Extras are read before anything touches the adapters or tv4, so both see the intent's
     * isAddUser value.
     */
    override fun initActivity() {

        toggleFullScreen() //全面屏
        setStatusBarColor(Color.TRANSPARENT)
        backgroundHold = true


        supportEdit = true

        isAddUser=intent.getBooleanExtra("isAddUser",true)
        // The id is read here, before the first request at the end of this method uses it.
        idStr=intent.getStringExtra("idStr")?:""


        binding.apply {

            toolbar.tvTitle.text=intent.getStringExtra("title")?:""
            refresh.setEnableLoadMore(false)

            refresh.setEnableRefresh(false)

            // Pulling to refresh reloads the counters, which then reload the current page with
            // isRefresh true.
            refresh.setOnRefreshListener(OnRefreshListener { getUserRecordNum() })

            rcyLeft.layoutManager=LinearLayoutManager(this@GiftAddUsersActivity).apply {
                this.orientation = 1
            }

            rcyLeft.adapter=adapterLeft

            adapterLeft.onSelectChangeListener = {
                refreshSelectedCount()
            }


            rcyRight.layoutManager=LinearLayoutManager(this@GiftAddUsersActivity).apply {
                this.orientation = 1
            }

            rcyRight.adapter=adapterRight

            // Each list is given a ScrollListener that targets the other one, keeping the two
            // columns aligned.
            rcyLeft.addOnScrollListener(ScrollListener(rcyRight))

            rcyRight.addOnScrollListener(ScrollListener(rcyLeft))


            tvSearch.setOnClickListener {
                searchUser()
            }

         // Each button stores the old page in lastPage before moving and only loads when the move
         // stays within 1 to totalPages; for example, on page 3 of 3, next and last do nothing.
         pageControl.apply {

            ivFirstPage.setOnAvoidShakeClickListener {
                if (currentPage > 1) {
                    lastPage = currentPage
                    currentPage = 1
                    getUserRecord(false)
                }
            }

            ivPrePage.setOnAvoidShakeClickListener {
                if (currentPage > 1) {
                    lastPage = currentPage
                    --currentPage
                    getUserRecord(false)
                }
            }

            ivNextPage.setOnAvoidShakeClickListener {
                if (currentPage < totalPages) {
                    lastPage = currentPage
                    ++currentPage
                    getUserRecord(false)
                }
            }

            ivLastPage.setOnAvoidShakeClickListener {
                if (currentPage < totalPages) {
                    lastPage = currentPage
                    currentPage = totalPages
                    getUserRecord(false)
                }
            }

        }



            //错误状态下重试
            multiply.setDefaultError {
                // Retrying starts again from the counters, because the page load depends on them.
                getUserRecordNum()

            }

            llContainer.post {
                llContainer.requestLayout()
            }

            refreshSelectedCount()

            tv4.switchVisible(isAddUser)

            tvAwarding.setOnAvoidShakeClickListener {

                awardPrize()
            }



        }

        // The full-screen LOADING state is used only for this first load; later loads use the
        // dialog or the refresh indicator.
        binding.multiply.currentState = MultipleStateLayout.STATE.LOADING
        getUserRecordNum()


    }

    /**
     * Joins the had_select text, a full-width colon, the size of selectPrizeIdSet and the person
     * text; it runs when the selection changes and after a successful award.
     */
    private fun refreshSelectedCount() {
        binding.tvSelectedNum.text=getResString(R.string.had_select)+"："+adapterLeft.selectPrizeIdSet.size+getResString(
            R.string.person)
    }

    /**
     * Does nothing when no user is selected. Otherwise it joins the selected ids with commas and
     * sends them with idStr and the prizeId of the first row of adapterLeft. For example, ids 12
     * and 7 give "12,7", in the set's iteration order.
     */
    private fun awardPrize() {

        if(adapterLeft.selectPrizeIdSet.size>0){
            loading.show()

            val accountStr=StringBuilder()
            adapterLeft.selectPrizeIdSet.forEachIndexed { index, integer ->

                accountStr.apply {

                    append(integer.toString())

                    // Puts a comma between items only, never after the last one.
                    if(index!=adapterLeft.selectPrizeIdSet.size-1){
                        append(",")
                    }
                }

            }


            ApiService.instance.giftSend(idStr,adapterLeft.dataList.get(0).prizeId,accountStr.toString(),object : PofiNetCallback<GiftIndexBean>(GiftIndexBean::class.java) {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(response: GiftIndexBean) {

                    loading.dismiss()
                    // Clears the selection and redraws every row so none still shows as ticked,
                    // then updates the count and shows the success notice.
                    adapterLeft.selectPrizeIdSet.clear()
                    adapterLeft.notifyDataSetChanged()
                    refreshSelectedCount()
                    showAwardSuccessTipsDialog()
                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    loading.dismiss()
                    ToastUtil.instance.show(msg)
                }
            })





        }
    }

    /**
     * Only non-blank text is searched. When the response has data, a SendGiftDialog is built for
     * that user, and its callback passes popBackStack and prizeId to giveGift along with the found
     * user's id. A response with null data only closes the loading dialog.
     */
    fun searchUser() {

        val searchStr=binding.edtSearch.text.toString()

        if(searchStr.isNotBlank()){
            loading.show()

            ApiService.instance.giftSearchUser(idStr,searchStr,object : PofiNetCallback<GiftIndexBean>(GiftIndexBean::class.java){

                override fun onSuccess(response: GiftIndexBean) {
                    loading.dismiss()

                    if(response.data!=null) {

                        // Kept in a field so that giveGift can dismiss it once the gift is sent.
                        sendGiftDialog=SendGiftDialog(this@GiftAddUsersActivity,searchStr,response.data!!){

                            popBackStack:Int,prizeId:String->

                            giveGift(popBackStack,prizeId,response.data!!.user.uid.toString())
                        }

                        sendGiftDialog?.show()
                    }

                }

                override fun onError(msg: String) {
                    super.onError(msg)
                    loading.dismiss()
                    ToastUtil.instance.show(msg)
                }

            })
        }
    }

    /**
     * On success, reloads the counters and the current page through getUserRecordNum and closes
     * the search dialog. On failure the dialog stays open and the message is shown as a toast.
     */
    private fun giveGift(popBackStack:Int,prizeId:String,authorId:String) {
        loading.show()
        ApiService.instance.giftGive(idStr,prizeId,popBackStack,authorId,object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: GlobalBean) {

                getUserRecordNum()
                loading.dismiss()
                sendGiftDialog?.dismiss()
            }

            override fun onError(msg: String) {
                super.onError(msg)
                loading.dismiss()
                ToastUtil.instance.show(msg)
            }
        })
    }

    /**
     * Reuses InviteDrawDialog as a notice whose tvLeft button reads i_see and only dismisses the
     * dialog.
     */
    private fun showAwardSuccessTipsDialog() {

        var title = getResString(R.string.gift_award_success_notice_title)
        var content = getResString(R.string.gift_award_success_notice_subtitle)

        var inviteDrawDialog: InviteDrawDialog = this@GiftAddUsersActivity.let {
            InviteDrawDialog(it)
        }
        inviteDrawDialog.binding.apply {

            tvLeft.setOnAvoidShakeClickListener {

                inviteDrawDialog.dismiss()
            }

            tvLeft.text = getResString(R.string.i_see)

            tvTitle.text = title
            tvContent.text = content

            tvRight.setDefaultElasticityEffect()
        }

        inviteDrawDialog.show()
    }

    /**
     * Adds one counter cell, where s1 is the label, s2 the number and s3 the unit; for example,
     * person_num, "120" and person.
     */
    private fun addNumItem(s1: String, s2: String, s3: String) {
         var itemBinding= ItemNumBinding.inflate(this.layoutInflater)
        itemBinding.tvName.text=s1
        itemBinding.tvUnit.text=s3
        itemBinding.tvNum.text=s2
        binding.llContainer.addView(itemBinding.root)
    }

    /**
     * Rebuilds the counter row and then loads the current page as a refresh. A response with null
     * data stops there, and a failure switches the state layout to ERROR.
     */
    fun getUserRecordNum(){
        ApiService.instance.giftUserRecordNum(idStr,object :
            PofiNetCallback<GiftUserRecordNumBean>(GiftUserRecordNumBean::class.java){

            override fun onSuccess(response: GiftUserRecordNumBean) {

                if(response.data!=null) {
                    giftUserRecordNumData = response.data!!

                    // Clears the old cells first so repeated reloads don't stack duplicate
                    // counters.
                    binding.llContainer.removeAllViews()

                    // The isAddUser mode shows the all and num counts; the other mode shows all,
                    // exRealNum and prizeNum, with the last one using the part unit.
                    if(isAddUser){
                        binding.searchLayout.gone()
                        addNumItem(
                            getResString(R.string.person_num),
                            giftUserRecordNumData!!.getAll().toString(),
                            getResString(R.string.person)
                        )
                        addNumItem(
                            getResString(R.string.wait_receive),
                            giftUserRecordNumData!!.getNum().toString(),
                            getResString(R.string.person)
                        )


                    }else{
                        binding.drawLayout.gone()

                        addNumItem(
                            getResString(R.string.all_registration),
                            giftUserRecordNumData!!.getAll().toString(),
                            getResString(R.string.person)
                        )
                        addNumItem(
                            getResString(R.string.had_awarding),
                            giftUserRecordNumData!!.getExRealNum().toString(),
                            getResString(R.string.person)
                        )
                        addNumItem(
                            getResString(R.string.prize_remains),
                            giftUserRecordNumData!!.getPrizeNum().toString(),
                            getResString(R.string.part)
                        )


                    }


                    // Loaded only after giftUserRecordNumData is stored, because the page count
                    // comes from its all value.
                    getUserRecord(true)

                }else{
                    binding.refresh.finishRefresh()
                }

            }

            override fun onError(msg: String) {
                super.onError(msg)
                binding.refresh.finishRefresh()

                binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
            }
        })
    }

    /**
     * isRefresh is true for loads started from the counters and false for the page buttons. Only a
     * false value shows the loading dialog, and failures are handled differently for each case.
     */
    fun getUserRecord(isRefresh: Boolean) {

        if(!isRefresh){
            loading.show()
        }

        ApiService.instance.giftUserRecord(idStr,currentPage,pageSize,object : PofiNetCallback<GiftUserRecordBean>(GiftUserRecordBean::class.java){

            override fun onSuccess(response: GiftUserRecordBean) {
                loading.dismiss()

                binding.refresh.setEnableRefresh(true)
                binding.refresh.finishRefresh()

                if(response.data!=null) {

                    binding.multiply.currentState = MultipleStateLayout.STATE.COMPLETE

                    response.data!!.apply {

                        binding.apply {
                            // Divides all by pageSize, rounds up, and passes the result to max
                            // with 1. For example, all=120 gives 2, plus 1 for the remainder of
                            // 20, so 3 pages; all=100 gives exactly 2.
                            totalPages = max(1,giftUserRecordNumData!!.getAll()/pageSize+(if(giftUserRecordNumData!!.getAll()%pageSize>0) 1 else 0))

                            // Both adapters receive the same userPoolList, so their rows pair up
                            // for the scroll mirroring.
                            adapterLeft.addData( userPoolList,true)
                            adapterRight.addData( userPoolList,true)



                            pageControl.apply {

                                // Buttons at an edge are tinted white_30percent: page 1 dims first
                                // and previous, and page totalPages dims next and last, so with a
                                // single page all four are dimmed.
                                val tvStr =getResString(R.string.page_num).format(" $currentPage/$totalPages ")
                                tvPageNum.text = tvStr
                                ivFirstPage.imageTintList=
                                    ColorStateList.valueOf( if(currentPage==1) getColorRes(R.color.white_30percent) else getColorRes(R.color.white))
                                ivPrePage.imageTintList=
                                    ColorStateList.valueOf( if(currentPage==1) getColorRes(R.color.white_30percent) else getColorRes(R.color.white))
                                ivNextPage.imageTintList=
                                    ColorStateList.valueOf( if(currentPage==totalPages) getColorRes(R.color.white_30percent) else getColorRes(R.color.white))
                                ivLastPage.imageTintList=
                                    ColorStateList.valueOf( if(currentPage==totalPages) getColorRes(R.color.white_30percent) else getColorRes(R.color.white))
                            }

                        }
                    }


                }else{
                    // A response with null data shows the error state only on refresh loads;
                    // otherwise the lists stay as they were.
                    if(isRefresh){
                        binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                    }else{
                        currentPage=lastPage
                    }
                }

            }

            override fun onError(msg: String) {
                super.onError(msg)
                loading.dismiss()
                // A failed refresh shows ERROR. A failed page change restores currentPage from
                // lastPage and shows the message, so the next press starts from the page still on
                // screen.
                if(isRefresh){
                    binding.multiply.currentState = MultipleStateLayout.STATE.ERROR
                }else{
                    currentPage=lastPage
                    ToastUtil.instance.show(msg)
                }
            }

        })
    }

    companion object{
        /**
         * The extra keys here must match the ones initActivity reads; title becomes the toolbar
         * text.
         */
        fun start(context: Context, isAddUser: Boolean,idStr:String,title: String) {
            context.startActivity(Intent(context, GiftAddUsersActivity::class.java).apply {
                putExtra("isAddUser",isAddUser)
                putExtra("idStr",idStr)
                putExtra("title",title)
            })
        }
    }
}

/*
 * Binds a list of user experience posts into RecyclerView rows: each row shows an avatar,
 * nickname, optional title tag, like count, a text preview, a square cover image, and either one
 * second thumbnail or a horizontal strip of extra images. The host fills dataList and mold before
 * the list is shown. onAttachedToRecyclerView stores the list in rcy, whose width sizes each
 * cover, so binding relies on attachment having happened first. Tapping the like icon changes the
 * bean and the row at once, then sends the request through ApiService. Text preview heights are
 * cached per content string in textViewHeightMap so recycled rows keep a stable height.
 */
package com.renlefen.create.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenredex.common.utils.gone
import com.fenredex.common.utils.show
import com.renlefen.create.R
import com.renlefen.create.databinding.ItemUserExperienceBinding
import com.renlefen.create.net.ApiService
import com.renlefen.create.net.PofiNetCallback
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import com.renlefen.create.net.data.GlobalBean
import com.renlefen.create.net.data.ResourceDetailBean
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.ui.UploadUserExperienceActivity
import com.renlefen.create.ui.UserExperienceDetailActivity
import com.renlefen.create.utils.ClickEventUtil
import com.renlefen.create.utils.ToastUtil
import com.renlefen.create.utils.dpToPx
import com.renlefen.create.utils.dpToPixels
import com.renlefen.create.utils.getColorRes
import com.renlefen.create.utils.getPofiUserInfo
import com.renlefen.create.utils.getResString
import com.renlefen.create.utils.gradientColorPure
import com.renlefen.create.utils.isLandscape
import com.renlefen.create.utils.isLogin
import com.renlefen.create.utils.isTablet
import com.renlefen.create.utils.clearRichText
import com.renlefen.create.utils.load
import com.renlefen.create.utils.loggerE
import com.renlefen.create.utils.setOnAvoidShakeClickListener
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class UserExperienceAdapter(context: Context) :
    RecyclerView.Adapter<UserExperienceAdapter.UserExperienceViewHolder>() {

    private val context = context
    /**
     * Maps a post's content string to 1 or 2, the line count measured the first time that content
     * was laid out; posts with identical content share one entry.
     */
    private var textViewHeightMap = hashMapOf<String, Int>()

    var rcy: RecyclerView? = null
    /**
     * Backs getItemCount. The whole list is handed to the detail screen and to the inner image
     * adapter, so a position means the same post in all three.
     */
    var dataList = ArrayList<ExperienceAndInspirationBean.Data>()
    /**
     * Passed to the upload screen when the add control is tapped, and its moId is passed to the
     * inner image adapter. While it is null, tapping add does nothing for a logged-in user.
     */
    var mold: ResourceDetailBean.ResourceDetailData? = null

    class UserExperienceViewHolder(itemUserExperienceBinding: ItemUserExperienceBinding) :
        RecyclerView.ViewHolder(itemUserExperienceBinding.root) {
        val binding = itemUserExperienceBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserExperienceViewHolder {
        return UserExperienceViewHolder(
            ItemUserExperienceBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Visibility is set on every branch because view holders are recycled, so a view shown for an
     * earlier position must be reset here.
     */
    override fun onBindViewHolder(holder: UserExperienceViewHolder, position: Int) {

        Log.e("userimg", position.toString())
        // Only the first row carries the add-experience control. Tapping it sends a logged-out
        // user to login and otherwise opens the upload screen for mold.
        if (position == 0) {
            holder.binding.viewImgTag?.visibility = View.VISIBLE
            holder.binding.clExperienceAdd.visibility = View.VISIBLE
            holder.binding.clExperienceAdd.setOnAvoidShakeClickListener {
                if (!context.isLogin()) {
                    LoginIndexActivity.start(context)
                    return@setOnAvoidShakeClickListener
                }
                mold?.let { UploadUserExperienceActivity.start(context, it) }
            }
        } else {

            if (position == dataList.size - 1) {
                holder.binding.viewImgTag?.visibility = View.GONE
            } else {
                holder.binding.viewImgTag?.visibility = View.GONE
            }
            holder.binding.clExperienceAdd.visibility = View.GONE
        }

        holder.binding.addExperience.gradientColorPure(Color.WHITE)

        val data = dataList[position]

        holder.binding.imgAvatar.load(
            data.userHead, radius = 18, scaleType = ImageView.ScaleType.CENTER_CROP, width = 35
        )

        holder.binding.tvNickName.text = data.nickName

        if (!data.userTitle.isNullOrBlank()) {
            holder.binding.tvTopTag.show()
            holder.binding.tvTopTag.text = data.userTitle
        } else {
            holder.binding.tvTopTag.gone()
        }
        holder.binding.tvLikeCount.text =
            String.format(getResString(R.string.like_num), "${data.likeNum}")

        // A cached height is applied before the text is set, so a recycled row takes its final
        // height at once instead of after the posted measurement.
        if (textViewHeightMap.containsKey(data.content)) {
            applyTextViewHeight(holder.binding.tvExperinenceMain, textViewHeightMap[data.content]!!)
        }
        holder.binding.tvExperinenceMain.clearRichText(data.content,
            onSetTextListener = {
                if (!textViewHeightMap.containsKey(data.content)) {
                    // Measure once laid out and cache whether the content fits on one line
                    holder.binding.tvExperinenceMain.post {
                        // lineCount is only valid after layout, hence the post. Any count above 1
                        // is stored as 2; for example, 3 lines gives 2 and a 40 dp height.
                        val lines = if (holder.binding.tvExperinenceMain.lineCount <= 1) 1 else 2
                        textViewHeightMap[data.content] = lines
                        applyTextViewHeight(holder.binding.tvExperinenceMain, lines)
                    }
                }
            }
        )
        // An isLike of 0 shows the unliked icon; any other value shows the liked one.
        if (data.isLike == 0) {
            holder.binding.ivLike.load(
                R.mipmap.ic_like_uncheck
            )
        } else {
            holder.binding.ivLike.load(
                R.mipmap.ic_like_on,
            )
        }

        // The listener captures this position's bean, so onLikeClick mutates the same object that
        // dataList holds.
        holder.binding.ivLike.setOnClickListener {
            onLikeClick(data, holder)
        }


        val imgs = data.imgs

        // On tablets in landscape, two columns share the list width. With a 1000 px list where 10
        // dp converts to 30 px, each cover is (1000 - 30) / 2 = 485 px square. In portrait the
        // cover takes the full width.
        if (isTablet()) {
            rcy?.let {
                val param = holder.binding.imgUserExperienceMain.layoutParams
                val width = if (context.isLandscape()) {
                    ((it.width - 10f.dpToPixels()) / 2).toInt()
                } else {
                    it.width
                }
                param.width = width
                param.height = width
                holder.binding.imgUserExperienceMain.layoutParams = param
            }
        } else {
            // On phones the square cover matches the list width read from rcy.
            val param = holder.binding.imgUserExperienceMain.layoutParams
            param.width = rcy!!.width
            param.height = rcy!!.width
            holder.binding.imgUserExperienceMain.layoutParams = param
        }
        // Only the first image becomes the cover. It is rounded at the top corners on phones and
        // has no rounding on tablets.
        if (!imgs.isNullOrEmpty()) {
            holder.binding.imgUserExperienceMain.load(
                imgs[0].img,
                radius = if (isTablet()) 0 else 22,
                scaleType = ImageView.ScaleType.CENTER_CROP, cornerType = RoundedCornersTransformation.CornerType.TOP
            )

        } else {
            holder.binding.imgUserExperienceMain.load(null, needPlaceholder = false)
        }
        // Three or more images get a horizontal strip that holds all images, with this position
        // selected. Exactly two images show only imgs[1] as a single bordered thumbnail.
        if (!imgs.isNullOrEmpty() && imgs.size > 1) {
            if (imgs.size > 2) {
                holder.binding.ivSecond.gone()
                holder.binding.imgSecondCardView.visibility = View.VISIBLE
                holder.binding.imgSecondView.visibility = View.VISIBLE


                // A fresh adapter is built on every bind, so no image state from the row's
                // previous position carries over.
                var adapter = ExperienceImgSecondAdapter(context)
                adapter.selectedPosition = position
                adapter.moldId = mold?.moId
                adapter.experienceAndInspirationList = dataList
                holder.binding.rvImgSecond.layoutManager =
                    LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
                holder.binding.rvImgSecond.adapter = adapter
                adapter.imgLis = imgs
                adapter.notifyDataSetChanged()
            } else {
                holder.binding.imgSecondCardView.visibility = View.INVISIBLE
                holder.binding.imgSecondView.visibility = View.INVISIBLE
                holder.binding.ivSecond.show()
                holder.binding.ivSecond.load(
                    imgs[1].img,
                    radius = 8,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    width = 104,
                    borderColor = if (isTablet()) getColorRes(R.color.white_10percent) else getColorRes(R.color.gray_4d4d4d_50percent)
                )
            }
        } else {
            // With zero or one image, both second-image containers are hidden.
            holder.binding.ivSecond.gone()
            holder.binding.imgSecondCardView.visibility = View.INVISIBLE
            holder.binding.imgSecondView.visibility = View.INVISIBLE
        }

        // The detail screen receives the bind-time position and the whole dataList so it can page
        // between posts. ClickEventUtil drops taps that come too close together.
        holder.binding.clExperienceContent.setOnClickListener {
            if (ClickEventUtil.isClickAllowed()) {
                UserExperienceDetailActivity.start(context, position, 1, dataList)
            }
        }
    }

    /**
     * Stores the list so onBindViewHolder can read its width when sizing covers.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        rcy = recyclerView
    }

    /**
     * The height is set to 20 dp for one line and 40 dp for anything else. The argument only picks
     * between these heights and does not set the TextView's own maxLines.
     */
    fun applyTextViewHeight(textView: TextView, maxLines: Int) {
        loggerE("textViewHeightMap " + "${textView.text} $maxLines")
        textView.layoutParams = textView.layoutParams.also {
            it.height = if (maxLines == 1) 20f.dpToPixels().toInt() else 40f.dpToPixels().toInt()
        }
    }

    /**
     * Toggles the like on one post. The bean, icon and count change before the request returns.
     */
    fun onLikeClick(
        data: ExperienceAndInspirationBean.Data,
        holder: UserExperienceViewHolder
    ) {
        if (!ClickEventUtil.isClickAllowed()) return
        // Any exception here counts as logged out, including the NullPointerException from !! when
        // user info or its user is null. The user is then sent to login and the row is left
        // unchanged.
        try {
            context.getPofiUserInfo()!!.user!!
        } catch (e: java.lang.Exception) {
            LoginIndexActivity.start(context)
            return
        }
        // A like sends 1 and an unlike sends 0, each with the post id and its author uid. The
        // callbacks only show a toast on failure and leave the bean as already changed.
        if (data.isLike == 0) {
            data.isLike = 1
            data.likeNum++
            ApiService.instance.experienceLike(
                1,
                data.id,
                data.uid,
                object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.show(msg)
                    }

                    override fun onSuccess(response: GlobalBean) {
                        super.onSuccess(response)
                        // A response whose code2 is not 200 is reported as a failed like, even
                        // though the call itself returned.
                        if (response.getCode2() != 200) {
                            ToastUtil.instance.show(getResString(R.string.like_fail))
                        }
                    }
                })
            holder.binding.ivLike.load(
                R.mipmap.ic_like_on,
            )

        } else {
            data.isLike = 0
            data.likeNum--
            ApiService.instance.experienceLike(
                0,
                data.id,
                data.uid,
                object : PofiNetCallback<GlobalBean>(GlobalBean::class.java) {
                    override fun onError(msg: String) {
                        super.onError(msg)
                        ToastUtil.instance.show(msg)
                    }

                    override fun onSuccess(response: GlobalBean) {
                        super.onSuccess(response)
                        if (response.getCode2() != 200) {
                            ToastUtil.instance.show(getResString(R.string.like_fail))
                        }
                    }
                })
            holder.binding.ivLike.load(
                R.mipmap.ic_like_uncheck
            )
        }

        // The count text is rebuilt from the changed bean; for example, a likeNum of 4 shows 5
        // after a like and 3 after an unlike.
        holder.binding.tvLikeCount.text =
            getResString(R.string.like_num)
                .format(
                    "${data.likeNum}"
                )
    }

}

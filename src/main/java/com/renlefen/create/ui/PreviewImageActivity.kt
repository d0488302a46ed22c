/*
 * Shows a full-screen, swipeable image preview in one of two modes, chosen by the "urls" extra.
 * With a non-empty extra, the pager shows those URLs read-only and hides the delete controls. With
 * an empty or missing extra, it pages over the shared PreviewImageBox.list and lets the user
 * delete the current image, which rebuilds the adapter and posts a PreviewImageRemove event with
 * the removed position. The toolbar title tracks the page as "position/total", and onDestroy
 * clears the shared list so it only lives as long as this screen.
 */
package com.renlefen.create.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.fenredex.common.utils.gone
import com.fenredex.common.utils.switchVisible
import com.fenredex.common.utils.show
import com.renlefen.create.adapter.viewpager.PreviewAdapter
import com.renlefen.create.common.PreviewImageBox
import com.renlefen.create.databinding.ImagePreviewBinding
import com.renlefen.create.event.PreviewImageRemove
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen

import org.greenrobot.eventbus.EventBus

import ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher

class PreviewImageActivity : BaseActivity<ImagePreviewBinding>() {

    companion object {

        /**
         * Page shown first when the launching intent carries no "index" extra.
         */
        const val DEFAULT_INDEX = 0

    }

    override fun getViewBinding(): ImagePreviewBinding {
        return ImagePreviewBinding.inflate(layoutInflater)
    }

    override fun initActivity() {

        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // A missing extra is treated like an empty one, which selects the shared-list mode below.
        val urlsExtra = intent.getStringExtra("urls") ?: ""
        if (urlsExtra.isEmpty()) {
            // Removes the current image from the shared list and notifies listeners
            val clickListener = { _: View ->
                binding.viewpager.let {
                    // The index is read before the adapter is replaced, so the event below reports
                    // the page the user was looking at.
                    val currentItemPos = it.currentItem
                    // Works on a copy and writes it back, so the adapter rebuilt next reads the
                    // shortened list; if the shared list is null, nothing is removed and the
                    // screen finishes.
                    val list = PreviewImageBox.list?.toMutableList()
                    list?.removeAt(currentItemPos)
                    PreviewImageBox.list = list
                    it.adapter = PreviewAdapter(
                        this@PreviewImageActivity
                    )
                    // Listeners get the same index; for example, deleting the third of four images
                    // posts 2 and leaves three.
                    EventBus.getDefault().post(PreviewImageRemove(currentItemPos))
                    // Once nothing is left to show, the preview closes.
                    if (list == null || list.size == 0) {
                        finish()
                    }
                }
            }
            binding.ivDelete?.setOnClickListener(clickListener)
            binding.toolbar.ivRight.setOnClickListener(clickListener)
            binding.ivDelete?.show()
        } else {
            binding.toolbar.ivRight.gone()
            binding.ivDelete?.gone()
        }
        // The dot indicator's visibility follows isTablet().
        binding.dotIndicator?.switchVisible(isTablet())
        if (urlsExtra.isNotEmpty()) {
            val list: List<String>
            // Comma-separated input is filtered by extension, while a single URL without a comma
            // is kept as is.
            if (urlsExtra.contains(",")) {
                val urls = mutableListOf<String>()
                list = urls

                urlsExtra.split(",").forEach {
                    // The extension is the text after the last dot, lowercased: "a/b.PNG" gives
                    // "png" and is kept, while "c.txt" is dropped. With no dot, lastIndexOf gives
                    // -1, so the whole item is compared.
                    when (it.substring(it.lastIndexOf(".") + 1, it.length).lowercase()) {
                        "avi", "bmp", "gif", "jpg", "mp4", "mov", "png", "jpeg" -> {
                            urls.add(it)
                        }

                    }
                }
            } else {
                list = listOf(urlsExtra)
            }
            binding.viewpager.apply {
                adapter = PreviewAdapter(
                    this@PreviewImageActivity,
                    list
                )
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {

                        // The captured list never changes in this mode, so the total stays fixed.
                        binding.toolbar.tvTitle.text =
                            String.format("%1\$d/%2\$d", position + 1, list.size)
                    }
                })

                // Passing false jumps straight to the requested page without a scroll animation.
                setCurrentItem(intent.getIntExtra("index", DEFAULT_INDEX), false)
            }
            // The title is also set directly so it matches the starting page; for example, index 2
            // of 5 shows "3/5".
            binding.toolbar.tvTitle.text = String.format(
                "%1\$d/%2\$d",
                binding.viewpager.currentItem + 1,
                list.size
            )
        } else {
            binding.viewpager.apply {
                adapter = PreviewAdapter(
                    this@PreviewImageActivity
                )
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Reads the shared list on every page change, so the total reflects
                        // deletions made through the click listener; a null list shows 0.
                        binding.toolbar.tvTitle.text = String.format(
                            "%1\$d/%2\$d",
                            position + 1,
                            PreviewImageBox.list?.size ?: 0
                        )
                    }
                })

                setCurrentItem(intent.getIntExtra("index", DEFAULT_INDEX), false)
            }

            binding.toolbar.tvTitle.text = String.format(
                "%1\$d/%2\$d",
                binding.viewpager.currentItem + 1,
                PreviewImageBox.list?.size ?: 0
            )
        }
        binding.dotIndicator?.attachToPager(binding.viewpager, ViewPager2Attacher())
        // Keeps every page of the current adapter alive off-screen; both branches above set an
        // adapter before this line. An empty adapter keeps the default, as the pager refuses 0.
        if (binding.viewpager.adapter!!.itemCount > 0) binding.viewpager.offscreenPageLimit =
            binding.viewpager.adapter!!.itemCount

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the flag is already set when the base class's creation
        // runs.
        backgroundHold = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list so a later preview does not reuse images from this one.
        // A screen only recreated, as on rotation, keeps it for its new pages.
        if (isFinishing) PreviewImageBox.list = null
    }

}

/*
 * Reads how many lines an item's text view shows, passes that count to the adapter's height
 * setter, and stores it in the adapter's map keyed by the item's content text. It covers
 * RecommendAdapter tag rows, RecommendAdapter experience rows, and UserExperienceAdapter rows. The
 * holder and data are untyped and are cast according to kind. A TextView reports 0 lines until it
 * has a layout, so this must run after layout.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.renlefen.create.adapter.RecommendAdapter
import com.renlefen.create.adapter.UserExperienceAdapter
import com.renlefen.create.databinding.ItemExperienceInspirationBinding
import com.renlefen.create.databinding.ItemInspirationTagBinding
import com.renlefen.create.net.data.ExperienceAndInspirationBean
import java.io.Serializable
import kotlin.jvm.internal.Ref

class InspirationRunnable(
    val adapter: RecyclerView.Adapter<*>,
    val holder: Any,
    val data: Serializable,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val recommendAdapter = adapter as RecommendAdapter
                val binding = holder as ItemInspirationTagBinding
                val dataData = data as ExperienceAndInspirationBean.Data
                recommendAdapter.setTextViewHeight(binding.tvMain, binding.tvMain.lineCount)
                // Because the key is the content string, a later row with identical content
                // overwrites the earlier count.
                RecommendAdapter.getTextViewHeightMap(recommendAdapter)[dataData.content] = binding.tvMain.lineCount
            }
            1 -> {
                val recommendAdapter = adapter as RecommendAdapter
                val binding = holder as ItemExperienceInspirationBinding
                val dataData = data as ExperienceAndInspirationBean.Data
                recommendAdapter.setTextViewHeight(binding.tvContent, binding.tvContent.lineCount)
                RecommendAdapter.getTextViewHeightMap(recommendAdapter)[dataData.content] = binding.tvContent.lineCount
            }
            else -> {
                val recommendAdapter = adapter as UserExperienceAdapter
                val experienceViewHolder = holder as UserExperienceAdapter.UserExperienceViewHolder
                // The ObjectRef is read when the runnable runs, so whichever item is in element at
                // that moment is used, not the one present at construction.
                val dataData = data as Ref.ObjectRef<ExperienceAndInspirationBean.Data>
                recommendAdapter.applyTextViewHeight(experienceViewHolder.binding.tvExperinenceMain, experienceViewHolder.binding.tvExperinenceMain.lineCount)
                UserExperienceAdapter.getTextViewHeightMap(recommendAdapter)[dataData.element.content] = experienceViewHolder.binding.tvExperinenceMain.lineCount
            }
        }
    }
}

/*
 * A callback that loads the bean's columns into the recycler's TopicColumnTypeAdapter. When the
 * flag is true it replaces the items, and otherwise it appends them.
 */
package app.listeners

import com.renlefen.create.adapter.TopicColumnTypeAdapter
import com.renlefen.create.net.data.TopicResourceColumnBean
import com.renlefen.create.ui.MoldTopicActivity

class TopicResourceUpdater(private val activity: MoldTopicActivity, private val bean: TopicResourceColumnBean) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        with(activity) {
            with(binding.recyclerView.adapter as TopicColumnTypeAdapter) {
                val list = bean.data
                if (booleanValue) items.clear()
                items.addAll(list)
                // For example, appending 5 items to 10 reports 5 rows inserted starting at
                // position 10.
                if (booleanValue) notifyDataSetChanged() else notifyItemRangeInserted(items.size - list.size, list.size)
            }
        }
    }
}

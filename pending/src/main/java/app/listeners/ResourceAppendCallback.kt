/*
 * Loads one page of downloaded resources into the topic screen's list adapter, replacing the items
 * for the first page and appending them for later pages.
 */
package app.listeners

import app.binding.MoldTopicActivityBinding
import app.ui.ResourceTypeAdapter
import com.renlefen.create.net.data.ResourceDownloadBean
import com.renlefen.create.ui.MoldTopicActivity

class ResourceAppendCallback(
    val activity: MoldTopicActivity,
    val bean: ResourceDownloadBean
) : (Boolean) -> Unit {
    override fun invoke(isFirstPage: Boolean) {
        val adapter =
            (activity.binding as MoldTopicActivityBinding).resourceRecyclerView.adapter as ResourceTypeAdapter
        val data = bean.data
        if (isFirstPage) {
            adapter.items.clear()
        }
        adapter.items.addAll(data)
        // For a later page, k receives the index where the new items begin and how many there are.
        // With 20 items already present and 10 arriving, the size is 30 after addAll, so the call
        // is k(20, 10).
        if (isFirstPage) {
            adapter.f()
        } else {
            adapter.k(adapter.items.size - data.size, data.size)
        }
    }
}

/*
 * Default header of every SmartRefreshLayout that declares none: the app's point loading header.
 */
package app.tasks

import android.content.Context
import com.renlefen.create.widget.PointRefreshHeader1
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

object RefreshHeaderProvider : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return PointRefreshHeader1(context, null)
    }
}

/*
 * Default footer of every SmartRefreshLayout that declares none: the app's point loading footer,
 * which also shows the no-more-data label.
 */
package app.tasks

import android.content.Context
import com.renlefen.create.widget.PointRefreshFooter1
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

object CaptureSessionController : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return PointRefreshFooter1(context, null)
    }
}

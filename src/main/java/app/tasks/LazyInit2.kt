/*
 * The first default header creator PofiApplication registers; RefreshHeaderProvider is registered
 * right after it and replaces it, so layouts get their header from there.
 */
package app.tasks

import android.content.Context
import com.renlefen.create.widget.PointRefreshHeader1
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

object LazyInit2 : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return PointRefreshHeader1(context, null)
    }
}

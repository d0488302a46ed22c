/*
 * The default initializer PofiApplication gives every SmartRefreshLayout. The screens set their own
 * refresh and load-more switches on each layout, so no option is changed here and each layout keeps
 * the library defaults until its screen configures it.
 */
package app.tasks

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

object CameraStateMapper : DefaultRefreshInitializer {
    override fun initialize(context: Context, layout: RefreshLayout) {
    }
}

/*
 * Click listener whose mode chooses one of five actions, with target cast to the type that action
 * needs. The actions are: show CouponTicketUseActivity's goods slide view, show the member slide
 * view with argument 1 from MyAccountFragment's host activity, or pass the click to a supplied
 * function. The other two are starting LoginIndexActivity from a MultipleStateLayout's context, or
 * hiding a FilterSlideView for any other mode.
 */
package app.listeners

import android.content.Intent
import android.view.View
import app.slide.CouponGoodsSlideView
import app.slide.FilterSlideView
import com.renlefen.create.ui.fragment.MyAccountFragment
import com.renlefen.create.ui.BaseActivity
import com.renlefen.create.ui.CouponTicketUseActivity
import com.renlefen.create.ui.LoginIndexActivity
import com.renlefen.create.widget.MultipleStateLayout

/**
 * 按 mode 分发的点击监听器。
 */
class ActionClickListener4(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // 商品列表不为空时显示商品滑动视图
                val activity = target as CouponTicketUseActivity
                // When the goods list is empty, the click does nothing.
                if (activity.goodsAdapter.data.isNotEmpty()) {
                    val selector = activity.goodsSlideView
                    selector.display()
                }
            }
            1 -> {
                // 显示会员滑动视图（页号参数）
                val fragment = target as MyAccountFragment
                val activity = fragment.activity
                // A fragment without an activity, or with a host that is not a BaseActivity,
                // ignores the click.
                if (activity != null && activity is BaseActivity<*>) {
                    activity.showMemberSlideView(1)
                }
            }
            2 -> {
                // 将点击事件转交给传入的回调
                val handler = target as (View?) -> Unit
                handler(v)
            }
            3 -> {
                // 登录按钮跳转
                val layout = target as MultipleStateLayout
                layout.context.startActivity(Intent(layout.context, LoginIndexActivity::class.java))
            }
            else -> {
                // 筛选滑动视图关闭按钮
                val view = target as FilterSlideView
                view.hide()
            }
        }
    }
}

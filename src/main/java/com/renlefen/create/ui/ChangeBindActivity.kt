/*
 * Shows ChangeBindFragment, either inside this activity or, on tablets, inside the calling
 * activity. start chooses the route: on tablets it builds the fragment directly and hands it to
 * padJump. Otherwise it puts six extras into an intent, and initActivity reads them back to build
 * the same fragment. While alive, the activity is listed in the shared MultiActivityRecord if one
 * exists.
 */
package com.renlefen.create.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import com.renlefen.create.R
import com.renlefen.create.databinding.ActivitySearchIndexBinding
import com.renlefen.create.ui.fragment.ChangeBindFragment
import com.renlefen.create.utils.MultiActivityRecord
import com.renlefen.create.utils.isTablet
import com.fenredex.common.utils.setStatusBarColor
import com.fenredex.common.utils.toggleFullScreen
import kotlin.random.Random

class ChangeBindActivity : BaseActivity<ActivitySearchIndexBinding>() {

    override fun initActivity() {
        toggleFullScreen()
        setStatusBarColor(Color.TRANSPARENT)
        // bindData stays nullable and goes to the fragment as is, while bindName falls back to an
        // empty string when the fragment is built.
        val bindData = intent.getStringExtra("bindData")
        // -1 stands in when srcType is absent; the three string extras fall back to empty strings
        // instead.
        val srcType = intent.getIntExtra("srcType", -1)
        val srcId: String = intent.getStringExtra("srcId") ?: ""
        val srcToken: String = intent.getStringExtra("srcToken") ?: ""
        val unionId: String = intent.getStringExtra("unionId") ?: ""
        val bindName = intent.getStringExtra("bindName")
        val fragment = ChangeBindFragment.newInstance(bindData, srcType, srcId, srcToken, unionId, bindName ?: "")
        if (supportFragmentManager.findFragmentById(R.id.container) != null) return
        val transaction = supportFragmentManager.beginTransaction()
        // The tag is a random integer string, so it is never looked up later; a restored copy is
        // found by its container above instead.
        transaction.add(R.id.container, fragment, Random.nextInt().toString())
        transaction.commit()
    }

    override fun getViewBinding(): ActivitySearchIndexBinding {
        return ActivitySearchIndexBinding.inflate(LayoutInflater.from(this))
    }
    companion object {
        fun start(context: Context, bindData: String?, srcType: Int, srcId: String, srcToken: String, unionId: String, bindName: String) {
            // On tablets the safe cast yields null when context is not a BaseActivity, so nothing
            // is shown and no activity is started.
            if (isTablet()) {
                val fragment = ChangeBindFragment.newInstance(bindData, srcType, srcId, srcToken, unionId, bindName)
                (context as? BaseActivity<*>)?.padJump(fragment)
            } else {
                val intent = Intent(context, ChangeBindActivity::class.java)
                intent.putExtra("bindData", bindData)
                intent.putExtra("srcType", srcType)
                intent.putExtra("srcId", srcId)
                intent.putExtra("srcToken", srcToken)
                intent.putExtra("unionId", unionId)
                intent.putExtra("bindName", bindName)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens only when some earlier code, such as
        // CategoryIndexActivity.onCreate, has set the shared instance; otherwise the call is
        // skipped.
        MultiActivityRecord.instance?.addActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        MultiActivityRecord.instance?.removeActivity(this)
    }

}

/*
 * Base fragment that builds its view from a lazily created ViewBinding and hands setup to
 * subclasses through initFragment. onCreateView stores the inflater, installs a click listener on the
 * root and may apply adapterByAutoSize. It then calls initFragment before returning the root.
 */
package com.renlefen.create.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.ViewClickListener
import com.renlefen.create.utils.adapterByAutoSize
import com.renlefen.create.utils.isTablet

abstract class BaseFragment<T : ViewBinding> : Fragment {
    lateinit var inflater: LayoutInflater

    constructor() : super()

    constructor(@LayoutRes contentLayout: Int) : super(contentLayout)

    /**
     * Created on first access and cached, so later onCreateView calls return the same root.
     */
    val binding by lazy { getViewBinding() }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tablets apply the auto-size adaptation again after rotation or any other configuration
        // change.
        if (isTablet()) {
            adapterByAutoSize(requireActivity())
        }
    }


    abstract fun initFragment()
    abstract fun getViewBinding(): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored before binding is first touched, so getViewBinding implementations can use it.
        this.inflater = inflater
        binding.root.setOnClickListener(ViewClickListener(3))
        if (activity != null) {
            adapterByAutoSize(requireActivity())
        }
        initFragment()
        return binding.root
    }


    companion object {
        const val defaultFlag = 0
    }
}

package com.pelsafen.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the fragments: the view is the binding from [getViewBinding]; [initView] and [onClick]
 * run once it is created.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** The fragment's binding, set in onCreateView. */
    @get:JvmName("requireViewBinding")
    lateinit var binding: VB
        private set

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    /** Place for the click listeners; runs after [initView]. */
    open fun onClick() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        onClick()
    }
}

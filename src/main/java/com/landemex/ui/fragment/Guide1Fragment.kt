/*
 * Displays one guide page: an image loaded from im1 and the text info1. The secondary constructor
 * stores both in the arguments bundle, so the values survive when the system recreates the
 * fragment through the no-argument constructor.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.landemex.databinding.FragmentGuide1Binding
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.load

class Guide1Fragment() :
    BaseFragment<FragmentGuide1Binding>() {
    constructor(im1: String, info1: String) : this() { arguments = bundleOf("im1" to im1, "info1" to info1) }
    /**
     * Read from arguments on each access; it throws if the fragment was built without them.
     */
    private val im1 get() = requireArguments().getString("im1")!!
    private val info1 get() = requireArguments().getString("info1")!!

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGuide1Binding.inflate(layoutInflater)

    override fun initView() {
        binding.im.load(im1)
        binding.info.text = info1
    }
}

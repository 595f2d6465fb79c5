package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landemex.databinding.FragmentGuide1Binding
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.load

class Guide1Fragment(private val im1: String, private val info1: String) :
    BaseFragment<FragmentGuide1Binding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGuide1Binding.inflate(layoutInflater)

    override fun initView() {
        binding.im.load(im1)
        binding.info.text = info1
    }
}

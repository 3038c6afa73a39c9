/*
 * Inflates the FragmentLivechatBinding layout in onCreateView, keeps it in binding and returns its
 * root. Nothing here loads data or sets listeners, so what the fragment shows comes from the
 * layout alone.
 */
package com.tellerel.core.pager.weal.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

/**
 * 直播间内聊天列表
 */
class LiveUserFragment : BaseFragment() {
    private var binding: FragmentLivechatBinding? = null

    companion object Factory {
        /**
         * Takes no parameters and attaches an empty argument bundle.
         */
        fun newInstance(
        ): LiveUserFragment {
            val mBundle = Bundle()
            val mFragment = LiveUserFragment()
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivechatBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

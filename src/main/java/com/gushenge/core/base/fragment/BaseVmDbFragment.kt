/*
 * Builds the view as a frame that stacks the bound layout under a centred spinner, then drives
 * three hooks a subclass fills in. onCreateView inflates the binding and creates loadHelper.
 * onViewCreated then calls initView before initData, so both can use db and loadHelper. onResume
 * calls lazyLoad at most once per fragment instance.
 */
package com.gushenge.core.base.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gushenge.core.base.viewmodel.BaseViewModel

/**
 * A fragment whose view is the data-binding layout layoutId. A loading indicator covers it until
 * the subclass calls loadHelper.hideLoading(). initView and initData run when the view is created,
 * lazyLoad on the first resume.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var db: DB
    lateinit var loadHelper: LoadHelper
    /**
     * Set on the first resume and never reset, so lazyLoad does not run again when the view is
     * destroyed and rebuilt within the same instance.
     */
    private var loaded = false

    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun lazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        db = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties the binding's LiveData observation to the view's lifecycle rather than the
        // fragment's, so observation stops when the view is destroyed.
        db.lifecycleOwner = viewLifecycleOwner
        val loading = ProgressBar(requireContext())
        loadHelper = LoadHelper(loading)
        return FrameLayout(requireContext()).apply {
            // Added first, so the spinner added next draws on top of the content.
            addView(db.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(loading, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before lazyLoad runs, so a resume that happens during lazyLoad does not
        // call it a second time.
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    /**
     * Holds only the spinner and has no way to show it again, so it stays gone until a new view is
     * created.
     */
    class LoadHelper(private val loading: View) {
        fun hideLoading() {
            loading.visibility = View.GONE
        }
    }
}

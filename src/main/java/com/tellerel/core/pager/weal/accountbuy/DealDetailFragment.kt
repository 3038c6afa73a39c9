/*
 * Shows an account deal's web page. newInstance stores the id under BrowserKeys.idKey(), and
 * onCreateView returns a WebView that loads the deal detail URL with that id appended.
 */
package com.tellerel.core.pager.weal.accountbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.gushenge.core.config.AppUrls
import com.gushenge.core.constants.BrowserKeys

/**
 * An account deal's page from the backend (AppUrls.dealDetailUrl() + its id).
 */
class DealDetailFragment : Fragment() {
    companion object {
        fun newInstance(id: String) = DealDetailFragment().apply { arguments = Bundle().apply { putString(BrowserKeys.idKey(), id) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            // With a WebViewClient set, page links load inside this WebView.
            webViewClient = WebViewClient()
            loadUrl(AppUrls.dealDetailUrl() + requireArguments().getString(BrowserKeys.idKey()))
        }
}

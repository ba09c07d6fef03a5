/*
 * Shows one terms document in a WebView. newInstance stores the page index and URL in the fragment
 * arguments. onViewCreated reads them back, sets screenName from the index, and configures the
 * WebView settings and client before calling loadUrl, so the first load already uses them.
 */
package com.soldelor.celebchamp.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldelor.celebchamp.databinding.FragmentTermsBinding
import com.soldelor.celebchamp.misc.CustomWebViewClient
import com.soldelor.celebchamp.ui.base.BaseFragment
import com.soldelor.celebchamp.util.WebViewUtil

class TermsFragment : BaseFragment() {
    companion object{
        const val BUNDLE_IDX = "BUNDLE_IDX"
        private const val BUNDLE_URL = "BUNDLE_URL"

        /**
         * Keeping the values in arguments, rather than in fields, lets them survive when the
         * system recreates the fragment.
         */
        fun newInstance(idx: Int, url:String): TermsFragment {
            val instance = TermsFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_IDX, idx)
            bundle.putString(BUNDLE_URL, url)
            instance.arguments = bundle
            return instance
        }
    }

    private lateinit var binding : FragmentTermsBinding
    private var baseUrl: String = ""

    // WebView 콜백들 정의된 CustomWebViewClient 생성
    private fun initializeWebView() {
        with(binding.webView) {
            val ws = this.settings
            WebViewUtil.setWebSetting(ws)
            // requireActivity throws if the fragment is not attached. This method is only called
            // from onViewCreated.
            this.webViewClient = CustomWebViewClient(requireActivity(), this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are null, idx is null rather than 0, so the screen name falls to
        // "privacy_policy".
        val idx = arguments?.getInt(BUNDLE_IDX, 0)
        screenName = if(idx == 0) "term" else "privacy_policy"
        // A missing URL becomes an empty string, which is still passed to loadUrl.
        baseUrl = arguments?.getString(BUNDLE_URL) ?: ""
        initializeWebView()

        binding.webView.loadUrl(baseUrl)
    }
}

/*
 * Shows a web page inside a bottom-navigation tab and connects it to the app through a
 * MobileWebViewActionWebClient that wraps the layout's WebView. The presenter drives the screen:
 * it supplies the URL and access token to showUrl, provides the action listener for the client,
 * and brackets the first load with a launch trace. Page starts hide the no-internet layout, load
 * errors go back to the presenter, and deep links found by the client open as ACTION_VIEW intents.
 * Sharing starts a share panel for a result, and on return the shared SharingResultStorage decides
 * which action is sent back to the page. initWebClient runs in onViewCreated; until then showUrl,
 * enableDebugMode and action sends do nothing, because each checks webClient for null.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FRafBinding
import com.zendemex.androidapp.databinding.FWebViewBinding
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.extension.addContent
import com.zendemex.androidapp.extension.openSharePanel
import com.zendemex.androidapp.receiver.SharingResultStorage
import com.zendemex.androidapp.ui.flows.base.BottomNavigationTab
import com.zendemex.androidapp.ui.flows.web.view.client.MobileAppAction
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionWebClient
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding

import javax.inject.Inject

import timber.log.Timber

@Suppress("TooManyFunctions")
class RafWebFragment : BaseFragment(R.layout.f_raf), BottomNavigationTab, RafWebContract.View, Injectable {

    private val binding: FRafBinding by viewBinding(FRafBinding::bind)
    /**
     * Nested binding of the included web-view layout, resolved once on first access and reused
     * afterwards.
     */
    private val webViewLayout: FWebViewBinding by lazy { binding.webViewRoot }

    @Inject
    lateinit var presenter: RafWebPresenter

    @Inject
    lateinit var sharingResultStorage: SharingResultStorage

    /**
     * Null until initWebClient runs; every use either goes through a safe call or checks for null
     * first.
     */
    private var webClient: MobileWebViewActionWebClient? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Started before the view is inflated; the callback's onPageFinished stops it, so the
        // trace covers inflation through page load.
        presenter.startLaunchTrace()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        webViewLayout.webViewProgressView.apply {
            setContent(webViewLayout.webView)
            setHideContentOnProgress(true)
        }
        initWebClient()
    }

    override fun showUrl(url: String, accessToken: String) {
        // The debug layout may replace the URL, so the check below compares against the final URL,
        // not the one the presenter passed in.
        val finalUrl = webViewLayout.layoutDebug.overrideUrl(url)
        // Reloads only when the WebView shows a different URL or the token differs from the
        // client's last one; for example, the same URL with a refreshed token still reloads.
        if (webViewLayout.webView.url != finalUrl || webClient?.lastUsedAccessToken != accessToken) {
            webClient?.loadUrl(finalUrl, null, accessToken, null)
        }
    }

    override fun enableDebugMode(enabled: Boolean) {
        if (enabled && webClient != null) {
            webViewLayout.layoutDebug.attach(webClient!!)
        }
    }

    override fun isNoInternetConnectionShown(): Boolean {
        return webViewLayout.noInternetLayout.root.visibility == View.VISIBLE
    }

    override fun showNoInternetState() {
        webViewLayout.noInternetLayout.root.visibility = View.VISIBLE
    }

    override fun showProgress(show: Boolean) {
        // no-op
    }

    override fun openSharingPanel(link: String) {
        context?.let {
            val intent = Intent().addContent(link).openSharePanel(it)
            // Cleared before launch so that a result left over from an earlier share is not
            // reported for this one; null on return means no target was picked.
            sharingResultStorage.sharingResult = null
            startActivityForResult(intent, REQUEST_CODE_OPEN_SHARING_PANEL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the share panel's request is handled; other codes only reach the superclass.
        if (requestCode == REQUEST_CODE_OPEN_SHARING_PANEL) {
            val sharingResult = sharingResultStorage.sharingResult
            if (sharingResult != null) {
                webClient?.sendMobileAppAction(
                    MobileAppAction.ShareTargetSelected(
                        sharingResult,
                    ),
                )
            } else {
                webClient?.sendMobileAppAction(
                    MobileAppAction.CloseShareDialog,
                )
            }
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun initWebClient() {
        val callback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                Timber.d("onPageStarted with url $url")
                // Hides the no-internet state only while an activity is attached and either it is
                // not finishing or the fragment still has its view.
                if (activity != null && (activity?.isFinishing != true || this@RafWebFragment.view != null)) {
                    webViewLayout.noInternetLayout.root.visibility = View.GONE
                }
            }

            override fun onPageFinished(webview: WebView, url: String, totalLoadTime: Long) {
                super.onPageFinished(webview, url, totalLoadTime)
                presenter.stopLaunchTrace()
                Timber.d("onPageFinished with url $url")
            }

            override fun onError(
                wv: WebView,
                errorCode: Int,
                description: CharSequence,
                failingUrl: String,
            ) {
                presenter.onPageLoadError()
            }

            override fun onDeepLinkParsed(url: String) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        // The listener comes from the presenter, so the page's actions reach it, while the
        // callback above handles load events in the fragment.
        webClient = MobileWebViewActionWebClient(
            presenter.getMobileWebViewActionListener(),
            webViewLayout.webView,
            callback,
        )
    }

    override fun onShow() {
        // Runs on every tab show: the presenter reloads with empty query params, and then
        // ScreenOpened is sent to the page.
        presenter.reloadUrlWithParams(UrlQueryParams.EMPTY)
        webClient?.sendMobileAppAction(MobileAppAction.ScreenOpened)
    }

    override fun onHide() {
        /* no-op */
    }

    override fun onResume() {
        super.onResume()
        trackOpenScreenIfVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackOpenScreenIfVisible()
    }

    /**
     * Called from both onResume and onHiddenChanged, so openScreen fires whenever the fragment
     * resumes while visible or becomes unhidden.
     */
    private fun trackOpenScreenIfVisible() {
        if (!isHidden) {
            presenter.openScreen()
        }
    }

    companion object {
        /**
         * Matches the share panel's result in onActivityResult.
         */
        private const val REQUEST_CODE_OPEN_SHARING_PANEL: Int = 28394
    }
}

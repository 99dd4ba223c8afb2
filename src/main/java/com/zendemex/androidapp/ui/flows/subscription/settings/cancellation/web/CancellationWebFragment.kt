/*
 * Hosts the subscription cancellation web page and acts as the presenter's view. onViewCreated
 * reads the subscription id and URL from the arguments into the presenter, then builds the web
 * client. After that, the presenter drives the screen through loadUrl, showProgress, runJavaScript
 * and the redirect and exit methods. Most of these methods set an activity result with extras for
 * the caller and finish the activity. While resumed, the fragment sends back presses to the
 * presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FWebViewBinding
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

@SuppressLint("SetJavaScriptEnabled")
class CancellationWebFragment :
    BaseFragment(R.layout.f_web_view),
    CancellationWebContract.View,
    BaseActivity.OnBackPressedListener,
    Injectable {
    @Inject
    lateinit var presenter: CancellationWebPresenter

    @Inject
    lateinit var deepLinksIntentFactory: DeepLinksIntentFactory

    /**
     * The binding is null before onCreateView and after onDestroyView, so every use goes through
     * safe calls and does nothing outside that window.
     */
    private var _binding: FWebViewBinding? = null
    private val binding get() = _binding

    /**
     * This stays null if the binding is missing when initWebClient runs; loadUrl and runJavaScript
     * then do nothing.
     */
    private var cancellationWebClient: CancellationWebClient? = null

    companion object {
        /**
         * These argument keys must match the ones parseIntent reads, or the presenter receives
         * empty strings.
         */
        fun newInstance(subscriptionId: String, url: String): CancellationWebFragment {
            return CancellationWebFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_SUBSCRIPTION_ID" to subscriptionId,
                    "bundleUrl" to url
                )
            }
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * The no-internet overlay stays up until the next page starts loading, when the client
     * callback hides it.
     */
    override fun showNoInternetState() {
        binding?.noInternetLayout?.apply {
            root.isVisible = true
        }
    }

    /**
     * The redirects send RESULT_CANCELED with extras that name the screen or tab to open, so the
     * caller tells them apart by their extras and not by the result code.
     */
    override fun redirectToGiftsAndDiscount() {
        with(Intent()) {
            putExtra(
                "KEY_SCREEN_TO_OPEN", "KEY_GIFTS_AND_DISCOUNT"
            )
            requireActivity().setResult(Activity.RESULT_CANCELED, this)
            requireActivity().finish()
        }
    }

    override fun redirectToNextEditableWeek(subscriptionId: String) {
        with(Intent()) {
            putExtra("KEY_SELECTED_TAB", NavigationTabId.MY_MENU.name)
            putExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
            requireActivity().setResult(Activity.RESULT_CANCELED, this)
            requireActivity().finish()
        }
    }

    override fun redirectToNextEditableWeekWithDialog(subscriptionId: String, dialogType: DialogType) {
        // If the activity is already finishing, the method returns early so it does not set a
        // result or finish a second time.
        if (requireActivity().isFinishing) return
        with(Intent()) {
            putExtra("KEY_SELECTED_TAB", NavigationTabId.MY_MENU.name)
            putExtra("BUNDLE_DIALOG_TYPE", dialogType)
            putExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
            requireActivity().setResult(Activity.RESULT_CANCELED, this)
            requireActivity().finish()
        }
    }

    override fun redirectToSpecificTab(tab: NavigationTabId) {
        if (requireActivity().isFinishing) return

        with(Intent()) {
            putExtra("KEY_SELECTED_TAB", tab.name)
            requireActivity().setResult(Activity.RESULT_CANCELED, this)
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FWebViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            webViewProgressView.setContent(webView)
            webViewProgressView.hideContentOnProgress = true
        }
        parseIntent()
        initWebClient()
    }

    /**
     * Opens the main screen at the reactivation deep link, then closes this activity.
     */
    override fun showSubscriptionReactivation(subscriptionId: String) {
        openActivity(
            deepLinksIntentFactory.createMainIntent(
                requireActivity(), DeepLink.OpenReactivation(subscriptionId)
            )
        )
        activity?.finish()
    }

    /**
     * The back listener is removed while the fragment is paused, so back presses reach the
     * presenter only while it is resumed; the cast requires a BaseActivity host.
     */
    override fun onPause() {
        binding?.webView?.onPause()
        (activity as BaseActivity).setOnBackPressedListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
        (activity as BaseActivity).setOnBackPressedListener(this)
    }

    /**
     * The WebView is destroyed while the binding still exists, and the binding is dropped last.
     */
    override fun onDestroyView() {
        binding?.webView?.destroy()
        super.onDestroyView()
        _binding = null
    }

    override fun exitCancellationWithSuccess() {
        activity?.also {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    /**
     * Unlike exitCancellationWithSuccess, this adds a flag that tells the caller to reload
     * settings.
     */
    override fun exitCancellationWithChanges() {
        activity?.also {
            if (it.isFinishing) return
            with(Intent()) {
                putExtra("BUNDLE_RELOAD_SETTINGS", true)
                it.setResult(Activity.RESULT_OK, this)
                it.finish()
            }
        }
    }

    /**
     * No result is set here, so the caller gets the Activity default, RESULT_CANCELED, with no
     * data.
     */
    override fun exitCancellation() {
        activity?.also {
            it.finish()
        }
    }

    override fun loadUrl(url: String, accessToken: String) {
        cancellationWebClient?.loadUrl(url, null, accessToken, null)
    }

    override fun showProgress(visible: Boolean) {
        // Posting runs the change on the view's message queue; the binding is read again inside
        // because the view may have been destroyed by then.
        binding?.webViewProgressView?.post {
            if (visible) {
                binding?.webViewProgressView?.show()
            } else {
                binding?.webViewProgressView?.hide()
            }
        }
    }

    override fun runJavaScript(script: String) {
        cancellationWebClient?.runJavaScript(script)
    }

    /**
     * Returning true consumes every back press; the presenter alone decides what back does.
     */
    override fun doBack(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * The client is created after parseIntent in onViewCreated. Its callback hides the no-internet
     * overlay when a page starts, sends page finish and load errors to the presenter, and ignores
     * the other hooks. Its getOverriddenUrl returns null.
     */
    private fun initWebClient() {
        cancellationWebClient =
            binding?.webView?.let {
                CancellationWebClient(
                    presenter,
                    it,
                    object : DefaultWebClient.WebClientCallback {
                        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                            binding?.noInternetLayout?.apply {
                                root.isVisible = false
                            }
                        }

                        override fun onLoadResource(url: String) {}

                        override fun onPageFinished(view: WebView, url: String, timestamp: Long) {
                            presenter.onPageFinished(url, timestamp)
                        }

                        override fun onCommonUri(url: String) {}

                        override fun getOverriddenUrl(originalUrl: String): String? = null

                        override fun onDeepLinkParsed(url: String) {}

                        override fun onLinkNotParsed(url: String) {}

                        override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                            presenter.onPageLoadError()
                        }
                    }
                )
            }
    }

    private fun parseIntent() {
        // When there are no arguments, the presenter gets nothing. A missing key still sends an
        // empty string.
        arguments?.let { arguments ->

            arguments.getString("BUNDLE_SUBSCRIPTION_ID", "").let {
                presenter.setSubscriptionId(it)
            }
            arguments.getString("bundleUrl", "").let {
                presenter.setUrl(it)
            }
        }
    }

    private fun openActivity(intent: Intent) {
        // Assigning the flags replaces any flags the factory set; it does not add to them.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}

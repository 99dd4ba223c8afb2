/*
 * Shows a web page in a WebView for one subscription and workflow, while the presenter decides
 * what to load and when to close. onCreate copies the intent extras into the presenter. It then
 * builds a web client that reports page starts and load errors back to this screen and the
 * presenter, and tracks the screen as shown. The presenter drives progress, error toasts, page
 * loads and closing through the contract's view methods. onDestroy tracks the close before it
 * tears down the WebView.
 */
package com.zendemex.core.payment.verification

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.core.view.isVisible
import com.zendemex.core.payment.verification.databinding.APaymentVerificationWebViewBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.popupbridge.PopupBridge
import com.zendemex.web.MobileWebViewActionWebClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PaymentUnskipVerificationActivity : PaymentUnskipVerificationContract.View, Hilt_PaymentUnskipVerificationActivity() {

    @Inject
    lateinit var presenter: PaymentUnskipVerificationPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var popupBridge: PopupBridge

    /**
     * The presenter reads this to decide whether a regained connection should reload the page;
     * onPageStarted in the web client callback clears it by hiding the layout.
     */
    override val isNoInternetConnectionShown: Boolean
        get() = binding.noInternetLayout.root.isVisible

    /**
     * NONE skips synchronisation, which holds because the binding is first touched in onCreate on
     * the main thread; that first access inflates the layout.
     */
    private val binding: APaymentVerificationWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        APaymentVerificationWebViewBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initWebClient during onCreate; before that, showData does nothing because of the
     * null-safe call.
     */
    private var webClient: MobileWebViewActionWebClient? = null

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        initWebClient()
        title = stringProvider.getString("paymentVerificationUnpause.webView.title")
        // Must run before onShowScreen below, because the presenter's workflow is lateinit and the
        // show event reads it.
        parseIntent()
        // Registers the WebView as the progress view's content, and the next line's flag asks for
        // that content to be hidden while progress shows.
        binding.progressView.setContent(binding.webView)
        binding.progressView.hideContentOnProgress = HIDE_CONTENT_ON_PROGRESS
        popupBridge.onCreate(this, binding.webView)
        presenter.onShowScreen()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // The close event is tracked before the WebView is destroyed and before super.onDestroy
        // runs.
        presenter.onCloseScreen()
        binding.webView.destroy()
        super.onDestroy()
    }

    private fun parseIntent() {
        // A missing extra becomes an empty string rather than null, so both presenter setters
        // always receive a value.
        val subscriptionId = intent.getStringExtra(KEY_SUBSCRIPTION_ID).orEmpty()
        val workflow = intent.getStringExtra(KEY_WORKFLOW).orEmpty()
        presenter.setSubscriptionId(subscriptionId)
        presenter.setWorkflow(workflow)
    }

    private fun initWebClient() {
        val webViewActionCallback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new page load hides the no-internet layout, so isNoInternetConnectionShown
                // turns false once loading restarts.
                binding.noInternetLayout.root.isVisible = false
            }

            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                // Any load error ends the screen, because the presenter shows a toast and then
                // closes.
                presenter.onPageLoadError()
            }
        }
        // The presenter is passed as the action handler, so actions sent by the web page reach its
        // onMobileActionEventReceived.
        webClient = MobileWebViewActionWebClient(presenter, binding.webView, webViewActionCallback)
    }

    override fun showData(url: String, accessToken: String) {
        // Only the access token is forwarded; css and custom headers stay null for this flow.
        webClient?.loadUrl(url, css = null, accessToken = accessToken, customHeaders = null)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun close() {
        finish()
    }

    companion object {
        private const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
        private const val KEY_WORKFLOW = "WORKFLOW"
        private const val HIDE_CONTENT_ON_PROGRESS = true

        /**
         * Both extras are stored under the same keys that parseIntent reads back.
         */
        fun newIntent(context: Context, subscriptionId: String, workflow: String) =
            Intent(context, PaymentUnskipVerificationActivity::class.java)
                .apply {
                    putExtras(
                        Bundle().apply {
                            putString(KEY_SUBSCRIPTION_ID, subscriptionId)
                            putString(KEY_WORKFLOW, workflow)
                        },
                    )
                }
    }
}

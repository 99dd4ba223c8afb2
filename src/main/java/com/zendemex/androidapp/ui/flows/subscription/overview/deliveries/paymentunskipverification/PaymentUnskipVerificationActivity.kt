/*
 * Activity that loads a payment verification page in a WebView for one subscription and workflow,
 * driven by PaymentUnskipVerificationPresenter. newIntent packs the two values as extras. onCreate
 * builds the web client with the presenter as its event processor, hands the extras to the
 * presenter and attaches PopupBridge. The presenter then drives the screen through the view
 * methods: showData loads the page with an access token, showProgress toggles the progress view,
 * showError shows a toast and close finishes. Page load errors reported by the web client go back
 * to the presenter through onPageLoadError.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.paymentunskipverification

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.braintreepayments.popupbridge.PopupBridge
import com.zendemex.androidapp.databinding.AWebViewBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.web.view.client.MobileWebViewActionWebClient
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class PaymentUnskipVerificationActivity :
    ToolbarActivity(),
    PaymentUnskipVerificationContract.View,
    Injectable {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AWebViewBinding.inflate(layoutInflater) }

    private var webClient: MobileWebViewActionWebClient? = null

    /**
     * Both lateinit fields are read from onCreate onward, so injection has to happen before then,
     * or the first read throws.
     */
    @Inject lateinit var presenter: PaymentUnskipVerificationPresenter

    @Inject lateinit var stringProvider: StringProvider

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun isNoInternetConnectionShown() =
        binding.noInternetLayout.root.visibility == View.VISIBLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // initWebClient runs before parseIntent, so webClient is already set if the presenter's
        // setters lead to showData. showData does nothing while webClient is null.
        initWebClient()
        title = stringProvider.getString(PAYMENT_UNSKIP_WEBVIEW_TOOLBAR)
        parseIntent()
        binding.progressView.setContent(binding.webView)
        binding.progressView.hideContentOnProgress = true
        setPopupBridge()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the activity lifecycle to the WebView so it pauses and resumes its own
        // processing along with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown and must not be used after
        // this.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun showData(url: String, accessToken: String) {
        webClient?.let {
            it.loadUrl(url, null, accessToken, null)
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun close() {
        finish()
    }

    override fun showError(errorMessage: String) = showToast(errorMessage)

    private fun parseIntent() {

        // Missing extras become empty strings, so the presenter setters always get non-null
        // values.
        val subscriptionId = intent.getStringExtra(KEY_SUBSCRIPTION_ID) ?: ""
        val workflow = intent.getStringExtra(KEY_WORKFLOW) ?: ""

        presenter.setSubscriptionId(subscriptionId)
        presenter.setWorkflow(workflow)
    }

    private fun setPopupBridge() {
        PopupBridge.newInstance(this, binding.webView)
    }

    private fun initWebClient() {
        this.webClient = MobileWebViewActionWebClient(
            eventProcessor = presenter,
            webView = binding.webView,
            webClientCallback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Each new page load clears the no-internet layout that
                    // isNoInternetConnectionShown reports on.
                    binding.noInternetLayout.root.visibility = View.GONE
                }

                override fun onError(
                    view: WebView,
                    errorCode: Int,
                    description: CharSequence,
                    failingUrl: String,
                ) {
                    presenter.onPageLoadError()
                }

            }
        )
    }

    companion object {
        private const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
        private const val KEY_WORKFLOW = "WORKFLOW"
        private const val PAYMENT_UNSKIP_WEBVIEW_TOOLBAR = "paymentVerificationUnpause.webView.title"

        fun newIntent(context: Context, subscriptionId: String, workflow: String): Intent {
            return Intent(context, PaymentUnskipVerificationActivity::class.java)
                .apply {
                    val bundle = Bundle().apply {
                        putString(KEY_SUBSCRIPTION_ID, subscriptionId)
                        putString(KEY_WORKFLOW, workflow)
                    }
                    putExtras(bundle)
                }
        }
    }
}

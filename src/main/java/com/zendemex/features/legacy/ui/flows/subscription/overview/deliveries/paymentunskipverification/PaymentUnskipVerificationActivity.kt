/*
 * Shows a web page in which the user completes a payment verification step, acting as the MVP view
 * for PaymentUnskipVerificationPresenter. onCreate inflates the layout and builds the web client.
 * It then passes the intent's subscription id and workflow to the presenter and reports the screen
 * as shown. The presenter later calls showData with a URL and token to load the page. onDestroy
 * reports the close before it destroys the web view.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.paymentunskipverification

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.core.view.isVisible
import com.braintreepayments.popupbridge.PopupBridge
import com.zendemex.features.legacy.databinding.AWebViewBinding
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.web.MobileWebViewActionWebClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentUnskipVerificationActivity : Hilt_PaymentUnskipVerificationActivity(), PaymentUnskipVerificationContract.View {
    @Inject
    lateinit var presenter: PaymentUnskipVerificationPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private var webClient: MobileWebViewActionWebClient? = null
    /**
     * Inflated on first access in onCreate, with no locking because lifecycle callbacks run on the
     * main thread.
     */
    private val binding: AWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AWebViewBinding.inflate(layoutInflater)
    }

    companion object {
        private const val KEY_SUBSCRIPTION_ID = "KEY_SUBSCRIPTION_ID"
        private const val WORKFLOW = "WORKFLOW"

        /**
         * Both extras are read back in parseIntent, where a missing extra becomes an empty string
         * instead of null.
         */
        fun newIntent(
            context: Context,
            subscriptionId: String,
            workflow: String,
        ): Intent {
            val intent = Intent(context, PaymentUnskipVerificationActivity::class.java)
            val args = Bundle().apply {
                putString(KEY_SUBSCRIPTION_ID, subscriptionId)
                putString(WORKFLOW, workflow)
            }
            intent.putExtras(args)
            return intent
        }
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(showHomeAsUp = true)
        // The client must exist before showData is called, because showData does nothing while
        // webClient is null.
        initWebClient()
        title = stringProvider.getString("paymentVerificationUnpause.webView.title")
        // Must run before presenter.onShowScreen, which reads the presenter's lateinit workflow
        // and would throw UninitializedPropertyAccessException if it were unset.
        parseIntent()
        binding.progressView.setContent(binding.webView)
        // While progress is showing, the web view is hidden instead of being shown under the
        // spinner.
        binding.progressView.hideContentOnProgress = true
        setPopupBridge()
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
        // The CLOSE event is sent first, while the presenter still holds its workflow; the web
        // view is destroyed after that.
        presenter.onCloseScreen()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun showData(url: String, accessToken: String) {
        webClient?.loadUrl(url, null, accessToken, null)
    }

    /**
     * The presenter reads this after reconnecting to decide whether to reload the page.
     */
    override fun isNoInternetConnectionShown(): Boolean = binding.noInternetLayout.root.isVisible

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

    private fun parseIntent() {
        val subscriptionId = intent.getStringExtra(KEY_SUBSCRIPTION_ID).orEmpty()
        val workflow = intent.getStringExtra(WORKFLOW).orEmpty()
        presenter.setSubscriptionId(subscriptionId)
        presenter.setWorkflow(workflow)
    }

    private fun setPopupBridge() {
        PopupBridge.newInstance(this, binding.webView)
    }

    private fun initWebClient() {
        val callback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                // Each page start hides the no-internet layout, so after that a reconnect does not
                // trigger a reload.
                binding.noInternetLayout.root.isVisible = false
            }

            override fun onError(
                view: WebView,
                errorCode: Int,
                description: CharSequence,
                failingUrl: String,
            ) {
                // Any page load error ends the screen: the presenter shows a toast and closes the
                // screen.
                presenter.onPageLoadError()
            }
        }
        // The presenter is passed as the action receiver, so messages from the page reach
        // onMobileActionEventReceived.
        webClient = MobileWebViewActionWebClient(presenter, binding.webView, callback)
    }
}

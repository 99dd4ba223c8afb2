/*
 * Hosts the change-payment-method flow in a WebView as the view half of an MVP pair: the injected
 * presenter decides what to load, and the activity renders it. Launch extras (workflow,
 * subscription id, week) are read in loadWorkFlow and handed to the presenter once the view is
 * attached, and again on each new intent. The presenter answers through the contract with page
 * loads, progress, script, navigation or a close. Page events from MobileWebViewActionWebClient
 * reach the presenter through the callback built in initWebClient, and the caller gets RESULT_OK
 * with the subscription id or RESULT_CANCELED.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.changepaymentmethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView

import androidx.core.view.isVisible

import com.zendemex.features.legacy.databinding.AWebViewBinding
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.popupbridge.PopupBridge
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.route.TopUpWalletRoute
import com.zendemex.web.MobileWebViewActionWebClient

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import timber.log.Timber
import com.zendemex.legacy.mvp.MvpPresenter

@AndroidEntryPoint
class ChangePaymentMethodActivity : Hilt_ChangePaymentMethodActivity(), ChangePaymentMethodContract.View {

    @Inject lateinit var presenter: ChangePaymentPresenter

    override fun getPresenter(): MvpPresenter<*> = presenter
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var routeCoordinator: RouteCoordinator
    @Inject lateinit var popupBridge: PopupBridge

    /**
     * Null until initWebClient runs in onCreate; the safe calls below make loads, scripts and
     * reloads silent no-ops before then.
     */
    private var webClient: MobileWebViewActionWebClient? = null
    /**
     * The first access inflates the layout without locking, so it must not race another thread.
     */
    private val binding: AWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        AWebViewBinding.inflate(layoutInflater)
    }

    override fun isNoInternetConnectionShown(): Boolean = binding.noInternetLayout.root.isVisible

    override fun showNoInternetState() {
        // Only onPageStarted in initWebClient hides this again, so it stays visible until a new
        // page load begins.
        binding.noInternetLayout.root.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("paymentWallet.title")
        // Must run before the presenter calls loadUrlWithAccessToken, runJavaScript or
        // reloadWebView, or those calls find webClient null and do nothing.
        initWebClient()
        binding.progressView.setContent(binding.webView)
        binding.progressView.hideContentOnProgress = true
        popupBridge.onCreate(this, binding.webView)
    }

    override fun onViewAttached() {
        super.onViewAttached()
        // Loading starts only once the presenter has its view, so its calls back into
        // loadUrlWithAccessToken reach an initialised webClient.
        this.loadWorkFlow()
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
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun loadUrlWithAccessToken(url: String, accessToken: String) {
        // The URL first passes through the debug layout's overrideUrl; no CSS or custom headers
        // are sent.
        webClient?.loadUrl(
            url = binding.layoutDebug.overrideUrl(url),
            css = null,
            accessToken = accessToken,
            customHeaders = null
        )
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
    }

    override fun showError(errorMessage: String) = showToast(errorMessage)

    override fun runJavaScript(script: String) {
        webClient?.runJavaScript(script)
    }

    override fun closeWithSuccessCode(subscriptionId: String) {
        val resultIntent = Intent()
        // Same key the launch intent uses, so the caller reads the id back under
        // KEY_SUBSCRIPTION_ID.
        resultIntent.putExtra("KEY_SUBSCRIPTION_ID", subscriptionId)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun close() {
        // A cancel carries no data intent.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun enableWebViewDebugging(enabled: Boolean) {
        // Debugging can only be switched on here; passing false leaves an already attached debug
        // layout in place.
        if (!enabled) return
        webClient?.let { binding.layoutDebug.attach(it) }
    }

    /**
     * A new intent may carry a different workflow, subscription or week, so it replaces the
     * activity's intent and the flow is loaded again from it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        this.loadWorkFlow()
    }

    override fun navigateToNativePaymentMethods(subscriptionId: String) {
        // Navigation is posted to the main thread; the route's callback returns the native result
        // to the presenter along with the subscription id captured here.
        this@ChangePaymentMethodActivity.runOnUiThread {
            val route = PaymentMethodsRoute(
                PaymentMethodsRoute.EntryPoint.CHANGE_PAYMENT_METHOD
            ) { result: PaymentMethodsRoute.PaymentMethodsRouteResult ->
                presenter.onNativePaymentMethodResult(
                    result,
                    subscriptionId
                )
            }
            routeCoordinator.navigateTo(route)
        }
    }

    override fun navigateToTopUp(destination: TopUpWalletRoute.Destination) {
        // Posted to the main thread, as for the native payment route above.
        runOnUiThread {
            routeCoordinator.navigateTo(
                TopUpWalletRoute(
                    "",
                    "",
                    TopUpWalletRoute.EntryPoint.PAYMENT_METHODS,
                    destination
                )
            )
        }
    }

    override fun reloadWebView() {
        webClient?.reload()
    }

    private fun initWebClient() {
        val callback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Any new load hides the no-internet layout; showNoInternetState is the only place
                // it is shown.
                binding.noInternetLayout.root.isVisible = false
            }

            override fun onPageFinished(view: WebView, url: String, pageLoadTime: Long) {
                presenter.onPageFinished(url, pageLoadTime)
            }
            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                // The activity shows nothing itself for a failed load; the presenter decides the
                // reaction.
                presenter.onPageLoadError()
            }

            override fun onHttpError(
                view: WebView,
                errorCode: Int,
                description: CharSequence,
                failingUrl: String
            ) {
                // HTTP errors are logged with URL, code and reason and then tracked, but unlike
                // onError they do not reach the presenter's page-load-error path.
                val exception = IllegalStateException(
                    "Failed to load url \"$failingUrl\" " +
                        "during change payment method. " +
                        "Error code: $errorCode, Failure reason: $description"
                )
                Timber.tag("ChangePaymentMethodActivity").e(exception)
                presenter.trackUrlFailureEvent(failingUrl)
            }

            override fun getOverriddenUrl(originalUrl: String): String? {
                return null
            }

            override fun onCommonUri(url: String) {
            }

            override fun onLinkNotParsed(url: String) {
            }
        }

        // Same WebView setup that CancellationWebClient does in its init block, with cookies
        // cleared once the client below exists.
        binding.webView.settings.domStorageEnabled = true
        binding.webView.clearHistory()

        webClient = MobileWebViewActionWebClient(presenter, binding.webView, callback).also {
            it.clearCookies()
        }
    }

    private fun loadWorkFlow() {
        // Missing extras become empty strings, which is what all three are when the activity was
        // started from the no-argument newIntent.
        val workflow = intent?.getStringExtra("WORKFLOW") ?: ""
        val subscriptionId = intent?.getStringExtra("KEY_SUBSCRIPTION_ID") ?: ""
        val hfWeek = intent?.getStringExtra("KEY_HF_WEEK") ?: ""
        presenter.onWorkFlowLoaded(subscriptionId, hfWeek, workflow)
    }

    companion object {
        /**
         * Sets no extras; this is the form the route navigator uses.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ChangePaymentMethodActivity::class.java)
        }

        fun newIntent(context: Context, subscriptionId: String, hfWeekId: String, workflow: String): Intent {
            val intent = Intent(context, ChangePaymentMethodActivity::class.java)
            // These keys must match the ones loadWorkFlow reads.
            val extras = Bundle()
            extras.putString("KEY_SUBSCRIPTION_ID", subscriptionId)
            extras.putString("WORKFLOW", workflow)
            extras.putString("KEY_HF_WEEK", hfWeekId)
            intent.putExtras(extras)
            return intent
        }
    }
}

/*
 * Hosts the payment-wallet web page in a WebView and acts as the passive view for
 * ChangePaymentPresenter. onCreate inflates the binding, sets the toolbar title, builds the web
 * client, registers the web view with the progress view and attaches PopupBridge. The presenter
 * then drives loading, progress, the no-internet layout and script injection through the view
 * methods. Page events from the web client are forwarded to the presenter, and a saved payment
 * method ends the screen with a result intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.changepaymentmethod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView

import androidx.core.view.isVisible

import com.braintreepayments.popupbridge.PopupBridge
import com.zendemex.androidapp.databinding.AWebViewBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.web.view.client.DefaultWebClient
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class ChangePaymentMethodActivity : ToolbarActivity(), ChangePaymentMethodContract.View, Injectable {

    @Inject
    lateinit var changePaymentPresenter: ChangePaymentPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var webClient: ChangePaymentWebClient

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so access
     * is expected on a single thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AWebViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(isShowUpButton = true)
        title = stringProvider.getString("paymentWallet.title")
        // Must run before anything touches webClient, because showDataFromUrl and runJavaScript
        // read the lateinit field and would throw if called earlier.
        initWebClient()

        binding.progressView.setContent(binding.webView)
        binding.progressView.hideContentOnProgress = true

        setPopupBridge()
    }

    override fun onPause() {
        super.onPause()
        // Pauses WebView processing along with the activity; onResume restores it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // The WebView is destroyed ahead of super.onDestroy, while the activity's view hierarchy
        // still exists.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun getPresenter(): MvpPresenter<*> = changePaymentPresenter

    override fun showDataFromUrl(url: String, accessToken: String) {
        // The access token goes into the web client together with the URL; the other two arguments
        // are passed as null.
        webClient.loadUrl(url, null, accessToken, null)
    }

    override fun showNoInternetState() {
        binding.noInternetLayout.root.isVisible = true
    }

    /**
     * The presenter reads this on reconnect to decide whether the page needs reloading.
     */
    override fun isNoInternetConnectionShown() = binding.noInternetLayout.root.isVisible

    override fun showProgress() {
        binding.progressView.show()
    }

    override fun hideProgress() {
        binding.progressView.hide()
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun runJavaScript(script: String) {
        webClient.runJavaScript(script)
    }

    override fun close(subscriptionId: String) {
        val intent = Intent().apply {
            // The caller that started this activity from newIntent receives RESULT_OK with the
            // saved subscription id under KEY_SUBSCRIPTION_ID.
            putExtra("KEY_SUBSCRIPTION_ID", subscriptionId)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setPopupBridge() {
        PopupBridge.newInstance(this, binding.webView)
    }

    private fun initWebClient() {
        webClient = ChangePaymentWebClient(
            changePaymentPresenter,
            binding.webView,
            object : DefaultWebClient.WebClientCallback {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Each new page load clears the no-internet layout, so a successful reload
                    // after reconnecting hides it again.
                    binding.noInternetLayout.root.isVisible = false
                }

                override fun onPageFinished(view: WebView, url: String, callTimestamp: Long) {
                    changePaymentPresenter.onPageFinished(url, callTimestamp)
                }

                override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                    // The presenter shows the no-internet layout only if the device is offline;
                    // other load errors are not surfaced.
                    changePaymentPresenter.onPageLoadError()
                }

                // The remaining callbacks do nothing, and getOverriddenUrl supplies no override.
                override fun onCommonUri(url: String) = Unit

                override fun onDeepLinkParsed(url: String) = Unit

                override fun onLinkNotParsed(url: String) = Unit

                override fun onLoadResource(url: String) = Unit

                override fun getOverriddenUrl(url: String): String? = null
            }
        )
    }

    companion object {

        fun newIntent(context: Context): Intent = Intent(context, ChangePaymentMethodActivity::class.java)
    }
}

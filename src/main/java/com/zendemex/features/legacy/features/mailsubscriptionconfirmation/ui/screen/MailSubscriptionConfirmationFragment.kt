/*
 * Shows the confirmation page in a web view and wires it to the MVI view model. On view creation
 * it binds to the view model, builds the web client and sends LoadInitialInfo with the argument
 * URL. Effects then load the page or attach a debug panel, web client callbacks feed page-load
 * intents back, and render toggles the progress view from isLoading. A confirmation redirection
 * from the page finishes the host activity with RESULT_OK.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.screen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FSubscriptionConfirmationBinding
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationEffect
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationIntents
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationState
import com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui.MailSubscriptionConfirmationViewModel
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.MobileWebViewActionWebClient
import com.zendemex.web.WebViewAction

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class MailSubscriptionConfirmationFragment : Hilt_MailSubscriptionConfirmationFragment(R.layout.f_subscription_confirmation),
    MviView<MailSubscriptionConfirmationState, MailSubscriptionConfirmationEffect>,
    MobileWebViewActionInterface {

    @Inject
    lateinit var viewModel: MailSubscriptionConfirmationViewModel
    private val binding: FSubscriptionConfirmationBinding by viewBinding(FSubscriptionConfirmationBinding::bind)
    /**
     * Stays null until initWebClient runs; loadPage and showDebugView do nothing while it is null.
     */
    private var webClient: MobileWebViewActionWebClient? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens before LoadInitialInfo is sent, so the view is already subscribed when
        // that intent's results arrive.
        compositeDisposable.add(bind(viewModel))

        binding.webViewProgressView.setContent(binding.webView)
        // This must run before LoadInitialInfo, because an OpenUrl effect arriving while webClient
        // is still null would be dropped by loadPage.
        initWebClient()

        // A missing argument becomes an empty string rather than null.
        val url = arguments
            ?.getString(BUNDLE_CONFIRMATION_URL)
            .orEmpty()

        viewModel.userIntent(MailSubscriptionConfirmationIntents.LoadInitialInfo(url))
    }

    private fun initWebClient() {
        val callback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.tag("PlanSettingsFragment").d("onPageStarted with url $url")
                // Feeds both the reducer, which sets isLoading, and the middleware that sends the
                // tracking event.
                viewModel.userIntent(MailSubscriptionConfirmationIntents.OnPageLoadStart)
            }

            override fun onPageFinished(view: WebView, url: String, pageLoadTime: Long) {
                super.onPageFinished(view, url, pageLoadTime)
                Timber.tag("PlanSettingsFragment").d("onPageFinished with url $url")
                viewModel.userIntent(MailSubscriptionConfirmationIntents.OnPageLoadEnd)
            }

            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                super.onError(view, errorCode, description, failingUrl)
                viewModel.userIntent(MailSubscriptionConfirmationIntents.OnPageLoadError)
            }

            override fun onDeepLinkParsed(url: String) {
                // Hands the deep link to whatever handles ACTION_VIEW; nothing happens when the
                // fragment is detached and context is null.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        webClient = MobileWebViewActionWebClient(this, binding.webView, callback)
    }

    override fun onMobileActionEventReceived(action: WebViewAction) {
        // Only a Redirection in the confirmation direction closes the screen; every other action
        // or direction is ignored.
        if (action is WebViewAction.Redirection) {
            processRedirection(action.direction)
        }
    }

    private fun processRedirection(direction: WebViewAction.Direction) {
        when (direction) {
            WebViewAction.Direction.MAIL_SUBSCRIPTION_CONFIRMATION -> {
                closeWebView()
            }

            else -> { }
        }
    }

    private fun closeWebView() {
        // Reports RESULT_OK to the activity's caller and then finishes; both calls are skipped
        // when the fragment is detached.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        const val BUNDLE_CONFIRMATION_URL = "BUNDLE_CONFIRMATION_URL"
        const val BUNDLE_CONFIRMATION_TITLE = "BUNDLE_CONFIRMATION_TITLE"

        /**
         * Only the URL goes into arguments; the title stays with the activity.
         */
        fun newInstance(url: String): MailSubscriptionConfirmationFragment {
            return MailSubscriptionConfirmationFragment().apply {
                arguments = Bundle().also {
                    it.putString(BUNDLE_CONFIRMATION_URL, url)
                }
            }
        }
    }

    override fun render(state: MailSubscriptionConfirmationState) {
        when (state.isLoading) {
            true -> binding.webViewProgressView.show()
            else -> binding.webViewProgressView.hide()
        }
    }

    override fun handleEffect(effect: MailSubscriptionConfirmationEffect) {
        when (effect) {
            is MailSubscriptionConfirmationEffect.OpenUrl -> loadPage(effect.url, effect.accessToken)
            MailSubscriptionConfirmationEffect.ShowDebugView -> showDebugView()
        }
    }

    override fun onDestroy() {
        viewModel.clear()
        super.onDestroy()
    }

    private fun showDebugView() {
        webClient?.let {
            binding.layoutDebug.attach(it)
        }
    }

    private fun loadPage(url: String, accessToken: String?) {
        // The access token goes in as the third argument, with null for the second and fourth, and
        // a null token is passed on unchanged.
        webClient?.loadUrl(url, null, accessToken, null)
    }
}

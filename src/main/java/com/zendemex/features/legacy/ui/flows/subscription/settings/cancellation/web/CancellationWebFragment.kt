/*
 * Hosts the cancellation web page in a WebView and acts as the MVP view for
 * CancellationWebPresenter. On view creation it passes the subscription id from its arguments to
 * the presenter. It then builds a CancellationWebClient that uses the presenter as its JavaScript
 * interface and forwards page-finished and error events back to it. The presenter answers through
 * the View methods, which either change what the page shows or finish the host activity, often
 * after routing to the main screen through RouteCoordinator. Back presses reach doBack only
 * between onResume and onPause, while the fragment is registered as the activity's back listener.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FWebViewBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.features.legacy.ui.flows.subscription.settings.cancellation.web.webclient.CancellationWebClient
import com.zendemex.legacy.mvp.BaseActivity
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.web.client.WebClientCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancellationWebFragment :
    Hilt_CancellationWebFragment(R.layout.f_web_view),
    CancellationWebContract.View,
    BaseActivity.OnBackPressedListener {

    @Inject
    lateinit var presenter: CancellationWebPresenter

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Besides binding the layout, the delegate gets a lambda that destroys the WebView, so WebView
     * teardown is tied to the binding.
     */
    private val binding: FWebViewBinding by viewBinding(FWebViewBinding::bind) { binding.webView.destroy() }

    /**
     * Stays null until initWebClient runs; loadUrl and runJavaScript use safe calls, so requests
     * made before then are dropped.
     */
    private var cancellationWebClient: CancellationWebClient? = null

    override fun getPresenter(): com.zendemex.legacy.mvp.MvpPresenter<*> = presenter

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webViewProgressView.setContent(binding.webView)
        // The WebView is hidden while progress shows, so a half-loaded page is not visible under
        // the indicator.
        binding.webViewProgressView.hideContentOnProgress = true
        // parseIntent runs first, so the presenter has the subscription id before the web client
        // and its callbacks exist.
        parseIntent()
        initWebClient()
    }

    private fun initWebClient() {
        // Page calls reach the presenter directly through the JavaScript interface; this callback
        // forwards only page start, finish and error, and the other events are no-ops.
        cancellationWebClient = CancellationWebClient(
            cancellationJsInterface = presenter,
            webView = binding.webView,
            callback = object : WebClientCallback {
                override fun getOverriddenUrl(originalUrl: String): String? = null

                override fun onLinkNotParsed(url: String) {
                    // not required
                }

                override fun onPageTransitioned(view: WebView, url: String, reload: Boolean) {
                    // not required
                }

                override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
                    // A new page load hides the offline layout shown by showNoInternetState, so a
                    // retry clears the old error.
                    binding.noInternetLayout.root.isVisible = false
                }

                override fun onPageFinished(view: WebView, url: String, time: Long) {
                    presenter.onPageFinished(url, time)
                }

                override fun onError(
                    view: WebView,
                    errorCode: Int,
                    description: CharSequence,
                    failingUrl: String
                ) {
                    // The error code, description and URL are discarded; the presenter learns only
                    // that loading failed.
                    presenter.onPageLoadError()
                }

                override fun onCommonUri(url: String) {
                    // not required
                }

                override fun onDeepLinkParsed(url: String) {
                    // not required
                }

                override fun onLoadResource(url: String) {
                    // not required
                }
            }
        )
    }

    /**
     * Always returns true, so the presenter alone decides whether the back press leaves the flow.
     */
    override fun doBack(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * A detached fragment does nothing here; otherwise the activity finishes with a bare
     * RESULT_OK.
     */
    override fun exitCancellationWithSuccess() {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun exitCancellationWithChanges() {
        val activity = activity ?: return
        // If the activity is already finishing, the result is not set again, so an earlier exit's
        // result is not overwritten.
        if (!activity.isFinishing) {
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // The true BUNDLE_RELOAD_SETTINGS extra is what sets this result apart from
                    // exitCancellationWithSuccess.
                    putExtra(
                        "BUNDLE_RELOAD_SETTINGS",
                        true
                    )
                }
            )
            activity.finish()
        }
    }

    override fun exitCancellation() {
        val activity = activity ?: return
        // No setResult call is made, so the caller gets the default RESULT_CANCELED unless a
        // result was set before.
        activity.finish()
    }

    override fun redirectToNextEditableWeek(subscriptionId: String) {
        val destinationRoute = MainRoute(
            data = mapOf(
                "KEY_SELECTED_TAB" to MainRoute.NavigationTabId.MY_MENU,
                "BUNDLE_SUBSCRIPTION_ID_EXTRA" to subscriptionId
            )
        )
        routeCoordinator.navigateTo(destinationRoute)
        // requireActivity throws if the fragment is detached, whereas the exit methods return
        // quietly in that case.
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun redirectToNextEditableWeekWithDialog(
        subscriptionId: String,
        dialogType: DialogType
    ) {
        val activity = requireActivity()
        // Returning early when the activity is finishing keeps a repeated redirect from navigating
        // twice.
        if (activity.isFinishing) return
        val destinationRoute = MainRoute(
            data = mapOf(
                "KEY_SELECTED_TAB" to MainRoute.NavigationTabId.MY_MENU,
                "BUNDLE_DIALOG_TYPE" to dialogType,
                "BUNDLE_SUBSCRIPTION_ID_EXTRA" to subscriptionId
            )
        )
        routeCoordinator.navigateTo(destinationRoute)
        activity.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun redirectToGiftsAndDiscount() {
        // Selects the main screen by screen key rather than by tab, and unlike the tab redirects,
        // it does not check isFinishing first.
        val destinationRoute = MainRoute(
            data = mapOf(
                "KEY_SCREEN_TO_OPEN" to "KEY_GIFTS_AND_DISCOUNT"
            )
        )
        routeCoordinator.navigateTo(destinationRoute)
        requireActivity().apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun redirectToSpecificTab(tab: MainRoute.NavigationTabId) {
        val activity = requireActivity()
        if (activity.isFinishing) return
        val destinationRoute = MainRoute(
            data = mapOf(
                "KEY_SELECTED_TAB" to tab
            )
        )
        routeCoordinator.navigateTo(destinationRoute)
        activity.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun loadUrl(url: String, accessToken: String) {
        cancellationWebClient?.loadUrl(url, null, accessToken, null)
    }

    override fun runJavaScript(script: String) {
        cancellationWebClient?.runJavaScript(script)
    }

    override fun showProgress(show: Boolean) {
        // Posting to the view runs the show or hide on the main thread in call order, whichever
        // thread the presenter calls from.
        binding.webViewProgressView.post {
            if (show) binding.webViewProgressView.show() else binding.webViewProgressView.hide()
        }
    }

    override fun showNoInternetState() {
        binding.noInternetLayout.root.isVisible = true
    }

    override fun onPause() {
        binding.webView.onPause()
        (activity as BaseActivity).setOnBackPressedListener(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        (activity as BaseActivity).setOnBackPressedListener(this)
    }

    private fun parseIntent() {
        // Without arguments, initWith is never called; when arguments exist but hold no id, the
        // empty default is passed instead.
        val args = arguments ?: return

        val subscriptionId = args.getString(
            "BUNDLE_SUBSCRIPTION_ID",
            ""
        )
        presenter.initWith(subscriptionId)
    }

    override fun showSubscriptionReactivation() {
        val destinationRoute = DeepLinkInternalRoute(DeepLink.Reactivation.OpenWebView())
        routeCoordinator.navigateTo(destinationRoute)
        // Reactivation is opened through a deep-link route, and the activity finishes without a
        // result, unlike the other redirects, which set RESULT_CANCELED.
        activity?.finish()
    }

    companion object {
        fun newInstance(subscriptionId: String): CancellationWebFragment {
            val fragment = CancellationWebFragment()
            // Uses the same BUNDLE_SUBSCRIPTION_ID key that parseIntent reads back.
            fragment.arguments = bundleOf(
                "BUNDLE_SUBSCRIPTION_ID" to subscriptionId
            )
            return fragment
        }
    }
}

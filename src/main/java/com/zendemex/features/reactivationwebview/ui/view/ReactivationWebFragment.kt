/*
 * Hosts a WebView that shows a plan reactivation page and acts as the View for an injected
 * ReactivationWebPresenter. newInstance packs ReactivationWebViewParams into the fragment
 * arguments, and onViewCreated unpacks them and hands them back to the presenter. The presenter
 * then drives the screen through the View methods: showUrl, runJavaScript, handleSuccess, the
 * navigate methods and close. initWebClient wires the page callbacks to it. A page start hides the
 * no-internet layout, a page finish stops the launch trace, a load error goes to the presenter,
 * and a parsed deep link is opened as an ACTION_VIEW intent.
 */
package com.zendemex.features.reactivationwebview.ui.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.isVisible
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.reactivationwebview.R
import com.zendemex.features.reactivationwebview.databinding.FWebViewBinding
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebDialogUiModel
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebViewParams
import com.zendemex.features.reactivationwebview.ui.mvp.ReactivationWebContract
import com.zendemex.features.reactivationwebview.ui.mvp.ReactivationWebPresenter
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.PaymentMethodsRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.sharedui.view.DialogFactory
import com.zendemex.web.MobileWebViewActionWebClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ReactivationWebFragment :
    Hilt_ReactivationWebFragment(R.layout.f_web_view),
    ReactivationWebContract.View {
    @Inject
    lateinit var presenter: ReactivationWebPresenter

    @Inject
    lateinit var deeplinkIntentFactory: DeeplinkIntentFactory

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Stays null until initWebClient runs in onViewCreated; showUrl, runJavaScript and
     * enableDebugMode use safe checks, so calls before that do nothing.
     */
    private var webClient: MobileWebViewActionWebClient? = null

    private val binding by viewBinding(FWebViewBinding::bind)

    /**
     * Read from the layout's visibility, not from a flag, so it stays true until onPageStarted
     * hides the layout; showUrl relies on this to allow reloading the same URL after going
     * offline.
     */
    override fun isNoInternetConnectionShown(): Boolean = binding.noInternetLayout.root.isVisible

    /**
     * Only ever shows the layout; the single place that hides it is onPageStarted.
     */
    override fun showNoInternetState() {
        binding.noInternetLayout.apply {
            root.isVisible = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before super inflates the layout; the trace started here is stopped in
        // onPageFinished, so it spans from view creation to a finished page load.
        presenter.openScreen()
        presenter.startLaunchTrace()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getPresenter(): MvpPresenter<*> = presenter

    /**
     * Progress requests from the presenter are ignored here.
     */
    override fun showProgress(show: Boolean) = Unit

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.webViewProgressView.setContent(binding.webView)
        binding.webViewProgressView.hideContentOnProgress = true
        // Must run before presenter.onViewCreated below, so that a showUrl issued during that call
        // finds webClient already set instead of being dropped.
        initWebClient()

        // Missing arguments or keys become "" or false, so the params never hold null; each key
        // must match the one written in newInstance exactly, including its spelling.
        val subscriptionId = arguments?.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA").orEmpty()
        val screenEntryPoint = arguments?.getString("BUNDLE_WEB_ENTRY_POINT").orEmpty()
        val utmCampaign = arguments?.getString("BUNDLE_UTM_CAMPAIGN").orEmpty()
        val mealSize = arguments?.getString("BUNDLE_MEAL_SIZE").orEmpty()
        val dmGifts = arguments?.getString("BUNDLE_DM_GIFTS").orEmpty()
        val dm = arguments?.getString("BUNDLE_DM").orEmpty()
        val dmDollars = arguments?.getString("BUNDLE_DM_DOLLARS").orEmpty()
        val voucherDiscoverability = arguments?.getBoolean("BUNDLE_VOUCHER_DISCOVERABILITY", false) ?: false
        val openedThroughDeepLink = arguments?.getBoolean("BUNDLE_IS_OPENED_THOUGH_DEEP_LINK", false) ?: false
        // Arguments are positional, so their order must follow the ReactivationWebViewParams
        // constructor; swapping two of the string values would compile and pass silently.
        presenter.onViewCreated(
            ReactivationWebViewParams(
                subscriptionId,
                screenEntryPoint,
                utmCampaign,
                mealSize,
                dmGifts,
                dm,
                dmDollars,
                voucherDiscoverability,
                openedThroughDeepLink,
            ),
        )
    }

    override fun showUrl(
        url: String,
        accessToken: String,
    ) {
        // Reloading the URL already shown in the WebView is skipped unless the no-internet state
        // is shown, so a repeated showUrl call does not restart the page or lose its state.
        if (binding.webView.url == url && !isNoInternetConnectionShown()) return
        // The access token travels with the URL into the client's loadUrl; if the client is not
        // yet created, nothing loads.
        webClient?.loadUrl(
            url,
            null,
            accessToken,
            null,
        )
    }

    override fun showError(errorMessage: String) {
        showToast(errorMessage)
    }

    override fun enableDebugMode(debugModeEnabled: Boolean) {
        // The debug layout is attached only when debug is enabled and the client exists; a call
        // made before onViewCreated attaches nothing, and nothing here tries again.
        if (debugModeEnabled && webClient != null) binding.layoutDebug.attach(webClient!!)
    }

    private fun initWebClient() {
        val jsCallback =
            object : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?,
                ) {
                    super.onPageStarted(view, url, favicon)
                    Timber.d("onPageStarted with url $url")

                    // Skip when there is no activity, it is finishing or the fragment has no view
                    if (activity == null || activity?.isFinishing == true || this@ReactivationWebFragment.view == null) {
                        return
                    }

                    // Any page start hides the offline layout, so once a retried load begins,
                    // isNoInternetConnectionShown turns false and later same-URL showUrl calls are
                    // skipped again.
                    binding.noInternetLayout.root.isVisible = false
                }

                override fun onPageFinished(
                    view: WebView,
                    url: String,
                    pageLoadTime: Long,
                ) {
                    super.onPageFinished(view, url, pageLoadTime)
                    // Called on every finished page, not only the first, so the presenter receives
                    // repeated stop calls.
                    presenter.stopLaunchTrace()
                    Timber.d("onPageFinished with url $url")
                }

                override fun onError(
                    view: WebView,
                    errorCode: Int,
                    description: CharSequence,
                    failingUrl: String,
                ) {
                    // Only the presenter is notified; the error code, description and failing URL
                    // are discarded here.
                    presenter.onPageLoadError()
                }

                override fun onDeepLinkParsed(url: String) {
                    // Does nothing when the fragment has no context, for example after it is
                    // detached.
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }

        // The presenter's listener is the event processor, so actions sent from the page reach the
        // presenter rather than this fragment.
        webClient =
            MobileWebViewActionWebClient(
                eventProcessor = presenter.mobileWebViewActionListener,
                webView = binding.webView,
                webClientCallback = jsCallback,
            )
    }

    override fun runJavaScript(script: String) {
        webClient?.runJavaScript(script)
    }

    override fun close() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun handleSuccess(model: ReactivationWebDialogUiModel) {
        // If the fragment is detached, it returns before setting any result or showing a dialog.
        val activityContext = activity ?: return
        // The plan is reactivated: the caller hears of it when this activity finishes.
        activityContext.setResult(Activity.RESULT_OK)
        // Posting needs a view; if view is null no dialog appears, but RESULT_OK is already set.
        // Confirming hands model.nextScreen back to the presenter, which chooses where to go.
        view?.post {
            DialogFactory
                .showDialogWithOneButton(
                    context = activityContext,
                    title = model.title,
                    message = model.message,
                    positiveButtonText = model.confirm,
                    onPositiveClicked = { presenter.onSuccessConfirmPressed(model.nextScreen) },
                ).show()
        }
    }

    override fun navigateToSubscriptionList() {
        // Opens the main screen on the subscriptions list through a deep link intent; this
        // activity is not finished here.
        val intent =
            deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.MenuTab.OpenSubscriptionsList,
                context = requireContext(),
            )
        startActivity(intent)
    }

    override fun navigateToMyDeliveries(subscriptionId: String) {
        val intent =
            deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.MenuTab.OpenHomeNextEditableWeek(),
                context = requireContext(),
            )
        startActivity(intent)
    }

    override fun navigateToSettings() {
        val intent =
            deeplinkIntentFactory.createMainIntent(
                deepLink = DeepLink.ProfileTab.OpenProfile,
                context = requireContext(),
            )
        startActivity(intent)
    }

    override fun navigateToNativePaymentMethods() {
        // Runs the navigation on the main thread whichever thread calls this; requireActivity
        // throws if the fragment is detached. The route's result is passed back to the presenter
        // through onNativePaymentMethodResult.
        requireActivity().runOnUiThread {
            val route =
                PaymentMethodsRoute(
                    entryPoint = PaymentMethodsRoute.EntryPoint.REACTIVATION,
                    onResult = { presenter.onNativePaymentMethodResult(it) },
                )
            routeCoordinator.navigateTo(route)
        }
    }

    companion object {
        /**
         * Writes each params field under the key that onViewCreated reads, so the two key lists
         * must change together.
         */
        fun newInstance(reactivationParams: ReactivationWebViewParams) =
            ReactivationWebFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("BUNDLE_SUBSCRIPTION_ID_EXTRA", reactivationParams.subscriptionId)
                        putString("BUNDLE_WEB_ENTRY_POINT", reactivationParams.screenEntryPoint)
                        putString("BUNDLE_UTM_CAMPAIGN", reactivationParams.utmCampaign)
                        putString("BUNDLE_MEAL_SIZE", reactivationParams.mealSize)
                        putString("BUNDLE_DM_GIFTS", reactivationParams.dmGifts)
                        putString("BUNDLE_DM", reactivationParams.dm)
                        putString("BUNDLE_DM_DOLLARS", reactivationParams.dmDollars)
                        putBoolean("BUNDLE_VOUCHER_DISCOVERABILITY", reactivationParams.isVoucherDiscoverabilityEnabled)
                        putBoolean("BUNDLE_IS_OPENED_THOUGH_DEEP_LINK", reactivationParams.isOpenedThroughDeepLink)
                    }
            }
    }
}

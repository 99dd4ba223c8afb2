/*
 * Shows a plan-settings web page in a WebView and connects it to an MVI view model. The view
 * model's state toggles a progress overlay, and its effects trigger page loads, a debug overlay,
 * or navigation to cancellation, reactivation and menu deep links. Page lifecycle callbacks and
 * actions posted by the page go back to the view model as intents. The web client is built in
 * onViewCreated before the initial-load intent is sent, and routes get callbacks that reload the
 * page when the user comes back.
 */
package com.zendemex.features.plansettings.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.zendemex.features.plansettings.R
import com.zendemex.features.plansettings.databinding.FPlanSettingsBinding
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.presentation.delegates.viewBinding
import com.zendemex.route.CancellationRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.ReactivationRoute
import com.zendemex.route.deeplink.DeepLinkInternalRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.route.deeplink.model.DeepLinkTarget
import com.zendemex.route.deeplink.model.action.OpenMissingDeliveryAfterPlanSettingsReschedule
import com.zendemex.base.presentation.mvi.MviView
import com.zendemex.web.MobileWebViewActionInterface
import com.zendemex.web.MobileWebViewActionWebClient
import com.zendemex.web.WebViewAction

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class PlanSettingsFragment : Hilt_PlanSettingsFragment(R.layout.f_plan_settings),
    MviView<PlanSettingsState, PlanSettingsEffect>,
    MobileWebViewActionInterface {

    companion object {
        fun newInstance(): PlanSettingsFragment {
            return PlanSettingsFragment()
        }
    }

    private val binding by viewBinding(FPlanSettingsBinding::bind)
    /**
     * Holds the view-model subscription for the current view only; it is cleared when the view is
     * destroyed and refilled when a new view is created.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Null until initWebClient runs; every use is null-safe, so effects that arrive without a
     * client are silently ignored.
     */
    private var webClient: MobileWebViewActionWebClient? = null

    @Inject
    internal lateinit var viewModel: PlanSettingsViewModel

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes render and handleEffect to the view model before any intent is sent, so no
        // state or effect from the first load is missed.
        compositeDisposable.add(bind(viewModel))
        binding.webViewProgressView.setContent(binding.webView)
        initWebClient()
        // Sent last because it can lead to an OpenUrl effect, which needs webClient to be set.
        viewModel.userIntent(PlanSettingsIntents.LoadInitialInfo)
    }

    override fun onDestroyView() {
        // clear keeps the CompositeDisposable reusable, unlike dispose, so a recreated view can
        // add a new subscription.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model is cleared only when the fragment itself dies, so it outlives view
        // recreation.
        viewModel.clear()

        super.onDestroy()
    }

    override fun render(state: PlanSettingsState) {
        if (state.isLoading) {
            binding.webViewProgressView.show()
        } else {
            binding.webViewProgressView.hide()
        }
    }

    override fun handleEffect(effect: PlanSettingsEffect) {
        when (effect) {
            is PlanSettingsEffect.OpenUrl -> loadPage(effect.url, effect.accessToken)
            PlanSettingsEffect.ShowDebugView -> showDebugView()
            is PlanSettingsEffect.OpenCancellationScreen -> openCancellation(effect.subscriptionId)
            is PlanSettingsEffect.OpenReactivationScreen -> openReactivation(effect.subscriptionId)
            is PlanSettingsEffect.NavigateToMissingWeekAfterPlanSettingsReschedule -> openMissingWeekAfterPlanSettingsReschedule(
                effect.subscriptionId,
                effect.weekId
            )

            PlanSettingsEffect.NavigateToMyMenuEditableWeek -> openMyMenuEditableWeek()
        }
    }

    /**
     * Does not interpret the action itself; any resulting navigation comes back as an effect in
     * handleEffect.
     */
    override fun onMobileActionEventReceived(action: WebViewAction) {
        Timber.tag("PlanSettingsFragment").i(action.toString())
        viewModel.userIntent(PlanSettingsIntents.OnMobileActionEventReceived(action))
    }

    private fun initWebClient() {
        val dspWebViewCallback = object : MobileWebViewActionWebClient.MobileWebViewActionCallback() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.tag("PlanSettingsFragment").d("onPageStarted with url $url")
                // Each page event sends two intents, one that drives loading state and one for
                // analytics, in that order.
                viewModel.userIntent(PlanSettingsIntents.OnPageLoadStart)
                viewModel.userIntent(PlanSettingsIntents.AnalyticsIntents.OnPageLoadStart)
            }

            override fun onPageFinished(view: WebView, url: String, pageLoadTime: Long) {
                super.onPageFinished(view, url, pageLoadTime)
                Timber.tag("PlanSettingsFragment").d("onPageFinished with url $url")
                viewModel.userIntent(PlanSettingsIntents.OnPageLoadEnd)
                viewModel.userIntent(PlanSettingsIntents.AnalyticsIntents.OnPageLoadEnd)
            }

            override fun onError(view: WebView, errorCode: Int, description: CharSequence, failingUrl: String) {
                // Unlike start and finish, an error sends no analytics intent and is not logged.
                viewModel.userIntent(PlanSettingsIntents.OnPageLoadError)
            }

            override fun onDeepLinkParsed(url: String) {
                // Links parsed from the page go to the system as ACTION_VIEW; if the fragment is
                // detached, context is null and the link is dropped.
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        // Passes this fragment as the action interface, so page actions arrive in
        // onMobileActionEventReceived.
        webClient = MobileWebViewActionWebClient(this, binding.webView, dspWebViewCallback)
    }

    private fun loadPage(url: String, accessToken: String) {
        webClient?.loadUrl(url, accessToken = accessToken)
    }

    private fun showDebugView() {
        webClient?.let {
            binding.layoutDebug.attach(it)
        }
    }

    private fun openCancellation(subscriptionId: String) {
        // Both outcomes reload the page; the result flag only chooses which callback runs.
        val onCancellationSuccess = { webClient?.reload() }
        val onCancellationDeflect = { webClient?.reload() }
        val route =
            CancellationRoute(
                subscriptionId = subscriptionId,
                onSuccess = { resultData ->
                    val shouldReloadSettingsPage = resultData["BUNDLE_RELOAD_SETTINGS"] as? Boolean ?: false

                    if (shouldReloadSettingsPage) {
                        onCancellationDeflect.invoke()
                    } else {
                        onCancellationSuccess.invoke()
                    }
                }
            )
        routeCoordinator.navigateTo(route)
    }

    private fun openReactivation(subscriptionId: String) {
        // Reloads the settings page once reactivation succeeds, so it shows the new subscription
        // state.
        val onReactivationSuccess: () -> Unit = { webClient?.reload() }
        val route = ReactivationRoute(
            subscriptionId = subscriptionId,
            screenName = "",
            entryPoint = ReactivationRoute.WebReactivationEntryPoint.SETTINGS,
            onSuccess = onReactivationSuccess
        )
        routeCoordinator.navigateTo(route)
    }

    private fun openMissingWeekAfterPlanSettingsReschedule(subscriptionId: String, weekId: String) {
        // Opens the My Menu tab and carries the rescheduled week and subscription as the action to
        // run there.
        val deepLink = DeepLinkTarget.Action(
            action = OpenMissingDeliveryAfterPlanSettingsReschedule(
                weekId = weekId,
                subscriptionId = subscriptionId
            ),
            tab = MainRoute.NavigationTabId.MY_MENU
        )
        val route = DeepLinkInternalRoute(deepLink)
        routeCoordinator.navigateTo(route)
    }

    private fun openMyMenuEditableWeek() {
        // A fixed target with no parameters, unlike the missing-week link above.
        val deepLink = DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget
        val route = DeepLinkInternalRoute(deepLink)
        routeCoordinator.navigateTo(route)
    }
}

/*
 * Routes an incoming deep link to a screen. On activity creation it refreshes configurations,
 * sends tracking events, then picks one of four outcomes: resolving a redirect for hosts starting
 * with "click", showing an in-app review, navigating to a route built from the link, or opening
 * the launch screen. Every async step runs through subscribeToDisposeLater with the default
 * schedulers, and every error path falls back to openLaunchScreen. Because the view is read with a
 * safe call, a result that arrives while no view is attached has no effect.
 */
package com.zendemex.features.deeplinkhandler.ui

import androidx.annotation.VisibleForTesting
import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.deeplink.DeepLinkRouteFactory
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.update.ForceUpdateUseCase
import com.zendemex.features.deeplinkhandler.domain.DeeplinkHandlerTrackingHelper
import com.zendemex.features.deeplinkhandler.domain.usecase.GetConfigurationValidityUseCase
import com.zendemex.features.deeplinkhandler.domain.usecase.GetRedirectedUrlUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import com.zendemex.web.WebViewTrackingHelper
import io.reactivex.rxjava3.core.Single
import java.net.URL
import timber.log.Timber

class DeepLinkHandlerPresenter internal constructor(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase,
    private val configurationValidityUseCase: GetConfigurationValidityUseCase,
    private val deepLinkRouteFactory: DeepLinkRouteFactory,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val getRedirectedUrlUseCase: GetRedirectedUrlUseCase,
    private val trackingHelper: DeeplinkHandlerTrackingHelper,
    private val crmAnalyticsTrackingHelper: CrmAnalyticsTrackingHelper,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val adjustInternalTrackingHelper: AdjustInternalTrackingHelper
) : BasePresenter<DeepLinkHandlerContract.View>() {

    /**
     * Tracking and routing run only after the configuration update succeeds. If the update fails,
     * nothing is tracked and the launch screen opens.
     */
    fun onActivityCreated(model: DeepLinkModel) {
        logDeepLink(model)
        subscribeToDisposeLater(
            updateConfigurationsUseCase.get(UpdateConfigurationsUseCase.Params(false)).withDefaultSchedulers(),
            onSuccess = {
                sendTrackingEvents(model)
                initializeDeepLinkFlow(model)
            },
            onError = {
                Timber.tag(TAG).e(it)
                view?.openLaunchScreen()
            }
        )
    }

    fun onNotificationOpened(crmDataModel: CrmDataModel) {
        crmAnalyticsTrackingHelper.sendPushNotificationOpenedEvent(crmDataModel)
    }

    /**
     * A new intent skips the configuration refresh and all tracking. Only URLs whose host starts
     * with "click" lead to any action; any other link is only logged.
     */
    fun onNewIntent(model: DeepLinkModel) {
        logDeepLink(model)
        val url = model.url
        if (url != null && isSendGridEmailCampaign(url)) handleSendGridCampaign(url)
    }

    private fun initializeDeepLinkFlow(model: DeepLinkModel) {
        // zip waits for both results. The link is handled only when no force update is required
        // and the configuration is valid. For example, forceUpdate=true with a valid configuration
        // gives false, so the launch screen opens.
        subscribeToDisposeLater(
            Single.zip<Boolean, Boolean, Boolean>(
                forceUpdateUseCase.get(Unit),
                configurationValidityUseCase.get(Unit),
                { forceUpdate, configurationValidity -> !forceUpdate && configurationValidity }
            ).withDefaultSchedulers(),
            onSuccess = { shouldHandleDeepLink ->
                val url = model.url
                when {
                    // The branch order matters. A "click" host is checked before the review host,
                    // so such a link never reaches the route factory. A null url skips straight to
                    // the host checks.
                    shouldHandleDeepLink && (url != null && isSendGridEmailCampaign(url)) -> {
                        handleSendGridCampaign(url)
                    }
                    shouldHandleDeepLink && isInAppReview(model.host) -> {
                        view?.showInAppReview()
                    }
                    shouldHandleDeepLink -> {
                        openNextScreen(model)
                    }
                    else -> {
                        view?.openLaunchScreen()
                    }
                }
            },
            onError = {
                Timber.tag(TAG).e(it, "Error on Fetching Valid configuration")
                view?.openLaunchScreen()
            }
        )
    }

    private fun sendTrackingEvents(model: DeepLinkModel) {
        // An empty dataString skips every tracking call below.
        if (model.dataString.isNotEmpty()) {
            trackingHelper.sendUtmParamsEvent(model.dataString)
            trackingHelper.sendDeepLinkEvent(model.dataString)
            sendAdjustInternalDeeplinkTracking(model.dataString)
            // contains matches "/pay" anywhere in the string, including inside the query string.
            if (model.dataString.isPayDeeplink()) {
                webViewTrackingHelper.sendPayDeeplinkEvent()
            }
        }
    }

    private fun sendAdjustInternalDeeplinkTracking(deeplink: String) {
        if (deeplink.isNotEmpty() && deeplink.isNotBlank()) {
            adjustInternalTrackingHelper.onDeepLinkTriggeredFlag(deeplink.substringBefore('?'))
        }
    }

    @VisibleForTesting
    internal fun openNextScreen(model: DeepLinkModel) {
        val route = deepLinkRouteFactory.fromDeepLink(model)
        view?.navigateTo(route)
    }

    /**
     * Opens the launch screen with the resolved URL. If resolution fails, it opens the plain
     * launch screen instead.
     */
    @VisibleForTesting
    internal fun handleSendGridCampaign(url: URL) {
        subscribeToDisposeLater(
            getRedirectedUrlUseCase.get(url).withDefaultSchedulers(),
            onSuccess = {
                view?.openLaunchScreenUsingUrl(it)
            },
            onError = {
                Timber.tag(TAG).e(it, "Error on resolving URL")
                view?.openLaunchScreen()
            }
        )
    }

    @VisibleForTesting
    internal fun isSendGridEmailCampaign(url: URL): Boolean = url.host.startsWith("click")

    @VisibleForTesting
    internal fun isInAppReview(host: String): Boolean = host.startsWith("requestAppStoreReview")

    private fun logDeepLink(model: DeepLinkModel) {
        // The full uri is logged, including any query parameters.
        Timber.tag(TAG).i("Deep Link: uri=${model.uri}")
    }

    private fun String.isPayDeeplink(): Boolean {
        return this.contains("/pay")
    }

    companion object {
        private const val TAG = "DeepLinkHandlerPresenter"
    }
}

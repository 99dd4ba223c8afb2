/*
 * Turns a DeepLinkModel into a navigation decision for the deep-link view. On first creation it
 * refreshes configuration, then sends tracking and zips the force-update and
 * configuration-validity checks. Only when both checks allow it are SendGrid email links resolved
 * through a redirect, in-app review hosts shown the review prompt, and all other links mapped by
 * GetNextScreenFromDeeplinkUseCase. Each error callback logs and falls back to the launch screen.
 * Work is registered through subscribeToDisposeLater, and view calls use getView()?. so no
 * navigation is attempted when getView() returns null.
 */
package com.zendemex.features.legacy.features.deeplink.ui

import androidx.annotation.VisibleForTesting

import com.zendemex.crmvendor.CrmDataModel
import com.zendemex.crmvendor.analytics.CrmAnalyticsTrackingHelper
import com.zendemex.deeplink.domain.model.DeepLinkModel
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.update.ForceUpdateUseCase
import com.zendemex.features.legacy.features.deeplink.domain.DeeplinkHandlerTrackingHelper
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetConfigurationValidityUseCase
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetNextScreenFromDeeplinkUseCase
import com.zendemex.features.legacy.features.deeplink.domain.usecase.GetRedirectedUrlUseCase
import com.zendemex.legacy.mvp.BasePresenter
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.tracking.adjust.internal.AdjustInternalTrackingHelper
import com.zendemex.web.WebViewTrackingHelper

import io.reactivex.rxjava3.core.Single

import java.net.URL

import timber.log.Timber

class DeepLinkHandlerPresenter constructor(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase,
    private val configurationValidityUseCase: GetConfigurationValidityUseCase,
    private val getNextScreenFromDeeplinkUseCase: GetNextScreenFromDeeplinkUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val getRedirectedUrlUseCase: GetRedirectedUrlUseCase,
    private val trackingHelper: DeeplinkHandlerTrackingHelper,
    private val crmAnalyticsTrackingHelper: CrmAnalyticsTrackingHelper,
    private val webViewTrackingHelper: WebViewTrackingHelper,
    private val adjustInternalTrackingHelper: AdjustInternalTrackingHelper
) : BasePresenter<DeepLinkHandlerContract.View>() {

    fun onActivityCreated(deepLinkModel: DeepLinkModel) {
        // Logging comes first, so links whose refresh or routing later fails are still recorded.
        logDeepLink(deepLinkModel)
        // Tracking and routing wait until the configuration refresh succeeds. If it fails, the
        // launch screen opens.
        subscribeToDisposeLater(
            updateConfigurationsUseCase.get(UpdateConfigurationsUseCase.Params(false)).withDefaultSchedulers(),
            {
                // Tracking is sent only after a successful refresh and before routing begins.
                sendTrackingEvents(deepLinkModel)
                initializeDeepLinkFlow(deepLinkModel)
            },
            {
                Timber.tag("DeepLinkHandlerPresenter").e(it)
                getView()?.openLaunchScreen()
            }
        )
    }

    fun onNotificationOpened(crmDataModel: CrmDataModel) {
        crmAnalyticsTrackingHelper.sendPushNotificationOpenedEvent(crmDataModel)
    }

    /**
     * No configuration refresh, tracking or validity check runs here; a link that is not a
     * SendGrid campaign is logged and nothing else happens.
     */
    fun onNewIntent(deepLinkModel: DeepLinkModel) {
        logDeepLink(deepLinkModel)
        deepLinkModel.url?.let {
            if (it.isSendGridEmailCampaign()) {
                handleSendGridCampaign(it)
            }
        }
    }

    private fun initializeDeepLinkFlow(deepLinkModel: DeepLinkModel) {
        subscribeToDisposeLater(
            // The deep link is handled only when no forced update is pending and the configuration is valid
            Single.zip(
                forceUpdateUseCase.get(Unit),
                configurationValidityUseCase.get(Unit)
            ) { isAppForceUpdateNeeded, isConfigurationValid ->
                !isAppForceUpdateNeeded && isConfigurationValid
            }.withDefaultSchedulers(),
            {
                val url = deepLinkModel.url
                // The first matching branch wins, so a SendGrid URL is handled before the in-app
                // review check. When it is false, every link goes to the launch screen.
                when {
                    // A null url skips the campaign branch and falls through to the host checks.
                    it && url != null && url.isSendGridEmailCampaign() -> handleSendGridCampaign(url)
                    it && deepLinkModel.host.isInAppReview() -> getView()?.showInAppReview()
                    it -> openNextScreen(deepLinkModel)
                    else -> getView()?.openLaunchScreen()
                }
            },
            {
                Timber.tag("DeepLinkHandlerPresenter").e(it, "Error on Fetching Valid configuration")
                getView()?.openLaunchScreen()
            }
        )
    }

    /**
     * An empty dataString skips every event, including the Adjust and pay tracking.
     */
    private fun sendTrackingEvents(deepLinkModel: DeepLinkModel) {
        if (deepLinkModel.dataString.isNotEmpty()) {
            trackingHelper.sendUtmParamsEvent(deepLinkModel.dataString)
            trackingHelper.sendDeepLinkEvent(deepLinkModel.dataString)
            sendAdjustInternalDeeplinkTracking(deepLinkModel.dataString)
            // This is a substring match, so a path such as "/payment" also triggers the pay event.
            if (deepLinkModel.dataString.isPayDeeplink()) {
                webViewTrackingHelper.sendPayDeeplinkEvent()
            }
        }
    }

    private fun sendAdjustInternalDeeplinkTracking(url: String) {
        if (url.isNotEmpty() && url.isNotBlank()) {
            val trimmedLink = url.substringBefore('?')
            adjustInternalTrackingHelper.onDeepLinkTriggeredFlag(trimmedLink)
        }
    }

    @VisibleForTesting
    internal fun openNextScreen(deepLinkModel: DeepLinkModel) {
        // A failure to map the link to a screen falls back to the launch screen and does not leave
        // the view waiting.
        subscribeToDisposeLater(
            getNextScreenFromDeeplinkUseCase.get(deepLinkModel).withDefaultSchedulers(),
            { nextScreen -> getView()?.openNextScreen(nextScreen) },
            {
                Timber.tag("DeepLinkHandlerPresenter").e(it, "Error on parsing deeplink: $it")
                getView()?.openLaunchScreen()
            }
        )
    }

    @VisibleForTesting
    internal fun handleSendGridCampaign(url: URL) {
        // The resolved URL string becomes the launch intent data through openLaunchScreenUsingUrl.
        subscribeToDisposeLater(
            getRedirectedUrlUseCase.get(url).withDefaultSchedulers(),
            { redirectedUrl -> getView()?.openLaunchScreenUsingUrl(redirectedUrl) },
            {
                Timber.tag("DeepLinkHandlerPresenter").e(it, "Error on resolving URL")
                getView()?.openLaunchScreen()
            }
        )
    }

    @VisibleForTesting
    internal fun URL.isSendGridEmailCampaign() =
        host.startsWith(SEND_GRID_URL_IDENTIFIER)

    @VisibleForTesting
    internal fun String.isInAppReview() =
        startsWith(INAPPREVIEW_DEEPLINK_IDENTIFIER)

    private fun logDeepLink(deepLinkModel: DeepLinkModel) {
        Timber.tag("DeepLinkHandlerPresenter").i("Deep Link: uri=${deepLinkModel.uri}")
    }

    private fun String.isPayDeeplink() = this.contains("/pay")

    /**
     * Both constants are matched as string prefixes, not as exact values.
     */
    companion object {
        private const val SEND_GRID_URL_IDENTIFIER = "click"
        private const val INAPPREVIEW_DEEPLINK_IDENTIFIER = "requestAppStoreReview"
    }
}

/*
 * Routes an incoming deep link to a screen. On activity creation it refreshes configurations, then
 * sends tracking events and zips the force-update and configuration-validity results to pick a
 * branch: resolve a campaign redirect, show the in-app review, ask
 * GetNextScreenFromDeeplinkUseCase for the next screen, or fall back to the launch screen. Every
 * failure in these chains is logged and also falls back to the launch screen. A new intent skips
 * the refresh and tracking and acts only on campaign URLs.
 */
package com.zendemex.androidapp.ui.flows.deeplink

import androidx.annotation.VisibleForTesting
import com.zendemex.androidapp.deeplink.usecase.GetNextScreenFromDeeplinkUseCase
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.ui.flows.deeplink.model.DeepLinkModel
import com.zendemex.domain.init.UpdateConfigurationsUseCase
import com.zendemex.domain.update.ForceUpdateUseCase
import com.zendemex.legacy.presentation.BasePresenter
import io.reactivex.rxjava3.core.Single
import java.net.URL
import timber.log.Timber

class DeepLinkHandlerPresenter(
    private val updateConfigurationsUseCase: UpdateConfigurationsUseCase,
    private val configurationValidityUseCase: GetConfigurationValidityUseCase,
    private val getNextScreenFromDeeplinkUseCase: GetNextScreenFromDeeplinkUseCase,
    private val forceUpdateUseCase: ForceUpdateUseCase,
    private val getRedirectedUrlUseCase: GetRedirectedUrlUseCase,
    private val trackingHelper: DeeplinkHandlerTrackingHelper,
) : BasePresenter<DeepLinkHandlerContract.View>() {

    fun onActivityCreated(model: DeepLinkModel) {
        logDeepLink(model)
        // Tracking and the flow start only after the refresh succeeds, so the validity check below
        // runs after it; a failed refresh sends no tracking events.
        updateConfigurationsUseCase.build(UpdateConfigurationsUseCase.Params(false))
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { sendTrackingEvents(model); initializeDeepLinkFlow(model) },
                {
                    Timber.tag("DeepLinkHandlerPresenter").e(it)
                    view?.openLaunchScreen()
                }
            )
    }

    fun onNewIntent(model: DeepLinkModel) {
        logDeepLink(model)
        val url = model.url
        // Any other link arriving on a new intent, including an in-app review link, is only
        // logged.
        if (url != null && url.isSendGridEmailCampaign) {
            handleSendGridCampaign(url)
        }
    }

    private fun initializeDeepLinkFlow(model: DeepLinkModel) {
        // The deep link is handled only when no forced update is pending and the configuration is valid
        Single.zip(
            forceUpdateUseCase.build(Unit),
            configurationValidityUseCase.build(Unit)
        ) { forceUpdate, isConfigValid ->
            !forceUpdate && isConfigValid
        }
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { handleDeepLink ->
                    when {
                        // The campaign check comes before the in-app review check, so a campaign
                        // URL wins even if the host also matches; for example, a pending force
                        // update with a valid config zips to false and lands in else.
                        handleDeepLink && model.url != null && model.url.isSendGridEmailCampaign -> {
                            handleSendGridCampaign(model.url)
                        }
                        handleDeepLink && model.host.isInAppReview -> view?.showInAppReview()
                        handleDeepLink -> openNextScreen(model)
                        else -> view?.openLaunchScreen()
                    }
                },
                {
                    Timber.tag("DeepLinkHandlerPresenter").e(it, "Error on Fetching Valid configuration")
                    view?.openLaunchScreen()
                }
            )
    }

    private fun sendTrackingEvents(model: DeepLinkModel) {
        // An empty data string sends neither event, while the flow itself still proceeds.
        if (model.dataString.isNotEmpty()) {
            trackingHelper.sendUtmParamsEvent(model.dataString)
            trackingHelper.sendDeepLinkEvent(model.dataString)
        }
    }

    @VisibleForTesting
    internal fun openNextScreen(model: DeepLinkModel) {
        getNextScreenFromDeeplinkUseCase.build(model)
            .withDefaultSchedulers()
            .subscribeToDisposeLater(
                { view?.openNextScreen(it) },
                {
                    Timber.tag("DeepLinkHandlerPresenter").e(it, "Error on parsing deeplink: $it")
                    view?.openLaunchScreen()
                }
            )
    }

    @VisibleForTesting
    internal fun handleSendGridCampaign(url: URL) {
        // A failed lookup, including a response without a Location header, ends in the launch
        // screen.
        getRedirectedUrlUseCase.build(url).withDefaultSchedulers()
            .subscribeToDisposeLater(
                { url -> view?.openLaunchScreenUsingUrl(url) },
                {
                    Timber.tag("DeepLinkHandlerPresenter").e(it, "Error on resolving URL")
                    view?.openLaunchScreen()
                }
            )
    }

    /**
     * Matches on a host prefix only: a host starting with "clicks" also matches, while one with
     * "click" after another label does not.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val URL.isSendGridEmailCampaign: Boolean
        get() = host.startsWith("click")

    /**
     * Compared against the model's host case-sensitively, so only hosts beginning with the exact
     * prefix show the review.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val String.isInAppReview: Boolean
        get() = startsWith(INAPP_DEEPLINK_PREFIX)

    private fun logDeepLink(model: DeepLinkModel) =
        Timber.tag("DeepLinkHandlerPresenter").i("Deep Link: uri=${model.uri}")

    companion object {
        private const val INAPP_DEEPLINK_PREFIX = "requestAppStoreReview"
    }
}

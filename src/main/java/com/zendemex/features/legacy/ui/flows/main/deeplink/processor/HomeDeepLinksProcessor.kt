/*
 * Chain member for DeepLink.HomeTab links that resolves three of them through configuration and
 * use cases. The getting-started case turns a configured link into a web URL. The delivery
 * check-in case depends on a permission check. The loyalty case needs an active subscription
 * before it loads the loyalty screen.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.core.loyalty.domain.usecase.GetLoyaltyScreenUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.features.deliverycheckin.domain.usecase.IsPhysicalDeliveryCheckInAllowedUseCase
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.androidapp.ui.flows.main.DeepLink
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class HomeDeepLinksProcessor(
    private val configurationRepository: ConfigurationRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val isPhysicalDeliveryCheckInAllowedUseCase: IsPhysicalDeliveryCheckInAllowedUseCase,
    private val getLoyaltyScreenUseCase: GetLoyaltyScreenUseCase,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.HomeTab

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        // Other HomeTab subtypes yield None and, once claimed by canHandle, are not passed further
        // down the chain.
        return when (deepLink) {
            is DeepLink.HomeTab.OpenGettingStartedWebView -> processOpenGettingStartedWebViewDeepLink()
            is DeepLink.HomeTab.OpenDeliveryCheckInSupportedWeeks -> processOpenDeliveryCheckInSupportedWeeksDeepLink()
            is DeepLink.HomeTab.OpenLoyaltyChallenge -> processLoyaltyScreenDeepLink()
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    private fun processOpenGettingStartedWebViewDeepLink(): Single<ProcessedDeepLink> {
        val link = configurationRepository.configuration.website.links.gettingStarted
        // A missing configured link is logged and yields None rather than an error.
        if (link == null) {
            Timber.e("Getting started deeplink is not processed. The configuration link is null")
            return Single.just(ProcessedDeepLink.None)
        }

        // The URL is wrapped in OpenGettingStartedWebView; a failure from getWebUrlUseCase reaches
        // the subscriber as an error.
        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(link)).map { ProcessedDeepLink.HomeTab.OpenGettingStartedWebView(it) }
    }

    private fun processOpenDeliveryCheckInSupportedWeeksDeepLink(): Single<ProcessedDeepLink> {
        return isPhysicalDeliveryCheckInAllowedUseCase.get(Unit)
            .map { isAllowed ->
                checkAndPreparePhysicalCheckInData(isAllowed)
            }
            .onErrorReturnItem(ProcessedDeepLink.HomeTab.None)
    }

    private fun checkAndPreparePhysicalCheckInData(isAllowed: Boolean): ProcessedDeepLink =
        if (isAllowed) ProcessedDeepLink.HomeTab.OpenDeliveryCheckInSupportedWeeks else ProcessedDeepLink.HomeTab.None

    private fun processLoyaltyScreenDeepLink(): Single<ProcessedDeepLink> =
        getCurrentActiveSubscriptionUseCase.get(Unit).flatMap<ProcessedDeepLink> {
            getLoyaltyScreenUseCase.get(Unit)
                .map { ProcessedDeepLink.HomeTab.OpenLoyaltyScreen(it) }
        }.onErrorReturnItem(ProcessedDeepLink.HomeTab.None)
}

/*
 * Handles home-screen deep links: the next-editable-week variants on the menu tab, plus the
 * getting-started web page and the active subscription's settings on the home tab. Week links are
 * copied straight into processed forms. The getting-started link builds a URL from the
 * configuration through UrlGenerator, and the settings link picks a subscription from the
 * active-subscriptions use case. Both lookups fall back to ProcessedDeepLink.None when their data
 * is absent.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.androidapp.util.findSubscriptionWithMenuPreference
import com.zendemex.domain.utils.UrlGenerator
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * ConfigurationRepository and UrlGenerator serve only the getting-started link, and the use case
 * serves only the settings link.
 */
class HomeDeepLinksProcessor(
    private val configurationRepository: ConfigurationRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val urlGenerator: UrlGenerator
) : DeepLinksProcessor() {

    /**
     * Four of these are MenuTab types. Since handle stops at the first processor that accepts a
     * link, chain order decides which processor handles them if another one also accepts them.
     */
    override fun canHandle(deepLink: DeepLink): Boolean =
        (deepLink is DeepLink.MenuTab.OpenHomeNextEditableWeek ||
            deepLink is DeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle ||
            deepLink is DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount ||
            deepLink is DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget ||
            deepLink is DeepLink.HomeTab.OpenGettingStartedWebView) ||
            deepLink is DeepLink.HomeTab.OpenActiveSubscriptionSettings

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> =
        when (deepLink) {
            is DeepLink.MenuTab.OpenHomeNextEditableWeek -> Single.just(
                ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeek(
                    deepLink.scrollToAddons
                )
            )
            is DeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle -> Single.just(
                ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekRecipeHandle(
                    deepLink.labelHandle
                )
            )
            is DeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount -> Single.just(
                ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekCrmDiscount()
            )
            is DeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget -> Single.just(
                ProcessedDeepLink.MenuTab.OpenHomeNextEditableWeekEditPlanTapTarget
            )
            is DeepLink.HomeTab.OpenGettingStartedWebView -> processOpenGettingStartedWebViewDeepLink()
            is DeepLink.HomeTab.OpenActiveSubscriptionSettings -> processOpenActiveSubscriptionSettingsDeepLink()
            else -> Single.just(ProcessedDeepLink.None)
        }

    /**
     * Reads gettingStarted at the moment the link is processed; a null value is logged and yields
     * None rather than an error.
     */
    private fun processOpenGettingStartedWebViewDeepLink(): Single<ProcessedDeepLink> {
        // The configured value is passed through appendPathAndLocaleToBaseUrl, so a relative path becomes a
        // full URL on the base address.
        return configurationRepository.configuration.website.links.gettingStarted?.let { url ->
            val calculatedUrl = urlGenerator.appendPathAndLocaleToBaseUrl(url)
            Single.just(
                ProcessedDeepLink.HomeTab.OpenGettingStartedWebView(
                    calculatedUrl
                )
            )
        } ?: run {
            Timber.e("Getting started deeplink is not processed. The configuration link is null")
            Single.just(ProcessedDeepLink.None)
        }
    }

    /**
     * Only the first emission of the active-subscriptions stream is used. firstOrError turns a
     * stream that completes empty into an error, and onErrorReturnItem then maps that, or any
     * other upstream or map failure, to None.
     */
    private fun processOpenActiveSubscriptionSettingsDeepLink(): Single<ProcessedDeepLink> {
        return getActiveSubscriptionsUseCase.build(Unit)
            .firstOrError()
            .map {
                (
                    if (it.isNotEmpty()) {
                        // Uses the subscription returned by findSubscriptionWithMenuPreference
                        // when there is one, else the first element; for example, for [A, B] with
                        // a null result, A's id is sent.
                        it.findSubscriptionWithMenuPreference() ?: it[0]
                    } else {
                        // An empty list yields null, which the elvis operator maps to None, so
                        // it[0] is never read on an empty list.
                        null
                    }
                    )?.let { subscription ->
                    ProcessedDeepLink.HomeTab.OpenActiveSubscriptionSettings(
                        subscription.id
                    )
                } ?: ProcessedDeepLink.None
            }
            .onErrorReturnItem(ProcessedDeepLink.None)
    }
}

/*
 * Loads a subscription by id, builds its cancellation survey URL from the app configuration and
 * tells the attached view to open that URL. The configuration is read once, when the presenter is
 * created, so getUrlFromConfigurations never sees later changes in the repository. Control flows
 * from onIntentParsed through loadSubscription and startFlow to the view.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation

import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class CancellationFunnelPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper,
    trackingHelper: CancellationTrackingHelper,
    private val urlGenerator: UrlGenerator,
    private val subscriptionRepository: SubscriptionRepository,
) : BasePresenter<CancellationFunnelContract.View>() {

    private var configurations: Configurations = configurationRepository.configuration

    fun onIntentParsed(subscriptionId: String) {
        loadSubscription(subscriptionId)
    }

    private fun loadSubscription(subscriptionId: String) {
        // On error the throwable is only logged and the view gets no call, so the screen stays
        // without a web view.
        subscriptionRepository.getSubscription(subscriptionId, false)
            .withDefaultSchedulers()
            .subscribe(
                { subscription ->
                    startFlow(subscription)
                },
                { throwable ->
                    Timber.e(throwable)
                },
            ).disposeLater()
    }

    private fun startFlow(subscription: Subscription) {
        // Returns without doing anything when no view is attached by the time the subscription
        // arrives, or when no URL could be built.
        val view = view ?: return
        val url = getUrlFromConfigurations(subscription) ?: return
        view.openCancellationWebView(url, subscription.id)
    }

    private fun getUrlFromConfigurations(subscription: Subscription): String? {
        val productFamily = subscription.productType.family.handle
        val rawWebsiteUrl = configurations.website.url
        val websiteUrl = endpointUrlResolverHelper.resolveWebsiteUrl(rawWebsiteUrl)
        val rawSurveyUrl = configurations.website.links.subscriptionCancellation
        // Every [SUBSCRIPTIONID] placeholder in the link is replaced by the id.
        val surveyUrl = rawSurveyUrl.replace("[SUBSCRIPTIONID]", subscription.id)

        val urlString = String.format("%s%s?productFamily=%s", websiteUrl, surveyUrl, productFamily)
        val url = endpointUrlResolverHelper.resolveWebsiteUrl(urlString)
        return urlGenerator.appendLocale(url)
    }
}

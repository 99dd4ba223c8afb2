/*
 * Turns profile-tab deep links into processed results, some at once and some by building a web
 * URL. canHandle accepts the five ProfileTab link types that process dispatches on, and process
 * sends each to a helper that returns a Single. Order history takes its path from configuration.
 * Email preferences feeds the current customer's id into a token lookup, puts that token into the
 * configured path and appends a locale. Links outside the five types fall through to
 * ProcessedDeepLink.None.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.auth.endpoint.EndpointUrlResolverHelper
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.domain.utils.UrlGenerator
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class ProfileDeepLinksProcessor(
    private val customerRepository: CustomerRepository,
    private val usersRepository: UsersRepository,
    private val endpointUrlResolverHelper: EndpointUrlResolverHelper,
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator
) : DeepLinksProcessor() {

    /**
     * This list must match the when branches in process. A type accepted here but missing there
     * would come out as None.
     */
    override fun canHandle(deepLink: DeepLink): Boolean {
        return deepLink is DeepLink.ProfileTab.OpenOrderHistory ||
            deepLink is DeepLink.ProfileTab.OpenGiftsAndOffers ||
            deepLink is DeepLink.ProfileTab.OpenPaymentMethod ||
            deepLink is DeepLink.ProfileTab.OpenProfile ||
            deepLink is DeepLink.ProfileTab.OpenEmailPreferences
    }

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.ProfileTab.OpenOrderHistory -> processOrderHistoryDeepLink()
            is DeepLink.ProfileTab.OpenGiftsAndOffers -> processGiftsAndDiscountDeepLink(deepLink.voucherCode)
            is DeepLink.ProfileTab.OpenPaymentMethod -> processPaymentMethodDeepLink()
            is DeepLink.ProfileTab.OpenProfile -> Single.just(ProcessedDeepLink.ProfileTab.OpenProfile)
            is DeepLink.ProfileTab.OpenEmailPreferences -> processOpenEmailPreferencesDeepLink()
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    private fun processOrderHistoryDeepLink(): Single<ProcessedDeepLink> {
        // A null at any step of the ?.let chain falls to the elvis branch, for example when no
        // orderHistory path is configured.
        return configurationRepository.configuration.website.links.orderHistory
            ?.let(urlGenerator::appendPathAndLocaleToBaseUrl)
            ?.let { ProcessedDeepLink.ProfileTab.OpenOrderHistory(it) }
            ?.let { Single.just<ProcessedDeepLink>(it) }
            ?: Single.just<ProcessedDeepLink>(ProcessedDeepLink.None).also {
                // The error is logged when this fallback Single is built, not when it is
                // subscribed.
                Timber.e("Order history deeplink is not processed. The configuration link is null")
            }
    }

    /**
     * voucherCode may be null and is passed on unchanged.
     */
    private fun processGiftsAndDiscountDeepLink(voucherCode: String?): Single<ProcessedDeepLink> {
        val deepLink = ProcessedDeepLink.ProfileTab.OpenGiftsAndOffers(voucherCode)
        return Single.just(deepLink)
    }

    private fun processPaymentMethodDeepLink(): Single<ProcessedDeepLink> {
        return Single.just(ProcessedDeepLink.ProfileTab.OpenPaymentMethod)
    }

    private fun processOpenEmailPreferencesDeepLink(): Single<ProcessedDeepLink> {
        // Only the first customer emission is used. An empty customer stream, or an empty token
        // stream later, fails the Single with NoSuchElementException.
        return customerRepository.getCustomer()
            .firstOrError()
            .map { it.id }
            .flatMap {
                usersRepository.getCustomerToken(
                    it,
                    configurationRepository.country.code
                ).firstOrError()
            }
            .map { customerToken ->
                val config = configurationRepository.configuration
                // replace binds to the path before the + concatenation, so [TOKEN] is replaced
                // only in the configured path. For example, a resolved base B and a path
                // /prefs?t=[TOKEN] with token abc give B/prefs?t=abc. A null path adds nothing.
                endpointUrlResolverHelper
                    .resolveWebsiteUrl(config.website.url) + config.website.links.emailPreferences.orEmpty()
                    .replace(TOKEN_PLACEHOLDER, customerToken.token)
            }
            .map<ProcessedDeepLink> {
                // The locale is appended to the full URL after the token has been put in.
                ProcessedDeepLink.ProfileTab.OpenEmailPreferences(
                    url = urlGenerator.appendLocale(it)
                )
            }
            .subscribeOn(Schedulers.io())
    }

    private companion object {
        private const val TOKEN_PLACEHOLDER = "[TOKEN]"
    }
}

/*
 * Turns profile-tab deep links into ProcessedDeepLink results, each wrapped in an RxJava Single.
 * Callers check canHandle, which accepts any DeepLink.ProfileTab, then call process, which
 * dispatches on the subtype. Most cases wrap the link's data directly. The email preference and
 * subscription links first load the current customer, fetch that customer's token for the
 * configured country code, and put the token in place of a "[TOKEN]" placeholder in a URL. The FAQ
 * and email preference URLs are read from configuration and passed through GetWebUrlUseCase.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.domain.url.GetWebUrlUseCase
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import com.zendemex.route.MainRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileDeepLinksProcessor(
    private val customerRepository: CustomerRepository,
    private val usersRepository: UsersRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getWebUrlUseCase: GetWebUrlUseCase
) : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.ProfileTab

    /**
     * Dispatches on the ProfileTab subtype. Any DeepLink not matched here, including a ProfileTab
     * subtype without its own branch, yields ProcessedDeepLink.None rather than an error.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return when (deepLink) {
            is DeepLink.ProfileTab.OpenGiftsAndOffers -> processGiftsAndDiscountDeepLink(deepLink.voucherCode)
            is DeepLink.ProfileTab.OpenPaymentMethod -> processPaymentMethodDeepLink()
            is DeepLink.ProfileTab.OpenProfile -> Single.just(ProcessedDeepLink.ProfileTab.OpenProfile)
            is DeepLink.ProfileTab.OpenEmailPreferences -> processOpenEmailPreferencesDeepLink()
            is DeepLink.ProfileTab.OpenMailSubscriptionConfirmation -> processEmailSubscriptionConfirmation(deepLink.url)
            is DeepLink.ProfileTab.OpenPlanSettings -> processOpenPlanSettingsDeepLink(deepLink.navigationTabId)
            is DeepLink.ProfileTab.OpenPastDeliveries -> Single.just(ProcessedDeepLink.ProfileTab.OpenPastDeliveries)
            is DeepLink.ProfileTab.OpenHelpCenterFaq -> processOpenHelpCenterFaqDeepLink(deepLink.categoryId)
            else -> Single.just(ProcessedDeepLink.None)
        }
    }

    private fun processGiftsAndDiscountDeepLink(voucherCode: String?): Single<ProcessedDeepLink> {
        return Single.just(ProcessedDeepLink.ProfileTab.OpenGiftsAndOffers(voucherCode))
    }

    private fun processPaymentMethodDeepLink(): Single<ProcessedDeepLink> {
        return Single.just(ProcessedDeepLink.ProfileTab.OpenPaymentMethod)
    }

    /**
     * Only the first emitted customer and token are used, and firstOrError makes the Single fail
     * if either stream completes without emitting. Every "[TOKEN]" occurrence in url is replaced,
     * and a url without one passes through unchanged. subscribeOn moves the repository calls onto
     * the io scheduler.
     */
    private fun processEmailSubscriptionConfirmation(url: String): Single<ProcessedDeepLink> {
        return customerRepository.getCustomer()
            .firstOrError()
            .map { it.id }
            .flatMap { customerId ->
                usersRepository.getCustomerToken(customerId, configurationRepository.country.code).firstOrError()
            }
            .flatMap { customerToken ->
                // The link carries a "[TOKEN]" placeholder for the customer's token
                Single.just(url.replace("[TOKEN]", customerToken.token))
            }
            .subscribeOn(Schedulers.io())
            .map { ProcessedDeepLink.ProfileTab.OpenMailSubscriptionConfirmation(it) }
    }

    private fun processOpenEmailPreferencesDeepLink(): Single<ProcessedDeepLink> {
        return customerRepository.getCustomer()
            .firstOrError()
            .map { it.id }
            .flatMap { customerId ->
                usersRepository.getCustomerToken(customerId, configurationRepository.country.code).firstOrError()
            }.flatMap {
                // A missing emailPreferences link throws inside flatMap, so it reaches the
                // subscriber as an error of the returned Single rather than escaping process.
                val emailPreferencesUrl = (configurationRepository.configuration.website.links.emailPreferences
                    ?: throw NullPointerException("'email_preferences' was null in RCS, but value is expected!"))
                    .replace("[TOKEN]", it.token)
                getWebUrlUseCase.get(GetWebUrlUseCase.Params(emailPreferencesUrl))
            }
            .subscribeOn(Schedulers.io())
            .map { ProcessedDeepLink.ProfileTab.OpenEmailPreferences(it) }
    }

    private fun processOpenPlanSettingsDeepLink(navigationTabId: MainRoute.NavigationTabId): Single<ProcessedDeepLink> {
        return Single.just(ProcessedDeepLink.ProfileTab.OpenPlanSettings(navigationTabId))
    }

    private fun processOpenHelpCenterFaqDeepLink(categoryId: String): Single<ProcessedDeepLink> {
        // An empty categoryId adds no query parameters: for example, "" gives an empty map, while
        // "42" gives categoryId=42.
        val parameters = if (categoryId.isNotEmpty()) mapOf("categoryId" to categoryId) else mapOf()

        // Unlike the email preferences case, this lookup runs as soon as process is called. A
        // missing faq link therefore throws to the caller before any Single exists.
        val faqUrl = configurationRepository.configuration.website.links.faq
            ?: throw NullPointerException("'faq' was null in RCS, but value is expected!")

        return getWebUrlUseCase.get(GetWebUrlUseCase.Params(faqUrl, parameters))
            .subscribeOn(Schedulers.io())
            .map { finalUrl -> ProcessedDeepLink.ProfileTab.OpenHelpCenterFaq(finalUrl) }
    }
}

/*
 * Takes the current customer's locale from the customer repository and copies it into each
 * subscription whose customer locale is empty. Subscriptions that already have a locale pass
 * through untouched. The result keeps the input's size and order.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.subscription.repository.model.SubscriptionCustomer
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class SanitizeSubscriptionLocaleUseCase(
    private val customerRepository: CustomerRepository
) : UseCase<SanitizeSubscriptionLocaleUseCase.Params, List<Subscription>> {

    data class Params(val subscriptions: List<Subscription>)

    override fun get(params: Params): Single<List<Subscription>> {
        return customerRepository.getCustomer()
            .firstOrError()
            .map { it.locale }
            .map { locale -> addLocaleToSubscriptions(params.subscriptions, locale) }
    }

    private fun addLocaleToSubscriptions(
        subscriptions: List<Subscription>,
        locale: String
    ): List<Subscription> {
        return subscriptions.map { sanitizeSubscriptionIfNeeded(it, locale) }
    }

    // Fills in the customer's locale on subscriptions that arrived without one
    private fun sanitizeSubscriptionIfNeeded(subscription: Subscription, locale: String): Subscription {
        return if (subscription.customer.locale.isEmpty()) {
            Timber.tag(LOG_TAG).e("subscription.customer.locale is null for subscriptionId=${subscription.id}")
            // Both the subscription and its customer are rebuilt through copy, so the objects in
            // the input list are left unchanged.
            subscription.copy(customer = subscription.customer.copy(locale = locale))
        } else {
            subscription
        }
    }

    companion object {
        private const val LOG_TAG = "SanitizeSubscriptionLocaleUseCase"
    }
}

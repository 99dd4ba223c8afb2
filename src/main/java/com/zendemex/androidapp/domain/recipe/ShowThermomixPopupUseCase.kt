/*
 * Decides whether the Thermomix popup should appear. It is true only when a customer is stored,
 * the thermomix feature toggle is on, at least one accessible subscription is a Thermomix box, and
 * the popup has not been shown before. A true answer also records the popup as shown.
 */
package com.zendemex.androidapp.domain.recipe

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.data.customersubscription.SubscriptionFilters
import com.zendemex.androidapp.data.message.MessageRepository
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository
import com.zendemex.androidapp.util.isThermomixBox
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.experimentation.UniversalToggle

import io.reactivex.rxjava3.core.Single

class ShowThermomixPopupUseCase(
    private val customerRepository: CustomerRepository,
    private val customerSubscriptionRepository: CustomerSubscriptionRepository,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val messageRepository: MessageRepository
) {

    /**
     * Three of the four inputs are read as soon as build is called, not when the Single is
     * subscribed. Only the subscription fetch is deferred. zip waits for all four, so a failed
     * fetch fails the result and nothing is recorded.
     */
    fun build(params: Unit): Single<Boolean> =
        Single.zip(
            Single.just(customerRepository.readCustomer() != null),
            Single.just(universalToggle.isFeatureEnabled(configurationRepository.configuration.features.thermomix)),
            customerSubscriptionRepository.getFilteredSubscriptions(false, SubscriptionFilters.accessible),
            Single.just(!messageRepository.getThermomixPopupShown())
        ) { isCustomerPresent, isFeatureToggleEnabled, accessibleSubscriptions, popupHasNotBeenShownBefore ->
            isCustomerPresent && isFeatureToggleEnabled &&
                accessibleSubscriptions.any(::isThermomixBox) && popupHasNotBeenShownBefore
        }.doOnSuccess { needToShow ->
            if (needToShow) {
                // Recording here limits a true answer to once: the next build reads the flag and
                // returns false.
                messageRepository.setThermomixPopupShown(true)
            }
        }
}

/*
 * Decides whether the Thermomix popup should be shown and records that it was. Four conditions are
 * zipped into one Boolean: a customer is present, the thermomix feature toggle is on, an active
 * subscription is a Thermomix box, and the popup has not been shown yet. A true result sets the
 * shown flag in MessageRepository, so later builds return false.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.message.MessageRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

class ShowThermomixPopupUseCase(
    private val customerRepository: CustomerRepository,
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val messageRepository: MessageRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) {
    /**
     * The three Single.just values are read when build is called, not on subscribe; only the
     * subscription check runs lazily, and if its stream completes empty, firstOrError fails the
     * whole Single.
     */
    fun build(params: Unit): Single<Boolean> = Single.zip(
        Single.just(customerRepository.readCustomer() != Customer.EMPTY),
        Single.just(
            universalToggle.isFeatureEnabled(
                configurationRepository.configuration.features.thermomix
            )
        ),
        getActiveSubscriptionsUseCase.build(Unit).firstOrError(),
        Single.just(!messageRepository.thermomixPopupShown),
        { isCustomerPresent, isFeatureToggleEnabled, accessibleSubscriptions, popupHasNotBeenShownBefore ->
            isCustomerPresent &&
                isFeatureToggleEnabled &&
                accessibleSubscriptions.any { it.isThermomixBox } &&
                popupHasNotBeenShownBefore
        }
    ).doOnSuccess {
        // Remember the popup so it is only shown once
        if (it) {
            // Set only when a subscriber gets true; an unsubscribed or failed result leaves the
            // flag untouched.
            messageRepository.thermomixPopupShown = true
        }
    }
}

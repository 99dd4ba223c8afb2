/*
 * Decides whether a discount message should show for the manage-week screen or the tooltip.
 * Configuration and the customer are read as soon as build runs, and then the result waits for the
 * active subscriptions. Only a customer with at least one received box and at most one active
 * subscription can qualify. The requested surface must then pass both its feature toggle and its
 * config rollout flag; every other case emits false.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

import com.zendemex.androidapp.data.customer.CustomerRepository
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Configurations
import com.zendemex.experimentation.UniversalToggle
import io.reactivex.rxjava3.core.Single

/**
 * This UseCase retrieves the discount communication status for the given param.
 */
class GetDiscountCommunicationStatusUseCase(
    private val universalToggle: UniversalToggle,
    private val configurationRepository: ConfigurationRepository,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
    private val customerRepository: CustomerRepository
) {

    fun build(params: Param): Single<Boolean> {
        // Configuration and customer are read at call time, not when the returned Single is
        // subscribed, so a late subscriber sees these earlier values.
        val configurations = configurationRepository.configuration
        val loadActiveSubscription = getActiveSubscriptionsUseCase.build(Unit)
        val customer = customerRepository.readCustomer()
        // A missing customer counts as zero boxes, which always leads to false.
        val boxesReceived = customer?.boxesReceived ?: 0

        return loadActiveSubscription.flatMap { subscriptions ->
            when {
                // The size check also lets in zero subscriptions. Example: 3 boxes with 2 active
                // subscriptions gives false, while 3 boxes with 1 subscription goes on to the
                // toggle checks.
                boxesReceived > 0 && subscriptions.size <= 1 ->
                    when (params) {
                        Param.MANAGE_WEEK -> isManageWeekEnabledAndRollout(configurations)
                        Param.TOOLTIP -> isTooltipEnabledAndRollout(configurations)
                        else -> Single.just(false)
                    }
                else -> Single.just(false)
            }
        }
    }

    private fun isManageWeekEnabledAndRollout(configurations: Configurations): Single<Boolean> {
        // Both checks must pass. A null feature entry makes rollout null and the result false,
        // whatever the toggle returns.
        val isManageWeekFeatureEnabled = universalToggle.isFeatureEnabled(
            configurations.features.discountCommunicationManageWeek
        )

        val hasConfigRolloutManageWeekEnabled =
            configurations.features.discountCommunicationManageWeek?.rollout == true

        return Single.just(isManageWeekFeatureEnabled && hasConfigRolloutManageWeekEnabled)
    }

    /**
     * Applies the same two-part check to the tooltip feature entry.
     */
    private fun isTooltipEnabledAndRollout(configurations: Configurations): Single<Boolean> {
        val isTooltipFeatureEnabled = universalToggle.isFeatureEnabled(
            configurations.features.discountCommunicationTooltip
        )

        val hasConfigRolloutTooltipEnabled =
            configurations.features.discountCommunicationTooltip?.rollout == true

        return Single.just(isTooltipFeatureEnabled && hasConfigRolloutTooltipEnabled)
    }

    enum class Param {
        TOOLTIP,
        MANAGE_WEEK
    }
}
